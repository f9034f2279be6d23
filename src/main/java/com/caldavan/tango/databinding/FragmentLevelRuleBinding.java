/*
 * Declares the typed view references and the EmptyViewModel variable for the fragment_level_rule
 * layout, along with static factories that inflate or bind that layout. Each factory resolves,
 * through ViewDataBinding or DataBindingUtil, to the subclass that fills in these fields, and the
 * subclass supplies the binding logic. The overloads without a component argument use
 * DataBindingUtil's default component.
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
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.EmptyViewModel;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;

public abstract class FragmentLevelRuleBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvHowGetScoreList;

  @NonNull
  public final RecyclerView rvRuleLevelSpecial;

  @NonNull
  public final ViewBaseToolbarBinding topBar;

  @NonNull
  public final TextView tvHowGetScoreText;

  @NonNull
  public final TextView tvTangoValueLevelSpecial;

  @Bindable
  public EmptyViewModel mViewModel;

  /**
   * The subclass supplies each view from its slot array and passes the number of observed local
   * fields on to ViewDataBinding.
   */
  public FragmentLevelRuleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvHowGetScoreList, RecyclerView rvRuleLevelSpecial,
      ViewBaseToolbarBinding topBar, TextView tvHowGetScoreText, TextView tvTangoValueLevelSpecial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvHowGetScoreList = rvHowGetScoreList;
    this.rvRuleLevelSpecial = rvRuleLevelSpecial;
    this.topBar = topBar;
    this.tvHowGetScoreText = tvHowGetScoreText;
    this.tvTangoValueLevelSpecial = tvTangoValueLevelSpecial;
  }

  /**
   * The implementation decides whether setting the view model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable EmptyViewModel viewModel);

  @Nullable
  public EmptyViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentLevelRuleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and delegates to the deprecated overload, which inflates with no
    // parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLevelRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the layout params from the XML root are not
    // resolved against any container.
    return ViewDataBinding.<FragmentLevelRuleBinding>inflateInternal(inflater, R.layout.fragment_level_rule, null, false, component);
  }

  @NonNull
  public static FragmentLevelRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the overload above, but lets the caller supply a parent for layout params and choose
    // whether to attach.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLevelRuleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLevelRuleBinding>inflateInternal(inflater, R.layout.fragment_level_rule, root, attachToRoot, component);
  }

  /**
   * Wraps a view that has already been inflated from fragment_level_rule, using the default
   * component.
   */
  public static FragmentLevelRuleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLevelRuleBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding class to create, so a view from another
    // layout is not accepted here.
    return (FragmentLevelRuleBinding)bind(component, view, R.layout.fragment_level_rule);
  }
}
