/*
 * Supplies tag views for a ListView-style container from a list of TagListBean. Each tag is a
 * TextView showing the bean's title. The tag titled "换一换" also gets an icon on its left. Tapping a
 * tag reports its position through the optional CallBack.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.home.TagListBean;
import com.fenranex.mup004.util.LogUtil;

import java.util.List;

public class ChoiceTagAdapter extends BaseAdapter {
    private final Context mContext;
    private List<TagListBean> mList;
    private CallBack callBack;

    public interface CallBack{
        void callBack(int positon);
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public ChoiceTagAdapter(Context context, List<TagListBean> mList){
        this.mContext = context;
        this.mList = mList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero items, so getView is never asked for a row.
        if (mList != null){
            return mList.size();
        }else{
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // 每次都重新创建视图，不复用 convertView
        convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tag_home_choice,null);
        // The holder is built fresh for each call and is never stored on the view.
        ItemHolder holder = new ItemHolder();
        holder.tv_text = (TextView) convertView.findViewById(R.id.tv_tag);

        holder.tv_text.setText(mList.get(position).getTitle());

        if (mList.get(position).getTitle().equals("换一换")){
            Drawable drawable = parent.getContext().getResources().getDrawable(R.drawable.change);
            // setCompoundDrawables only draws a drawable that has bounds, so the icon is given a
            // fixed 30 by 25 pixel size here.
            drawable.setBounds(0,0,30,25);
            holder.tv_text.setCompoundDrawables(drawable,null,null,null);
            holder.tv_text.setCompoundDrawablePadding(5);
        }

        // The listener captures this call's position, and getView inflates a new view every time,
        // so each tag reports its own index.
        holder.tv_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.b_Log().d("11111tag_layout::"+position);
                if (callBack != null){
                    callBack.callBack(position);
                }
            }
        });

        return convertView;
    }

    private class ItemHolder{
        private TextView tv_text;
        private LinearLayout layout;

    }
}
