/*
 * Shows the products picked for the post as cards on the edit page. Each card has logo, title,
 * content, product score, and the user's own rating drawn as five icons. Tapping icon k, numbered
 * 1 to 5, calls setProductFraction(position, k) on the PostDataBean singleton and rebinds only
 * that card. The card's rating is then read back from item.score. The delete button depends on the
 * singleton's isStartProduct flag and the item's isDelete flag.
 */
package com.fenranex.post.send.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.post.R;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;

/**
 * 编辑页面 选择产品
 */
public class SelectProductListAdapter extends BaseQuickAdapter<PostDataBean.ProductData, BaseViewHolder> {

    public SelectProductListAdapter() {
        super(R.layout.item_select_product_list);
    }


    @Override
    protected void convert(BaseViewHolder holder, PostDataBean.ProductData item) {

        GlideUtil.load(getContext(),item.logo,
                (ImageView) holder.getView(R.id.post_select_product_logo)
        );

        // Each card has the fixed width dp_226 and wraps its content in height. Margins are set on
        // fresh params on every bind.
        RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(DensityUtil.getDimensPx(getContext(),R.dimen.dp_226),RelativeLayout.LayoutParams.WRAP_CONTENT);
        int bottom;
        int left;
        int right;

        // The first card gets a dp_10 left margin and later cards dp_5. The last card gets a dp_10
        // right margin and others 0. A list of one card gets dp_10 on both sides, since position 0
        // is also size-1.
        if (holder.getLayoutPosition() == 0){
            left = DensityUtil.getDimensPx(getContext(),R.dimen.dp_10);
        } else {
            left = DensityUtil.getDimensPx(getContext(),R.dimen.dp_5);
        }

        // The data size is read at bind time. A card that was last before an item was appended
        // keeps its dp_10 right margin until it is bound again.
        if (holder.getLayoutPosition() == getData().size()-1){
            right = DensityUtil.getDimensPx(getContext(),R.dimen.dp_10);
        } else {
            right = DensityUtil.dpToPx(getContext(),0);
        }

        bottom =DensityUtil.getDimensPx(getContext(),R.dimen.dp_10);
        relativeParams.leftMargin = left;
        relativeParams.rightMargin = right;
        relativeParams.bottomMargin = bottom;
        holder.getView(R.id.item_select_product_list_container).setLayoutParams(relativeParams);
        // The delete button is visible only when isStartProduct is true and the item is not marked
        // isDelete. In every other case it is hidden.
        if(PostDataBean.getInstance().isStartProduct){
            if (item.isDelete) {
                holder.setVisible(R.id.item_select_product_list_delete,false);
            } else {
                holder.setVisible(R.id.item_select_product_list_delete,true);
            }
        }else{
            holder.setVisible(R.id.item_select_product_list_delete,false);
        }


        holder.setText(R.id.post_select_list_title,item.title);
        holder.setText(R.id.post_select_list_name,item.content);

        // A productScore of 0 means no score. It shows "暂无评分" with the comment_not icon, and any
        // other value shows the number with comment_has.
        if (item.productScore == 0){
            holder.setText(R.id.post_select_product_list_praise,"暂无评分");
            holder.setImageResource(R.id.post_select_product_list_icon,R.mipmap.comment_not);
        }else {
            holder.setText(R.id.post_select_product_list_praise,String.valueOf(item.productScore));
            holder.setImageResource(R.id.post_select_product_list_icon,R.mipmap.comment_has);

        }

        // Only even values from 0 to 10 are handled, and score/2 icons are filled from the left.
        // For example, 6 fills icons 0, 1 and 2 and shows "一般般". Any other value matches no case
        // and leaves the label and icons unchanged from the previous bind.
        switch (item.score) {

            case 0: {
                holder.setText(R.id.product_comment_tv, "");
                holder.setImageResource(R.id.item_select_like_type_0,R.mipmap.comment_not);
                holder.setImageResource(R.id.item_select_like_type_1,R.mipmap.comment_not);
                holder.setImageResource(R.id.item_select_like_type_2,R.mipmap.comment_not);
                holder.setImageResource(R.id.item_select_like_type_3,R.mipmap.comment_not);
                holder.setImageResource(R.id.item_select_like_type_4,R.mipmap.comment_not);
                break;
            }
            case 2: {
                holder.setText(R.id.product_comment_tv, "超级烂");
                holder.setImageResource(R.id.item_select_like_type_0,R.mipmap.comment_has);
                holder.setImageResource(R.id.item_select_like_type_1,R.mipmap.comment_not);
                holder.setImageResource(R.id.item_select_like_type_2,R.mipmap.comment_not);
                holder.setImageResource(R.id.item_select_like_type_3,R.mipmap.comment_not);
                holder.setImageResource(R.id.item_select_like_type_4,R.mipmap.comment_not);
                break;
            }
            case 4: {
                holder.setText(R.id.product_comment_tv, "不太喜欢");
                holder.setImageResource(R.id.item_select_like_type_0,R.mipmap.comment_has);
                holder.setImageResource(R.id.item_select_like_type_1,R.mipmap.comment_has);
                holder.setImageResource(R.id.item_select_like_type_2,R.mipmap.comment_not);
                holder.setImageResource(R.id.item_select_like_type_3,R.mipmap.comment_not);
                holder.setImageResource(R.id.item_select_like_type_4,R.mipmap.comment_not);
                break;
            }
            case 6: {
                holder.setText(R.id.product_comment_tv, "一般般");
                holder.setImageResource(R.id.item_select_like_type_0,R.mipmap.comment_has);
                holder.setImageResource(R.id.item_select_like_type_1,R.mipmap.comment_has);
                holder.setImageResource(R.id.item_select_like_type_2,R.mipmap.comment_has);
                holder.setImageResource(R.id.item_select_like_type_3,R.mipmap.comment_not);
                holder.setImageResource(R.id.item_select_like_type_4,R.mipmap.comment_not);
                break;
            }
            case 8: {
                holder.setText(R.id.product_comment_tv, "还不错");
                holder.setImageResource(R.id.item_select_like_type_0,R.mipmap.comment_has);
                holder.setImageResource(R.id.item_select_like_type_1,R.mipmap.comment_has);
                holder.setImageResource(R.id.item_select_like_type_2,R.mipmap.comment_has);
                holder.setImageResource(R.id.item_select_like_type_3,R.mipmap.comment_has);
                holder.setImageResource(R.id.item_select_like_type_4,R.mipmap.comment_not);
                break;
            }
            case 10: {
                holder.setText(R.id.product_comment_tv, "超赞");
                holder.setImageResource(R.id.item_select_like_type_0,R.mipmap.comment_has);
                holder.setImageResource(R.id.item_select_like_type_1,R.mipmap.comment_has);
                holder.setImageResource(R.id.item_select_like_type_2,R.mipmap.comment_has);
                holder.setImageResource(R.id.item_select_like_type_3,R.mipmap.comment_has);
                holder.setImageResource(R.id.item_select_like_type_4,R.mipmap.comment_has);
                break;
            }

        }

        // Icon 0 sends value 1 and each later icon sends one more, up to 5 for icon 4. The
        // position is read at click time, and notifyItemChanged rebinds just this card so the
        // switch above redraws its rating.
        holder.getView(R.id.item_select_like_type_0).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostDataBean.getInstance().setProductFraction(holder.getLayoutPosition(),1);
                notifyItemChanged(holder.getLayoutPosition());
            }
        });

        holder.getView(R.id.item_select_like_type_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostDataBean.getInstance().setProductFraction(holder.getLayoutPosition(),2);
                notifyItemChanged(holder.getLayoutPosition());
            }
        });

        holder.getView(R.id.item_select_like_type_2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostDataBean.getInstance().setProductFraction(holder.getLayoutPosition(),3);
                notifyItemChanged(holder.getLayoutPosition());
            }
        });

        holder.getView(R.id.item_select_like_type_3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostDataBean.getInstance().setProductFraction(holder.getLayoutPosition(),4);
                notifyItemChanged(holder.getLayoutPosition());
            }
        });

        holder.getView(R.id.item_select_like_type_4).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PostDataBean.getInstance().setProductFraction(holder.getLayoutPosition(),5);
                notifyItemChanged(holder.getLayoutPosition());
            }
        });
    }
}
