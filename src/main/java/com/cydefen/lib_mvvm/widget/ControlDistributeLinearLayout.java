/*
 * A LinearLayout that can take every touch event away from its children. When the flag is true,
 * onInterceptTouchEvent claims each event for the layout itself; when false, the default, events
 * reach the children as usual. The flag is read from the distribute_event XML attribute and can be
 * changed at runtime.
 */
package com.cydefen.lib_mvvm.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

import com.cydefen.lib_mvvm.R;

/**
 * 控制 分发事件的 线性布局
 */

public class ControlDistributeLinearLayout extends LinearLayout {
    private boolean isDistributeEvent = false;


    public ControlDistributeLinearLayout(Context context) {
        this(context, null);
    }

    public ControlDistributeLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ControlDistributeLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The TypedArray is recycled once the single value is read.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.ControlDistributeLinearLayout);
        isDistributeEvent = ta.getBoolean(R.styleable.ControlDistributeLinearLayout_distribute_event, false);
        ta.recycle();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning true hands this gesture to this layout's onTouchEvent instead of the children.
        return isDistributeEvent();
    }

    public boolean isDistributeEvent() {
        return isDistributeEvent;
    }

    public void setDistributeEvent(boolean distributeEvent) {
        isDistributeEvent = distributeEvent;
    }
}
