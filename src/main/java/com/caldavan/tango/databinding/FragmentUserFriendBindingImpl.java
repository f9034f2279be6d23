/*
 * Connects a layout made of a tab layout, two image views and a ViewPager2 to a binding that has
 * no data variables and watches no observable fields. The static table assigns four view ids to
 * slots in a bindings array. The public constructor has mapBindings fill a five-slot array from
 * the root, and the private one passes slots 1 to 4 to the superclass and keeps slot 0 as the root
 * LinearLayout. invalidateAll sets the one dirty bit and executeBindings clears it, so
 * hasPendingBindings is true only between those two calls.
 */
package com.caldavan.tango.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.caldavan.tango.R;

public class FragmentUserFriendBindingImpl extends FragmentUserFriendBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    // dirty flags, 0x1L requests a full rebind
    public long mDirtyFlags = -1;

    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array and must match the casts in the private
        // constructor: 1 is the TabLayout, 2 and 3 are ImageViews, 4 is the ViewPager2, and 0 is
        // the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.mTabFriend, 1);
        sViewsWithIds.put(R.id.mIVNavBack, 2);
        sViewsWithIds.put(R.id.add_user, 3);
        sViewsWithIds.put(R.id.mVPFriend, 4);
    }

    public FragmentUserFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 is the array size: the root plus the four id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private FragmentUserFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is registered, which is why onFieldChange simply
        // returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.tabs.TabLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings read to locate the root; setRootTag then marks the root
        // as belonging to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marking everything dirty at the end of construction makes the first pending rebind call
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only bit 0x1 is ever set here, so this is true from construction or invalidateAll
            // until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for every variableId, yet no field here receives the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the dirty bits, because no view here takes its value from data.
            mDirtyFlags = 0;
        }
    }
}
