/*
 * Lists the products under a category, each with a rounded image, brand name, product name, score
 * and comment count. A tap turns the product's brand into a relate tag of type "4" in the
 * PostDataBean singleton. It then stores the JSON of the singleton's whole relate tag list back
 * into it and hands the product to setProduct. The edit post screen opens only when setProduct
 * returns true.
 */
package com.fenranex.post.send.adapter;

import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.google.gson.Gson;
import com.fenranex.post.R;
import com.branetro.common.bean.RelateMainTagBean;
import com.branetro.common.bean.post.ProductChildContentsListBean;
import com.branetro.common.entity.post.PostDataBean;
import com.branetro.common.util.ActUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 品类下产品
 */
public class ProductChildContentsListAdapter extends BaseQuickAdapter<ProductChildContentsListBean, BaseViewHolder> implements LoadMoreModule {

    public ProductChildContentsListAdapter() {
        super(R.layout.item_child_contents_list);
    }


    @Override
    protected void convert(BaseViewHolder holder, ProductChildContentsListBean item) {

        GlideUtil.loadRoundCorner(getContext(),
                item.Img,
                (RoundImageView) holder.getView(R.id.post_product_logo),
                10);


        // The brand's CName is preferred and EName is used when CName is empty. A null brand gives
        // an empty title.
        holder.setText(R.id.post_list_title,
                item.brand == null ? "" : (!TextUtils.isEmpty(item.brand.CName)?item.brand.CName:item.brand.EName));

        holder.setText(R.id.post_list_name, item.ProductCName);


        // A score of 0 counts as no score. It shows "暂无评分" here and the comment_not icon below.
        holder.setText(R.id.post_product_list_praise,
                item.score == 0?"暂无评分":item.score+"");

        // A count of 0 leaves the text empty. Otherwise 12 becomes "(12人点评)".
        holder.setText(R.id.post_product_list_comment,item.commentCount == 0?"":"(" + item.commentCount + "人点评)");

        if (item.score == 0){
            holder.setImageResource(R.id.post_product_list_icon,R.mipmap.comment_not);
        } else {
            holder.setImageResource(R.id.post_product_list_icon,R.mipmap.comment_has);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<RelateMainTagBean> mainTagBeanList = new ArrayList<>();
                RelateMainTagBean relateMainTagBean = new RelateMainTagBean();
                relateMainTagBean.setType("4");
                // Name and ID are copied only when isInputCorrect returns false, meaning the value
                // is not null, empty or the text "null". If not, the tag keeps its defaults.
                if (item!=null && item.brand!=null && !isInputCorrect(item.brand.CName)){
                    relateMainTagBean.setName(item.brand.CName);
                }
                if (item!=null && item.brand!=null && !isInputCorrect(item.brand.BrandID)){
                    relateMainTagBean.setRelatedID(item.brand.BrandID);
                }
                mainTagBeanList.add(relateMainTagBean);

                PostDataBean.getInstance().addRelateMainTag(relateMainTagBean);
                // The tag is added before this line, so the JSON covers every relate tag the
                // singleton holds, including this one.
                String json=new Gson().toJson(PostDataBean.getInstance().getRelateMainList());
                Log.d("info", "dev_jsonString2===============" + json);
                PostDataBean.getInstance().setRelateTagJson(json);

                if (PostDataBean.getInstance().setProduct(
                        item.ID,
                        item.Img,
                        item.getContent(),
                        item.ProductCName,
                        item.ProductNO,
                        item.score,
                        0)){
                    ActUtil.startEditPostActivity();
                }
            }
        });
    }
    /**
     * Returns true when the value counts as missing: null, empty, or the literal text "null". The
     * click handler negates it before copying brand fields.
     */
    public static boolean isInputCorrect(String val) {
        if (val == null || val.equals("") || val.equals("null")) {
            return true;
        } else {
            return false;
        }
    }
}
