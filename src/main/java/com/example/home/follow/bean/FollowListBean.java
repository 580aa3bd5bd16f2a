/*
 * Generic serializable wrapper with info and follow flags and three payload fields of type T.
 */
package com.example.home.follow.bean;

import java.io.Serializable;

public class FollowListBean<T> implements Serializable {
    public int isInfo;
    public T data;
    public int isFollow;
    public T Data;
    public T InfoData;
}
