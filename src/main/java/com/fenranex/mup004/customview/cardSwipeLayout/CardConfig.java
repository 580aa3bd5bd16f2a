package com.fenranex.mup004.customview.cardSwipeLayout;

/**
 * How many cards a stack shows and how the ones below the top card are scaled and shifted.
 */
public final class CardConfig {
    /** cards laid out at once */
    public static final int DEFAULT_SHOW_ITEM = 3;
    /** each card below is this much smaller */
    public static final float DEFAULT_SCALE = 0.1f;
    /** and this many pixels lower */
    public static final int DEFAULT_TRANSLATE_Y = 14;
    /** a drag of this share of the width swipes the card away */
    public static final float DEFAULT_THRESHOLD = 0.3f;

    private CardConfig() {
    }
}
