/*
 * Binds one suggestion row, which holds two panels and shows only one of them. The user panel has
 * an avatar, name, info text and probation badge; the keyword panel's text highlights the current
 * search key. setSearchKey only stores the key that convert reads, so a new key shows only in rows
 * bound after it is set.
 */
package com.example.home.search.list;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.home.R;
import com.example.home.search.bean.SearchLinkageListBean;
import com.branetro.common.util.GlideUtil;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 用户联想列表、关键词联想词列表
 */

public class SearchLinkageListAdapter extends BaseQuickAdapter<SearchLinkageListBean, BaseViewHolder> implements LoadMoreModule {
    /**
     * Key to highlight. Null or empty means keyword rows show plain text.
     */
    private String mSearchKey;

    public SearchLinkageListAdapter() {
        super(R.layout.search_linkage_list_item);
    }

    public void setSearchKey(String searchKey) {
        mSearchKey = searchKey;
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchLinkageListBean bean) {
        View item1 = helper.getView(R.id.item1_search_linkage_list_item);
        View item2 = helper.getView(R.id.item2_search_linkage_list_item);
        // User rows show item2 and hide item1, and keyword rows do the reverse, because a recycled
        // holder may arrive with either panel visible.
        if (bean.isShowUserItemPanel()) {
            item2.setVisibility(View.VISIBLE);
            item1.setVisibility(View.GONE);
            // The badge is set in both branches, so a recycled row does not keep a badge from an
            // earlier user.
            if (bean.getIsProbation() == 1) {
                helper.setVisible(R.id.item_probation_image, true);
            } else {
                helper.setVisible(R.id.item_probation_image, false);
            }
            ImageView logo = helper.getView(R.id.logo_search_user_list_item);
            GlideUtil.loadRoundAvatar(getContext(), bean.getLogo(), logo);
            helper.setText(R.id.name_search_user_list_item, bean.getName());
            helper.setText(R.id.info_search_user_list_item, bean.getPostAndFansNum());
            // The follow button in the user panel is always hidden in suggestion rows.
            helper.setVisible(R.id.follow_search_user_list_item, false);
        } else {
            item1.setVisibility(View.VISIBLE);
            item2.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(mSearchKey)) {
                // With a search key present, the matches in the title are highlighted.
                SpannableString spanContext = new SpannableString(bean.keyword);
                // 关键词按字面匹配高亮
                Pattern pattern = Pattern.compile(Pattern.quote(mSearchKey));
                // find() walks non-overlapping, case-sensitive matches from left to right. For the
                // keyword "phone case phone" and the key "phone", spans cover 0 to 5 and 11 to 16.
                // A key like "a.b" matches only that literal text.
                Matcher matcher = pattern.matcher(spanContext);
                while (matcher.find()) {
                    int lineStart = matcher.start();
                    int lineEnd = matcher.end();
                    //如果还要设置可以单独设置
                    spanContext.setSpan(new ForegroundColorSpan(Color.parseColor("#ffffff")),
                            lineStart,
                            lineEnd,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }
                helper.setText(R.id.title_search_list_linkage_item, spanContext);
            } else {
                helper.setText(R.id.title_search_list_linkage_item, bean.keyword);
            }
        }
    }
}
