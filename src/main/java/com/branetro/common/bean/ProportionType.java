/*
 * Three cover ratios that MineListBean.getCoverProportion picks from image width and height.
 */
package com.branetro.common.bean;

public enum ProportionType {
    TYPE_4_3,
    TYPE_3_4,
    TYPE_1_1
}
