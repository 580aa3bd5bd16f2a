/*
 * Declares no fields or methods, so instances carry no data.
 */
package com.fenranex.post.video.bean;

public class VideoCommentListStyleBean {
}
