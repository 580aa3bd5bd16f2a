/*
 * Fills a picker list with one row per picture group (PicData): its fileName, its first picture as
 * the cover, the picture count, and a badge counting how many of its pictures are already in the
 * shared PostDataBean pathList. Tapping a row with pictures passes that row's picList to the
 * callback given to the constructor. The badge is computed only while binding, so it changes only
 * when the row is bound again.
 */
package com.fenranex.post.send.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.post.R;
import com.fenranex.post.bean.PicData;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.util.GlideUtil;

import java.util.List;

/**
 * 选择图片
 */
public class PostSelectFileContentsAdapter extends BaseQuickAdapter<PicData, BaseViewHolder> {

    private static final String TAG = "PostSelectFileContentsA";

    public interface PostSelectFileContentsAdapterCallBack {
        void callback(List<PicData.PicUriData> uriList);
    }

    /**
     * The click handler calls this without a null check, so the constructor's callback must be
     * non-null for rows that have pictures.
     */
    public PostSelectFileContentsAdapterCallBack contentsAdapterCallBack ;


    public PostSelectFileContentsAdapter(PostSelectFileContentsAdapterCallBack callBack) {
        super(R.layout.item_select_pic_contents);
        this.contentsAdapterCallBack = callBack;
    }

    @Override
    protected void convert(BaseViewHolder holder, PicData item) {


        holder.setText(R.id.select_pic_contents_name,item.fileName);

        // Rows whose picList is null or empty show only the name. The cover, count, click handler
        // and selected badge are all cleared.
        if (item.picList!=null&&item.picList.size()>0){

            GlideUtil.load(getContext(),item.picList.get(0).uri,
                    (ImageView) holder.getView(R.id.select_pic_contents_logo));

            holder.setText(R.id.select_pic_contents_name_num,String.valueOf(item.picList.size()));

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    contentsAdapterCallBack.callback(item.picList);
                }
            });

            // Each pathList entry is compared by uri against every picture in the group, so
            // duplicates on either side each add one. Example: pathList holds uris A and B and
            // picList holds A and C, which gives a total of 1.
            int total = 0 ;

            for (PostDataBean.MediaData path : PostDataBean.getInstance().pathList){
                for (PicData.PicUriData uriData :item.picList){
                    if (path.uri.equals(uriData.uri)){
                        total+=1;
                    }
                }
            }

            // A count of zero hides the badge instead of showing "0".
            if (total>0){
                holder.setText(R.id.select_pic_contents_num,String.valueOf(total));
                holder.setVisible(R.id.select_pic_contents_num,true);
            } else {
                holder.setVisible(R.id.select_pic_contents_num,false);
            }
        } else {
            // View holders are recycled, so the Glide request is cleared here. Without it, a cover
            // left from an earlier row would stay on this empty row.
            Glide.with(getContext()).clear((ImageView) holder.getView(R.id.select_pic_contents_logo));
            holder.setText(R.id.select_pic_contents_name_num,"0");
            holder.itemView.setOnClickListener(null);
            holder.setVisible(R.id.select_pic_contents_num,false);
        }
    }
}
