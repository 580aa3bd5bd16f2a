/*
 * Plain holder for a video's file path, cover image path and duration.
 */
package com.fenranex.post.bean;

/**
 * 本次发表的VideoInfo
 */
public class VideoInfo {
    public String videoPath;
    public String coverPath;
    public long duration;
}
