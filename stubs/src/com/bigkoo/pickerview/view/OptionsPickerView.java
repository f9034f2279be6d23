/*
 * Stand-in for Android-PickerView's OptionsPickerView (com.bigkoo.pickerview), which no registry
 * serves: up to three wheels of items, either linked (each level's list depends on the choice
 * above it) or independent (setNPicker); returnData hands the chosen indexes to the listener.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A selection passed to setSelectOptions does not outlast new data here: each setPicker or
 * setNPicker call puts every wheel back at its first item. The library instead reapplies the last
 * selected indexes to the new lists.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final NumberPicker wheel1;
    private final NumberPicker wheel2;
    private final NumberPicker wheel3;
    private List<T> items1 = Collections.emptyList();
    private List<List<T>> items2;
    private List<List<List<T>>> items3;
    private List<T> plain2;
    private List<T> plain3;
    private boolean linked = true;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, int layoutRes, CustomListener customListener,
                             boolean outSideCancelable, int textColorCenter, int contentTextSize) {
        super(context, layoutRes, customListener, outSideCancelable, textColorCenter, contentTextSize);
        this.listener = listener;
        wheel1 = addWheel();
        wheel2 = addWheel();
        wheel3 = addWheel();
        wheel1.setOnValueChangedListener((p, o, n) -> refresh(n, 0, 0));
        wheel2.setOnValueChangedListener((p, o, n) -> refresh(wheel1.getValue(), n, 0));
        refresh(0, 0, 0);
    }

    public void setPicker(List<T> options1Items) {
        setPicker(options1Items, null, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        setPicker(options1Items, options2Items, null);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        linked = true;
        items1 = options1Items == null ? Collections.emptyList() : options1Items;
        items2 = options2Items;
        items3 = options3Items;
        refresh(0, 0, 0);
    }

    public void setNPicker(List<T> options1Items, List<T> options2Items, List<T> options3Items) {
        linked = false;
        items1 = options1Items == null ? Collections.emptyList() : options1Items;
        plain2 = options2Items;
        plain3 = options3Items;
        refresh(0, 0, 0);
    }

    public void setSelectOptions(int option1) {
        refresh(option1, 0, 0);
    }

    public void setSelectOptions(int option1, int option2) {
        refresh(option1, option2, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        refresh(option1, option2, option3);
    }

    private void refresh(int option1, int option2, int option3) {
        fill(wheel1, texts(items1), option1);
        int i1 = wheel1.getValue();
        fill(wheel2, texts(linked ? at(items2, i1) : plain2), option2);
        List<List<T>> level3 = linked ? at(items3, i1) : null;
        fill(wheel3, texts(linked ? at(level3, wheel2.getValue()) : plain3), option3);
    }

    private static <E> List<E> at(List<List<E>> lists, int index) {
        return lists == null || index < 0 || index >= lists.size() ? null : lists.get(index);
    }

    private static <E> List<String> texts(List<E> items) {
        List<String> texts = new ArrayList<>();
        if (items == null) return texts;
        for (E item : items) {
            texts.add(item instanceof IPickerViewData ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
        }
        return texts;
    }

    private static int chosen(NumberPicker wheel) {
        return wheel.getVisibility() == android.view.View.VISIBLE ? wheel.getValue() : 0;
    }

    @Override
    public void returnData() {
        if (listener != null) listener.onOptionsSelect(chosen(wheel1), chosen(wheel2), chosen(wheel3), null);
    }
}
