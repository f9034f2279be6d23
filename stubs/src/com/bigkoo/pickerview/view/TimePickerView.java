/*
 * Stand-in for Android-PickerView's TimePickerView (com.bigkoo.pickerview), which no registry
 * serves: wheels for the shown fields (year, month, day, hour, minute, second), kept inside the
 * date range; returnData hands the chosen date to the listener.
 */
package com.bigkoo.pickerview.view;

import android.content.Context;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Each wheel turn edits one shared Calendar, which refresh clamps into the range before it redraws
 * the wheels. On every refresh a field without a wheel is set to 0, or to 1 for the day of the
 * month.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final String[] labels;
    private final Calendar start;
    private final Calendar end;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final int[] low = new int[6];
    private final Calendar date = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, int layoutRes, CustomListener customListener,
                          boolean outSideCancelable, int textColorCenter, int contentTextSize, boolean[] type,
                          String[] labels, Calendar start, Calendar end) {
        super(context, layoutRes, customListener, outSideCancelable, textColorCenter, contentTextSize);
        this.listener = listener;
        this.type = type;
        this.labels = labels;
        this.start = start;
        this.end = end;
        for (int i = 0; i < 6; i++) {
            if (!type[i]) continue;
            final int field = i;
            wheels[i] = addWheel();
            wheels[i].setOnValueChangedListener((p, o, n) -> {
                int day = date.get(Calendar.DAY_OF_MONTH);
                date.set(Calendar.DAY_OF_MONTH, 1);
                date.set(FIELDS[field], low[field] + n);
                if (field != 2) date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
                refresh();
            });
        }
        refresh();
    }

    public void setDate(Calendar calendar) {
        date.setTimeInMillis((calendar == null ? Calendar.getInstance() : calendar).getTimeInMillis());
        refresh();
    }

    /** Clamps the date into the range and shows each field's allowed values on its wheel. */
    private void refresh() {
        for (int i = 0; i < 6; i++) {
            if (!type[i]) date.set(FIELDS[i], i == 2 ? 1 : 0);
        }
        if (start != null && date.before(start)) date.setTimeInMillis(start.getTimeInMillis());
        if (end != null && date.after(end)) date.setTimeInMillis(end.getTimeInMillis());
        for (int i = 0; i < 6; i++) {
            int min = date.getActualMinimum(FIELDS[i]);
            int max = date.getActualMaximum(FIELDS[i]);
            // Without a range, the year wheel runs from 100 years before to 100 years after the
            // date. The library's default years run from 1900 to 2100.
            if (i == 0) {
                min = start != null ? start.get(Calendar.YEAR) : date.get(Calendar.YEAR) - 100;
                max = end != null ? end.get(Calendar.YEAR) : date.get(Calendar.YEAR) + 100;
            } else {
                if (start != null && samePrefix(start, i)) min = start.get(FIELDS[i]);
                if (end != null && samePrefix(end, i)) max = end.get(FIELDS[i]);
            }
            low[i] = min;
            if (wheels[i] == null) continue;
            List<String> texts = new ArrayList<>();
            for (int v = min; v <= max; v++) {
                int shown = i == 1 ? v + 1 : v;
                texts.add((shown < 10 && i > 0 ? "0" : "") + shown + (labels[i] == null ? "" : labels[i]));
            }
            fill(wheels[i], texts, date.get(FIELDS[i]) - min);
        }
    }

    /** Whether the date shares all fields above field i with the bound. */
    private boolean samePrefix(Calendar bound, int i) {
        for (int k = 0; k < i; k++) {
            if (bound.get(FIELDS[k]) != date.get(FIELDS[k])) return false;
        }
        return true;
    }

    @Override
    public void returnData() {
        if (listener != null) listener.onTimeSelect(date.getTime(), null);
    }
}
