/*
 * setData fills the title and text from a PostTextInfoNewBean and stores the number of pictures.
 * setBannerPosition then redraws the dots for whichever picture is current. A null bean leaves
 * everything as it was, including the old picture count.
 */
package com.fenranex.post.info.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenranex.post.R;
import com.fenranex.post.info.text.bean.PostTextInfoNewBean;
import com.branetro.common.widget.AtTextView;

import java.util.List;

/**
 * Under the pictures of a picture post: which picture is shown (dots as text, "● ○ ○"), the
 * post's title and its text with the @mentioned users.
 */
public class PostInfoAdapter1ItemTitleAndTextPanel extends FrameLayout {

    private TextView mDots;
    private TextView mTitle;
    private AtTextView mContent;
    /**
     * The picture count is kept from setData so that setBannerPosition can rebuild the dots
     * without the list.
     */
    private int mBannerCount;

    public PostInfoAdapter1ItemTitleAndTextPanel(@NonNull Context context) {
        super(context);
        init();
    }

    public PostInfoAdapter1ItemTitleAndTextPanel(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.info_post_adapter1_item_title_and_text_panel, this);
        mDots = findViewById(R.id.dots_info_post_title_and_text_panel);
        mTitle = findViewById(R.id.title_info_post_title_and_text_panel);
        mContent = findViewById(R.id.content_info_post_title_and_text_panel);
    }

    public void setData(PostTextInfoNewBean data, List<String> bannerList) {
        if (data == null) {
            return;
        }
        String title = data.getTitle();
        mTitle.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        mTitle.setText(title);
        String content = data.getContent();
        // The text is trimmed and given one trailing space. A null text becomes empty, with no
        // space added.
        mContent.setText(content == null ? "" : content.trim() + " ", data.getAtList());
        mBannerCount = bannerList == null ? 0 : bannerList.size();
        // Each setData resets the dots to the first picture, whatever picture the banner was
        // showing.
        setBannerPosition(0);
    }

    public void setBannerPosition(int position) {
        // The dots are hidden for 0 or 1 pictures, although the string below is still built.
        mDots.setVisibility(mBannerCount > 1 ? VISIBLE : GONE);
        StringBuilder dots = new StringBuilder();
        for (int i = 0; i < mBannerCount; i++) {
            if (i > 0) {
                dots.append(' ');
            }
            // For example, 3 pictures at position 1 give "○ ● ○". A position outside 0 to count-1
            // fills no dot.
            dots.append(i == position ? '●' : '○');
        }
        mDots.setText(dots);
    }
}
