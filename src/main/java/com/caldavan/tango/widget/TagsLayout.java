/*
 * Lays out child views from an adapter in wrapped rows, left to right, starting a new row when the
 * next child would pass the right edge. setAdapter registers the layout's single observer with the
 * adapter, so the adapter's notifyDataSetChanged reaches onChanged, which rebuilds the children.
 * onMeasure measures each child and adds up row heights and vertical gaps to get a height;
 * onLayout repeats the same row walk to place the children. The gaps default to 6 dp horizontally
 * and 10 dp vertically, converted to pixels, and their setters request a new layout.
 */
package com.caldavan.tango.widget;

import android.content.Context;
import android.database.Observable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;

public class TagsLayout extends ViewGroup {

    private Adapter mAdapter;
    /**
     * Converted once when the view is built, using the display density; at density 2.0, 6 dp
     * becomes 12 px.
     */
    private final int SPACING_ORIENTATION_H = dp2value(6);
    private final int SPACING_ORIENTATION_V = dp2value(10);
    private int mSpacingOrientationV = SPACING_ORIENTATION_V;
    private int mSpacingOrientationH = SPACING_ORIENTATION_H;


    /**
     * The same instance is registered and unregistered, so android.database.Observable can find it
     * again when it is unregistered.
     */
    private final TagsLayoutDataObserver mObserver =
            new TagsLayoutDataObserver();


    public TagsLayout(Context context) {
        super(context);
        init();
    }


    public TagsLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TagsLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {

    }

