/*
 * Callback with one argument-free click notification for a host to implement.
 */
package com.fenranex.post.internal.listener;

public interface OnFragmentInteractionListener {
    void onClick();
}
