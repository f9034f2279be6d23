/*
 * Stand-in for SimpleRatingBar's BaseRatingBar (com.willy.ratingbar), which no registry serves:
 * keeps a rating of 0 to 5 in half steps and draws it as five stars, filled as far as the rating
 * reaches.
 */
package com.willy.ratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class BaseRatingBar extends LinearLayout {

    private static final int STARS = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path star = new Path();
    private float rating;

    public BaseRatingBar(Context context) {
        this(context, null);
    }

    public BaseRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The library reads its own XML attributes here, such as star count, starting rating, step
     * size and star drawables. This stub passes attrs only to LinearLayout and ignores them, so it
     * always shows five stars starting from 0.
     */
    public BaseRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public float getRating() {
        return rating;
    }

    /** Rounds to the nearest half star and keeps it within 0 and 5. */
    public void setRating(float rating) {
        float r = Math.round(Math.max(0f, Math.min(STARS, rating)) * 2) / 2f;
        if (r == this.rating) return;
        // No listener is told of the change here. The library's setRating also calls any
        // OnRatingChangeListener that is set.
        this.rating = r;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) (16 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size * STARS + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        float size = Math.min(w / STARS, h);
        for (int i = 0; i < STARS; i++) {
            float left = getPaddingLeft() + i * size;
            starPath(left + size / 2, getPaddingTop() + h / 2, size / 2);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.LTGRAY);
            canvas.drawPath(star, paint);
            float filled = Math.max(0f, Math.min(1f, rating - i));
            if (filled > 0) {
                canvas.save();
                canvas.clipRect(left, 0, left + size * filled, getHeight());
                paint.setColor(0xFFFFB400);
                canvas.drawPath(star, paint);
                canvas.restore();
            }
        }
    }

    private void starPath(float cx, float cy, float r) {
        star.reset();
        for (int k = 0; k < 10; k++) {
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float radius = k % 2 == 0 ? r : r * 0.45f;
            float x = cx + (float) (Math.cos(angle) * radius);
            float y = cy + (float) (Math.sin(angle) * radius);
            if (k == 0) star.moveTo(x, y);
            else star.lineTo(x, y);
        }
        star.close();
    }
}
