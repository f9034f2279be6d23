/*
 * A TextureView that, once given an aspect ratio, measures itself to the largest size of that
 * ratio that fits the space its parent offers. With no ratio set, it takes the full given size.
 * setAspectRatio stores the ratio and requests a new layout, so onMeasure applies it.
 */
package com.gardelia.rtplibrary.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.View;

public class AutoFitTextureView extends TextureView {
  /**
   * A zero in either field means no ratio; both start at zero.
   */
  public int ratioWidth = 0;
  public int ratioHeight = 0;

  public AutoFitTextureView(final Context context) {
    this(context, null);
  }

  public AutoFitTextureView(final Context context, final AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public AutoFitTextureView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override public void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    final int width = View.MeasureSpec.getSize(widthMeasureSpec);
    final int height = View.MeasureSpec.getSize(heightMeasureSpec);

    // This branch also keeps the divisions below from dividing by zero.
    if (0 == ratioWidth || 0 == ratioHeight) {
      setMeasuredDimension(width, height);
      return;
    }

    // Fit the requested ratio inside the available bounds.
    if (width < height * ratioWidth / ratioHeight) {
      setMeasuredDimension(width, width * ratioHeight / ratioWidth);
    } else {
      setMeasuredDimension(height * ratioWidth / ratioHeight, height);
    }
  }

  public void setAspectRatio(final int width, final int height) {
    // Zero is accepted and turns the ratio off; only negative values throw.
    if (width < 0 || height < 0) {
      throw new IllegalArgumentException("Size cannot be negative.");
    }
    ratioWidth = width;
    ratioHeight = height;
    requestLayout();
  }
}
