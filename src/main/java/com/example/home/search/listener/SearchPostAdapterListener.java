/*
 * Callbacks for post results: opening a user, opening a video or post at a row position, and
 * liking a row.
 */
package com.example.home.search.listener;

public interface SearchPostAdapterListener {
    void clickMine(String UserID);

    void clickVideoInfo(String PostID, int position, int UserID);

    void clickPostInfo(int position, int type, String PostID, int UserID);

    void clickLike(int position, boolean isClickOnForLiking);
}
