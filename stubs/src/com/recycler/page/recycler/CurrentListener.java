/*
 * Stand-in for the page-detection callback of RecyclerViewScrollerDetection
 * (com.recycler.page.recycler), which no registry serves: told which page became current (first
 * pair) and which page it replaced (second pair, -1 when there was none), and which page stopped
 * being current.
 */
package com.recycler.page.recycler;

import android.view.View;

public interface CurrentListener {
    void setActive(View activeView, int activePos, View replacedView, int replacedPos);

    void disActive(View inActiveV, int inActivePos);
}
