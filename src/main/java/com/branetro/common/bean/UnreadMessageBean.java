package com.branetro.common.bean;

/**
 * Both counters default to 0 when never assigned.
 */
public class UnreadMessageBean {
    public int IsNewInfo; //个人中心消息 是 1 否 0
    public int Num;//私聊消息
}
