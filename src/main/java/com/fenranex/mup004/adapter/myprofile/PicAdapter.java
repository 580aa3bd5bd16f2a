/*
 * Drives a photo picker grid. Position 0 is always a camera tile, and every later position shows
 * the image path stored at that index of mList. The adapter is also the click listener for both
 * tile kinds. A camera tap opens CameraActivity once, until setCanClick re-enables it. An image
 * tap resets the header zoom, stores the path in MyApplication, loads that image into the header
 * and scrolls the grid back to the top. Image views carry their path and position as view tags, so
 * onClick can work without the holder.
 */
package com.fenranex.mup004.adapter.myprofile;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.customview.ZoomView;
import com.fenranex.mup004.util.LogUtil;
import com.fenranex.mup004.util.graphic.CurImageLoader;
import com.fenranex.mup004.view.impl.myprofile.CameraActivity;

import java.util.ArrayList;
import java.util.List;

public class PicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    private List<String> mList;
    private Context mContext;
    /**
     * These view type codes come from getItemViewType and pick the layout in onCreateViewHolder.
     */
    private final int TYPE_CAMERA = 0;
    private final int TYPE_ALBUM = 1;
    private ImageView image_header;
    private ZoomView zoomView_header = null;
    private RecyclerView recycler_photo;
    private String mDirPath;
    private boolean canClick = true;

    /**
     * The header image, zoom view and photo grid passed here are what an image tap updates.
     */
    public PicAdapter(Context context, String dirPath, List<String> data, ImageView image, ZoomView zoomView, RecyclerView recyclerView) {
        this.mContext = context;
        mDirPath = dirPath;
        mList = data;
        image_header = image;
        zoomView_header = zoomView;
        recycler_photo = recyclerView;

    }

    /**
     * This constructor sets only the context and the list, and leaves the header and grid
     * references null.
     */
    public PicAdapter(Context context, ArrayList<String> data) {
        this.mContext = context;
        mList = data;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case TYPE_CAMERA:
                View view_camera = LayoutInflater.from(mContext).inflate(R.layout.pic_item_camera, parent, false);
                holder = new CameraHolder(view_camera);
                break;
            case TYPE_ALBUM:
                View view_album = LayoutInflater.from(mContext).inflate(R.layout.pic_item_album, parent, false);
                holder = new AlbumHolder(view_album);
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int type = getItemViewType(position);
        switch (type) {
            case TYPE_CAMERA:
                CameraHolder cameraHolder = (CameraHolder) holder;
                // The adapter itself handles the click and tells the two tiles apart by view id in
                // onClick.
                cameraHolder.layout_camera.setOnClickListener(this);
                break;
            case TYPE_ALBUM:
                AlbumHolder albumHolder = (AlbumHolder) holder;
                // Each image is loaded from its path string by the shared CurImageLoader in LIFO
                // mode.
                CurImageLoader.getInstance(3, CurImageLoader.Type.LIFO).loadImage(mList.get(position), albumHolder.image);
                // The path and position are stored as tags so onClick can get them back from the
                // clicked view alone.
                albumHolder.image.setTag(R.id.Activity_showCreate_dirPath, mList.get(position));
                albumHolder.image.setTag(R.id.Activity_showCreate_itemView, position);
                albumHolder.image.setOnClickListener(this);
                break;
        }

    }

    @Override
    public int getItemCount() {
        // The count includes index 0, so mList's first entry is taken up by the camera tile and is
        // never shown as an image.
        return mList.size();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_camera_item_pic:
                // The first tap clears canClick, and PicActivity's onResume sets it back. Only a
                // tap while it is true opens CameraActivity.
                if (canClick) {
                    canClick = !canClick;
                    MyApplication.getInstance().setShowAnim(true);
                    mContext.startActivity(new Intent(mContext, CameraActivity.class));
                }
                break;
            case R.id.image_album_item_pic:
                // The zoom is reset to a scale of 1 at the origin before the new image replaces
                // the header.
                zoomView_header.zoomTo(1.0f, 0, 0);
                MyApplication.getInstance().setPicPath((String) v.getTag(R.id.Activity_showCreate_dirPath));
                LogUtil.b_Log().d("111111my_dirPath::" + v.getTag(R.id.Activity_showCreate_dirPath));
                CurImageLoader.getInstance(3, CurImageLoader.Type.LIFO).loadImage((String) v.getTag(R.id.Activity_showCreate_dirPath), image_header);
                // The grid is brought back to its first row, the camera tile, after a pick.
                recycler_photo.scrollToPosition(0);
                break;
        }
    }

    /**
     * Callers use this to re-arm the camera tile after the flag was cleared by a tap.
     */
    public void setCanClick(boolean canClick) {
        this.canClick = canClick;
    }

    @Override
    public int getItemViewType(int position) {
        // For a list of four entries, position 0 becomes the camera tile and positions 1 to 3
        // become album images.
        if (position == 0) {
            return TYPE_CAMERA;
        } else {
            return TYPE_ALBUM;
        }
    }

    private class CameraHolder extends RecyclerView.ViewHolder {
        LinearLayout layout_camera;

        public CameraHolder(View itemView) {
            super(itemView);
            layout_camera = (LinearLayout) itemView.findViewById(R.id.layout_camera_item_pic);
        }
    }

    private class AlbumHolder extends RecyclerView.ViewHolder {
        ImageView image;

        public AlbumHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.image_album_item_pic);
        }
    }
}
