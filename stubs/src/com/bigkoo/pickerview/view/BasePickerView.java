/*
 * Stand-in for Android-PickerView's picker base (com.bigkoo.pickerview), which no registry serves:
 * a dialog that holds the caller's layout above a row of wheels (NumberPicker), shows, closes and
 * tells a dismiss listener.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnDismissListener;

import java.util.List;

public abstract class BasePickerView {

    protected final Context context;
    private final Dialog dialog;
    private final LinearLayout wheelRow;
    private final int textColorCenter;
    private final int contentTextSize;
    private OnDismissListener onDismissListener;

    BasePickerView(Context context, int layoutRes, CustomListener customListener, boolean outSideCancelable,
                   int textColorCenter, int contentTextSize) {
        this.context = context;
        this.textColorCenter = textColorCenter;
        this.contentTextSize = contentTextSize;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        if (layoutRes != 0) {
            View custom = LayoutInflater.from(context).inflate(layoutRes, root, false);
            root.addView(custom);
            if (customListener != null) customListener.customLayout(custom);
        }
        wheelRow = new LinearLayout(context);
        wheelRow.setOrientation(LinearLayout.HORIZONTAL);
        root.addView(wheelRow, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        dialog = new Dialog(context);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(outSideCancelable);
        dialog.setOnDismissListener(d -> {
            if (onDismissListener != null) onDismissListener.onDismiss(this);
        });
    }

    /** Adds one wheel to the row; the caller fills it with {@link #fill}. */
    NumberPicker addWheel() {
        NumberPicker wheel = new NumberPicker(context);
        wheel.setWrapSelectorWheel(false);
        wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        if (Build.VERSION.SDK_INT >= 29) {
            if (textColorCenter != 0) wheel.setTextColor(textColorCenter);
            if (contentTextSize > 0) {
                wheel.setTextSize(contentTextSize * context.getResources().getDisplayMetrics().scaledDensity);
            }
        }
        wheelRow.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /** Shows the texts on the wheel (hidden when there are none) and keeps the index in range. */
    static void fill(NumberPicker wheel, List<String> texts, int index) {
        wheel.setDisplayedValues(null);
        wheel.setMinValue(0);
        wheel.setMaxValue(Math.max(texts.size() - 1, 0));
        if (!texts.isEmpty()) wheel.setDisplayedValues(texts.toArray(new String[0]));
        wheel.setValue(Math.max(0, Math.min(index, texts.size() - 1)));
        wheel.setVisibility(texts.isEmpty() ? View.GONE : View.VISIBLE);
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public BasePickerView setOnDismissListener(OnDismissListener onDismissListener) {
        this.onDismissListener = onDismissListener;
        return this;
    }

    /** Hands the wheels' current choice to the select listener. */
    public abstract void returnData();
}
