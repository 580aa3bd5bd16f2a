package com.fenranex.post.info.text.vm;

import com.branetro.common.activity.mvvm.BaseViewModel;
import com.branetro.common.net.RetrofitUtil;
import com.fenranex.post.info.PostInfoServiceApi;

/**
 * The "more" sheet of a comment: deleting the comment.
 */
public class PostTextInfoCommentMoreViewModel extends BaseViewModel {

    /** Deletes comment commentId (UserApi/AppComment) as the signed-in user. */
    public void deleteComment(String uid, String deviceToken, String commentId) {
        loadApi(RetrofitUtil.getInstance().getApi(PostInfoServiceApi.class)
                .deleteCommentItem(uid, deviceToken, Integer.parseInt(commentId)), value -> {
        });
    }
}
