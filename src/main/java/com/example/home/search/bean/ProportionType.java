/*
 * Names three cover aspect cases; SearchPostBean and SearchPostAdapter use the same-named common
 * enum instead.
 */
package com.example.home.search.bean;

public enum ProportionType {

    TYPE_4_3,
    TYPE_3_4,
    TYPE_1_1

}
