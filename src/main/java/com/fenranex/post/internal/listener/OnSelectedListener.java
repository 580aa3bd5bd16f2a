/*
 * Callback that receives the selected photos as a list of URIs and a list of path strings.
 */
package com.fenranex.post.internal.listener;

import android.net.Uri;

import java.util.List;

/**
 * 监听选择照片
 */
public interface OnSelectedListener {

    void onSelected(List<Uri> uriList, List<String> pathList);

}
