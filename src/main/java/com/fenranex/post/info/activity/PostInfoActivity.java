/*
 * Loads one post by id and shows it in a fragment chosen by the post's type, with a browsing
 * placeholder visible until the data arrives. The id comes from a serialized
 * PostInfoActivityBundle, from the ROUTER_INFO_ID extra, or from a postId query parameter on the
 * intent's data URI. initData asks PostInfoViewModel for the post. observe then receives it,
 * copies the comment-mode flag and the bundle options onto it, and swaps in the fragment. onStop
 * clears a static comment id on PostInfoCommentListBean.
 */
package com.fenranex.post.info.activity;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.fenranex.post.R;
import com.fenranex.post.info.bean.PostInfoCommentListBean;
import com.fenranex.post.info.bundle.PostInfoActivityBundle;
import com.fenranex.post.info.fragment.PostInfoFragment1;
import com.fenranex.post.info.fragment.PostInfoFragment2;
import com.fenranex.post.info.text.bean.PostTextInfoNewBean;
import com.fenranex.post.info.vm.PostInfoViewModel;
import com.branetro.common.activity.mvvm.BaseViewModelActivity;

//普通模式和评论模式
@Route(path = "/post/PostInfoActivity")
public class PostInfoActivity extends BaseViewModelActivity<PostInfoViewModel> {

    private PostTextInfoNewBean mData;
    private PostInfoActivityBundle mBundle;
    private static final String TAG = "PostInfoActivity";
    public static final String BUNDLE_DATA = "data";

    @Autowired(name = "ROUTER_INFO_ID")
    public String ROUTER_INFO_ID;

    /**
     * 普通模式和评论模式
     */
    @Autowired(name = "IS_COMMENT_DIALOG")
    public boolean IS_COMMENT_DIALOG = false;

    @Override
    protected Class<PostInfoViewModel> viewModelClass() {
        return PostInfoViewModel.class;
    }

    @Override
    protected void initData() {
        // The URI applies only while the id is still empty. For example, a link with postId=42
        // sets ROUTER_INFO_ID to "42", while an empty or absent postId leaves the id as it was.
        if (TextUtils.isEmpty(ROUTER_INFO_ID)) {
            Uri uri = getIntent().getData();
            if (uri != null) {
                String postId = uri.getQueryParameter("postId");
                if (!TextUtils.isEmpty(postId)) {
                    ROUTER_INFO_ID = postId;
                }
            }
        }
        // The request is made even when every source left the id empty.
        mViewModel.getPostInfo(ROUTER_INFO_ID);
    }

    @Override
    protected void initView() {
        // The serialized bundle takes priority over the plain extra. If extras exist but lack
        // ROUTER_INFO_ID, getString returns null and overwrites any value injected earlier.
        if (getIntent() != null && getIntent().getSerializableExtra(BUNDLE_DATA) != null) {
            mBundle = (PostInfoActivityBundle) getIntent().getSerializableExtra(BUNDLE_DATA);
            ROUTER_INFO_ID = mBundle.infoId;
        } else if (getIntent() != null && getIntent().getExtras() != null) {
            ROUTER_INFO_ID = getIntent().getExtras().getString("ROUTER_INFO_ID");
        }
        onShowBar(R.color.color_16161A, false);
        mBrowingLayout = findViewById(R.id.in_info_post_browing);
        mContainer = findViewById(R.id.container_info_post_activity);
        mBrowingLayout.setVisibility(View.VISIBLE);
        mContainer.setVisibility(View.GONE);
    }

    @Override
    protected int initLayout() {
        return R.layout.info_post_activity;
    }

    private View mBrowingLayout;
    private View mContainer;

    /**
     * replace, rather than add, makes a later emission swap out the current fragment instead of
     * stacking another one on top.
     */
    private void addFragment(Fragment fragment) {
        mBrowingLayout.setVisibility(View.GONE);
        mContainer.setVisibility(View.VISIBLE);
        FragmentManager manger = getSupportFragmentManager();
        FragmentTransaction transaction = manger.beginTransaction();
        transaction.replace(R.id.container_info_post_activity, fragment);
        transaction.commit();
    }

    @Override
    protected void observe() {
        super.observe();
        mViewModel.mPostTextInfoData.observe(this, new Observer<PostTextInfoNewBean>() {
            @Override
            public void onChanged(PostTextInfoNewBean data) {
                PostInfoActivity.this.mData = data;
                // A null post leaves the browsing placeholder showing.
                if (mData == null) return;
                mData.getTagList();
                mData.mIsComment = IS_COMMENT_DIALOG;
                // Bundle options apply only when the screen was opened with the serialized bundle.
                // Otherwise the post's showCommentArea and commentId keep their values.
                if (mBundle != null) {
                    mData.showCommentArea = mBundle.showCommentArea;
                    mData.commentId = mBundle.commentId;
                }
                // Type 1 uses PostInfoFragment1 and type 0 uses PostInfoFragment2. Any other type
                // adds no fragment, so the placeholder stays visible.
                if (mData.getType() == 1) {
                    addFragment(PostInfoFragment1.getInstance(mData));
                } else if (mData.getType() == 0) {
                    addFragment(PostInfoFragment2.getInstance(mData));
                }
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // The field is static, so it is reset to 0 each time this activity stops instead of
        // keeping its value beyond this screen.
        PostInfoCommentListBean.commentId = 0;
    }


}
