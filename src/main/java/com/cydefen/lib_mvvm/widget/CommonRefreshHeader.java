/*
 * A pull-to-refresh header that shows only a spinning progress indicator. The three-argument
 * constructor, which the other two chain to, inflates common_refresh_header into this view, finds
 * the mIVLoading image and gives it a gray ProgressDrawable. onStateChanged starts that drawable
 * on PullDownToRefresh and stops it on None. All other header callbacks are empty: the header
 * stays fixed behind the content, reports no horizontal drag support, refuses autoOpen and returns
 * 0 from onFinish.
 */
package com.cydefen.lib_mvvm.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.cydefen.lib_mvvm.R;

import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshKernel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

public class CommonRefreshHeader extends FrameLayout implements RefreshHeader {
  public CommonRefreshHeader(@NonNull Context context) {
    // Passing null attributes keeps all setup in the three-argument constructor.
    this(context, null);
  }

  @NonNull
  @Override
  public View getView() {
    return this;
  }

  public CommonRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  @NonNull
  @Override
  public SpinnerStyle getSpinnerStyle() {
    // FixedBehind keeps the header in place behind the content while the content is dragged over
    // it.
    return SpinnerStyle.FixedBehind;
  }

  @Override
  @SuppressLint("RestrictedApi")
  public void setPrimaryColors(int... colors) {}

  @Override
  @SuppressLint("RestrictedApi")
  public void onInitialized(@NonNull RefreshKernel kernel, int height, int maxDragHeight) {}

  @Override
  @SuppressLint("RestrictedApi")
  public void onMoving(
      boolean isDragging, float percent, int offset, int height, int maxDragHeight) {}

  @Override
  @SuppressLint("RestrictedApi")
  public void onReleased(@NonNull RefreshLayout layout, int height, int maxDragHeight) {}

  @Override
  @SuppressLint("RestrictedApi")
  public void onStartAnimator(@NonNull RefreshLayout layout, int height, int extendHeight) {}

  @Override
  @SuppressLint("RestrictedApi")
  public int onFinish(@NonNull RefreshLayout layout, boolean success) {
    // A zero return asks the layout to close the header without an added delay after refreshing
    // ends.
    return 0;
  }

  @Override
  @SuppressLint("RestrictedApi")
  public void onHorizontalDrag(float percentX, int offsetX, int offsetMax) {}

  @Override
  public boolean isSupportHorizontalDrag() {
    return false;
  }

  @Override
  public boolean autoOpen(int duration, float dragRate, boolean animationOnly) {
    return false;
  }

  public CommonRefreshHeader(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    // Inflating with this as root attaches the layout to this header, so findViewById searches the
    // new children.
    this.mIVLoading = (ImageView) View.inflate(context, R.layout.common_refresh_header, this).findViewById(R.id.mIVLoading);
    // The field initializer has already run by this point, so mProgressDrawable is never null
    // here; the color is an opaque mid-gray in ARGB.
    mProgressDrawable.setColor(0xFF666666);
    mIVLoading.setImageDrawable(mProgressDrawable);
    mIVLoading.animate().setInterpolator(null);
  }

  @Override
  @SuppressLint("RestrictedApi")
  public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
    // States other than these two leave the drawable unchanged, so it keeps spinning through
    // refreshing until the state returns to None.
    switch (newState) {
      case None:
        if (mIVLoading != null)
          mProgressDrawable.stop();
        break;
      case PullDownToRefresh:
        if (mIVLoading != null)
          mProgressDrawable.start();
        break;
      default:
        break;
    }
  }

  /**
   * Public, so callers can restyle or control the spinner directly.
   */
  public ProgressDrawable mProgressDrawable = new ProgressDrawable();

  private ImageView mIVLoading;

}
