/*
 * Binds category beans into title rows that show a name and an image loaded through GlideUtil.
 * Each row is styled as selected or not from the bean's own flag. setNotifyData stores a position
 * and redraws every row.
 */
package com.zaldevia.photo.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.branetro.common.util.GlideUtil;
import com.zaldevia.photo.R;
import com.zaldevia.photo.bean.IdPhoneHomeBean;

public class IdPhotoHomeTitleAdapter extends BaseQuickAdapter<IdPhoneHomeBean, BaseViewHolder> {

    int position = 0;
    Context context;
    private int[] imageViewList={    //小标控件
            R.mipmap.icon_id_photo_hot,
            R.mipmap.icon_id_photo_ordinary,
            R.mipmap.icon_id_photo_visa,
            R.mipmap.icon_id_photo_vocation,
            R.mipmap.icon_id_photo_medicinal,
            R.mipmap.icon_id_photo_language,
            R.mipmap.icon_id_photo_exam,
            R.mipmap.icon_id_photo_accounting,
    };
    public IdPhotoHomeTitleAdapter(Context context) {
        super(R.layout.item_id_photo_home_title);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, IdPhoneHomeBean item) {
        TextView item_name = holder.getView(R.id.item_name);
        item_name.setText(item.getCategoryName());
        ImageView item_image = holder.getView(R.id.item_image);
        View view = holder.getView(R.id.view);//底部标识线
        GlideUtil.load(context,item.getUrl(),item_image);
        // The selected look comes only from the bean's isSelect flag, so callers must update the
        // flags before asking for a refresh; selected rows get white text and a visible underline.
        if(item.isSelect()) {
            item_name.setTextColor(Color.parseColor("#FFFFFF"));
            view.setVisibility(View.VISIBLE);
        }else {
            item_name.setTextColor(Color.parseColor("#888B96"));
            // GONE rather than INVISIBLE, so the unselected underline takes no layout space.
            view.setVisibility(View.GONE);
        }

    }
    /**
     * Redraws every row so that changed isSelect flags on the beans take effect.
     */
    public void setNotifyData(int position){
        this.position = position;
        notifyDataSetChanged();
    }
}