    private int dp2value(float dp) {
        // applyDimension returns a float and the cast truncates it; 10 dp at density 1.5 gives
        // 15.0, which becomes 15 px.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    /**
     * Subclasses supply the count and a view for each position; notifyDataSetChanged forwards to
     * every observer registered on this adapter.
     */
    public abstract static class Adapter {

        private final AdapterDataObservable mObservable = new AdapterDataObservable();


        public abstract int getCount();

        public abstract View getView(int position);

        public final void notifyDataSetChanged() {
            mObservable.notifyChanged();
        }

        public void registerAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.registerObserver(observer);
        }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) {
            mObservable.unregisterObserver(observer);
        }

    }

    /**
     * mObservers is the list kept by the Observable base class; null entries are skipped instead
     * of being called.
     */
    public static class AdapterDataObservable extends Observable<AdapterDataObserver> {
        private AdapterDataObservable() {
        }

        public void notifyChanged() {
            for (final AdapterDataObserver observer : mObservers) {
                if (observer == null) {
                    continue;
                }
                observer.onChanged();
            }
        }
    }

    /**
     * An inner class with a private constructor, so observers can be created only inside
     * TagsLayout.
     */
    public abstract class AdapterDataObserver {
        private AdapterDataObserver() {
        }

        public abstract void onChanged();
    }

    public class TagsLayoutDataObserver extends AdapterDataObserver {
        private TagsLayoutDataObserver() {
            super();
        }

        @Override
        public void onChanged() {
            layoutAllChildren();
        }
    }

    /**
     * Rebuilds the child list rather than placing views: it removes all children, asks the adapter
     * for each position, drops null or GONE views and adds the rest, and addView then requests a
     * new measure and layout pass.
     */
    private void layoutAllChildren() {
        final Adapter adapter = getAdapter();
        if (adapter == null) {
            return;
        }

        removeAllViews();

        final int adapterCount = adapter.getCount();

        for (int i = 0; i < adapterCount; i++) {
            final View child = adapter.getView(i);
            if (child == null || View.GONE == child.getVisibility()) {
                continue;
            }

            // Wrap-content lets measureChild size each tag to its own content.
            addView(child, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /**
     * Supplied params are wrapped as MarginLayoutParams, but the measure and layout passes never
     * read margins.
     */
    @Override
    public LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }


    public Adapter getAdapter() {
        return mAdapter;
    }

    public int getSpacingOrientationH() {
        return mSpacingOrientationH;
    }


    public int getSpacingOrientationV() {
        return mSpacingOrientationV;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {

        final int nSpacingV = getSpacingOrientationV();
        final int nSpacingH = getSpacingOrientationH();
        // Despite their names, x0 holds the top of the current row and y0 holds the left edge of
        // the next child.
        final int nRealWidth = getMeasuredWidth() - getPaddingRight();


        int x0 = getPaddingTop();
        int y0 = getPaddingLeft();

        int lastLineHight = 0;

        final int childCount = getChildCount();

        for (int index = 0; index < childCount; index++) {
            final View child = getChildAt(index);

            if (child == null || View.GONE == child.getVisibility()) {
                continue;
            }

            final int curChildHeight = child.getMeasuredHeight();
            final int curChildWidth = child.getMeasuredWidth();

            // A child fits when its right edge stays within nRealWidth; with width 300 and right
            // padding 10, a child at 200 that is 80 wide ends at 280 and stays on the row, while
            // one 100 wide wraps.
            if ((y0 + curChildWidth) <= nRealWidth) {
                // Child locate at current line.

                child.layout(y0, x0, y0 + curChildWidth, x0 + curChildHeight);
                lastLineHight = Math.max(lastLineHight, curChildHeight);

                // Each placed child adds the horizontal gap, so the next child starts that many
                // pixels further right.
                y0 += (curChildWidth + nSpacingH);

            } else {

                // Child locate at next line.

                x0 += lastLineHight + (index == 0 ? 0 : nSpacingV);

                // The new row sits below the previous row's tallest child plus the vertical gap,
                // and that gap is not added when index is 0.
                child.layout(getPaddingLeft(), x0, getPaddingLeft() + curChildWidth, x0 + curChildHeight);

                // The wrapped child alone sets the new row's height until taller ones join it.
                lastLineHight = curChildHeight;

                y0 = (getPaddingLeft() + curChildWidth + nSpacingH);

            }
        }

    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        final int nSpacingV = getSpacingOrientationV();
        final int nSpacingH = getSpacingOrientationH();
        // Here the limit excludes both paddings and y0 starts at 0, so row widths are counted
        // within the content area.
        final int nRealWidth = getMeasuredWidth() -
                (getPaddingLeft() + getPaddingRight());

        int x0 = getPaddingTop();
        int y0 = 0;

        int lastLineHight = 0;

        final int childCount = getChildCount();

        for (int index = 0; index < childCount; index++) {
            final View child = getChildAt(index);

            if (child == null || View.GONE == child.getVisibility()) {
                continue;
            }

            measureChild(child, widthMeasureSpec, heightMeasureSpec);

            final int curChildHeight = child.getMeasuredHeight();
            final int curChildWidth = child.getMeasuredWidth();

            if ((y0 + curChildWidth) <= nRealWidth) {

                // Child locate at current line.
                lastLineHight = Math.max(lastLineHight, curChildHeight);
                y0 += (curChildWidth + nSpacingH);

            } else {

                // Child locate at next line.

                x0 += lastLineHight + (index == 0 ? 0 : nSpacingV);

                lastLineHight = curChildHeight;
                y0 = curChildWidth + nSpacingH;

            }
        }

        // Example: top padding 8, two rows of 40 px tags and a 20 px gap give x0 = 68, so height =
        // 68 + 40 + 8 (bottom padding) = 116.
        int height = x0 + lastLineHight + getPaddingBottom();

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Under EXACTLY the height from super.onMeasure is kept; otherwise the computed height
        // replaces it and the width is unchanged.
        if (MeasureSpec.EXACTLY != heightMode) {
            setMeasuredDimension(getMeasuredWidth(), height);
        }

    }

    /**
     * Clears the children first; a null adapter detaches the observer and posts a redraw without
     * rebuilding.
     */
    public void setAdapter(Adapter adapter) {

        removeAllViews();

        if (adapter == null) {
            if (mAdapter != null) {
                mAdapter.unregisterAdapterDataObserver(mObserver);
                mAdapter = null;
            }
            postInvalidate();
            return;
        }

        setAdapterInner(adapter);
    }

    /**
     * Moves the observer from the old adapter to the new one, so only the current adapter's
     * changes reach this layout.
     */
    private void setAdapterInner(Adapter adapter) {

        final Adapter oldAdapter = mAdapter;

        if (oldAdapter != null) {
            oldAdapter.unregisterAdapterDataObserver(mObserver);
        }

        if (adapter != null) {
            mAdapter = adapter;
            adapter.registerAdapterDataObserver(mObserver);
        }

        layoutAllChildren();
    }

    public void setSpacingOrientationH(int nPixel) {
        mSpacingOrientationH = nPixel;
        // The value is in pixels, not dp; requestLayout reruns both passes with the new gap.
        requestLayout();
    }

    public void setSpacingOrientationV(int nPixel) {
        mSpacingOrientationV = nPixel;
        requestLayout();
    }

}
