package com.fenranex.mup004.customview.makeup_mirror.model;

/**
 * Which of the three colour boxes of a makeup style row a box is.
 */
public enum Order {
    LEFT,
    MIDDLE,
    RIGHT
}
