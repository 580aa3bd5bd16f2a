/*
 * Declares an empty public class with no members.
 */
package com.fenranex.post.album;

public class MediaSelectContentsListAdapter {
}
