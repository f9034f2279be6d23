/*
 * Restyles the classic load-more footer from the refresh library into an icon-only footer. Both
 * constructors call init, which sizes the arrow and progress views to the dp_20 dimension, centers
 * them horizontally and hides the title text. The overridden state and no-more-data callbacks hide
 * the title again on every call.
 */
package com.cydefen.lib_mvvm.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.cydefen.lib_mvvm.R;

import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class ClassicsFooter extends com.scwang.smart.refresh.footer.ClassicsFooter
    implements RefreshFooter {
  public ClassicsFooter(Context context) {
    super(context);
    init();
  }

  public ClassicsFooter(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  /** 修改样式 */
  private void init() {
    int size = getContext().getResources().getDimensionPixelOffset(R.dimen.dp_20);
    // The cast assumes the inherited arrow and progress views sit in a RelativeLayout; any other
    // parent type throws ClassCastException here.
    RelativeLayout.LayoutParams arrowViewParams =
        (RelativeLayout.LayoutParams) mArrowView.getLayoutParams();
    arrowViewParams.width = size;
    arrowViewParams.height = size;
    arrowViewParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
    mArrowView.setLayoutParams(arrowViewParams);
    mTitleText.setVisibility(View.GONE);

    RelativeLayout.LayoutParams layoutParams =
        (RelativeLayout.LayoutParams) mProgressView.getLayoutParams();
    layoutParams.width = size;
    layoutParams.height = size;
    layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
    mProgressView.setLayoutParams(layoutParams);
  }

  @Override
  public void onStateChanged(
      @NonNull RefreshLayout refreshLayout,
      @NonNull RefreshState oldState,
      @NonNull RefreshState newState) {
    super.onStateChanged(refreshLayout, oldState, newState);
    // Hiding runs after super, so the parent's handling of the new state cannot leave the title
    // visible.
    mTitleText.setVisibility(View.GONE);
  }

  @Override
  public boolean setNoMoreData(boolean noMoreData) {
    // The title is hidden first, and the parent's return value is passed on unchanged.
    mTitleText.setVisibility(View.GONE);
    return super.setNoMoreData(noMoreData);
  }
}
