/*
 * Lists shipping addresses, each a Map of strings, followed by one extra footer row that shows a
 * spinning load-more indicator. getItemCount adds one to the list size, and getItemViewType sends
 * every position at or past the list size to the footer. onBindViewHolder then fills either the
 * footer or an address row. Address rows report default toggles, deletes and whole-row taps
 * through OnRecyclerViewClickListener with a label string, while the edit button starts the
 * NewAddress screen directly. The list is shared by reference, and delItem, addData and
 * setSelectPosition change it in place.
 */
package com.fenranex.mup004.adapter.myprofile;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.view.impl.myprofile.NewAddress;

import java.util.List;
import java.util.Map;

public class MyAddressAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * Each map is read by the keys Default, AddressNickName, AddressMobile, AddressProvince,
     * AddressCity, AddressArea, AddressDetail and ID.
     */
    private List<Map<String, String>> mList;

    private final int TYPE_BODY = 0;
    private final int TYPE_FOOTER = 1;
    /**
     * Holds the last index passed to setSelectPosition.
     */
    int selectPosition = -1;
    OnRecyclerViewClickListener mOnItemClickListener;

    /**
     * The list size before the last addData call, which is the index of the first appended row.
     */
    int startitem;

    public MyAddressAdapter(Context context) {
        mContext = context;
    }

    public MyAddressAdapter(Context context, List<Map<String, String>> list) {
        mContext = context;
        mList = list;
    }

    /**
     * Redraws every row, not just the removed one, so the click handlers of later rows are rebound
     * with their new positions.
     */
    public void delItem(int position) {
        mList.remove(position);
        notifyDataSetChanged();
    }

    /**
     * 点击事件监听接口
     */
    public interface OnRecyclerViewClickListener {
        /**
         * The option is "取消默认" or "设默认" from the default toggle, "删除" from delete, or "item" for a
         * tap on the whole row.
         */
        void onItemClick(int position, String option);
    }

    /**
     * Only positions below the list size hold an address; the footer position has no item.
     */
    public Map<String, String> getItem(int postion) {
        return mList.get(postion);
    }

    public void setOnItemClickListener(OnRecyclerViewClickListener listener) {
        this.mOnItemClickListener = listener;
    }


    /**
     * 刷新数据
     *
     * @param list
     */
    public void setNewData(List<Map<String, String>> list) {

        // A null list makes getItemCount return 0, which hides the footer as well.
        mList = list;
        notifyDataSetChanged();// 通知数据发生改变，更新视图
    }

    /**
     * 增加数据
     *
     * @param list
     */
    public void addData(List<Map<String, String>> list) {
        // Without a list there is nothing to append to, so the new rows are dropped.
        if (mList == null) {
            return;
        }
        startitem = mList.size();
        mList.addAll(list);
        // Example: with 10 rows, adding 5 inserts positions 10 to 14 and pushes the footer from 10
        // to 15.
        notifyItemRangeInserted(startitem, list.size());

    }

    /**
     * 设置加载布局是否可见
     *
     * @param isVisibility
     */
    public void setFooterVisibility(boolean isVisibility) {
        this.isVisibility = isVisibility;
        if (mList != null) {
            // The footer sits at the position equal to the list size, so only that row is rebound;
            // with 6 addresses it is position 6.
            notifyItemChanged(mList.size());
        } else {
            // With no list the count is 0, so a full refresh is used instead.
            notifyDataSetChanged();
        }

    }

    /**
     * Read when the footer is bound to show or hide its loading layout.
     */
    boolean isVisibility = false;// bindviewholder会根绝isvisible来决定显示或者隐藏加载布局

    /**
     * 底部加载更多的ViewHolder
     */
    static class FooterViewholder extends RecyclerView.ViewHolder {
        LinearLayout moreLayout;
        ImageView progress;

        public FooterViewholder(View view) {
            super(view);
            moreLayout = view.findViewById(R.id.moreLayout);
            progress = view.findViewById(R.id.progressIv);
        }
    }

    /**
     * 地址适配器的Viewholder
     */
    static class MyViewholder extends RecyclerView.ViewHolder {
        Button editAddress, deleteAddress;
        TextView name_num, addressTv, lineTv, showtype;
        ImageView ischose;
        TextView morenTv;
        public MyViewholder(View itemView) {
            super(itemView);
            editAddress = itemView.findViewById(R.id.editAddress);
            deleteAddress = itemView.findViewById(R.id.deleteAddress);
            ischose = itemView.findViewById(R.id.ischose);
            showtype=itemView.findViewById(R.id.showtype);
            morenTv=itemView.findViewById(R.id.morenTv);
            name_num = itemView.findViewById(R.id.name_num);
            addressTv = itemView.findViewById(R.id.addressTv);
            lineTv = itemView.findViewById(R.id.lineTv);
        }
    }

    /**
     * 判断加载item的类型
     *
     * @param position
     * @return
     */
    @Override
    public int getItemViewType(int position) {
        // Example: with 3 addresses, positions 0 to 2 are address rows and position 3 is the
        // footer.
        if (position >= mList.size()) {
            return TYPE_FOOTER;
        } else {
            return TYPE_BODY;
        }
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == TYPE_FOOTER) {
            view = LayoutInflater.from(mContext).inflate(R.layout.more_loading, parent, false);
            FooterViewholder viewholder = new FooterViewholder(view);
            return viewholder;
        } else {
            view = LayoutInflater.from(mContext).inflate(R.layout.myaddress_item, parent, false);
            MyViewholder myholder = new MyViewholder(view);
            return myholder;
        }

    }

    @Override
    public long getItemId(int postion) {
        // The id is just the position, so a row's id changes when rows before it are added or
        // removed.
        return postion;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {

        if (viewHolder instanceof FooterViewholder) {
            // init 底部的加载更多
            if (isVisibility) {

                ((FooterViewholder) viewHolder).moreLayout.setVisibility(View.VISIBLE);
                // The rotation animation is reloaded and restarted each time a visible footer is
                // bound.
                Animation animation = AnimationUtils.loadAnimation(mContext, R.anim.loading_more);
                animation.setInterpolator(new LinearInterpolator());
                ((FooterViewholder) viewHolder).progress.startAnimation(animation);
            } else {
                ((FooterViewholder) viewHolder).moreLayout.setVisibility(View.GONE);
            }
        } else if (viewHolder instanceof MyViewholder) {
            // init 地址列表
            String type = "";
            String defaultStr=mList.get(position).get("Default");
            // Only the exact string "1" marks the default; a missing or other value shows the
            // unselected state and offers "设默认".
            if (defaultStr!=null&&defaultStr.equals("1")) {
                ((MyViewholder) viewHolder).ischose.setBackgroundResource(R.drawable.chose_pic_show);
                 ((MyViewholder) viewHolder).showtype.setText("默认地址");
                ((MyViewholder) viewHolder).morenTv.setVisibility(View.VISIBLE);
                type = "取消默认";
            } else {
                ((MyViewholder) viewHolder).ischose.setBackgroundResource(R.drawable.unchose);
                ((MyViewholder) viewHolder).showtype.setText("选择地址");
                ((MyViewholder) viewHolder).morenTv.setVisibility(View.GONE);
                type = "设默认";
            }
            final String type1=type;
            final String AddressNickName = mList.get(position).get("AddressNickName");
            final String AddressMobile=mList.get(position).get("AddressMobile");
            ((MyViewholder) viewHolder).name_num.setText(AddressNickName+"  "+AddressMobile);
            String sheng=mList.get(position).get("AddressProvince");
            String shi=mList.get(position).get("AddressCity");
                // When province and city are the same string the province is dropped, so it is not
                // printed twice; for example "A" and "A" yield just "A" before the area and
                // detail.
                if (sheng.equals(shi)){
                    sheng="";
                }
            String totaiAddress=sheng + shi + mList.get(position).get("AddressArea") + mList.get(position).get("AddressDetail");
            ((MyViewholder) viewHolder).addressTv.setText(totaiAddress);
            ((MyViewholder) viewHolder).lineTv.setVisibility(View.VISIBLE);
            // The toggle reports the label chosen at bind time, so the receiver learns whether
            // this tap should set or clear the default.
            final  String optionLabel = type1;
            // 设默认 / 取消默认
            ((MyViewholder) viewHolder).ischose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(position, optionLabel);

                }
            });

            // 编辑地址
            ((MyViewholder) viewHolder).editAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The edit screen gets the row's fields under short keys and type "修改"; apart
                    // from name and number, these are read from the list when the button is
                    // clicked, at the position bound for this row.
                    Intent intent =new Intent(mContext, NewAddress.class);
                    intent.putExtra("name",AddressNickName);
                    intent.putExtra("number",AddressMobile);
                    intent.putExtra("sheng", mList.get(position).get("AddressProvince"));
                    intent.putExtra("shi",mList.get(position).get("AddressCity"));
                    intent.putExtra("qu",mList.get(position).get("AddressArea"));
                    intent.putExtra("detail",mList.get(position).get("AddressDetail"));
                    intent.putExtra("id", mList.get(position).get("ID"));
                    intent.putExtra("Default",mList.get(position).get("Default"));
                    intent.putExtra("type","修改");
                    mContext.startActivity(intent);
                }
            });

            // 删除
            ((MyViewholder) viewHolder).deleteAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only reports the request; removing the row is left to the listener, for
                    // example through delItem.
                    mOnItemClickListener.onItemClick(position, "删除");
                }
            });

            // 整条item被点击
            ((MyViewholder) viewHolder).itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mOnItemClickListener.onItemClick(position, "item");
                }
            });

        }

    }


    @Override
    public int getItemCount() {
        if (mList == null) {
            return 0;// 如果数据条目缺失，不显示加载布局（初始化时就是）
        }
        return mList.size() + 1;// 因为要多余一个加载更多的会填布局
    }


    /**
     * Marks exactly one row as default with "1" and sets every other row to "0", writing into the
     * shared maps. Example: 3 rows and index 1 give 0, 1, 0. An index outside the list sets every
     * row to "0".
     */
    public void setSelectPosition(int selectPosition) {
        this.selectPosition = selectPosition;

        for (int i = 0; i < mList.size(); i++) {
            if (i == selectPosition) {
                mList.get(i).put("Default", "1");
            } else {
                mList.get(i).put("Default", "0");
            }
        }

        notifyDataSetChanged();
    }


}
