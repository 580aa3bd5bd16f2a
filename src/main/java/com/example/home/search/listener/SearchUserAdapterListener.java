/*
 * Callbacks that SearchUserFragment implements: open a user's details, or change follow state at a
 * row position.
 */
package com.example.home.search.listener;

public interface SearchUserAdapterListener {
    void clickMine(String UserID);

    void clickFollow(String UserID, int isShield, int position);
}
