/*
 * Feeds a RecyclerView with one card per comment. Each card shows the commenter's avatar and name
 * read from a JSON string, the comment text, a like count and toggle, a horizontal strip of
 * images, and a video thumbnail for type 2 entries. Data arrives through serNewDate, which
 * replaces the list, or setMoreData, which appends to it, and onBindViewHolder wires each row's
 * clicks. Tapping the text, the row or an image opens either VideoActivity or a web detail page,
 * depending on the entry's type. Tapping the like icon sends a like or unlike request when a UID
 * is stored, otherwise it opens the login screen; on success it updates both the entry and the row
 * in place.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.fenranex.mup004.R;
import com.fenranex.mup004.customview.ratingbar.CustomAnimRatingBar;
import com.fenranex.mup004.kt.VideoActivity;
import com.fenranex.mup004.library.network.volley.ResponseCallbackNew;
import com.fenranex.mup004.library.storage.SharedPreferencesUtil;
import com.fenranex.mup004.util.CusToastUtil;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.screen.ScreenUtil;
import com.fenranex.mup004.view.customview.FolderTextView;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPImpl;
import com.fenranex.mup004.view.impl.welfare.NewWelfareFragmentPre;
import com.fenranex.mup004.view.impl.welfare.Welf;
import com.makeramen.roundedimageview.RoundedImageView;

import com.hitomi.tilibrary.transfer.Transferee;

import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

public class WelfareShowItemAdapter extends RecyclerView.Adapter<WelfareShowItemAdapter.ItemViewHolder>{
    private Context mContext;
    private List<Welf.DataBean.EndListBean.NewCommentsBean> mLists;

    /**
     * Five card backgrounds. The index drawn at bind time comes from nextInt(5), so its range of 0
     * to 4 must match this array's length.
     */
    private int[] bgDrawable = {R.drawable.module_product_store_product_remark_bg_1,
            R.drawable.module_product_store_product_remark_bg_2,
            R.drawable.module_product_store_product_remark_bg_3,
            R.drawable.module_product_store_product_remark_bg_4,
            R.drawable.module_product_store_product_remark_bg_5};
    /**
     * The fixed seed 1 gives the same colour sequence each time an adapter is built, but a colour
     * is drawn per bind, so a row rebound after scrolling can get a different one.
     */
    Random random = new Random(1);
    Transferee transferee;

    public WelfareShowItemAdapter(Context mContext) {
        this.mContext = mContext;
        transferee = Transferee.getDefault(mContext);

    }

    @Override
    public int getItemCount() {
        // Zero until serNewDate supplies a list, so the adapter can be attached before any data
        // loads.
        return mLists != null ? mLists.size() : 0;
    }

    /**
     * Keeps the given list itself rather than a copy, so later appends in setMoreData also change
     * the caller's list; a full refresh is then requested.
     */
    public void serNewDate(List<Welf.DataBean.EndListBean.NewCommentsBean> lists){
        this.mLists = lists;
        notifyDataSetChanged();
    }

    public void setMoreData(List<Welf.DataBean.EndListBean.NewCommentsBean> lists){
        // Needs a non-null list from serNewDate first. The old size is the start of the inserted
        // range: with 10 rows and 5 new ones, positions 10 to 14 are announced.
        int temp = mLists.size();
        mLists.addAll(lists);
        notifyItemRangeInserted(temp,lists.size());
    }

    public void setOnItemClick(ItemOnClick itemOnClick) {
        this.itemOnClickListener = itemOnClick;
    }

    public interface ItemOnClick{
        void onItemClick(View view, int position);
    }
    private ItemOnClick itemOnClickListener;

    /**
     * Fields are package-private so the generated ViewBinder in this package can assign them; they
     * are filled in the constructor before the adapter uses them.
     */
    class ItemViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.cl_end_bg)
        ConstraintLayout constraintLayout;
        @Bind(R.id.tv_remark)
        FolderTextView tv_remark;
        @Bind(R.id.tv_user_name)
        TextView tv_user_name;
        @Bind(R.id.circle_image_user)
        ImageView circle_image_user;
        @Bind(R.id.rb_star)
        CustomAnimRatingBar rb_star;
        @Bind(R.id.imgLike)
        ImageView imgLike;
        @Bind(R.id.tvLikeNum)
        TextView tvLikeNum;
        @Bind(R.id.rel)
        RecyclerView rel;
        @Bind(R.id.video_img)
        RoundedImageView video_img;
        @Bind(R.id.video_play)
        ImageView video_play;

        public ItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(ItemViewHolder.this, itemView);
        }


    }
    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attach set to false gives the row layout params from the
        // RecyclerView while leaving it to the RecyclerView to add the view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.welf_show_item_rl, parent, false);
        return new ItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {


        // The card is narrowed to seven eighths of the screen only when there are at least two
        // entries. Integer division runs first, so a 1080-pixel screen gives 1080/8*7 = 945.
        if(mLists.size() > 1){
            ViewGroup.LayoutParams lp = holder.itemView.getLayoutParams();
            lp.width = ScreenUtil.getScreenWidth(mContext)/8*7;
            holder.constraintLayout.setLayoutParams(lp);
        }
        int index = random.nextInt(5);
        holder.constraintLayout.setBackgroundResource(bgDrawable[index]);

        String heardImage = "";
        String nickName = "";
        // Avatar is read before CreatorName, so a missing CreatorName throws after the avatar is
        // already set. A missing Avatar leaves both as empty strings.
        if(!TextUtils.isEmpty(mLists.get(position).getUserJson())){
            try {
                JSONObject jsonObject = new JSONObject(mLists.get(position).getUserJson());
                heardImage= jsonObject.getString("Avatar");
                nickName= jsonObject.getString("CreatorName");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        holder.tv_remark.setText("\""+mLists.get(position).getContent());
        GlideUtil.loadPicOSSIMG(heardImage,holder.circle_image_user, mContext);
        holder.tv_user_name.setText(nickName);

        // Concatenating with an empty string turns the int count into text; passing the int itself
        // would call the setText overload that treats it as a string resource ID.
        holder.tvLikeNum.setText(""+mLists.get(position).getLikeCount());

        // An isLike of 1 shows the liked icon with a pink count; any other value shows the dislike
        // icon.
        if(mLists.get(position).getIsLike() == 1){
            holder.imgLike.setImageResource(R.mipmap.module_like);
            holder.tvLikeNum.setTextColor(mContext.getResources().getColor(R.color.text_pink));
        }else {
            holder.imgLike.setImageResource(R.mipmap.module_dislike);
        }


        // A new horizontal layout manager and ImageAdapter are created on every bind, so a
        // recycled row does not keep the previous entry's images or click handler.
        LinearLayoutManager lnManager = new LinearLayoutManager(mContext);
        lnManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        holder.rel.setLayoutManager(lnManager);
        ImageAdapter imageAdapter = new ImageAdapter(mContext);
        holder.rel.setAdapter(imageAdapter);
        imageAdapter.setData( mLists.get(position).getImgarr());
        imageAdapter.setOnItemClick(new ImageAdapter.MyItemClick() {
            @Override
            public void onItemClick(View view, int picPosition) {
                // Type 2 opens the video screen by ID; every other type opens the web detail page.
                // For example, ID 15 with type 1 gives /web/article.html?infoid=15&info_type=1.
                // The tapped picture's index is not used.
                if(mLists.get(position).getType() == 2){
                    Intent intent = new Intent(mContext, VideoActivity.class);
                    intent.putExtra("ID",""+mLists.get(position).getID());
                    intent.putExtra("CreatorID","");
                    mContext.startActivity(intent);
                }else {
                    String resultUrl = "/web/article.html?"+"infoid="+mLists.get(position).getID()+"&info_type="+mLists.get(position).getType();
                    Intent intent = new Intent(mContext, ProductStoreRankProductDetailWebviewActiviy.class);
                    intent.putExtra("param",resultUrl);
                    intent.putExtra("type",1);
                    mContext.startActivity(intent);

                }
            }
        });

        // Type 2 shows the thumbnail and play icon. Otherwise the thumbnail is INVISIBLE, which
        // keeps its space in the layout, while the play icon is GONE.
        if(mLists.get(position).getType() == 2){
            holder.video_img.setVisibility(View.VISIBLE);
            holder.video_play.setVisibility(View.VISIBLE);
            GlideUtil.loadPicOSS(mLists.get(position).getNewInfoImg(),holder.video_img, mContext);
        }else {
            holder.video_img.setVisibility(View.INVISIBLE);
            holder.video_play.setVisibility(View.GONE);
        }

        holder.imgLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //先判断是否登录
                SharedPreferencesUtil sharedPreferencesUtil = new SharedPreferencesUtil(mContext);
                // A stored UID of -1, or no UID at all since -1 is the default, means the user is
                // not logged in. The login screen is then opened with Product2Login set instead of
                // sending a request.
                Object uid = sharedPreferencesUtil.get("UID", "-1" );
                if(uid.toString().equals("-1")){
                    Intent intent = new Intent(mContext, ModuleLoginActivity1.class);
                    intent.putExtra("Product2Login",true);
                    mContext.startActivity(intent);
                }else {
                    NewWelfareFragmentPre newWelfareFragmentPre = new NewWelfareFragmentPImpl(mContext, new ResponseCallbackNew() {
                        @Override
                        public void getResponse(String response, String requestAPIKey) throws JSONException {
                            switch (requestAPIKey){
                                case "Operation":
                                    JSONObject jsonObject = new JSONObject(response);
                                    // getBoolean throws JSONException when isSuccess is absent,
                                    // and getResponse passes that on to its caller. A false value
                                    // leaves the row untouched.
                                    boolean isSuccess = jsonObject.getBoolean("isSuccess");
                                    if(isSuccess){
                                        // The state before the request decides the direction. A
                                        // liked entry drops its count by one and isLike becomes 0;
                                        // otherwise the count rises by one and isLike becomes 1,
                                        // so 7 likes turn into 8.
                                        if(mLists.get(position).getIsLike() == 1){
                                            holder.imgLike.setImageResource(R.mipmap.module_dislike);
                                            holder.tvLikeNum.setTextColor(mContext.getResources().getColor(R.color.normal_grey));
                                            mLists.get(position).setLikeCount(mLists.get(position).getLikeCount()-1);
                                            holder.tvLikeNum.setText(""+ mLists.get(position).getLikeCount());
                                            mLists.get(position).setIsLike(0);
                                            CusToastUtil.success(mContext, R.mipmap.dispatch_select_icon,"取消成功");
                                        }else {
                                            holder.imgLike.setImageResource(R.mipmap.module_like);
                                            holder.tvLikeNum.setTextColor(mContext.getResources().getColor(R.color.text_pink));
                                            holder.tvLikeNum.setText(""+(mLists.get(position).getLikeCount()+1));
                                            mLists.get(position).setLikeCount(mLists.get(position).getLikeCount()+1);
                                            mLists.get(position).setIsLike(1);
                                            CusToastUtil.success(mContext, R.mipmap.icon_zan_on,"点赞成功");
                                        }
                                    }
                                    break;
                            }
                        }

                    });
                    // The second argument is the requested new state: 0 when the entry is
                    // currently liked, 1 otherwise. The entry's KeyNo is sent as text.
                    newWelfareFragmentPre.getOperation( ""+mLists.get(position).getKeyNo(),
                            mLists.get(position).getIsLike()==1? "0":"1","4");
                }



            }
        });

        // Uses the same navigation as the image tap, so the comment text, the row and any image
        // all lead to the same page.
        holder.tv_remark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mLists.get(position).getType() == 2){
                    Intent intent = new Intent(mContext, VideoActivity.class);
                    intent.putExtra("ID",""+mLists.get(position).getID());
                    intent.putExtra("CreatorID","");
                    mContext.startActivity(intent);
                }else {
                    String resultUrl = "/web/article.html?"+"infoid="+mLists.get(position).getID()+"&info_type="+mLists.get(position).getType();
                    Intent intent = new Intent(mContext, ProductStoreRankProductDetailWebviewActiviy.class);
                    intent.putExtra("param",resultUrl);
                    intent.putExtra("type",1);
                    mContext.startActivity(intent);

                }
            }
        });

        // Tapping anywhere else on the card follows the same rule, keyed on the entry at the
        // position bound here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(mLists.get(position).getType() == 2){
                    Intent intent = new Intent(mContext, VideoActivity.class);
                    intent.putExtra("ID",""+mLists.get(position).getID());
                    intent.putExtra("CreatorID","");
                    mContext.startActivity(intent);
                }else {
                    String resultUrl = "/web/article.html?"+"infoid="+mLists.get(position).getID()+"&info_type="+mLists.get(position).getType();
                    Intent intent = new Intent(mContext, ProductStoreRankProductDetailWebviewActiviy.class);
                    intent.putExtra("param",resultUrl);
                    intent.putExtra("type",1);
                    mContext.startActivity(intent);

                }
            }
        });




    }
}
