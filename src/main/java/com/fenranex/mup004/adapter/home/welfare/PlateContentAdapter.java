/*
 * Shows a list of ConfirmBean entries as editable rows and writes the user's edits back into those
 * same beans. setNewData replaces the rows and redraws. onBindViewHolder fills each row's title,
 * type icon, two text fields and first image. The holder's text watchers copy typed text into the
 * bean at the row's adapter position, and the delete icon clears the bean's image list and rebinds
 * the row. A per-holder binding flag keeps the watchers quiet while the adapter sets text itself,
 * and getList hands the edited beans back.
 */
package com.fenranex.mup004.adapter.home.welfare;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenranex.mup004.R;
import com.fenranex.mup004.application.MyApplication;
import com.fenranex.mup004.bean.welfare.ConfirmBean;
import com.fenranex.mup004.util.GlideUtil;
import com.fenranex.mup004.util.NewLogUtils;
import com.branetro.common.util.ToastUtil;
import com.branetro.common.widget.CircleImageView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.ArrayList;
import java.util.List;

public class PlateContentAdapter extends RecyclerView.Adapter<PlateContentAdapter.PlateContentViewHolder> {
    private LayoutInflater layoutInflater;
    private Context mContext;
    private String urlTxt = "";
    private String descri = "";

    private List<String> list = new ArrayList<>();

    private final String TAG = "PlateContentAdapter";
    private final int TYPE_HEAD = 0;
    private final int TYPE_CONTENT = 1;

    /**
     * These are the rows the adapter shows; the beans in this list are changed in place by the
     * text watchers and by the delete click.
     */
    private List<ConfirmBean> confirmBeanList =new ArrayList<>();

    public PlateContentAdapter(Context context) {

        mContext = context;
        layoutInflater = LayoutInflater.from(context);

    }



    /**
     * Copies the references from confirmBeans into the adapter's own list. Later adds or removes
     * on the caller's list don't change the rows, but edits still land on the shared bean objects.
     * confirmBeans must not be null, since its size is logged first.
     */
    public void  setNewData(List<ConfirmBean> confirmBeans){
        NewLogUtils.getNewLogUtils().e(TAG,"+++++++++   "+confirmBeans.size());
        confirmBeanList.clear();
        confirmBeanList.addAll(confirmBeans);
        notifyDataSetChanged();



    }


    @NonNull
    @Override
    public PlateContentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = layoutInflater.inflate(R.layout.remark_content_item, parent, false);
        PlateContentViewHolder holder = new PlateContentViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull PlateContentViewHolder holder, int position) {

        if(confirmBeanList.size()!=0){
            holder.tvRemarkTitle.setText(confirmBeanList.get(position).getTitle());
            setCirimage(holder.crRemarkContent, confirmBeanList.get(position).getType());
            // The flag is set around the two setText calls so the watchers added in the holder
            // constructor return early. Without it, filling a row would fire afterTextChanged and
            // write the text back into the bean at getAdapterPosition().
            holder.binding = true;
            holder.edRemark.setText(confirmBeanList.get(position).getUrl());
            holder.tvContentItem.setText(confirmBeanList.get(position).getDescription());
            holder.binding = false;



            // With no image paths the row shows the add-picture placeholder. Otherwise only the
            // first path is loaded; for example, a bean with three paths shows just index 0.
            if(confirmBeanList.get(position).getImgPath()==null||confirmBeanList.get(position).getImgPath().size()==0){

                holder.rivProductImage111.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.moudle_product_store_remark_add_pic));
                NewLogUtils.getNewLogUtils().e(TAG,"图片数量为0");
            }else {

                GlideUtil.loadPicSorc1(confirmBeanList.get(position).getImgPath().get(0),holder.rivProductImage111,mContext);
                NewLogUtils.getNewLogUtils().e(TAG,"图片地址："+confirmBeanList.get(position).getImgPath().get(0));

            }


        }



    }




    /**
     * Maps the bean's type string to an icon: "1" to "4" each pick a drawable, and any other
     * string leaves the image unchanged.
     */
    private void setCirimage(CircleImageView imageView, String type) {
        switch (type) {
            case "1":
                imageView.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.remarkbe));
                break;
            case "2":
                imageView.setImageDrawable(mContext.getResources().getDrawable(R.mipmap.remarkhong));
                break;
            case "3":
                imageView.setImageDrawable(mContext.getDrawable(R.mipmap.remarkwei));
                break;
            case "4":
                imageView.setImageDrawable(mContext.getDrawable(R.mipmap.remarkdoe));
                break;

        }
    }

    @Override
    public int getItemCount() {

        return confirmBeanList ==null ? 0 : confirmBeanList.size();
    }


    /**
     * Returns the live internal list rather than a copy, so the caller sees the edits made in the
     * rows. An empty list is reported as null.
     */
    public List<ConfirmBean> getList() {
        if(confirmBeanList!=null&&confirmBeanList.size()!=0){
            return confirmBeanList;
        }else {
            return  null;
        }
    }

    /**
     * As a non-static inner class, the holder's watchers and click handler read and change the
     * adapter's confirmBeanList directly.
     */
    class PlateContentViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_remark_title)
        TextView tvRemarkTitle;
        @Bind(R.id.cr_remark_content)
        CircleImageView crRemarkContent;
        @Bind(R.id.riv_product_image111)
        RoundedImageView rivProductImage111;
        @Bind(R.id.iv_pic_del)
        ImageView ivPicDel;
        @Bind(R.id.ed_remark)
        EditText edRemark;
        @Bind(R.id.tv_count_remark)
        TextView tvCountRemark;

        @Bind(R.id.tv_content_item)
        EditText tvContentItem;

        /**
         * True only while onBindViewHolder is setting text; each watcher checks it first.
         */
        boolean binding;

        public PlateContentViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Edits to edRemark are stored as the bean's url; edits to tvContentItem below are
            // stored as its description.
            edRemark.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (binding) {
                        return;
                    }
                    // The row's current adapter position picks which bean gets the text, so the
                    // write goes to the bean this holder is showing now.
                    confirmBeanList.get(getAdapterPosition()).setUrl(editable.toString());
                    NewLogUtils.getNewLogUtils().e(TAG,"///"+editable.toString());


                }

            });
            tvContentItem.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    if (binding) {
                        return;
                    }
                    confirmBeanList.get(getAdapterPosition()).setDescription(editable.toString());
                    NewLogUtils.getNewLogUtils().e(TAG,"//////"+editable.toString());


                }

            });

        }




        @OnClick({R.id.riv_product_image111, R.id.iv_pic_del})
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_pic_del:

                    // Deleting resets the application-wide image count to 0 and empties this
                    // bean's image path list in place. It then rebinds the row, which takes the
                    // empty-list branch of onBindViewHolder and shows the add-picture placeholder.
                    MyApplication.getInstance().setImageSize(0);
                    if (confirmBeanList.get(getAdapterPosition()).getImgPath() != null) {
                        confirmBeanList.get(getAdapterPosition()).getImgPath().clear();
                    }
                    PlateContentAdapter.this.notifyItemChanged(getAdapterPosition());



                    break;
                case R.id.riv_product_image111:
                    // Tapping the product image only shows a warning toast.
                    ToastUtil.toastWarning("程序错误");
                    break;


            }
        }
    }


}
