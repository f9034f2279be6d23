/*
 * Concrete binding for fragment_party: it maps the inflated views into the base class fields and
 * keeps a dirty-flag word, but its layout holds no expressions, so a rebind only clears the flags.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.caldavan.tango.R;
import com.caldavan.tango.ui.party.PartyViewModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class FragmentPartyBindingImpl extends FragmentPartyBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, which needs no entry
   * here.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.mSmartRefreshLayout, 1);
    sViewsWithIds.put(R.id.mRvPartyMain, 2);
  }

  /**
   * Starts with all bits set, so hasPendingBindings reports true before the constructor's
   * invalidateAll runs.
   */
  public long mDirtyFlags = -1L;

  // views
  @NonNull
  public final LinearLayout rootLayout;

  public FragmentPartyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private FragmentPartyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields: no observables are registered, so onFieldChange has nothing to handle.
    super(bindingComponent, root, 0
        , (RecyclerView) bindings[2]
        , (SmartRefreshLayout) bindings[1]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 is the invalidate-all bit; any nonzero value keeps hasPendingBindings true until
        // executeBindings clears it.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 2, the view model, is accepted; any other id returns false so the caller
    // knows it was ignored.
    if (2 == variableId) {
      setViewModel((PartyViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PartyViewModel ViewModel) {
    // Only stores the reference; no flag is set and no rebind is requested, since executeBindings
    // reads nothing from it.
    this.mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
