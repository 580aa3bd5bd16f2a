/*
 * Binds home follow-feed entries into three row layouts, chosen by each item's view type. Type 1
 * rows go to FollowListHolder along with their adapter position. Types 2 and 3 are bound inline,
 * and in both a data type of 17 shows an empty placeholder instead of content. Type 2 rows show a
 * recommended user's logo, name, description and follow icon, while type 3 rows hand the item to
 * FollowNotInfoPanel1. The adapter also takes part in the library's load-more support.
 */
package com.example.home.follow.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.example.home.R;
import com.example.home.follow.view.FollowNotInfoPanel1;
import com.example.home.hot.bean.HomeRecommendData;
import com.branetro.common.util.GlideUtil;

public class FollowListAdapter extends BaseMultiItemQuickAdapter<HomeRecommendData, FollowListHolder> implements LoadMoreModule {
    /**
     * The font is loaded once from the app assets in the constructor and reused for every
     * empty-text label, so binding does not reopen the font file.
     */
    private final Typeface typeFace;

    public FollowListAdapter(Context context) {
        typeFace = Typeface.createFromAsset(context.getAssets(), "fonts/SourceHanSansTC-Medium.otf");
        // Item view types 1, 2 and 3 map to these layouts and to the matching case in convert.
        addItemType(1, R.layout.item_follow_list);
        addItemType(2, R.layout.follow_list_item_1);
        addItemType(3, R.layout.follow_list_item_2);
    }

    @Override
    protected void convert(FollowListHolder holder, HomeRecommendData data) {
        // Each row's root view carries its data item as a tag, so click handlers can read the item
        // back from the view.
        holder.itemView.setTag(data);
        switch (holder.getItemViewType()) {
            case 1: {
                holder.setData(data, holder.getAdapterPosition());
            }
            break;
            case 2: {
                LinearLayout layout = holder.getView(R.id.empty_follow_list_item_1);
                TextView emptyText = holder.getView(R.id.view_follow_refresh_empty_text);
                emptyText.setTypeface(typeFace);
                RelativeLayout mUInfo = holder.getView(R.id.user_follow_list_item_1);
                // Type 17 marks an empty placeholder: only the empty layout is visible and the
                // user block is hidden. Any other type hides the placeholder again, which matters
                // when rows are recycled.
                if (data.getType() == 17) {
                    layout.setVisibility(View.VISIBLE);
                    mUInfo.setVisibility(View.GONE);
                } else {
                    layout.setVisibility(View.GONE);
                    mUInfo.setVisibility(View.VISIBLE);
                    ImageView uIcon = holder.getView(R.id.item_follow_not_info_logo);
                    GlideUtil.loadRoundAvatar(getContext(), data.getRecommendLogo(), uIcon);
                    holder.setText(R.id.item_follow_not_info_name, data.getRecommendName());
                    holder.setText(R.id.item_follow_not_info_list_post_num, data.getRecommendDesc());
                    ImageView followImg = holder.getView(R.id.item_follow_not_info_follow);
                    // The follow icon is set from IsFollow on every bind, so a recycled row does
                    // not keep an earlier item's icon.
                    if (data.IsFollow) {
                        followImg.setImageResource(R.mipmap.icon_follow_not_v4);
                    } else {
                        followImg.setImageResource(R.mipmap.icon_follow_has_v4);
                    }
                }
            }
            break;
            case 3:
                LinearLayout layout = holder.getView(R.id.empty_follow_list_item_2);
                FollowNotInfoPanel1 mNotInfoPanel = holder.getView(R.id.post_follow_list_item_2);
                // The same placeholder rule as type 2 applies here; otherwise the content goes to
                // the panel together with the constant 1.
                if (data.getType() == 17) {
                    layout.setVisibility(View.VISIBLE);
                    mNotInfoPanel.setVisibility(View.GONE);
                } else {
                    layout.setVisibility(View.GONE);
                    mNotInfoPanel.setVisibility(View.VISIBLE);
                    mNotInfoPanel.setData(data, 1);
                }
                break;
        }
    }
}
