/*
 * Serializable parameters for opening the video view; isEnabled starts true and
 * isShowCommentDialog starts false.
 */
package com.fenranex.post.video.bundle;

import java.io.Serializable;

public class VideoViewActivityBundle implements Serializable {
    public int commentId;

    public int infoId;

    public boolean isShowCommentDialog = false;

    public int userId;
    public boolean isEnabled = true;

}
