/*
 * Event payload describing the comment being replied to; both positions default to -1, meaning
 * none.
 */
package com.fenranex.post.info.eventbus;

public class CommentContentEntity {
    public String commentId;
    public String UID;
    public String BackParentID;
    public String Name;
    public int currentPosition=-1;
    public int childCurrentPosition =-1;
}
