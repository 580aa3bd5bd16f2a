package com.branetro.common.bean;

import com.branetro.common.base.BaseBean;

/**
 * Inherits BaseBean's code and status flags alongside the two unread flags.
 */
public class HotRedBean extends BaseBean {


    /**
     * follownotice : 1
     * makeupnotice : 1
     */

    public int follownotice;   //1 有未读 0 没有
    public int makeupnotice;   //1 有未读 0 没有
}
