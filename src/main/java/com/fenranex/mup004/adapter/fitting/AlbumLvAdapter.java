/*
 * Lists image folders, one row per ImageFloderBean, showing the folder's first image as a cover,
 * its name and its image count. Rows are recycled through a ViewHolder kept as the view's tag. The
 * cover is requested from CurImageLoader with the same getInstance(3, LIFO) arguments the grid
 * adapter uses, so both adapters can reach the same loader.
 */
package com.fenranex.mup004.adapter.fitting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.fitting.ImageFloderBean;
import com.fenranex.mup004.util.graphic.CurImageLoader;

import java.util.ArrayList;

public class AlbumLvAdapter extends BaseAdapter {
    private Context mContext;

    private ArrayList<ImageFloderBean> mImageFloders;

    public AlbumLvAdapter(ArrayList<ImageFloderBean> imageFloders, Context context) {
        this.mImageFloders = imageFloders;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // Unlike the grid adapter there is no null check here, so the list passed to the
        // constructor must not be null.
        return mImageFloders.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0, so row ids cannot tell rows apart.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The three child views are looked up only when a row is first inflated; recycled rows
        // take them from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.listview_album_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.iv_photo = (ImageView) convertView.findViewById(R.id.iv_album_photo);
            viewHolder.tv_title = (TextView) convertView.findViewById(R.id.tv_album_title);
            viewHolder.tv_num = (TextView) convertView.findViewById(R.id.tv_album_num);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // The cover path is passed as the bean gives it, with no directory added in front.
        CurImageLoader.getInstance(3, CurImageLoader.Type.LIFO).loadImage(
                mImageFloders.get(position).getFirstImagePath(),viewHolder.iv_photo
        );

        viewHolder.tv_title.setText(mImageFloders.get(position).getName());
        // String.valueOf is needed because setText with a bare int would treat the count as a
        // string resource id.
        viewHolder.tv_num.setText(String.valueOf(mImageFloders.get(position).getCount()));

        return convertView;
    }


    private class ViewHolder {
        ImageView iv_photo;//封面
        TextView tv_title;//标题
        TextView tv_num;//数量
    }

}
