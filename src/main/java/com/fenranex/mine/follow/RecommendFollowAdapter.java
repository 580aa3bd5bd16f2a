/*
 * Shows RecommendFollowItem rows in a RecyclerView and passes profile, follow and article taps to
 * a Listener. The adapter shows whatever list was last given to submit and holds no state beyond
 * it. Holder.bind fills the name, counts, follow icon and avatar. It also binds up to three
 * article slots. The static destination helpers build route plus argument pairs that match the
 * routes RecommendAdapter opens directly.
 */
package com.fenranex.mine.follow;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.fenranex.mine.R;
import com.branetro.common.util.GlideUtil;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * RecyclerView adapter backed by a recommended-users list.
 */
public final class RecommendFollowAdapter extends RecyclerView.Adapter<RecommendFollowAdapter.Holder> {
    public interface Listener {
        void onProfile(RecommendFollowItem item);
        /**
         * The position is the adapter position at bind time; RecommendFollowViewModel.changeFollow
         * checks it against the item and falls back to a search by uid.
         */
        void onFollow(RecommendFollowItem item, int position);
        void onArticle(RecommendFollowItem.Article article);
    }

    private final Listener listener;
    /**
     * Starts as an empty list, so getItemCount is 0 before the first submit.
     */
    private List<RecommendFollowItem> rows = Collections.emptyList();

    public RecommendFollowAdapter(Listener listener) { this.listener = listener; }

    /**
     * Stores the given list itself and redraws every row; a null list shows as empty.
     */
    public void submit(List<RecommendFollowItem> items) {
        rows = items == null ? Collections.emptyList() : items;
        notifyDataSetChanged();
    }

    @NonNull @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mine_follow_item_recommend_user, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        holder.bind(rows.get(position), position, listener);
    }

    @Override public int getItemCount() { return rows.size(); }

    /**
     * The UID goes in as-is; unlike RecommendAdapter.startMine, an empty UID is not filtered out
     * here.
     */
    public static FollowDestination destinationForProfile(String uid) {
        return new FollowDestination("/mine/details", Collections.singletonMap("UID", uid));
    }

    /**
     * Callers decide whether the article is a video; the article's own type field is not read
     * here.
     */
    public static FollowDestination destinationForArticle(RecommendFollowItem.Article article, boolean video) {
        if (video) {
            return new FollowDestination("/post/VideoViewActivity",
                    mapOf("creatorID", String.valueOf(article.creatorId), "id", article.keyNo));
        }
        return new FollowDestination("/post/PostInfoActivity",
                Collections.<String, Object>singletonMap("ROUTER_INFO_ID", article.keyNo));
    }

    /**
     * LinkedHashMap keeps the two arguments in the order given.
     */
    private static Map<String, Object> mapOf(String key1, Object value1, String key2, Object value2) {
        LinkedHashMap<String, Object> values = new LinkedHashMap<>();
        values.put(key1, value1);
        values.put(key2, value2);
        return values;
    }

    static final class Holder extends RecyclerView.ViewHolder {
        private final ImageView avatar;
        private final ImageView follow;
        private final TextView name;
        private final TextView desc;
        private final TextView a1;
        private final TextView a2;
        private final TextView a3;

        Holder(@NonNull View view) {
            super(view);
            avatar = view.findViewById(R.id.mine_follow_recommend_avatar);
            name = view.findViewById(R.id.mine_follow_recommend_name);
            desc = view.findViewById(R.id.mine_follow_recommend_description);
            follow = view.findViewById(R.id.mine_follow_recommend_action);
            a1 = view.findViewById(R.id.mine_follow_recommend_article_one);
            a2 = view.findViewById(R.id.mine_follow_recommend_article_two);
            a3 = view.findViewById(R.id.mine_follow_recommend_article_three);
        }

        void bind(RecommendFollowItem item, int position, Listener listener) {
            name.setText(item.nickName == null ? "" : item.nickName);
            // Shows the post count and follow count, for example "帖子 12 · 关注 3".
            desc.setText("帖子 " + item.postCount + " · 关注 " + item.followCount);
            follow.setImageResource(item.followed ? R.mipmap.icon_home_yes_follow : R.mipmap.icon_home_no_follow);
            // A null or empty avatar URL uses the bundled placeholder instead of a Glide load.
            if (item.avatar == null || item.avatar.length() == 0) avatar.setImageResource(R.drawable.avater);
            else GlideUtil.loadRoundAvatar(itemView.getContext(), item.avatar, avatar);
            // Listeners are set again on every bind, so a recycled holder never keeps the previous
            // row's item.
            itemView.setOnClickListener(v -> listener.onProfile(item));
            follow.setOnClickListener(v -> listener.onFollow(item, position));
            bindArticle(a1, item, 0, listener);
            bindArticle(a2, item, 1, listener);
            bindArticle(a3, item, 2, listener);
        }

        /**
         * Index 0 to 2 selects an article; a row with two articles shows a1 and a2 and hides a3.
         */
        private void bindArticle(TextView view, RecommendFollowItem item, int index,
                                 Listener listener) {
            if (index >= item.articles.size()) {
                view.setVisibility(View.GONE);
                // Clearing the listener keeps a hidden, recycled slot from firing for an article
                // of an earlier row.
                view.setOnClickListener(null);
                return;
            }
            RecommendFollowItem.Article article = item.articles.get(index);
            view.setVisibility(View.VISIBLE);
            // Uses the content as the label when the title is null or empty.
            view.setText(article.title == null || article.title.length() == 0 ? article.content
                    : article.title);
            view.setOnClickListener(v -> listener.onArticle(article));
        }
    }
}
