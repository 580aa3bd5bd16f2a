package com.fenranex.mup004.comment.event;

/**
 * Posted on EventBus when a comment row is pressed: the kind of press ("click_long" for a long
 * press), the row's comment and its position (childPosition for a reply under it, else -1).
 */
public class CommentsEventMessage {
    private final String type;
    private final Object data;
    private final int position;
    private final int childPosition;

    public CommentsEventMessage(String type, Object data, int position, int childPosition) {
        this.type = type;
        this.data = data;
        this.position = position;
        this.childPosition = childPosition;
    }

    public boolean isClickLong() {
        return "click_long".equals(type);
    }

    public Object getData() {
        return data;
    }

    public int getPosition() {
        return position;
    }

    public int getChildPosition() {
        return childPosition;
    }
}
