/*
 * Stand-in for RealtimeBlurView (com.github.mmin18.widget), which no registry serves: instead of
 * blurring what lies behind it, it draws a translucent white fill over it.
 */
package com.github.mmin18.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

public class RealtimeBlurView extends View {

    public RealtimeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(0xAAFFFFFF);
    }
}
