package com.fenranex.post.video.listener;

/**
 * The actions of a video's info panel: collect (1 on, 0 off), follow the author (1 follow, 0
 * unfollow), like (1 on, 0 off), whether the list may be swiped, and switching to the player
 * controls.
 */
public interface VideoViewPanel3Listener {
    void onUpdateFabulous(String id, int type);

    void onUpdateFollow(String uid, String token, String creatorId, int action);

    void onUpdateLike(String toKeyNo, int typeId);

    void setScrollEnabled(boolean scrollEnabled);

    void onUpdateView();
}
