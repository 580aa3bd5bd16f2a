/*
 * Binds single-makeup options into round thumbnails, in one of two modes fixed at construction:
 * effect entries or mask entries. In effect mode, category IDs in a fixed set are drawn as a solid
 * circle from the entry's colour string, and every other category loads a display picture by URL.
 * Mask mode always loads the mask display picture. A tap reports the item's position and the
 * tapped view's horizontal screen coordinate through a callback. Callers drive each item's
 * progress spinner through showLoading and dismissLoading, passing in the RecyclerView so the
 * adapter can find the bound holder.
 */
package com.fenranex.mup004.adapter.fitting;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.fitting.SingleMaskBean;
import com.fenranex.mup004.bean.fitting.Single_EffectBean;
import com.branetro.common.widget.CircleImageView;
import com.fenranex.mup004.customview.other.CircleProgressBar;
import com.fenranex.mup004.util.LogUtil;

import java.util.List;

public class SingleMakeUpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {
    //item types
    private final int TYPE_COLOR = 0;
    private final int TYPE_STYLE = 1;

    //references
    private final Context mContext;
    /**
     * Fixed per adapter; in effect mode it decides whether entries are drawn as colour circles or
     * loaded pictures.
     */
    private final int categoryID ;
    /**
     * Only one of the two lists is set, by whichever constructor is used. The other stays null,
     * and type decides which list is read.
     */
    private List<Single_EffectBean> mList;
    private List<SingleMaskBean> mList_mask;
    private SingleMakeUpCallBack callBack;    private SingleResetCallBack resetCallBack;
    /**
     * Defaults to effect mode, so the three-argument constructor binds the effect list.
     */
    private int type = TYPE_COLOR;

    

    //constructor
    public SingleMakeUpAdapter(Context context, List<Single_EffectBean> list , int categoryID) {
        this.mContext = context;
        this.mList = list;
        this.categoryID = categoryID;
    }

    /**
     * Any type other than 0 makes both the count and the binding use the mask list.
     */
    public SingleMakeUpAdapter(Context context, List<SingleMaskBean> list, int categoryID , int type) {
        this.mContext = context;
        this.mList_mask = list;
        this.type = type;
        this.categoryID = categoryID;
        LogUtil.b_Log().d("111111single_categoryID::"+categoryID);
    }

    
    //draws a filled circle of the given color
    private Bitmap creatColor(String colorStr) {
        Paint paint = new Paint();
        // parseColor accepts forms such as #RRGGBB or #AARRGGBB and throws
        // IllegalArgumentException for anything it cannot parse, which would propagate out of
        // binding.
        int color = Color.parseColor(colorStr);
        paint.setColor(color);
        paint.setAntiAlias(true);
        // The result is an 80 by 80 bitmap with the circle centred at (40, 40) and radius 40, so
        // it touches all four edges. ARGB_8888 leaves the corners transparent.
        int radius = 40;
        int sideLength = radius * 2;
        Bitmap bitmap = Bitmap.createBitmap(sideLength, sideLength, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawCircle(radius, radius, radius, paint);
        canvas.save();
        canvas.restore();
        return bitmap;
    }

    
    
    private void setGlide(String url, CircleImageView view) {
        Glide.with(mContext)
                .load(url)
                .placeholder(R.drawable.img_dialog_skin_kongbai_42)
                .diskCacheStrategy(DiskCacheStrategy.DATA)
                .dontAnimate().into(view);
    }

    
    /**
     * Only a holder currently bound at that position is affected. If the item is off screen or not
     * laid out, the lookup returns null and nothing happens.
     */
    public void showLoading(RecyclerView rv, int position) {
        ItemHolder holder = (ItemHolder) rv.findViewHolderForAdapterPosition(position);
        if (holder != null) {
            holder.loading.setVisibility(View.VISIBLE);
        }
    }

    public void dismissLoading(RecyclerView rv, boolean reset, int position) {
        // Reset clears a window around the position rather than one item. For example, position 5
        // with 20 items hides spinners 3 through 8, and position 1 clamps start to 0, giving 0
        // through 4.
        if (reset) {  // dismiss the items around position
            int start = position - 2;
            int end = position + 3;
            if (start < 0) start = 0;
            // end is clamped to the count and the loop is inclusive, so it may look up one past
            // the last position. That lookup returns null and the check skips it.
            if (end > getItemCount()) end = getItemCount();
            for (int i = start; i <= end; i++) {
                ItemHolder holder = (ItemHolder) rv.findViewHolderForAdapterPosition(i);
                if (holder != null) {
                    holder.loading.setVisibility(View.GONE);
                }
            }
        } else {
            ItemHolder holder = (ItemHolder) rv.findViewHolderForAdapterPosition(position);
            if (holder != null) {
                holder.loading.setVisibility(View.GONE);
            }
        }
    }
//----------------------------------------------------
    
    @Override
    public int getItemCount() {
        // Type 0 counts the effect list; any other type counts the mask list.
        if (type == 0) {
            return mList.size();
        } else {
            return mList_mask.size();
        }
    }

    

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // One layout serves both modes; only the image source differs at bind time.
        View itemView = LayoutInflater.from(mContext).inflate(R.layout.item_single_makeup, parent, false);
        return new ItemHolder(itemView);
    }

    
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;

