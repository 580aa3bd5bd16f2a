/*
 * Serializable holder for a crop type code, with its own constants for square, circle and
 * rectangle.
 */
package com.branetro.common.picture.model;

import java.io.Serializable;

public class PictrueBundle implements Serializable {

    public static final int CROP_SQUARE = 3;//裁剪正方形
    public static final int CROP_CIRCLE = 2;//头像裁剪类型
    public static final int CROP_RECTANGLE = 4;//矩形截图(封面图)
    public int type;
}
