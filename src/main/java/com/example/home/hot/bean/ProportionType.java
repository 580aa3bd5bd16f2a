package com.example.home.hot.bean;

/**
 * Picked by comparing height with width: taller gives TYPE_4_3, wider gives TYPE_3_4.
 */
public enum ProportionType {
    TYPE_4_3,  //高度宽度占比为 4:3
    TYPE_3_4,  //高度宽度占比为 3:4
    TYPE_1_1   //高度宽度占比为 1:1

}