        switch (type) {
            case 0: {
                Single_EffectBean singleEffectBean = mList.get(position);

                // Category IDs in this set use the colour-circle rendering, and any other ID loads
                // the display picture.
                int[] pArray = {6,7,9,12,13};
                boolean isLip = false;
                for(int p:pArray)
                {
                    if(p==categoryID)
                    {
                        isLip = true;
                        break;
                    }
                }
                if (isLip)
                {
                    // The circle bitmap is created anew on every bind of the item.
                    Bitmap bitmap = creatColor(singleEffectBean.getLipRGB());
                    itemHolder.image.setImageBitmap(bitmap);
                } else {
                    String url = singleEffectBean.getDisplayPic();
                    setGlide(url, itemHolder.image);
                }
                break;
            }
            case 1: {
                String url = mList_mask.get(position).getMaskDisplay();
                setGlide(url, itemHolder.image);
                break;
            }
        }
        // The position is stored as the view's ID so the shared click handler can read it back. It
        // reflects the position at the last bind.
        holder.itemView.setId(position);
        holder.itemView.setTag(R.id.loading_single, itemHolder.loading);
        // The adapter itself is the listener for every item, so one instance handles all taps.
        holder.itemView.setOnClickListener(this);
    }

    //-----------------------------------------------------------------

    @Override
    public void onClick(View v) {
        int position = v.getId();
        if (callBack != null) {
            int[] location = new int[2];
            // location[0] is the view's left edge in screen pixels, and only this x value is
            // passed to the callback.
            v.getLocationOnScreen(location);
            callBack.onClick(position , location[0]);
        }
    }
    
    //set callBack
    public void setCallBack(SingleMakeUpCallBack callBack) {
        this.callBack = callBack;
    }

    public void setResetCallBack(SingleResetCallBack callBack) {
        this.resetCallBack = callBack;
    }
    
    
    public interface SingleMakeUpCallBack {
        void onClick(int position , int location);
    }

    public interface SingleResetCallBack {
        void reset();
    }

    /**
     * Holds the thumbnail and the spinner toggled by showLoading and dismissLoading. Both views
     * are looked up once per inflated item.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        CircleImageView image;
        CircleProgressBar loading;

        public ItemHolder(View itemView) {
            super(itemView);
            image = (CircleImageView) itemView.findViewById(R.id.image_item_single_makeup);
            loading = (CircleProgressBar) itemView.findViewById(R.id.loading_item_single_color);
        }
    }
}
