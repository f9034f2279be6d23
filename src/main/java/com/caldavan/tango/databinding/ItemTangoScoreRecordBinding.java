/*
 * Declares the item_tango_score_record binding: three views stored by a subclass constructor, and
 * a bindable TangoScoreViewModel set through the abstract setViewModel. The inflate overloads
 * create R.layout.item_tango_score_record with its binding, and bind wraps a root that is already
 * inflated. The overloads without a component forward DataBindingUtil's default component.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;
import com.cydefen.lib_mvvm.widget.customtextview.MontserratMediumTextView;

import unnamed.TangoScoreViewModel;

public abstract class ItemTangoScoreRecordBinding extends ViewDataBinding {
  /**
   * recordScore, recordTime and typeContext arrive under the layout's view names and are kept as
   * recordScoreText, recordTimeText and typeContextText.
   */
  public ItemTangoScoreRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MontserratMediumTextView recordScore, TextView recordTime, TextView typeContext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recordScoreText = recordScore;
    this.recordTimeText = recordTime;
    this.typeContextText = typeContext;
  }

  @Nullable
  public TangoScoreViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable TangoScoreViewModel viewModel);

  /**
   * Null until setViewModel runs; the subclass reads this field in executeBindings, so assigning
   * it directly sets no dirty bit and triggers no rebind.
   */
  @Bindable
  public TangoScoreViewModel mViewModel;

  @NonNull
  public final MontserratMediumTextView recordScoreText;

  @NonNull
  public final TextView recordTimeText;

  @NonNull
  public final TextView typeContextText;

  @NonNull
  public static ItemTangoScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemTangoScoreRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTangoScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the row is added to parent at once.
    return ViewDataBinding.<ItemTangoScoreRecordBinding>inflateInternal(inflater, R.layout.item_tango_score_record, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemTangoScoreRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemTangoScoreRecordBinding>inflateInternal(inflater, R.layout.item_tango_score_record, null, false, component);
  }

  public static ItemTangoScoreRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTangoScoreRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast works only on a root view of this layout.
    return (ItemTangoScoreRecordBinding)bind(component, view, R.layout.item_tango_score_record);
  }
}
