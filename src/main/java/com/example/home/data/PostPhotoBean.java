/*
 * Holds a photo path plus its selection flag and selection position.
 */
package com.example.home.data;

public class PostPhotoBean {
    public String path;
    public boolean isSelect = false;
    public int selectPosition;

    public PostPhotoBean(String path) {
        this.path = path;
    }
}
