/*
 * RecyclerView adapter that shows a list of PushListBean campaigns as cards. setNewData replaces
 * the rows and setMoreData appends rows; both first drop null entries and entries of campaign type
 * 3, but the list passed to the constructor is kept unfiltered. onBindViewHolder hides every child
 * view until setNetWorkFlag has been called. After that it fills in the label, the date range or
 * points, the background image and up to three round avatars. A click on such a row opens the
 * login screen when the stored UID reads "-1".
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.welfare.PushListBean;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.fenranex.mup004.view.impl.home.ModuleLoginActivity1;
import com.branetro.common.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.List;

public class WelfareAct_Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Rows to display. setMoreData reads its size and calls addAll on it, so when appending it
     * must be non-null and must support adding; setNewData always installs a fresh ArrayList.
     */
    List<PushListBean> mList;
    Context mContext;
    /**
     * Chooses between the placeholder binding and the full binding. It starts false and only
     * setNetWorkFlag changes it, always to true.
     */
    private boolean netWorkFlag=false;//是否有网络
    public WelfareAct_Adapter(Context mContext,List<PushListBean> mList) {
        this.mContext = mContext;
        this.mList = mList;

    }

    /**
     * Replaces the rows with a filtered copy and redraws the whole list.
     */
    public void setNewData(List<PushListBean> mList){
        this.mList=filterEvaluation(mList);
        notifyDataSetChanged();
    }
    public void setMoreData(List<PushListBean> newList){
        List<PushListBean> filtered=filterEvaluation(newList);
        // The old size is taken before addAll so that the inserted range starts at the old end.
        // For example, with 4 rows and 3 kept items, this calls notifyItemRangeInserted(4, 3).
        int size=mList.size();
        mList.addAll(filtered);
        notifyItemRangeInserted(size,filtered.size());
    }

    /**
     * 过滤掉活动类型为3的活动
     */
    private  List<PushListBean> filterEvaluation(List<PushListBean> list) {
        // Always returns a new list, which is empty when the input is null. Null items and items
        // whose campaign type is 3 are skipped.
        List<PushListBean> listNew  = new ArrayList<>();
        if (list!=null){
            for (PushListBean pushListBean : list) {
                if (pushListBean!=null){
                    if (pushListBean.getCampaignType()!=3){
                        listNew.add(pushListBean);
                    }
                }
            }
        }

        return listNew;
    }

    /**
     * This is one-way and notifies nothing, so rows that are already bound keep their placeholder
     * look until they are rebound.
     */
    public void setNetWorkFlag(){
        this.netWorkFlag=true;
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with attachToRoot false, because RecyclerView attaches the row itself.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_act_fulishe, parent, false);
        return new ItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ItemHolder itemHolder = (ItemHolder) holder;
        // In placeholder mode every child is made INVISIBLE rather than GONE, so the card keeps
        // its layout size but shows no content.
        if (!netWorkFlag){
            GlideUtil.loadPicOSS1("",itemHolder.bg_img,mContext);
            itemHolder.dapai.setVisibility(View.INVISIBLE);
            itemHolder.go_cj.setVisibility(View.INVISIBLE);
            itemHolder.img_point.setVisibility(View.INVISIBLE);
            itemHolder.title.setVisibility(View.INVISIBLE);
            itemHolder.img1.setVisibility(View.INVISIBLE);
            itemHolder.img2.setVisibility(View.INVISIBLE);
            itemHolder.img3.setVisibility(View.INVISIBLE);
            itemHolder.icon_more.setVisibility(View.INVISIBLE);
            itemHolder.date.setVisibility(View.INVISIBLE);
            itemHolder.txt.setVisibility(View.INVISIBLE);
        }else {
            // All views are reset to VISIBLE first, because holders are reused and the branches
            // below may have hidden some of them for an earlier item.
            itemHolder.dapai.setVisibility(View.VISIBLE);
            itemHolder.go_cj.setVisibility(View.VISIBLE);
            itemHolder.img_point.setVisibility(View.VISIBLE);
            itemHolder.title.setVisibility(View.VISIBLE);
            itemHolder.img1.setVisibility(View.VISIBLE);
            itemHolder.img2.setVisibility(View.VISIBLE);
            itemHolder.img3.setVisibility(View.VISIBLE);
            itemHolder.icon_more.setVisibility(View.VISIBLE);
            itemHolder.date.setVisibility(View.VISIBLE);
            itemHolder.txt.setVisibility(View.VISIBLE);
            // Characters 5–6 and 8–9 are taken as month and day, which assumes a "yyyy-MM-dd…"
            // string, for example "yyyy-06-15" gives "06月15日". A shorter string throws here,
            // outside the try block.
            String statrTime=mList.get(position).getCamStartTime().substring(5,7)+"月"
                    +mList.get(position).getCamStartTime().substring(8,10)+"日";
            String endTime=mList.get(position).getCamEndTime().substring(5,7)+"月"
                    +mList.get(position).getCamEndTime().substring(8,10)+"日";
            // Type 1 shows the trial label, the apply button and the date range without the point
            // icon. Type 2 shows the exchange label, the point icon and the required points. Other
            // types set no text here.
            if (mList.get(position).getCampaignType()==1){
                itemHolder.dapai.setText("大牌试用");
                itemHolder.go_cj.setText("去申请");
                itemHolder.img_point.setVisibility(View.GONE);
                itemHolder.date.setText("申请时间："+statrTime+"-"+endTime);
            }else if (mList.get(position).getCampaignType()==2){
                itemHolder.dapai.setText("积分兑换");
                itemHolder.go_cj.setText("去兑换");
                itemHolder.img_point.setVisibility(View.VISIBLE);
                itemHolder.date.setText("所需积分："+mList.get(position).getPoint());
            }
            setIV(mList.get(position).getImageUrl(),itemHolder.bg_img);
            itemHolder.title.setText(mList.get(position).getTitle());

            // Any exception in this block is swallowed, including a null avatar list, and the
            // avatar views keep whatever visibility had been set up to that point.
            try {
                NewLogUtils.getNewLogUtils().e("welfAct",""+mList.get(position).getUserImageUrls().size());
                // With 1 URL only img1 is loaded. With 2 URLs img1 and img2 are loaded. With 3 or
                // more, only the first three are loaded and txt stays visible.
                if (mList.get(position).getUserImageUrls().size()>0){
                    if (mList.get(position).getUserImageUrls().size()==1){
                        com.branetro.common.util.GlideUtil.loadRoundAvatar(mContext,mList.get(position).getUserImageUrls().get(0).toString(),itemHolder.img1);
                        itemHolder.img2.setVisibility(View.GONE);
                        itemHolder.img3.setVisibility(View.GONE);
                        itemHolder.txt.setVisibility(View.GONE);
                        itemHolder.icon_more.setVisibility(View.GONE);
                    }else if (mList.get(position).getUserImageUrls().size()==2){
                        com.branetro.common.util.GlideUtil.loadRoundAvatar(mContext,mList.get(position).getUserImageUrls().get(0).toString(),itemHolder.img1);
                        com.branetro.common.util.GlideUtil.loadRoundAvatar(mContext,mList.get(position).getUserImageUrls().get(1).toString(),itemHolder.img2);
                        itemHolder.txt.setVisibility(View.GONE);
                        itemHolder.icon_more.setVisibility(View.GONE);
                        itemHolder.img3.setVisibility(View.GONE);
                    }else {
                        com.branetro.common.util.GlideUtil.loadRoundAvatar(mContext,mList.get(position).getUserImageUrls().get(0).toString(),itemHolder.img1);
                        com.branetro.common.util.GlideUtil.loadRoundAvatar(mContext,mList.get(position).getUserImageUrls().get(1).toString(),itemHolder.img2);
                        com.branetro.common.util.GlideUtil.loadRoundAvatar(mContext,mList.get(position).getUserImageUrls().get(2).toString(),itemHolder.img3);
                    }
                }else {
                    itemHolder.img1.setVisibility(View.INVISIBLE);
                    itemHolder.img2.setVisibility(View.INVISIBLE);
                    itemHolder.img3.setVisibility(View.INVISIBLE);
                    itemHolder.txt.setVisibility(View.INVISIBLE);
                    itemHolder.icon_more.setVisibility(View.INVISIBLE);
                }

                // This overrides icon_more from the branches above: it is shown only when there
                // are more than two avatars. For example, 3 URLs make it VISIBLE and 0 URLs make
                // it GONE, replacing the INVISIBLE set earlier.
                if (mList.get(position).getUserImageUrls().size()>2) {
                    itemHolder.icon_more.setVisibility(View.VISIBLE);
                }else {
                    itemHolder.icon_more.setVisibility(View.GONE);
                }
            }catch (Exception e){
            }
            ((ItemHolder) holder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (new SharedPreferencesUtil(mContext).get("UID","-1").toString().equals("-1")){
                        Intent intent=new Intent(mContext,ModuleLoginActivity1.class);
                        intent.putExtra("Product2Login",true);
                        mContext.startActivity(intent);
                    }
                }
            });
        }

    }
    @Override
    public int getItemCount()
    {
         // A null list counts as zero rows.
         return mList!=null?mList.size():0;
    }

    /**
     * The fields are filled by WelfareAct_Adapter$ItemHolder$$ViewBinder when the constructor
     * calls ButterKnife.bind.
     */
    static class ItemHolder extends RecyclerView.ViewHolder {
        ImageView bg_img;
        TextView title;
        TextView dapai;
        TextView date;
        ImageView img1;
        ImageView img2;
        ImageView img3;
        TextView go_cj;
        TextView txt;
        ImageView img_point;
        ImageView icon_more;

        public ItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
    /**
     * Loads img into imageView with Glide, using mContext and without the crossfade animation.
     */
    public void setIV(String img, ImageView imageView){
        Glide.with(mContext).load(img).dontAnimate().into(imageView);
    }
}
