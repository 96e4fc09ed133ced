/*
 * Stand-in for IndicatorSeekBar (com.warkiz.widget), written from this app's callers.
 * What an OnSeekChangeListener is told while the bar moves.
 */
package com.warkiz.widget;

public class SeekParams {
    public IndicatorSeekBar seekBar;
    public int progress;
    public float progressFloat;
    public boolean fromUser;

    SeekParams(IndicatorSeekBar seekBar) {
        this.seekBar = seekBar;
    }
}
