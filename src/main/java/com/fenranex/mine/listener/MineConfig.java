package com.fenranex.mine.listener;

/**
 * The values are not unique. TYPE_LOGO and TYPE_INTEGRAL_NUM are both 1, so a switch on these
 * constants cannot tell them apart.
 */
public interface MineConfig {
    /**
     * 我的fragment相关配置
     */
    //我的积分点击跳转高度
    int TYPE_INTEGRAL_NUM = 1;
    int TYPE_TO_INTEGRAL = 2;
    int TYPE_FOLLOW = 3;//我的关注
    int TYPE_FANS = 4;//我的粉丝
    int TYPE_FABULOUS = 5;//我的获赞
    int TYPE_BG = 6;//美妆背景
    int TYPE_COLOR=7;//取色
    int TYPE_FACE=8;//脸型
    int TYPE_SKIN=9;//肤质
    int TYPE_BODY=10;//身材
    int TYPE_LOGO = 1;//我的头像
    int TYPE_SYG_1 = 17;//创意大赛--美妆达人
    int TYPE_SYG_2 = 18;//创意大赛--美妆黑马
    int TYPE_SYG_3 = 27;//创意大赛--炫妆高手
}
