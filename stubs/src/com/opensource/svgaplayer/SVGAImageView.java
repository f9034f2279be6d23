/*
 * Stand-in for SVGAPlayer's SVGAImageView (com.opensource.svgaplayer), which no registry serves:
 * an image view that holds an animation drawable and its loop count; as the drawable renders no
 * frames, starting and stopping play nothing, and a stop with clear drops the drawable.
 */
package com.opensource.svgaplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {

    private int loops;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void startAnimation() {
        invalidate();
    }

    public void stopAnimation() {
        stopAnimation(false);
    }

    /** Stops playing; with clear it also drops the drawable. */
    public void stopAnimation(boolean clear) {
        if (clear) setImageDrawable(null);
    }

    public void clear() {
        stopAnimation(true);
    }
}
