/*
 * Binds a list of post media items to cropped preview images. Each item shows uri1 when it is
 * non-empty and uri otherwise. The crop runs on a new background thread and the bitmap is posted
 * back to the main thread. setFilter stores a filter resource on an item and rebinds; setFilterNum
 * stores an intensity and sets the row's mask alpha directly.
 */
package com.fenranex.post.send.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.post.R;
import com.fenranex.post.util.CropUtil;
import com.branetro.common.entity.post.PostDataBean;

import java.util.List;

public class BeautifyListAdapter extends BaseQuickAdapter<PostDataBean.MediaData, BaseViewHolder> {

    private Bitmap bitmap, bitmap1, bitmap2;
    public boolean is = false;
    Context mContext;
    private int select = 0;

    public BeautifyListAdapter(List<PostDataBean.MediaData> data, Context mContext) {
        super(R.layout.item_beautify_list, data);
        this.mContext = mContext;
    }

    /**
     * 设置选中
     *
     * @param select
     */
    public void setSelect(int select) {
        this.select = select;
        notifyDataSetChanged();
    }

    /**
     * 套用滤镜
     *
     * @param position
     */
    public void setFilter(int position, int filterRes) {
        // Stores the filter on the data item and rebinds every row; position must be a valid index
        // into getData().
        getData().get(position).filterRes = filterRes;
        notifyDataSetChanged();
    }

    /**
     * The value is always stored on the item, but the alpha is changed only when the row's view is
     * currently available; otherwise the method returns after storing it.
     */
    public void setFilterNum(int position, int num) {
        getData().get(position).filterNum = num;
        ImageView icon = (ImageView) getViewByPosition(position, R.id.beautify_pic_icon_mask);
        if (icon == null) {
            return;
        }
        // Maps the stored intensity to alpha on a 0..100 scale, so 40 gives an alpha of 0.4.
        icon.setAlpha(getData().get(position).filterNum / (float) 100);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostDataBean.MediaData item) {
        String uri = TextUtils.isEmpty(item.uri1) ? item.uri : item.uri1;
        Handler handler = new Handler(Looper.getMainLooper());
        // The tag records which URI this row is now showing, for the check when the crop finishes.
        helper.itemView.setTag(R.id.beautify_pic_icon, uri);
        // Each bind crops on a new background thread and posts the bitmap to the main thread,
        // hiding the mask once it arrives, unless the row has since been bound to another item.
        new Thread(() -> {
            Bitmap bitmap = CropUtil.getInstance().postCrop(uri);
            handler.post(() -> {
                // Compares by reference, which matches only when the tag is still the same String
                // instance stored above; a rebind to another item puts a different instance there,
                // and the result is discarded.
                if (helper.itemView.getTag(R.id.beautify_pic_icon) != uri) {
                    return;
                }
                helper.setImageBitmap(R.id.beautify_pic_icon, bitmap);
                helper.setVisible(R.id.beautify_pic_icon_mask,false);
            });
        }).start();
    }

}
