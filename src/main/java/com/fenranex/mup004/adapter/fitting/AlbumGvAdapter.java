/*
 * Shows a grid with one image cell per entry in mImagePaths, loading the file at mDirPath, a slash
 * and that entry. Each cell's ImageView is kept in a holder stored as the view's tag, so reused
 * cells skip the lookup. The image is requested from CurImageLoader.getInstance(3, LIFO).
 */
package com.fenranex.mup004.adapter.fitting;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fenranex.mup004.R;
import com.fenranex.mup004.util.graphic.CurImageLoader;

import java.util.List;

public class AlbumGvAdapter extends BaseAdapter {

    /**
     * A null list makes getCount return 0, so getView is never asked for a position.
     */
    public List<String> mImagePaths;

    /**
     * Each entry is joined to this directory with a "/", so entries are paths relative to it.
     */
    private String mDirPath;
    private Context mContext;

    public AlbumGvAdapter(List<String> imagePaths, String dirPath, Context context) {
        this.mImagePaths = imagePaths;
        this.mDirPath = dirPath;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        if (mImagePaths != null) {
            return mImagePaths.size();
        } else {
            return 0;
        }
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ItemHodler itemHodler;
        // convertView is null only when the grid has no cell to recycle; otherwise the holder
        // comes back from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.gridview_album_item, parent, false);
            itemHodler = new ItemHodler();
            itemHodler.iv_photo = (ImageView) convertView.findViewById(R.id.iv_album_item);

            convertView.setTag(itemHodler);
        } else {
            itemHodler = (ItemHodler) convertView.getTag();
        }

        // A reused cell's ImageView gets a new path on every bind. For example, directory /a and
        // entry b.jpg load /a/b.jpg.
        CurImageLoader.getInstance(3, CurImageLoader.Type.LIFO).loadImage(
                mDirPath + "/" + mImagePaths.get(position), itemHodler.iv_photo
        );

        return convertView;
    }


    private class ItemHodler {
        ImageView iv_photo;
    }

}
