package com.fenranex.mup004.customview.makeup_mirror.model;

/**
 * Border colours (ARGB) of the colour boxes of the makeup mirror's style list.
 */
public class Params {
    /** The border of the chosen box. */
    public static final int StrokeColor_selected = 0xFFFF6B8B;
    /** The border of the other boxes. */
    public static final int StrokeColor_inner = 0xFFE5E5E5;
}
