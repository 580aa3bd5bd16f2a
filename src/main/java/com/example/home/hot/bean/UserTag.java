package com.example.home.hot.bean;

/**
 * 用户标签
 */
public class UserTag {

    /**
     * Plain holder with public fields; nothing here checks the ResultType or Type codes.
     */
    public String Name;         //用户标签
    public String Description;  //标签描述
    public int Id;           //标签id
    public int Uid;            //用户id
    public int ResultType;     //跳转类型0：无跳转，1：web网页，2：商品List，3：活动专区 Relevance=0支持跳转到新人专区，4：商品详情信息 Result =商品id
    public int Type;  //type用户标签，1：兴趣偏好，2：美妆年龄，3：肤质
    public String ResultDesc;//跳转文件描述
}
