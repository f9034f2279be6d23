/*
 * Stand-in for FlyJingFish's GradientTextView (com.flyjingfish.gradienttextviewlib), which no
 * registry serves: a text view whose text is filled with a top-to-bottom gradient of the given
 * colours and outlined with a gradient of the stroke colours.
 */
package com.flyjingfish.gradienttextviewlib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * When stroke colours are set, the text is drawn twice: first as a 2dp gradient outline, then
 * filled with the fill gradient. If either colour array has fewer than two entries, that layer
 * gets no gradient, so the outline is skipped or the fill uses the plain text colour.
 */
public class GradientTextView extends AppCompatTextView {

    private int[] gradientColors;
    private int[] strokeColors;

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setGradientColors(int[] colors) {
        gradientColors = colors;
        invalidate();
    }

    public void setGradientStrokeColors(int[] colors) {
        strokeColors = colors;
        invalidate();
    }

    private Shader gradient(int[] colors) {
        return colors == null || colors.length < 2 ? null
                : new LinearGradient(0, 0, 0, getHeight(), colors, null, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Paint paint = getPaint();
        Shader stroke = gradient(strokeColors);
        if (stroke != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
            paint.setShader(stroke);
            super.onDraw(canvas);
            paint.setStyle(Paint.Style.FILL);
        }
        paint.setShader(gradient(gradientColors));
        super.onDraw(canvas);
        paint.setShader(null);
    }
}
