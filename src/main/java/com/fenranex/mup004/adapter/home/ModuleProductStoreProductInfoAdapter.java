/*
 * Feeds a RecyclerView with product review cards plus one trailing footer row, or a single no-data
 * row when the list is empty. getItemViewType derives the row kind from position and getItemCount,
 * and onCreateViewHolder and onBindViewHolder switch on it. Content rows read the bean at their
 * position and its first comment, load pictures through GlideUtil or ImageLoader, and send taps to
 * the two listener interfaces, the makeup and profile activities, or a full-screen Transferee
 * image viewer. The footer's look comes from isVisibility and isShowInfo, set by
 * setFooterVisibility and setShowInfo. setNewData supplies the list that the add methods later
 * append to.
 */
package com.fenranex.mup004.adapter.home;

import android.graphics.drawable.Drawable;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.home.ModuleProductStoreProductBean;
import com.branetro.common.widget.RoundImageView;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.customview.ratingbar.CustomAnimRatingBar;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.PermissionUtils;
import com.fenranex.mup004.util.ToastUtil;
import com.fenranex.mup004.view.impl.fitting.ktmakeup.ProductMakeupActivity;
import com.fenranex.mup004.view.impl.myprofile.newmy.MyselfActivity;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import com.hitomi.tilibrary.style.index.NumberIndexIndicator;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;

import java.util.List;
import java.util.Random;

