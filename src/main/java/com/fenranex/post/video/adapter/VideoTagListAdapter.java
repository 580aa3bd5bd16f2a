/*
 * Supplies tag entries to an AdapterView from a list copied at construction. Each tag shows as "#
 * " plus its text, and tapping it opens the tag page route with the tag's ID.
 */
package com.fenranex.post.video.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.fenranex.post.R;
import com.fenranex.post.video.bean.VideoTagListBean;

import java.util.ArrayList;
import java.util.List;

public class VideoTagListAdapter extends BaseAdapter {
    private Context mContext;
    private List<VideoTagListBean> mTagData;

    public VideoTagListAdapter(Context context, List<VideoTagListBean> tagData) {
        super();
        this.mContext = context;
        // Copies the caller's entries into a private list, so later adds or removes on the
        // caller's list do not change this adapter. tagData must not be null.
        this.mTagData = new ArrayList<>();
        mTagData.addAll(tagData);
    }

    @Override
    public int getCount() {
        return mTagData.size();
    }

    @Override
    public Object getItem(int position) {
        return mTagData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The list never changes after construction, so positions work as item IDs.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled views are reused; the listener is set again on each call so it captures the
        // current position.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_video_tag_list, parent, false);
        }
        final TextView mTagTitle = convertView.findViewById(R.id.tag_video_tagList);
        mTagTitle.setText("# " + mTagData.get(position).Tag);
        mTagTitle.setOnClickListener(v -> {
            ARouter.getInstance()
                    .build("/zaldevia/ModuleNewTagActivity")
                    .withInt("tagIdR", mTagData.get(position).ID)
                    .navigation();
        });
        return convertView;
    }
}
