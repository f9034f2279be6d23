/*
 * Stand-in for TwinklingRefreshLayout (com.lcodecore.tkrefreshlayout), which no registry serves:
 * hosts its content child; pulled down at the content's top it shows the header view and, past
 * the header's height, calls onRefresh until finishRefreshing; pulled up at the content's end
 * (when load-more is on) it shows the bottom view and calls onLoadMore.
 */
package com.lcodecore.tkrefreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

public class TwinklingRefreshLayout extends RelativeLayout {

    private final float headHeight;
    private final float maxHeadHeight;
    private final int touchSlop;
    private final FrameLayout headerHolder;
    private final FrameLayout bottomHolder;
    private IHeaderView headerView;
    private IBottomView bottomView;
    private RefreshListenerAdapter listener;
    private boolean enableLoadmore = true;
    private boolean refreshing;
    private float downY;
    private float offset;

    public TwinklingRefreshLayout(Context context) {
        this(context, null);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TwinklingRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        headHeight = 60 * density;
        maxHeadHeight = 120 * density;
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        headerHolder = new FrameLayout(context);
        LayoutParams top = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        top.addRule(ALIGN_PARENT_TOP);
        addView(headerHolder, top);
        bottomHolder = new FrameLayout(context);
        LayoutParams bottom = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
        bottom.addRule(ALIGN_PARENT_BOTTOM);
        addView(bottomHolder, bottom);
    }

    public void setHeaderView(IHeaderView headerView) {
        this.headerView = headerView;
        headerHolder.removeAllViews();
        View view = headerView == null ? null : headerView.getView();
        if (view != null) headerHolder.addView(view);
    }

    public void setBottomView(IBottomView bottomView) {
        this.bottomView = bottomView;
        bottomHolder.removeAllViews();
        View view = bottomView == null ? null : bottomView.getView();
        if (view != null) bottomHolder.addView(view);
    }

    public void setOnRefreshListener(RefreshListenerAdapter refreshListener) {
        listener = refreshListener;
    }

    public void setEnableLoadmore(boolean enable) {
        enableLoadmore = enable;
    }

    /** Ends a refresh: the header finishes, then the content springs back. */
    public void finishRefreshing() {
        if (!refreshing) return;
        refreshing = false;
        OnAnimEndListener end = () -> {
            move(0);
            if (headerView != null) headerView.reset();
        };
        if (headerView != null) headerView.onFinish(end);
        else end.onAnimEnd();
    }

    private View content() {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != headerHolder && child != bottomHolder) return child;
        }
        return null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing) return false;
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - downY;
                if (dy > touchSlop && (content == null || !content.canScrollVertically(-1))) return true;
                if (dy < -touchSlop && enableLoadmore && (content == null || !content.canScrollVertically(1))) return true;
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing) return true;
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = (ev.getY() - downY) / 2;
                if (dy < 0 && !enableLoadmore) dy = 0;
                move(Math.max(-maxHeadHeight, Math.min(maxHeadHeight, dy)));
                if (offset > 0 && headerView != null) headerView.onPullingDown(offset / headHeight, maxHeadHeight, headHeight);
                if (offset < 0 && bottomView != null) bottomView.onPullingUp(-offset / headHeight, maxHeadHeight, headHeight);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                release();
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private void release() {
        if (offset >= headHeight) {
            refreshing = true;
            move(headHeight);
            if (headerView != null) headerView.startAnim(maxHeadHeight, headHeight);
            if (listener != null) listener.onRefresh(this);
        } else if (offset <= -headHeight) {
            // Unlike the library, where loading lasts until finishLoadmore is called, this stub
            // calls startAnim, onLoadMore, onFinish and reset in one pass and springs the content
            // back at once. A load that takes time therefore shows no bottom view while it runs.
            if (bottomView != null) bottomView.startAnim(maxHeadHeight, headHeight);
            if (listener != null) listener.onLoadMore(this);
            move(0);
            if (bottomView != null) {
                bottomView.onFinish();
                bottomView.reset();
            }
        } else {
            if (offset > 0 && headerView != null) headerView.onPullReleasing(offset / headHeight, maxHeadHeight, headHeight);
            if (offset < 0 && bottomView != null) bottomView.onPullReleasing(-offset / headHeight, maxHeadHeight, headHeight);
            move(0);
        }
    }

    /** Shows the header (positive) or bottom (negative) at that height and shifts the content. */
    private void move(float to) {
        offset = to;
        headerHolder.getLayoutParams().height = (int) Math.max(to, 0);
        bottomHolder.getLayoutParams().height = (int) Math.max(-to, 0);
        headerHolder.requestLayout();
        bottomHolder.requestLayout();
        View content = content();
        if (content != null) content.setTranslationY(to);
    }
}
