/*
 * Stand-in for Android-PickerView's CustomListener (com.bigkoo.pickerview), which no registry
 * serves: called once with the picker's own layout, so the caller can wire its buttons.
 */
package com.bigkoo.pickerview.listener;

import android.view.View;

public interface CustomListener {
    void customLayout(View v);
}
