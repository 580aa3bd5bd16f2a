package com.branetro.common.eventbus;

/**
 *  商品评论配置
 */

public final class ProductCommentConfig {

    /**
     * Both sender and receiver compare against this exact text. The prefix differs from the class
     * name, and it must not be changed on one side only.
     */
    public static final String EVENTBUS_PRODUCT_COMMENT_SUCCESS = "ProductInfoConfig_EVENTBUS_COMMENT_SUCCESS";  //评论成功
    public static final String EVENTBUS_PRODUCT_REPLY_COMMENT = "ProductInfoConfig_EVENT_REPLY_COMMENT";  //回复评论


    private ProductCommentConfig(){
        //make class be final and constructor be private
    }
}
