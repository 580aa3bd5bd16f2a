/*
 * Entity for a multi-type adapter that reports item type 1 for every instance.
 */
package com.fenranex.post.info.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class QuickMultipleEntity implements MultiItemEntity {

    @Override
    public int getItemType() {
        return 1;
    }
}
