/*
 * Holds typed references to fragment_score_enter: its texts, the score EditText, a confirm
 * TangoButton, a cover image, the session list, a SmartRefreshLayout and the included toolbar's
 * binding. A subclass passes the found views to the protected constructor and implements
 * setViewModel for the PersonalViewModel field. The inflate overloads end in the generic
 * inflateInternal, and the bind overloads end in the library's bind.
 * DataBindingUtil.getDefaultComponent() is used where no component is given.
 */
package com.caldavan.tango.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.user.PersonalViewModel;
import com.caldavan.tango.widget.TangoButton;
import com.cydefen.lib_mvvm.databinding.ViewBaseToolbarBinding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentScoreEnterBinding extends ViewDataBinding {
  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TangoButton confirmButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final TextView levelText;

  /**
   * Typed as EditText, so entered text is read from the view directly. This binding sets no input
   * type, listener or two-way binding on it.
   */
  @NonNull
  public final EditText mETScore;

  @NonNull
  public final TextView nameText;

  /**
   * Typed as SmartRefreshLayout, so that library's refresh methods are reachable without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Held as a reference only; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView sessionList;

  @NonNull
  public final TextView sessionTitle;

  /**
   * A nested binding for the included toolbar layout rather than a view; its views are reached
   * through that binding's own fields.
   */
  @NonNull
  public final ViewBaseToolbarBinding topBar;

  @NonNull
  public final TextView topText;

  /**
   * Uses the same PersonalViewModel type as the personal screen's binding. It stays null until a
   * subclass's setViewModel stores a model.
   */
  @Bindable
  protected PersonalViewModel mViewModel;

  /**
   * Each argument is stored in parameter order. A subclass that swapped two TextView arguments
   * would compile but bind fields to the wrong views.
   */
  protected FragmentScoreEnterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bottomText,
      TangoButton confirmButton,
      ImageView coverImage,
      TextView levelText,
      EditText mETScore,
      TextView nameText,
      SmartRefreshLayout refreshLayout,
      RecyclerView sessionList,
      TextView sessionTitle,
      ViewBaseToolbarBinding topBar,
      TextView topText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomText = bottomText;
    this.confirmButton = confirmButton;
    this.coverImage = coverImage;
    this.levelText = levelText;
    this.mETScore = mETScore;
    this.nameText = nameText;
    this.refreshLayout = refreshLayout;
    this.sessionList = sessionList;
    this.sessionTitle = sessionTitle;
    this.topBar = topBar;
    this.topText = topText;
  }

  public abstract void setViewModel(@Nullable PersonalViewModel viewModel);

  @Nullable
  public PersonalViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentScoreEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentScoreEnterBinding>inflateInternal(inflater, R.layout.fragment_score_enter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScoreEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScoreEnterBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns the root unattached.
    return ViewDataBinding.<FragmentScoreEnterBinding>inflateInternal(inflater, R.layout.fragment_score_enter, null, false, component);
  }

  public static FragmentScoreEnterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentScoreEnterBinding bind(@NonNull View view, @Nullable Object component) {
    // The library's bind returns the base binding type, so the result is cast here.
    return (FragmentScoreEnterBinding)bind(component, view, R.layout.fragment_score_enter);
  }
}
