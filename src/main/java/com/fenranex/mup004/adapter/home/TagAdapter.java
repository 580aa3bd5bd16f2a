/*
 * Shows tags from ShowTagBean items in a list-style view, each as text reading " # " plus the tag.
 * Selected tags are pink on the chosen background, and the rest are grey. setData stores the list
 * and a showImg flag without redrawing, so the caller must call notifyDataSetChanged. A tap on a
 * tag passes its position to the OnItemClickListener set through setOnItemClickListener.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.home.ShowTagBean;

import java.util.ArrayList;
import java.util.List;

public class TagAdapter extends BaseAdapter {

    private List<ShowTagBean> mList;
    Context mContext;
    private boolean showImg;
    private OnItemClickListener mItemClickListener;
    private final ArrayList<String> chosenTags = new ArrayList<>();
    String id;
    public TagAdapter(Context context){
        mContext = context;
    }
    public void setData(List<ShowTagBean> list,boolean showImg) {
        this.mList = list;
        this.showImg=showImg;
    }

    public void setOnItemClickListener(OnItemClickListener listener){
        this.mItemClickListener = listener;
    }
    @Override
    public int getCount() {

        return mList != null ? mList.size() : 0 ;

    }

    @Override
    public Object getItem(int i) {
        // getItem gives no item; callers read the bean from their own list by position, which
        // getItemId also returns.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {

        // A new row is inflated on every call and the recycled view is ignored. With a null root,
        // the layout_ attributes on label_show_item's root are not applied.
        view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.label_show_item,null);
        ItemHolder holder = new ItemHolder();

        holder.tv_text = (TextView) view.findViewById(R.id.tv_tag);
        holder.tv_text.setText(" # "+mList.get(i).getTag());
        if (mList.get(i).isSelecte()){
            holder.tv_text.setBackgroundResource(R.drawable.label_show_bg_chosen);
            holder.tv_text.setTextColor(mContext.getResources().getColor(R.color.pink));
        } else {
            holder.tv_text.setBackgroundResource(R.drawable.label_show_bg);
            holder.tv_text.setTextColor(Color.parseColor("#D2D2DC"));
        }
        holder.tv_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // mItemClickListener must be set before any tag is tapped.
                mItemClickListener.onItemClick(i,view);
            }
        });
        return view;
    }

    private class ItemHolder{
        private TextView tv_text;
    }

    public interface OnItemClickListener{
        void onItemClick(int position, View view);
    }
    public void onShowTag(List<String> tags) {
    }

}
