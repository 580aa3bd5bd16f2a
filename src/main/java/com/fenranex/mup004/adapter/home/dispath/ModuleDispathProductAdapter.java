/*
 * Lists products from Show_Bean items. Each row shows an image, a title and a name, a reference
 * price, a score, and a star bar the user can change. Stored scores are twice the star value: bind
 * halves them for the stars, and a star change doubles the value back into the bean. A delete
 * button, shown only while the CampaignID preference is empty, removes its row from mData. Several
 * setters replace, append to or rebuild mData and then redraw the whole list.
 */
package com.fenranex.mup004.adapter.home.dispath;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.home.Show_Bean;
import com.fenranex.mup004.customview.ratingbar.CustomRatingBar;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.fenranex.mup004.view.customview.CornersGifView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class ModuleDispathProductAdapter extends RecyclerView.Adapter {
    private boolean isShow = true;
    Context mContext;
    List<Show_Bean> mData;
    OnItemClickListener onItemClickListener;

    public ModuleDispathProductAdapter(Context ctx) {
        mContext = ctx;
    }

    @Override
    public int getItemCount() {

        return mData != null ? mData.size() : 0;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        // Each row is as wide as the screen minus 18dp. For example, if the screen is 1080px and
        // dip2px returns 54, the row is 1026px wide.
        holder.itemView.getLayoutParams().width = (ScreenUtil.getScreenWidth(mContext) - ScreenUtil.dip2px(mContext, 18));
        holder.tvPrice.setText("参考价：￥" + mData.get(position).getPrice());

        // A getCName that is null or only whitespace falls back to getEName. The product name
        // below uses the same rule with getProductCName and getProductEname.
        if (mData.get(position).getCName() != null && mData.get(position).getCName().trim().length() > 0) {
            holder.tvTitle.setText(mData.get(position).getCName());
        } else {
            holder.tvTitle.setText(mData.get(position).getEName());
        }

        if (mData.get(position).getProductCName() != null && mData.get(position).getProductCName().trim().length() > 0) {
            holder.tvName.setText(mData.get(position).getProductCName());
        } else {
            holder.tvName.setText(mData.get(position).getProductEname());
        }

        this.setAvater(mData.get(position).getImg(), holder.rivProductImage);
        // The preference is read on every bind, so a change to CampaignID takes effect at the next
        // redraw. Any non-empty id hides the delete button.
        String campaignID = new SharedPreferencesUtil(mContext).get("CampaignID", "").toString(); //获取活动ID
        if (TextUtils.isEmpty(campaignID)) {
            holder.ivDel.setVisibility(View.VISIBLE);
        } else {
            holder.ivDel.setVisibility(View.GONE);
        }

        holder.ivDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position is the value captured at bind time, so the check skips removal when the
                // list has since shrunk to that size. The full refresh then rebinds the remaining
                // rows at their new positions.
                if (position < mData.size()) {
                    mData.remove(position);
                }
                notifyDataSetChanged();
            }
        });
        // getScore feeds onShowInfo's int parameter, so this is integer division, e.g. a stored 7
        // shows 3 stars and the label for 3.
        holder.rbStar.setRating(mData.get(position).getScore() / 2);
        // A getScoreShow of exactly 0 shows the no-rating text and the alternate star icon. Any
        // other value is printed with one decimal, e.g. 7.25 becomes 7.3.
        if (Double.valueOf(mData.get(position).getScoreShow()) == 0) {
            holder.tvScore.setText("暂无评分");
            holder.imageView7.setImageResource(R.mipmap.module_remark_star_presse1);
        } else {
            holder.tvScore.setText(String.format("%.1f", Double.valueOf(mData.get(position).getScoreShow())));
            holder.imageView7.setImageResource(R.mipmap.module_remark_star_pressed1);
        }
        LogUtil.b_Log().d("评分的数11："+mData.get(position).getScore());
        onShowInfo(mData.get(position).getScore() / 2, holder.tvMarkedName);
        holder.rbStar.setmOnStarChangeListener(new CustomRatingBar.onStarChangedListener() {
            @Override
            public void onStarChange(CustomRatingBar ratingBars, float v) {
                // The star value is doubled back to the stored scale, e.g. 3.5 stars gives 7. A
                // negative result returns early, and 0 leaves the bean unchanged.
                int score = (int) (v * 2);
                if (score < 0)
                    return;
                if (score == 0) {
                    //为0是不提交
                } else {

                    if (position >= mData.size()) {
                        mData.get(position - 1).setScore(score);
                    } else {
                        mData.get(position).setScore(score);
                    }

                }
                LogUtil.b_Log().d("设置评分的数："+score);
                // The label uses the truncated star value, so 3.5 stars shows the label for 3.
                onShowInfo((int) v, holder.tvMarkedName);

            }
        });

    }

    /**
     * Maps a whole star count from 0 to 5 to a label, with 0 clearing the text. Any other value
     * leaves the TextView's current text as it is.
     */
    private void onShowInfo(int i, TextView tv) {
        switch (i) {
            case 0:
                tv.setText("");
                break;
            case 1:
                tv.setText("超级烂");
                break;
            case 2:
                tv.setText("不太喜欢");
                break;
            case 3:
                tv.setText("一般般");
                break;
            case 4:
                tv.setText("还不错");
                break;
            case 5:
                tv.setText("超赞");
                break;
        }
    }

    /**
     * Loads the given URL or path with a white placeholder, caches the fetched source data on disk
     * and center-crops it to fill the view.
     */
    private void setAvater(String avaterID, ImageView iv) {
        Glide.with(mContext).load(avaterID).placeholder(R.color.white).diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop().into(iv);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.module_recyclevie_item_dispath_slide_production, viewGroup, false);
        return new ViewHolder(view);
    }

    /**
     * Keeps the caller's list by reference, so rows removed with the delete button also disappear
     * from that list.
     */
    public void setData(List<Show_Bean> list) {
        this.mData = list;
        isShow = true;
        notifyDataSetChanged();

    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Leaves exactly one item. If mData came from setData, clearing also empties the caller's
     * list.
     */
    public void setOneData(Show_Bean show_bean) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.clear();
        mData.add(0, show_bean);
        notifyDataSetChanged();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.riv_product_image)
        RoundedImageView rivProductImage;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.iv_del)
        CornersGifView ivDel;
        @Bind(R.id.rb_star)
        CustomRatingBar rbStar;
        @Bind(R.id.tv_marked_name)
        TextView tvMarkedName;
        @Bind(R.id.tv_score)
        TextView tvScore;
        @Bind(R.id.imageView7)
        ImageView imageView7;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Appends one bean to the current list, creating the list first if there is none yet.
     */
    public void setmData(Show_Bean bean) {

        if (mData == null)
            mData = new ArrayList<>();
            mData.add(bean);
            notifyDataSetChanged();

    }


    /**
     * Same as setData(list), except the caller chooses the isShow value instead of it being reset
     * to true.
     */
    public void setData(List<Show_Bean>list,boolean isShow){

        this.mData = list;

        this.isShow = isShow;
        notifyDataSetChanged();

    }

    /**
     * Copies the entries one by one into mData instead of keeping data itself. A null argument
     * simply leaves the list empty.
     */
    public void setmData(List<Show_Bean> data) {

        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.clear();
        if (data != null) {
            for (int i = 0; i < data.size(); i++) {
                mData.add(data.get(i));
            }
        }
        notifyDataSetChanged();
    }


}
