// Stand-in for IndicatorSeekBar (com.warkiz.widget.SeekParams): what onSeeking reports.
package com.warkiz.widget;

public class SeekParams {
    public IndicatorSeekBar seekBar;
    public int progress;
    public float progressFloat;
    /** true when the change comes from the user's finger. */
    public boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
