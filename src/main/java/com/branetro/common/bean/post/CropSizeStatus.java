/*
 * Enumerates the crop choices for post images: original size, 3:4, 4:3 and 1:1.
 */
package com.branetro.common.bean.post;

public enum CropSizeStatus {

    /**
     * 正常size
     */
    TO_0,

    /**
     * 3:4尺寸
     */
    TO_3_4,

    /**
     * 4:3尺寸
     */
    TO_4_3,

    /**
     * 1:1尺寸
     */
    TO_1_1,
}
