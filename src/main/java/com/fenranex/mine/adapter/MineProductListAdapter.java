/*
 * Binds a paged product list. Each row shows a rounded image, the brand, a name shortened past
 * seven characters, an average rating or a no-rating fallback, and a review count. The context
 * passed to the constructor serves dimension lookups, while the image loader uses the adapter's
 * own context. Two private helpers translate category codes. One maps source ids onto codes 1 to
 * 8, with 99 for anything else. The other maps those same codes 1 to 8 to category labels.
 */
package com.fenranex.mine.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fenranex.mine.R;
import com.branetro.common.bean.MineProductBean;
import com.branetro.common.util.DensityUtil;
import com.branetro.common.util.GlideUtil;
import com.branetro.common.widget.RoundImageView;

public class MineProductListAdapter extends BaseQuickAdapter<MineProductBean.DataBean, BaseViewHolder> implements LoadMoreModule {
    Context mContext;
    public MineProductListAdapter(Context context) {
        super(R.layout.item_product_list);
        this.mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder holder, MineProductBean.DataBean item) {
        DensityUtil.dpToPx(mContext, DensityUtil.getDimensDp(mContext, com.fenranex.post.R.dimen.dp_7));

        GlideUtil.loadRoundCorner(getContext(), item.bigimgs, (RoundImageView) holder.getView(R.id.mine_product_logo), 7);

        holder.setText(R.id.product_list_title, item.brandname + "");

        // productcname must be non-null here. Names longer than seven characters keep their first
        // six plus "...", so an eight-character name shows six characters and the ellipsis, while
        // a seven-character name is shown whole.
        if (item.productcname.length() > 7) {
            //超过则截取
            String name = item.productcname.substring(0, 6);
            holder.setText(R.id.product_list_name, name + "...");
        } else {
            //没超过展示完整字符
            holder.setText(R.id.product_list_name, item.productcname + "");
        }

        // A null or empty average counts as no rating and switches both the text and the star
        // icon. This way a recycled row never keeps a previous product's score.
        if (!TextUtils.isEmpty(item.getAverage())) {
            holder.setText(R.id.product_list_praise, item.getAverage());
            holder.setImageResource(R.id.start_item_product_list, R.mipmap.mine_start_inco0);
        } else {
            holder.setText(R.id.product_list_praise, "暂无评分");
            holder.setImageResource(R.id.start_item_product_list, R.mipmap.mine_start_inco1);
        }
        // The count is wrapped in parentheses with the reviewer suffix, e.g. 12 becomes "(12人点评)".
        holder.setText(R.id.product_list_comment, "(" + item.getEvaluteCount() + "人点评)");
        if (item.trymakeup) {
            holder.getView(R.id.product_colortest).setVisibility(View.GONE);
        } else {
            holder.getView(R.id.product_colortest).setVisibility(View.GONE);
        }
        holder.getView(R.id.product_container).setOnClickListener(v -> {
        });
    }

    private int changeId(int id) {
        // Ids that match no case stay at 99. Several source ids can share one code, as 7, 8 and 9
        // all do.
        int ids = 99;
        switch (id) {
            case 7:
            case 8:
            case 9:
                //口红
                ids = 1;
                break;
            case 10:
                //眉毛
                ids = 3;
                break;
            case 12:
                //睫毛
                ids = 5;
                break;
            case 13:
                //眼线
                ids = 6;
                break;
            case 14:
                //眼影
                ids = 4;
                break;
            case 26:
                //发色
                ids = 7;
                break;
            case 25:
                //美瞳
                ids = 8;
                break;
            case 4:
                //腮红
                ids = 2;
                break;
        }
        return ids;
    }

    private String onGetClassName(int categoryId) {
        // Codes 1 to 8 are exactly the values changeId produces apart from 99. Any other code, 99
        // included, returns null.
        String value = null;
        switch (categoryId) {
            case 1:
                value = "口红";
                break;
            case 2:
                value = "腮红";
                break;
            case 3:
                value = "眉毛";
                break;
            case 4:
                value = "眼影";
                break;
            case 5:
                value = "睫毛";
                break;
            case 6:
                value = "眼线";
                break;
            case 7:
                value = "发色";
                break;
            case 8:
                value = "美瞳";
                break;

        }
        return value;
    }
}
