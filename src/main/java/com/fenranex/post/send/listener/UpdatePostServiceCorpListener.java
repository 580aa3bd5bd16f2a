/*
 * Callback receiving cropped image bytes with the media item they belong to.
 */
package com.fenranex.post.send.listener;

import com.branetro.common.entity.post.PostDataBean;

public interface UpdatePostServiceCorpListener {

    void onCropCallback(byte[] bytes, PostDataBean.MediaData media);
}