public class ModuleProductStoreProductInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final String TAG ="ModuleProductStoreProdu";
    Context mContext;
    /**
     * Held by reference from setNewData, so setAddData and setMoreData append into the caller's
     * own list. A null list yields zero rows.
     */
    List<ModuleProductStoreProductBean> mList;

    //区分Footer、内容和无数据提示
    private final int TYPE_FOOTER = 0;
    /**
     * getItemViewType returns only these three values, and both onCreateViewHolder and
     * onBindViewHolder must switch on the same set. Any other value would leave the holder null.
     */
    private final int TYPE_CONTENT = 1;
    private final int TYPE_INFOR = 3;

    /**
     * Footer state flags. In onBindViewHolder, isVisibility is tested before isShowInfo, so the
     * end-of-list text appears only while isVisibility is false, which setShowInfo forces.
     */
    boolean isVisibility = false;
    boolean isShowInfo = false;
    private String brandNo;
    /**
     * Seeded with 1 in the constructor, so every new adapter draws the same sequence of card
     * backgrounds.
     */
    Random random;

    /**
     * Indexed by a bean's backId. The random step in onBindViewHolder only stores values 1 to 5,
     * each selecting one of the five remark backgrounds, so slot 0 is never chosen by it.
     */
    private int[] bgDrawable = {
            1,
            R.drawable.module_product_store_product_remark_bg_1,
            R.drawable.module_product_store_product_remark_bg_2,
            R.drawable.module_product_store_product_remark_bg_3,
            R.drawable.module_product_store_product_remark_bg_4,
            R.drawable.module_product_store_product_remark_bg_5
    };

    /**
     * The context must be an Activity, because the Transferee state listener casts mContext to
     * Activity for ImmersionBar.
     */
    public ModuleProductStoreProductInfoAdapter(Context context) {
        this.mContext = context;
        random = new Random(1);
        transferee = Transferee.getDefault(context);
        // These display options are used only by the four-image branch of onShowProductImage. They
        // show ic_empty_photo while loading and clear the view before each load, so a recycled
        // slot does not flash an old picture.
        options = new DisplayImageOptions.Builder()
                .showImageOnLoading(R.mipmap.ic_empty_photo)                       //设置加载中的图片
                .bitmapConfig(Bitmap.Config.RGB_565)                               //设置为RGB565比起默认的ARGB_8888要节省大量的内存
                .resetViewBeforeLoading(true).build();
        // ImageLoader must be initialised before displayImage runs in onShowProductImage, so this
        // happens at construction, before any row can bind.
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(context));
        // While the full-screen image viewer is open the status bar turns black. On dismiss it
        // returns to store_white_title.
        transferee.setOnTransfereeStateChangeListener(new Transferee.OnTransfereeStateChangeListener() {
            @Override
            public void onShow() {
                com.gyf.immersionbar.ImmersionBar.with((Activity) mContext).statusBarColor(R.color.black).init();
            }
            @Override
            public void onDismiss() {
                com.gyf.immersionbar.ImmersionBar.with((Activity) mContext).statusBarColor(R.color.store_white_title).init();
            }
        });
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_CONTENT:
                final ItemHolder itemHolder = (ItemHolder) holder;

               // A backId of 0 means no background has been chosen yet. nextInt(5) gives 0 to 4
               // and one is added, e.g. a draw of 2 stores backId 3, which selects bgDrawable[3].
               // Writing the id into the bean keeps the card's background stable each time the row
               // rebinds.
               if (mList.get(position).getBackId() ==0) {
                   int i = random.nextInt(5);
                   mList.get(position).setBackId(i + 1);
               }
                itemHolder.clEndBg.setBackgroundResource(bgDrawable[mList.get(position).getBackId()]);
                   // Shows the last URL of getProductImageUrl. An empty list passes an empty
                   // string to GlideUtil instead of indexing into the list.
                   if (mList.get(position).getProductImageUrl().size()>=1) {
                   GlideUtil.loadPic(mList.get(position).getProductImageUrl().get(mList.get(position).getProductImageUrl().size() - 1), itemHolder.rivProductImage, mContext);
                   }else {
                   GlideUtil.loadPic("", itemHolder.rivProductImage, mContext);
               }
                //每一个Item点击事件
                itemHolder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // onItemClickListener is called without a null check, so
                        // Set0nItemClickListener must run before the first tap on a card.
                        onItemClickListener.onItemClick(position, mList.get(position));
                    }
                });
                itemHolder.tvSpread.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The label text decides the direction. "展开" expands the remark to 10
                        // lines and relabels the toggle "收起"; any other label collapses it back to
                        // 5 lines and restores "展开".
                        if (((String) itemHolder.tvSpread.getText()).equals("展开")) {
                            itemHolder.tvRemark.setMaxLines(10);
                            itemHolder.tvSpread.setText("收起");
                        } else {
                            itemHolder.tvRemark.setMaxLines(5);
                            itemHolder.tvSpread.setText("展开");

                        }
                    }
                });


                itemHolder.tvProductName.setText(mList.get(position).getBrandCName());
                itemHolder.tvName.setText(mList.get(position).getProductCName());
                // Appending "" turns the numeric rank into a String, so the setText(CharSequence)
                // overload is used rather than the resource-id one.
                itemHolder.tvScore.setText(mList.get(position).getRank() + "");
                itemHolder.tvPeopleNum.setText("（" + mList.get(position).getCommentCount() + "人点评）");
                // The try button appears only for products that can be applied in the makeup
                // screen. The explicit GONE matters because holders are recycled across products.
                if (mList.get(position).isCanMakeup()) {
                    itemHolder.ivTry.setVisibility(View.VISIBLE);
                } else {
                    itemHolder.ivTry.setVisibility(View.GONE);
                }
                // Only the first comment of each product is shown here and in the like, avatar,
                // name, star and count code below. getComments() must hold at least one element
                // for every content row.
                String remark = mList.get(position).getComments().get(0).getComment();
                StringBuffer sb = new StringBuffer().append("“").append(remark).append("”");

                //计算文字有多少行，超过五行后显示展开按钮
                itemHolder.tvRemark.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        // Runs once, on the first pre-draw after the setText below, when
                        // getLineCount reflects the new text. Five lines or fewer hides the
                        // toggle; six or more shows it and clamps to 5, e.g. a 7-line remark shows
                        // 5 lines with the toggle visible.
                        if (itemHolder.tvRemark.getLineCount() < 6) {
                            itemHolder.tvSpread.setVisibility(View.GONE);
                        }else {
                            itemHolder.tvSpread.setVisibility(View.VISIBLE);
                            itemHolder.tvRemark.setMaxLines(5);
                        }
                        // The listener removes itself so it runs only once. Otherwise every later
                        // frame would see six or more lines after the user expands to 10 and clamp
                        // the remark back to 5.
                        itemHolder.tvRemark.getViewTreeObserver().removeOnPreDrawListener(this);

                        // Returning false cancels this draw pass, so the view is drawn again with
                        // the adjusted line limit and toggle visibility rather than showing one
                        // frame unclamped.
                        return false;
                    }
                });
                // The text is set after the listener is registered, so the listener's first run
                // measures this remark.
                itemHolder.tvRemark.setText(sb.toString());

                //上妆点击事件，跳到试妆页面
                itemHolder.ivTry.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Without camera access the makeup screen is not opened. A toast asks for
                        // the permission and the tap ends here.
                        if (!PermissionUtils.isCameraCanUse()) {
                            ToastUtil.showToast("请开启相机权限");
                            return;
                        }
                        Intent intent = new Intent(mContext, ProductMakeupActivity.class);
                        Bundle bundle = new Bundle();
                        // The brand number passed on is always empty here. CategoryID and name
                        // both come from changeId, e.g. server category 9 maps to 1 and the name
                        // "口红". An unmapped category sends "99" with a null name.
                        bundle.putString("brandNo", "");
                        bundle.putString("CategoryID", changeId(mList.get(position).getCategoryID()) + "");
                        bundle.putString("name", onGetClassName(changeId(mList.get(position).getCategoryID())));
                        bundle.putString("productID", mList.get(position).getProductID() + "");
                        // The makeup screen receives all four values inside one Bundle stored
                        // under the extra key "MV2_B".
                        intent.putExtra("MV2_B", bundle);
                        mContext.startActivity(intent);
                    }
                });
                // Passes the first comment's picture URLs to onShowProductImage, which decides how
                // many of the four slots show pictures.
                onShowProductImage(mList.get(position).getComments().get(0).getImageUrls(), itemHolder);
                // The icon mirrors the comment's liked flag on each bind, so the new icon appears
                // once setUserLike flips the flag and refreshes.
                if (mList.get(position).getComments().get(0).isLiked()) {
                    itemHolder.imgLike.setImageResource(R.mipmap.module_like);
                } else {
                    itemHolder.imgLike.setImageResource(R.mipmap.module_dislike);

                }

                // Only the comment id and row position go to onLikeListener. The like flag and
                // count change in this adapter only through setUserLike.
                itemHolder.imgLike.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //点赞结果回调
                        onLikeListener.onClick(mList.get(position).getComments().get(0).getCommentID(), position);
                    }
                });

                GlideUtil.loadPic((String) mList.get(position).getComments().get(0).getAvatar(), itemHolder.circleImageUser, mContext);
                itemHolder.circleImageUser.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //跳转到用户中心
                        Intent intent = new Intent(mContext, MyselfActivity.class);
                        // The user id is passed to the profile screen as a String extra named
                        // "UserUID".
                        intent.putExtra("UserUID", "" + mList.get(position).getComments().get(0).getUid());
                        mContext.startActivity(intent);
                    }
                });
                itemHolder.tvUserName.setText((String) mList.get(position).getComments().get(0).getNickName());
                //设置评星
                float i = mList.get(position).getComments().get(0).getUserScore() / 2;
                float ceil = (float) Math.ceil(i);
                if (ceil == 0) {
                    ceil = 1;
                }

                // The bar always has five stars and is display only; setTouchAble(false) keeps a
                // tap from changing the shown rating.
                itemHolder.rbStar.setStarNum(5);
                itemHolder.rbStar.setRating(ceil);

                itemHolder.rbStar.setTouchAble(false);
                // A star value outside 1 to 5 matches no case and leaves whatever rank text the
                // recycled holder last showed.
                switch ((int) ceil) {
                    case 1:
                        itemHolder.tvRemarkRank.setText("超级烂");
                        break;
                    case 2:
                        itemHolder.tvRemarkRank.setText("不太喜欢");
                        break;
                    case 3:
                        itemHolder.tvRemarkRank.setText("一般般");
                        break;
                    case 4:
                        itemHolder.tvRemarkRank.setText("还不错");
                        break;
                    case 5:
                        itemHolder.tvRemarkRank.setText("超赞");
                        break;
                }
                //设置点赞数量
                itemHolder.tvLikeNum.setText(mList.get(position).getComments().get(0).getLikeCount() + "");
                break;
            case TYPE_FOOTER:
                // The footer has three states, checked in this order: loading with an animated
                // progress image, the end-of-list message, or hidden.
                if (isVisibility) {
                    FooterViewholder footerViewholder = (FooterViewholder) holder;
                    footerViewholder.moreLayout.setVisibility(View.VISIBLE);
                    footerViewholder.progressIv.setVisibility(View.VISIBLE);
                    footerViewholder.moreTV.setText(R.string.community_loading);
                    // The animation is loaded fresh on each bind. The linear interpolator gives it
                    // a constant rate.
                    Animation loadingMoreAnim = AnimationUtils.loadAnimation(mContext, R.anim.loading_more);
                    LinearInterpolator linearInterpolator = new LinearInterpolator();
                    loadingMoreAnim.setInterpolator(linearInterpolator);
                    footerViewholder.progressIv.startAnimation(loadingMoreAnim);
                } else if (isShowInfo) {
                    FooterViewholder footerViewholder = (FooterViewholder) holder;
                    footerViewholder.moreLayout.setVisibility(View.VISIBLE);
                    footerViewholder.moreTV.setText("已经加载到最后");
                    footerViewholder.progressIv.setVisibility(View.GONE);

                } else {
                    FooterViewholder footerViewholder = (FooterViewholder) holder;
                    footerViewholder.moreLayout.setVisibility(View.GONE);
                    // Stops any loading animation started by the first branch before the image is
                    // hidden, since the footer holder is reused.
                    footerViewholder.progressIv.clearAnimation();
                    footerViewholder.progressIv.setVisibility(View.GONE);
                }
                break;
            case TYPE_INFOR:
                // The sole row of an empty list. The progress image is hidden and "暂无数据" is shown
                // in its place.
                InforViewholder inforViewholder = (InforViewholder) holder;
                inforViewholder.moreLayout.setVisibility(View.VISIBLE);
                inforViewholder.moreTV.setVisibility(View.VISIBLE);
                inforViewholder.progressIv.setVisibility(View.GONE);
                inforViewholder.moreTV.setText("暂无数据");
                break;


        }

    }

    protected TransferConfig config;

    protected DisplayImageOptions options;

    /**
     * Shows up to four remark pictures; counts above four are capped, e.g. six URLs show the first
     * four. Zero hides every slot with GONE, so the row takes no space. One to three leave the
     * unused slots INVISIBLE, so the filled ones keep their layout positions.
     */
    private void onShowProductImage(final List<String> imageUrls, final ItemHolder itemHolder) {
        int imageSizeItemNum = imageUrls.size();
        if (imageSizeItemNum >= 5) {
            imageSizeItemNum = 4;
        }
        switch (imageSizeItemNum) {
            case 0:
                itemHolder.rivRemarkPic1.setVisibility(View.GONE);
                itemHolder.rivRemarkPic2.setVisibility(View.GONE);
                itemHolder.rivRemarkPic3.setVisibility(View.GONE);
                itemHolder.rivRemarkPic4.setVisibility(View.GONE);

                break;
            case 1:
                itemHolder.rivRemarkPic1.setCorners(12);
                itemHolder.rivRemarkPic1.setVisibility(View.VISIBLE);
                itemHolder.rivRemarkPic2.setVisibility(View.INVISIBLE);
                itemHolder.rivRemarkPic3.setVisibility(View.INVISIBLE);
                itemHolder.rivRemarkPic4.setVisibility(View.INVISIBLE);

                GlideUtil.loadPic(imageUrls.get(0), itemHolder.rivRemarkPic1, mContext);
                break;
            case 2:
                itemHolder.rivRemarkPic1.setVisibility(View.VISIBLE);
                itemHolder.rivRemarkPic2.setVisibility(View.VISIBLE);
                itemHolder.rivRemarkPic3.setVisibility(View.INVISIBLE);
                itemHolder.rivRemarkPic4.setVisibility(View.INVISIBLE);

                GlideUtil.loadPic(imageUrls.get(0), itemHolder.rivRemarkPic1, mContext);
                GlideUtil.loadPic(imageUrls.get(1), itemHolder.rivRemarkPic2, mContext);
                itemHolder.rivRemarkPic1.setCorners(12);
                itemHolder.rivRemarkPic2.setCorners(12);


                break;
            case 3:
                itemHolder.rivRemarkPic1.setVisibility(View.VISIBLE);
                itemHolder.rivRemarkPic2.setVisibility(View.VISIBLE);
                itemHolder.rivRemarkPic3.setVisibility(View.VISIBLE);
                itemHolder.rivRemarkPic4.setVisibility(View.INVISIBLE);
                GlideUtil.loadPic(imageUrls.get(0), itemHolder.rivRemarkPic1, mContext);
                GlideUtil.loadPic(imageUrls.get(1), itemHolder.rivRemarkPic2, mContext);
                GlideUtil.loadPic(imageUrls.get(2), itemHolder.rivRemarkPic3, mContext);

                itemHolder.rivRemarkPic1.setCorners(12);
                itemHolder.rivRemarkPic2.setCorners(12);
                itemHolder.rivRemarkPic3.setCorners(12);
                break;
            case 4:
                itemHolder.rivRemarkPic1.setVisibility(View.VISIBLE);
                itemHolder.rivRemarkPic2.setVisibility(View.VISIBLE);
                itemHolder.rivRemarkPic3.setVisibility(View.VISIBLE);
                itemHolder.rivRemarkPic4.setVisibility(View.VISIBLE);
                // Only the four-image case loads through ImageLoader with the options built in the
                // constructor. The one-to-three cases use GlideUtil instead.
                ImageLoader.getInstance().displayImage(imageUrls.get(0), itemHolder.rivRemarkPic1, options);
                ImageLoader.getInstance().displayImage(imageUrls.get(1), itemHolder.rivRemarkPic2, options);
                ImageLoader.getInstance().displayImage(imageUrls.get(2), itemHolder.rivRemarkPic3, options);
                ImageLoader.getInstance().displayImage(imageUrls.get(3), itemHolder.rivRemarkPic4, options);

                itemHolder.rivRemarkPic1.setCorners(12);
                itemHolder.rivRemarkPic2.setCorners(12);
                itemHolder.rivRemarkPic3.setCorners(12);
                itemHolder.rivRemarkPic4.setCorners(12);

                LogUtil.b_Log().d(
                                "第一张：" + imageUrls.get(0)
                                + "第二张：" + imageUrls.get(1)
                                + "第三张：" + imageUrls.get(2)
                                + "第四张：" + imageUrls.get(3)
                );
                break;
        }
        // All four tap listeners are attached whatever the count. Each opens the shared Transferee
        // viewer on the whole imageUrls list, bound to the tapped slot and its URL, with a numeric
        // index and drag-to-close. Each listener reads its own index, 0 to 3, from imageUrls when
        // tapped.
        itemHolder.rivRemarkPic1.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                LogUtil.b_Log().d("图片地址：" + imageUrls.get(0));

                transferee.apply(TransferConfig.build()
                        .setMissPlaceHolder(R.mipmap.ic_empty_photo)
                        .setErrorPlaceHolder(R.mipmap.ic_empty_photo)
                        .enableDragClose(true)
                        .setProgressIndicator(new com.hitomi.tilibrary.style.progress.ProgressBarIndicator())
                        .setIndexIndicator(new NumberIndexIndicator())
                        .setSourceImageList(imageUrls)
                        .bindImageView(itemHolder.rivRemarkPic1,imageUrls.get(0)))
                        .show();

            }
        });
        itemHolder.rivRemarkPic2.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                LogUtil.b_Log().d("图片地址：" +imageUrls.get(1));

                transferee.apply(TransferConfig.build()
                        .setMissPlaceHolder(R.mipmap.ic_empty_photo)
                        .setErrorPlaceHolder(R.mipmap.ic_empty_photo)
                        .enableDragClose(true)
                        .setProgressIndicator(new com.hitomi.tilibrary.style.progress.ProgressBarIndicator())
                        .setIndexIndicator(new NumberIndexIndicator())
                        .setSourceImageList(imageUrls)
                        .bindImageView(itemHolder.rivRemarkPic2,imageUrls.get(1)))
                        .show();
            }
        });
        itemHolder.rivRemarkPic3.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                LogUtil.b_Log().d("图片地址：" + imageUrls.get(2));

                transferee.apply(TransferConfig.build()
                        .setMissPlaceHolder(R.mipmap.ic_empty_photo)
                        .setErrorPlaceHolder(R.mipmap.ic_empty_photo)
                        .enableDragClose(true)
                        .setProgressIndicator(new com.hitomi.tilibrary.style.progress.ProgressBarIndicator())
                        .setIndexIndicator(new NumberIndexIndicator())
                        .setSourceImageList(imageUrls)
                        .bindImageView(itemHolder.rivRemarkPic3,imageUrls.get(2)))
                        .show();
            }
        });
        itemHolder.rivRemarkPic4.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                LogUtil.b_Log().d("图片地址：" +imageUrls.get(3));

                transferee.apply(TransferConfig.build()
                        .setMissPlaceHolder(R.mipmap.ic_empty_photo)
                        .setErrorPlaceHolder(R.mipmap.ic_empty_photo)
                        .enableDragClose(true)
                        .setProgressIndicator(new com.hitomi.tilibrary.style.progress.ProgressBarIndicator())
                        .setIndexIndicator(new NumberIndexIndicator())
                        .setSourceImageList(imageUrls)
                        .bindImageView(itemHolder.rivRemarkPic4,imageUrls.get(3)))
                        .show();
            }
        });

    }

    /**
     * Created once in the constructor and shared by every row's picture taps, so its state
     * listener applies to all of them.
     */
    Transferee transferee;

    /**
     * Loads s into imageView with a blank placeholder and no crossfade. DiskCacheStrategy.DATA
     * keeps only the fetched source data on disk, not the transformed result. The target only
     * defers to DrawableImageViewTarget's own handling.
     */
    private void setGlide(String s, ImageView imageView) {
        Glide.with(mContext)
                .load(s)
                .placeholder(R.drawable.img_dialog_skin_kongbai_42)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate()
                .into(new DrawableImageViewTarget(imageView) {
                    @Override
                    public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                        super.onResourceReady(resource, transition);

                    }
                });
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Stays null for any viewType outside the three constants.
        RecyclerView.ViewHolder viewHolder = null;
        View v;

        switch (viewType) {

            case TYPE_CONTENT:
                v = LayoutInflater.from(mContext).inflate(R.layout.module_product_store_item_production_info, parent, false);

                viewHolder = new ItemHolder(v);
                break;
            case TYPE_FOOTER:
                // The footer and no-data rows inflate the same more_loading layout; only the
                // holder class differs.
                v = LayoutInflater.from(mContext).inflate(R.layout.more_loading, parent, false);
                viewHolder = new FooterViewholder(v);
                break;

            case TYPE_INFOR:
                v = LayoutInflater.from(mContext).inflate(R.layout.more_loading, parent, false);
                viewHolder = new InforViewholder(v);
                break;
        }

        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Adds one row for the footer, or for the no-data message, e.g. 3 beans give 4 rows and an
        // empty list gives 1. A null list gives 0 rows, so nothing is shown.
        return mList != null ? mList.size() + 1 : 0;
    }


    @Override
    public int getItemViewType(int position) {
        // A count of 1 means the list is empty, so that single row is the no-data row, not a
        // footer. With 3 beans, positions 0 to 2 are content and position 3 is the footer.
        if (getItemCount() == 1) {
            return TYPE_INFOR;
        } else if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else {
            return TYPE_CONTENT;
        }
    }

    /**
     * The footer sits at index mList.size(), so only that row is rebound. Before setNewData
     * nothing is notified.
     */
    public void setFooterVisibility(boolean visibility) {
        this.isVisibility = visibility;
        if (mList != null) {
            notifyItemChanged(mList.size());
        }

    }

    /**
     * Clears the loading flag so the end-of-list branch can win. No notify happens here, so the
     * change shows at the footer's next bind.
     */
    public void setShowInfo(boolean showInfo) {
        isVisibility = false;
        this.isShowInfo = showInfo;

    }


    class ItemHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.riv_product_image)
        RoundImageView rivProductImage;
        @Bind(R.id.tv_product_name)
        TextView tvProductName;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_score)
        TextView tvScore;
        @Bind(R.id.tv_people_num)
        TextView tvPeopleNum;
        @Bind(R.id.iv_try)
        ImageView ivTry;
        @Bind(R.id.img_like)
        ImageView imgLike;
        @Bind(R.id.tv_remark)
        TextView tvRemark;
        @Bind(R.id.tv_spread)
        TextView tvSpread;
        @Bind(R.id.riv_remark_pic_1)
        RoundImageView rivRemarkPic1;
        @Bind(R.id.riv_remark_pic_2)
        RoundImageView rivRemarkPic2;
        @Bind(R.id.riv_remark_pic_3)
        RoundImageView rivRemarkPic3;
        @Bind(R.id.riv_remark_pic_4)
        RoundImageView rivRemarkPic4;
        @Bind(R.id.circle_image_user)
        CircleImageView circleImageUser;
        @Bind(R.id.tv_user_name)
        TextView tvUserName;
        @Bind(R.id.rb_star)
        CustomAnimRatingBar rbStar;
        @Bind(R.id.tv_remark_rank)
        TextView tvRemarkRank;
        @Bind(R.id.tv_like_num)
        TextView tvLikeNum;
        @Bind(R.id.rv_remark_pic)
        RecyclerView rvRemarkPic;
        @Bind(R.id.cl_end_bg)
        ConstraintLayout clEndBg;


        public ItemHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    class FooterViewholder extends RecyclerView.ViewHolder {
        @Bind(R.id.progressIv)
        ImageView progressIv;
        @Bind(R.id.moreTV)
        TextView moreTV;
        @Bind(R.id.moreLayout)
        LinearLayout moreLayout;

        public FooterViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class InforViewholder extends RecyclerView.ViewHolder {
        @Bind(R.id.progressIv)
        ImageView progressIv;
        @Bind(R.id.moreTV)
        TextView moreTV;
        @Bind(R.id.moreLayout)
        LinearLayout moreLayout;

        public InforViewholder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setNewData(List<ModuleProductStoreProductBean> mList) {
        this.mList = mList;
        notifyDataSetChanged();
    }

    /**
     * Inserts at the old size, which is where the footer was, and notifyItemRangeInserted moves
     * the footer after the new rows. For example, 10 beans plus 5 puts the new rows at 10 to 14
     * and the footer at 15. If setNewData has not run, the new beans are dropped.
     */
    public void setAddData(List<ModuleProductStoreProductBean> mList) {
        int n = 0;
        if (this.mList != null) {
            n = this.mList.size();
            this.mList.addAll(n, mList);
            notifyItemRangeInserted(n, mList.size());
        }
    }

    /**
     * Needs a non-null mList and redraws every row, unlike setAddData's range notification.
     */
    public void setMoreData(List<ModuleProductStoreProductBean> mList) {
        this.mList.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * 点击 item 的接口
     */
    public interface OnItemClickListener {
        void onItemClick(int position, ModuleProductStoreProductBean groupInfo);
    }

    OnItemClickListener onItemClickListener;

    public void Set0nItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public interface OnLikeListener {
        void onClick(int commentId, int position);
    }

    OnLikeListener onLikeListener;

    public void set0nLikeClickListener(OnLikeListener listener) {
        this.onLikeListener = listener;
    }

    public void setBrandNo(String brandNo) {
        this.brandNo = brandNo;

    }

    /**
     * When isLike is true, it flips the first comment's liked flag and shows a toast. Unliking
     * lowers the count without going below zero, e.g. liked with 3 becomes unliked with 2, and
     * liked with 0 stays at 0. Liking raises the count by one. When isLike is false the data is
     * left alone and the list is only redrawn.
     */
    public void setUserLike(boolean isLike, int position) {
        int likeCount = mList.get(position).getComments().get(0).getLikeCount();
        if (isLike) {
            if (mList.get(position).getComments().get(0).isLiked()) {
                mList.get(position).getComments().get(0).setLiked(false);
                CusToastUtil.success(mContext, R.mipmap.dispatch_select_icon, "取消成功");
                if (likeCount >= 1) {
                    mList.get(position).getComments().get(0).setLikeCount(likeCount - 1);

                }
            } else {
                mList.get(position).getComments().get(0).setLiked(true);
                CusToastUtil.success(mContext, R.mipmap.icon_zan_on, "点赞成功");
                mList.get(position).getComments().get(0).setLikeCount(likeCount + 1);

            }
        }

        // The full refresh rebinds the row, so onBindViewHolder redraws the like icon and count
        // from the updated comment.
        notifyDataSetChanged();
    }

    //将服务器传过来的id与我们自己app中的id一致化
    private int changeId(int categoryID) {
        // Server categories 7, 8 and 9 all map to 1, and each other listed id maps to one value
        // from 2 to 8. Any other category gives 99, which onGetClassName does not recognise.
        int index = 0;
        switch (categoryID) {
            case 4:
                index = 2;//腮红

                break;
            case 10:
                index = 3;//眉毛

                break;
            case 25:
                index = 8;//美瞳

                break;
            case 7:
            case 8:
            case 9:
                index = 1;//口红

                break;
            case 13:
                index = 6;//眼线
                break;
            case 26:
                index = 7;//发色
                break;
            case 14:
                index = 4;//眼影
                break;
            case 12:
                index = 5;//睫毛
                break;
            default:
                index = 99;
                break;
        }
        return index;
    }

    //根据分类id获得该分类的名字
    private String onGetClassName(int type) {
        // Returns null for any type outside 1 to 8, including changeId's 99. The makeup screen
        // then receives a null name.
        String className = null;

        switch (type) {
            case 1:
                className = "口红";
                break;
            case 2:
                className = "腮红";
                break;

            case 3:
                className = "眉毛";
                break;
            case 4:
                className = "眼影";
                break;
            case 5:
                className = "睫毛";
                break;
            case 6:
                className = "眼线";
                break;
            case 7:
                className = "发色";
                break;
            case 8:
                className = "美瞳";
                break;

        }
        return className;
    }

}
