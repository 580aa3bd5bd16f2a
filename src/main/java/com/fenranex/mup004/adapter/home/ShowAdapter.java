/*
 * Drives an editable or read-only preview list of Show_Bean entries, each shown as an add row,
 * text row, image row or product row according to the bean's type. Rows write edits straight back
 * into the shared mList, and a text row that is emptied is removed from it. Taps on add, edit,
 * delete and cover controls are not handled here: each control carries its adapter position as a
 * view tag, and AddClick or EditClick hand that position to the callback the owner registered.
 * isPreview hides the editing controls on text, image and product rows.
 */
package com.fenranex.mup004.adapter.home;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import android.graphics.drawable.Drawable;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.fenranex.mup004.R;
import com.fenranex.mup004.bean.home.Show_Bean;
import com.fenranex.mup004.customview.DividerRatingBar;
import com.branetro.common.widget.RoundImageView;

import java.util.List;

public class ShowAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    private List<Show_Bean> mList;
    /**
     * Receives the edit, delete and cover taps from image and product rows through EditClick.
     */
    private ImgShowCallBack imgCallBack;
    /**
     * Kept so focus can be moved off a text field before its row is removed.
     */
    private RecyclerView recyclerview;
    /**
     * Armed before each text edit and disarmed when an emptied text row is removed, so one edit
     * removes at most one row.
     */
    private boolean canDel;
    private boolean isPreview;//是否 是预览页

    public interface ImgShowCallBack{
        void editImg(View view,int pos);
    }

    private final int TYPE_ADD = 0;
    private final int TYPE_TEXT = 1;
    private final int TYPE_IMAGE = 2;
    private final int TYPE_PRODUCT = 3;

    /**
     * Last computed view type, shared across calls; getItemViewType returns it unchanged when a
     * bean's type is outside 0 to 3, so such an item takes the type of the previously queried
     * position.
     */
    private int  type;

    /**
     * mList is kept by reference, so the caller sees every text change and removal made here.
     */
    public ShowAdapter(Context context, List<Show_Bean> mList, RecyclerView recyclerview,boolean isPreview){
        this.mContext = context;
        this.mList = mList;
        this.recyclerview = recyclerview;
        canDel=true;
        this.isPreview=isPreview;
    }


    /**
     * Loads uri center-cropped with the loading drawable as placeholder, caching the source data
     * on disk; the target override only defers to the default behavior.
     */
    private void setGlide(String uri, final ImageView head) {
        Glide.with(mContext).load(uri).placeholder(R.drawable.default_loading).diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop().into(new DrawableImageViewTarget(head) {
            @Override
            public void onResourceReady(Drawable drawable, Transition<? super Drawable> transition) {
                super.onResourceReady(drawable, transition);

            }
        });

    }
    public void setAddShowCallBack(AddShowCallBack addShowCallBack){
        this.addShowCallBack = addShowCallBack;
    }

    /**
     * Set through setAddShowCallBack; AddClick calls it with the row position, that row's EditText
     * and the tapped add layout.
     */
    private AddShowCallBack addShowCallBack;
    public interface AddShowCallBack{
        void add(int addposition, EditText view,LinearLayout layout);
    }


    @Override
    public int getItemViewType(int position) {
        // Bean types 0 to 3 map one-to-one onto the TYPE_ constants.
        Show_Bean show_bean = mList.get(position);
        int type = show_bean.getType();
        switch (type){
            case 0:
                this.type = TYPE_ADD;
                break;
            case 1:
                this.type = TYPE_TEXT;
                break;
            case 2:
                this.type = TYPE_IMAGE;
                break;

            case 3:
                this.type = TYPE_PRODUCT;
                break;
        }
        return this.type;
    }

    @Override
    public int getItemCount() {
        return mList != null ? mList.size() : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Data binding inflates each layout, but only the root view is used; the holders find
        // their children by id.
        ViewDataBinding viewDataBinding;
        RecyclerView.ViewHolder mHolder=null;
        switch (viewType) {
            case TYPE_ADD:
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.show_add_item, parent, false);
                mHolder = new AddHolder(viewDataBinding.getRoot());
                break;
            case TYPE_TEXT:
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.show_text_item, parent, false);
                mHolder = new TextHolder(viewDataBinding.getRoot());
                break;
            case TYPE_IMAGE:
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.show_image_item, parent, false);
                mHolder = new ImageHolder(viewDataBinding.getRoot());
                break;

            case TYPE_PRODUCT:
                viewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.show_product_item, parent, false);
                mHolder = new ProductHolder(viewDataBinding.getRoot());
                break;
        }

        return mHolder;
    }

    public void setImgShowCallBack(ImgShowCallBack imgCallBack){
        this.imgCallBack=imgCallBack;
    }
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int type = getItemViewType(position);
        switch (type){
            case TYPE_ADD:
                AddHolder addholder = (AddHolder) holder;
                // Tags are refreshed on every bind because recycled holders move between
                // positions; AddClick reads the EditText and position back from them.
                addholder.layout_add.setTag(R.id.edit_top_show,addholder.edit_add);
                addholder.layout_add.setTag(R.id.position, position);
                addholder.layout_add.setOnClickListener(new AddClick());
                break;

            case TYPE_TEXT:
                TextHolder textHolder = (TextHolder) holder;
                // In preview the add area of a text row is hidden.
                if (isPreview) {
                    textHolder.fragmelayout_add.setVisibility(View.GONE);
                } else {
                    textHolder.fragmelayout_add.setVisibility(View.VISIBLE);
                }

                textHolder.layout_add.setTag(R.id.edit_top_show,textHolder.edit_add);
                textHolder.layout_add.setTag(R.id.position, position);
                textHolder.layout_add.setOnClickListener(new AddClick());
                // The previous watcher is detached before setText, so filling in the stored text
                // neither writes back into the model nor, for an empty string, deletes the row; a
                // new watcher capturing this position is attached afterwards.
                textHolder.edit_text.removeTextChangedListener(textHolder.watcher);
                textHolder.edit_text.setText(mList.get(position).getShow_text());
                textHolder.watcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        canDel=true;
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {


                        // If the list has shrunk so that position is past its end, the text goes
                        // to the item before it, clamped to index 0; for example size 3 and
                        // position 3 write to index 2.
                        if(mList.size()>position){
                            mList.get(position).setShow_text(s.toString());
                        }else{
                            mList.get(Math.max(0,position-1)).setShow_text(s.toString());
                        }

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Runs once when the text becomes empty: canDel blocks a second removal
                        // until the next beforeTextChanged rearms it.
                        if(s.length()==0&&canDel){
                            canDel=false;
                            // Focus moves to the RecyclerView before the row holding the focused
                            // field is removed.
                            recyclerview.requestFocus();
                            mList.remove(position);
                            notifyItemRemoved(position);
                            // Rebinds the rows after the removed one so their listeners capture
                            // shifted positions; removing position 1 from 5 items leaves 4 and
                            // rebinds positions 1 to 3.
                            notifyItemRangeChanged(position, mList.size() - position);
                        }
                    }
                };
                textHolder.edit_text.addTextChangedListener(textHolder.watcher);
                break;

            case TYPE_IMAGE:
                ImageHolder imgHolder = (ImageHolder) holder;

                String urlpath ;
                // A non-empty edited path wins over the original image path.
                if(TextUtils.isEmpty(mList.get(position).getEditPath())){
                    urlpath = mList.get(position).getImage_path();
                }else{
                    urlpath = mList.get(position).getEditPath();
                }

                // setfengmian is hidden on the cover item and shown on the others while editing.
                if(mList.get(position).isCover()){
                    imgHolder.setfengmian.setVisibility(View.GONE);
                }else{
                    imgHolder.setfengmian.setVisibility(View.VISIBLE);
                }

                // Preview shows a separate image view with equal corners and hides every control,
                // including setfengmian, overriding the choice above; editing shows the main image
                // with all controls.
                if (isPreview) {
                    imgHolder.image_preview.setVisibility(View.VISIBLE);
                    imgHolder.image.setVisibility(View.GONE);
                    imgHolder.fragmelayout_add.setVisibility(View.GONE);
                    imgHolder.img_edit.setVisibility(View.GONE);
                    imgHolder.image_preview.setCorners(14,14,14,14);
                    setGlide(urlpath,imgHolder.image_preview);
                    imgHolder.img_delete.setVisibility(View.GONE);
                    imgHolder.deleteIv.setVisibility(View.GONE);
                    imgHolder.setfengmian.setVisibility(View.GONE);
                } else {
                    imgHolder.image_preview.setVisibility(View.GONE);
                    imgHolder.image.setVisibility(View.VISIBLE);
                    imgHolder.fragmelayout_add.setVisibility(View.VISIBLE);
                    imgHolder.img_edit.setVisibility(View.VISIBLE);
                    imgHolder.img_delete.setVisibility(View.VISIBLE);
                    imgHolder.deleteIv.setVisibility(View.VISIBLE);
                    imgHolder.image.setCorners(14,25,14,14);
                    setGlide(urlpath,imgHolder.image);
                }




                // The cover badge appears only while editing and only on the cover item.
                if (!isPreview && mList.get(position).isCover()) {
                    imgHolder.img_cover.setVisibility(View.VISIBLE);
                } else {
                    imgHolder.img_cover.setVisibility(View.GONE);
                }

                // Every view that gets EditClick is tagged with its position first, since
                // EditClick unboxes that tag.
                imgHolder.setfengmian.setTag(R.id.position,position);

                imgHolder.deleteIv.setTag(R.id.position,position);
                imgHolder.deleteIv.setOnClickListener(new EditClick());

                imgHolder.setfengmian.setOnClickListener(new EditClick());
                imgHolder.img_edit.setTag(R.id.position,position);
                imgHolder.img_edit.setOnClickListener(new EditClick());

                imgHolder.img_cover.setTag(R.id.position,position);
                imgHolder.img_cover.setOnClickListener(new EditClick());

                imgHolder.layout_add.setTag(R.id.edit_top_show,imgHolder.edit_add);
                imgHolder.layout_add.setTag(R.id.position, position);
                imgHolder.layout_add.setOnClickListener(new AddClick());
                break;

            case TYPE_PRODUCT:
                ProductHolder productHolder = (ProductHolder) holder;

                if (isPreview) {
                    productHolder.fragmelayout_add.setVisibility(View.GONE);
                    productHolder.img_edit.setVisibility(View.GONE);
                    productHolder.delete.setVisibility(View.GONE);
                    productHolder.deletePro.setVisibility(View.GONE);
                } else {
                    productHolder.fragmelayout_add.setVisibility(View.VISIBLE);
                    productHolder.img_edit.setVisibility(View.VISIBLE);
                    productHolder.delete.setVisibility(View.VISIBLE);
                    productHolder.deletePro.setVisibility(View.VISIBLE);
                }

                // Fills the product image, the pName and product name labels from the bean at this
                // position.
                setGlide(mList.get(position).getImg(),productHolder.image);
                productHolder.pinpaiName.setText(mList.get(position).getpName());
                productHolder.productName.setText(mList.get(position).getProductCName());
                String likeCount =mList.get(position).getLikeCount();
                String unLikeCount =mList.get(position).getUnLikeCount();


                // Equal counts show 50 on both labels and progress 50; a single side at "0" pins
                // progress to 100 or 0. getLikeCount must not return null, since equals is called
                // on it.
                if(likeCount.equals(unLikeCount)){
                    productHolder.likeCount.setText("50");
                    productHolder.unlikeCount.setText("50");
                    productHolder.progesss.setProgress(50);
                }else if(unLikeCount.equals("0")&&!likeCount.equals("0")){
                    productHolder.likeCount.setText(""+likeCount);
                    productHolder.unlikeCount.setText(""+unLikeCount);
                    productHolder.progesss.setProgress(100);
                }else if(likeCount.equals("0")&&!unLikeCount.equals("0")){
                    productHolder.likeCount.setText(""+likeCount);
                    productHolder.unlikeCount.setText(""+unLikeCount);
                    productHolder.progesss.setProgress(0);
                }else{
                    productHolder.likeCount.setText(""+likeCount);
                    productHolder.unlikeCount.setText(""+unLikeCount);
                    int cocunt= Integer.parseInt(likeCount)+Integer.parseInt(unLikeCount);
                    // avoid dividing by zero when fewer than ten votes exist
                    int count=Integer.parseInt(likeCount)/Math.max(1,cocunt/10);
                    productHolder.progesss.setProgress(count+1);
                }



                productHolder.layout_add.setTag(R.id.edit_top_show,productHolder.edit_add);
                productHolder.layout_add.setTag(R.id.position, position);
                productHolder.layout_add.setOnClickListener(new AddClick());

                productHolder.img_edit.setTag(R.id.position, position);
                productHolder.img_edit.setOnClickListener(new EditClick());

                productHolder.deletePro.setTag(R.id.position, position);
                productHolder.deletePro.setOnClickListener(new EditClick());

                if (!isPreview) {
                    productHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                        }
                    });
                }

                break;
        }
    }
    /**
     * Passes the tapped view and its position tag to imgCallBack; the callback gets the view
     * itself, so it tells delete, edit and cover taps apart by that view. Nothing happens if no
     * callback is set.
     */
    private class EditClick implements View.OnClickListener{
        @Override
        public void onClick(View v) {

            if(imgCallBack!=null)
                imgCallBack.editImg(v,(int)v.getTag(R.id.position));

        }
    }


    /**
     * Hides the tapped add layout, then, if a callback is set, hands over the row position, the
     * EditText tagged on that layout and the layout itself, which must be a LinearLayout for the
     * cast.
     */
    private class AddClick implements View.OnClickListener{
        @Override
        public void onClick(View v) {
            EditText editText = (EditText)v.getTag(R.id.edit_top_show);
            v.setVisibility(View.GONE);
            if(addShowCallBack!=null)
                addShowCallBack.add((int)v.getTag(R.id.position),editText,(LinearLayout)v);
        }
    }

    /**
     * Holds the add layout and its input field for type 0 rows.
     */
    private class AddHolder extends RecyclerView.ViewHolder {
        private final LinearLayout layout_add;
        private final EditText edit_add;
        public AddHolder(View view) {
            super(view);
            layout_add = (LinearLayout) view.findViewById(R.id.layout_add_show_item);
            edit_add = (EditText) view.findViewById(R.id.edit_add_show_item);
        }
    }

    /**
     * watcher remembers the listener attached on the last bind, so the next bind can detach it
     * before reusing edit_text.
     */
    private class TextHolder extends RecyclerView.ViewHolder {
        private final EditText edit_text;
        private final LinearLayout layout_add;
        private final FrameLayout fragmelayout_add;

        private final EditText edit_add;
        private TextWatcher watcher;
        public TextHolder(View view) {
            super(view);
            edit_text = (EditText) view.findViewById(R.id.edit_text_show_item);
            layout_add = (LinearLayout) view.findViewById(R.id.layout_add_text_show_item);
            fragmelayout_add = (FrameLayout) view.findViewById(R.id.fragmelayout_add_text_show_item);
            // Every holder looks up edit_add under the same id, edit_add_show_item.
            edit_add = (EditText) view.findViewById(R.id.edit_add_show_item);
        }
    }

    /**
     * image and image_preview alternate by mode, and only one of them is visible after a bind.
     */
    private class ImageHolder extends RecyclerView.ViewHolder {
        RoundImageView image;
        RoundImageView image_preview;
        private final ImageView img_cover;
        private final LinearLayout layout_add;
        private final FrameLayout fragmelayout_add;
        private final EditText edit_add;
        private final ImageView img_edit;
        private final TextView shadow;
        ImageView img_delete;
        private final View deleteIv;
        private final ImageView setfengmian;



        public ImageHolder(View view) {
            super(view);
            image = (RoundImageView) view.findViewById(R.id.image_show_item);
            image_preview = (RoundImageView) view.findViewById(R.id.image_preview_show_item);
            img_cover = (ImageView) view.findViewById(R.id.cover_image_show_item);
            layout_add = (LinearLayout) view.findViewById(R.id.layout_add_image_show_item);
            fragmelayout_add = (FrameLayout) view.findViewById(R.id.fragmelayout_add_image_show_item);
            edit_add = (EditText) view.findViewById(R.id.edit_add_show_item);
            img_edit = (ImageView) view.findViewById(R.id.img_edit_image_show_item);
            shadow = (TextView) view.findViewById(R.id.shadow_image_show_item);
            img_delete = (ImageView) view.findViewById(R.id.img_delete_image);
            deleteIv=view.findViewById(R.id.img_delete_imageV);
            setfengmian = (ImageView) view.findViewById(R.id.img_setting_fengmian);

        }
    }



    /**
     * delete and deletePro are both toggled by preview mode, but only deletePro gets an EditClick
     * listener.
     */
    private class ProductHolder extends RecyclerView.ViewHolder {
        private final FrameLayout fragmelayout_add;
        private final LinearLayout layout_add;
        private final EditText edit_add;
        private final ImageView img_edit;
        private final ImageView delete;
        View deletePro;
        private final ImageView image;
        private final TextView productName;
        private final TextView pinpaiName;
        private final TextView likeCount;
        private final TextView unlikeCount;
        ProgressBar progesss;

        public ProductHolder(View view) {
            super(view);
            fragmelayout_add = (FrameLayout) view.findViewById(R.id.fragmelayout_add_product_show_item);
            layout_add = (LinearLayout) view.findViewById(R.id.layout_add_product_show_item);
            edit_add = (EditText) view.findViewById(R.id.edit_add_show_item);
            img_edit = (ImageView) view.findViewById(R.id.img_edit_product_show_item);
            delete = (ImageView) view.findViewById(R.id.product_delete);
            deletePro=view.findViewById(R.id.product_deleteV);
            image = (ImageView) view.findViewById(R.id.image_product);
            productName = (TextView) view.findViewById(R.id.productName);
            pinpaiName = (TextView) view.findViewById(R.id.pinpaiName);
            likeCount = (TextView) view.findViewById(R.id.likeCount);
            unlikeCount = (TextView) view.findViewById(R.id.unlikeCount);
            progesss = (ProgressBar) view.findViewById(R.id.progesss);
        }
    }

    /**
     * Turns a rating into a selected count for the rating bar: rank is doubled and rounded, then
     * halved and rounded again; for example 3.4 gives 6.8, then 7, then 4 selected. A zero integer
     * half, as for 0.2, forces 1, and one above 5 forces 5.
     */
    private void setRank(float rank, DividerRatingBar divid) {
        float order = rank*2;
        int givenFive = Math.round(order)/2;//换几个5分
        int indivudual = Math.round(Math.round(order)/2.0F);//换算个位的
        if(givenFive==0){
            indivudual = 1;
        }else if(givenFive>5){
            indivudual = 5;
        }
        divid.setCountSelected(indivudual);//个位的排名
    }
}
