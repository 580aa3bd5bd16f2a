/*
 * Shows a list of MessageBean notifications followed by one loading footer row, and sends a tap on
 * a message to the matching screen. setNewData replaces the list, setMoreData appends a page and
 * setFooterVisibility toggles the footer's spinning indicator; each sends a change notice so the
 * RecyclerView rebinds. On bind, a row's sender icon and name come from its resource type, its
 * text from the nickname and content, and its time from slices of the create time string. The
 * click handler picks VerbActivity, JiFenActivity, VideoActivity or a web detail activity based on
 * the resource, campaign and content types.
 */
package com.fenranex.mup004.adapter.myprofile.newmy;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.adapter.home.JiFenActivity;
import com.fenranex.mup004.adapter.home.VerbActivity;
import com.fenranex.mup004.bean.myprofile.MessageBean;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.kt.VideoActivity;
import com.fenranex.mup004.view.impl.home.product.ProductStoreRankProductDetailWebviewActiviy;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>  {
    /**
     * Starts empty, so the footer is present before the first page arrives. setNewData replaces it
     * with the caller's own list object.
     */
    List<MessageBean> mList = new ArrayList<>();
    Context mContext;
    final int TYPE_BODY = 0;
    final int TYPE_FOOTER = 1;
    boolean isVisibility = false;
    public MyMessageAdapter(Context context) {

        this.mContext = context;
    }
    int startitem = 0;
    /**
     * Appends a page to the current list and signals a range change beginning at the first new
     * index rather than an insertion.
     */
    public void setMoreData(List<MessageBean> list) {
        startitem = mList.size();
        mList.addAll(list);
        notifyItemRangeChanged(startitem, mList.size() - 1);

    }

    /**
     * Takes the caller's list object as the backing list and redraws every row.
     */
    public void setNewData(List<MessageBean> list) {
        this.mList = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // The extra row is the footer, so n messages produce n + 1 rows.
        if(mList!=null){
            return mList.size()+1;
        }else
            return 0;
    }

        @Override
        public int getItemViewType(int position) {
            // Positions at or past the list size are the footer. With 3 messages, position 3 is
            // the footer.
            if (position >= mList.size()) {
                return TYPE_FOOTER;
            } else {
                return TYPE_BODY;
            }
        }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final int position = i;
        final int holderType = getItemViewType(position);
        switch (holderType) {
            case TYPE_BODY:

                final ItemHolder holder = (ItemHolder) viewHolder;
                // The first row gets no divider above it. Both branches run because recycled
                // holders keep their last visibility.
                if (position == 0) {
                    holder.topLine.setVisibility(View.GONE);
                }else {
                    holder.topLine.setVisibility(View.VISIBLE);
                }

                final MessageBean bean = mList.get(position);
                // Rows with resource type 3 show the fulimess icon, hide vImg and use one fixed
                // sender name. All other rows show the meideni icon, show vImg and use a different
                // fixed sender name.
                if (bean.getResouceType()==3){
                    holder.img.setImageResource(R.drawable.fulimess);
                    holder.vImg.setVisibility(View.GONE);
                    holder.name.setText("福利社");
                }else
                {
                    holder.img.setImageResource(R.drawable.meideni);
                    holder.vImg.setVisibility(View.VISIBLE);
                    holder.name.setText("美的你小助手");
                }
                // The detail text is "@" followed by the nickname, a space and the content. For
                // example, nickname "nick" and content "hello" give "@nick hello".
                String msg="@"+bean.getNickName()+" "+bean.getContent();
                holder.detail.setText(msg);

                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // For resource type 3, campaign type 1 opens VerbActivity and campaign
                        // type 2 opens JiFenActivity; any other campaign type starts nothing.
                        if (bean.getResouceType()==3){
                            //福利社
                            if (bean.getCampaignType()==1){
                                //类型（1:福利活动）
                                Intent intent=new Intent(mContext,VerbActivity.class);
                                // The ID extra is the TID run through Integer.valueOf.
                                intent.putExtra("ID",Integer.valueOf(bean.getTID()));
                                mContext.startActivity(intent);
                            }else  if (bean.getCampaignType()==2){
                                //类型（2:积分福利活动）
                                Intent intent=new Intent(mContext,JiFenActivity.class);
                                intent.putExtra("ID",Integer.valueOf(bean.getTID()));
                                mContext.startActivity(intent);
                            }

                        }else {
                            if (bean.getResouceType()==1){

                            }else {
                                // For resource types other than 1 and 3, content type 2 opens
                                // VideoActivity with the TID and an empty CreatorID, and any other
                                // content type opens the web detail activity.
                                if(bean.getType()==2){
                                    //视频
                                    Intent intent=new Intent(mContext,VideoActivity.class);
                                    intent.putExtra("ID",bean.getTID());
                                    intent.putExtra("CreatorID","");
                                    mContext.startActivity(intent);

                                }else {
                                    Intent intent = new Intent(mContext,ProductStoreRankProductDetailWebviewActiviy.class);
                                    // The param value is a relative path that carries the TID and
                                    // type as query values. For example, TID 42 and type 1 give
                                    // /web/article.html?infoid=42&info_type=1.
                                    intent.putExtra("param","/web/article.html?infoid="+bean.getTID()+"&info_type="+bean.getType());

                                    intent.putExtra("type", 1);
                                    mContext.startActivity(intent);
                                }
                            }
                        }
                    }
                });

                try {
                    // The create time is sliced at fixed offsets, which assumes a yyyy-MM-dd HH:mm
                    // layout: characters 0 to 3 are the year, 5 to 9 the month and day, and 11 to
                    // 15 the hour and minute. The year is shown only when it differs from the
                    // current year, so the text reads YYYY/MM/DD  hh:mm or MM/DD  hh:mm. A shorter
                    // string throws, and the time text is then not set.
                    String year=bean.getCreateTime().substring(0,4);
                    String tyear=Calendar.getInstance().get(Calendar.YEAR)+"";
                    String time=bean.getCreateTime().substring(5,10);
                    String ftime=bean.getCreateTime().substring(11,16);
                    if (!year.equals(tyear)){
                        holder.time.setText(year+"/"+time.replace("-","/")+"  "+ftime);

                    }else {
                        holder.time.setText(time.replace("-","/")+"  "+ftime);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case TYPE_FOOTER:
                // Visibility is set in both branches because footer holders are recycled.
                if (isVisibility) {
                    FooterViewholder viewholder = (FooterViewholder) viewHolder;
                    viewholder.moreLayout.setVisibility(View.VISIBLE);
                    Animation operatingAnim = AnimationUtils.loadAnimation(
                            mContext, R.anim.loading_more);
                    LinearInterpolator lin = new LinearInterpolator();
                    operatingAnim.setInterpolator(lin);
                    viewholder.progress.startAnimation(operatingAnim);

                }else {
                    MyMessageAdapter.FooterViewholder viewholder = (MyMessageAdapter.FooterViewholder) viewHolder;
                    viewholder.moreLayout.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view;
        switch (viewType) {
            case TYPE_FOOTER:
                view = LayoutInflater.from(mContext).inflate(R.layout.more_loading, viewGroup, false);
                holder = new MyMessageAdapter.FooterViewholder(view);
                break;
            // Body rows use the item_mymessage layout.
            case TYPE_BODY:
                view = LayoutInflater.from(mContext).inflate(R.layout.item_mymessage, viewGroup, false);
                holder = new MyMessageAdapter.ItemHolder(view);
                break;
            default:
                break;
        }
        return holder;
    }

    /**
     * Holds the row's icon, sender name, time, detail text, vImg badge and top divider, each
     * looked up once per inflated view.
     */
    class ItemHolder extends RecyclerView.ViewHolder{
        CircleImageView img;
        TextView name;
        TextView time;
        TextView detail;
        ImageView vImg;
        View topLine;
        public ItemHolder(View view) {
            super(view);
            img=(CircleImageView)view.findViewById(R.id.img_item_message);
            topLine=view.findViewById(R.id.line_item_message);
            vImg=(ImageView)view.findViewById(R.id.v_item_message);
            name=(TextView)view.findViewById(R.id.name_item_message);
            time=(TextView)view.findViewById(R.id.time_item_message);
            detail=(TextView)view.findViewById(R.id.content_item_message);
        }
    }

    //底部
    static class FooterViewholder extends RecyclerView.ViewHolder {
        LinearLayout moreLayout;
        ImageView progress;
        TextView moreTV;

        public FooterViewholder(View itemView) {
            super(itemView);
            moreLayout = (LinearLayout) itemView.findViewById(R.id.moreLayout);
            progress = (ImageView) itemView.findViewById(R.id.progressIv);
            moreTV = (TextView) itemView.findViewById(R.id.moreTV);

        }
    }
    /**
     * Rebinds only the footer row at index mList.size().
     */
    public void setFooterVisibility(boolean isVisibility) {
        this.isVisibility = isVisibility;
        notifyItemChanged(mList.size());
    }
}
