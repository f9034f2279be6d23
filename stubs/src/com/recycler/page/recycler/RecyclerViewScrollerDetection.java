/*
 * Stand-in for RecyclerViewScrollerDetection (com.recycler.page.recycler), which no registry
 * serves: when a RecyclerView paged by a SnapHelper first lays out a page, and each time it comes
 * to rest on another page, it tells the listener that the old page is inactive and the new one
 * active.
 */
package com.recycler.page.recycler;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

public class RecyclerViewScrollerDetection {

    private CurrentListener currentListener;
    private SnapHelper snapHelper;
    private View currentView;
    private int currentPos = RecyclerView.NO_POSITION;

    public void addOnScrollListener(RecyclerView recyclerView) {
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) settle(rv);
            }
        });
        recyclerView.addOnLayoutChangeListener((v, l, t, r, b, ol, ot, or, ob) -> {
            if (currentPos == RecyclerView.NO_POSITION) settle(recyclerView);
        });
    }

    public void attachToSnapHelper(SnapHelper snapHelper) {
        this.snapHelper = snapHelper;
    }

    public CurrentListener getCurrentListener() {
        return currentListener;
    }

    public void setCurrentListener(CurrentListener currentListener) {
        this.currentListener = currentListener;
    }

    private void settle(RecyclerView rv) {
        RecyclerView.LayoutManager layoutManager = rv.getLayoutManager();
        if (snapHelper == null || layoutManager == null) return;
        View view = snapHelper.findSnapView(layoutManager);
        int pos = view == null ? RecyclerView.NO_POSITION : layoutManager.getPosition(view);
        if (pos == RecyclerView.NO_POSITION || pos == currentPos) return;
        View prevView = currentView;
        int prevPos = currentPos;
        currentView = view;
        currentPos = pos;
        if (currentListener == null) return;
        if (prevPos != RecyclerView.NO_POSITION) currentListener.disActive(prevView, prevPos);
        currentListener.setActive(view, pos, prevView, prevPos);
    }
}
