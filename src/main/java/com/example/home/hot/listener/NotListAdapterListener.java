/*
 * Declares one callback taking an item id, a like flag and a list position.
 */
package com.example.home.hot.listener;

public interface NotListAdapterListener {
    public void clickLike(String Id,boolean isLike,int position);

}
