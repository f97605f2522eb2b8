/*
 * Colour between a start and an end colour for a fraction 0..1 (clamped), each ARGB channel
 * interpolated linearly; used to fade the goods-details toolbar in while scrolling.
 */
package com.android.genchuang.glutinousbaby.Ui;

public class ArgbAnimator {
    private final int startColor;
    private final int endColor;

    public ArgbAnimator(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    public int getFractionColor(float fraction) {
        if (fraction < 0 || Float.isNaN(fraction)) {
            fraction = 0;
        } else if (fraction > 1) {
            fraction = 1;
        }
        int a = channel(startColor >>> 24, endColor >>> 24, fraction);
        int r = channel((startColor >> 16) & 0xff, (endColor >> 16) & 0xff, fraction);
        int g = channel((startColor >> 8) & 0xff, (endColor >> 8) & 0xff, fraction);
        int b = channel(startColor & 0xff, endColor & 0xff, fraction);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int channel(int start, int end, float fraction) {
        return Math.round(start + (end - start) * fraction);
    }
}
