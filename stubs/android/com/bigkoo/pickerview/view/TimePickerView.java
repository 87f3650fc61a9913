// Stands in for Android-PickerView's TimePickerView: year to second wheels, kept within a range, in a dialog
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final String[] labels;
    private final Calendar date;
    private final Calendar startDate;
    private final Calendar endDate;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    /** Field value shown at index 0 of each wheel. */
    private final int[] lowest = new int[FIELDS.length];
    private Calendar chosen;

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type, String[] labels,
                          Calendar date, Calendar startDate, Calendar endDate) {
        this.context = context;
        this.listener = listener;
        this.type = type;
        this.labels = labels;
        this.date = date;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    /** v is handed back to the listener with the chosen date. */
    public void show(final View v) {
        chosen = (Calendar) (date != null ? date : Calendar.getInstance()).clone();
        LinearLayout row = new LinearLayout(context);
        for (int k = 0; k < FIELDS.length; k++) {
            wheels[k] = null;
            if (type == null || type[k]) {
                final int column = k;
                wheels[k] = new NumberPicker(context);
                wheels[k].setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
                    @Override
                    public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                        put(FIELDS[column], lowest[column] + newVal);
                        refresh(column + 1);
                    }
                });
                row.addView(wheels[k], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        refresh(0);
        // The wheels open in an AlertDialog instead of over the decor view as Android-PickerView
        // does by default, so setDecorView has no effect here.
        new AlertDialog.Builder(context)
                .setView(row)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.onTimeSelect(chosen.getTime(), v);
                    }
                })
                .show();
    }

    /**
     * Limits each field from column from on to what the range allows under the fields above it,
     * e.g. only the months up to the end month when the end year is chosen.
     */
    private void refresh(int from) {
        for (int k = from; k < FIELDS.length; k++) {
            int field = FIELDS[k];
            // Without setRangDate the stub takes Calendar's actual minimum and maximum as bounds,
            // so the year wheel spans every year the calendar allows. Android-PickerView instead
            // falls back to the years 1900 to 2100.
            int min = sameAbove(startDate, k) ? startDate.get(field) : chosen.getActualMinimum(field);
            int max = sameAbove(endDate, k) ? endDate.get(field) : chosen.getActualMaximum(field);
            put(field, Math.max(min, Math.min(max, chosen.get(field))));
            lowest[k] = min;
            NumberPicker wheel = wheels[k];
            if (wheel != null) {
                String[] texts = new String[max - min + 1];
                for (int i = 0; i < texts.length; i++) {
                    int shown = field == Calendar.MONTH ? min + i + 1 : min + i;
                    texts[i] = shown + (labels == null ? "" : labels[k]);
                }
                wheel.setDisplayedValues(null);
                wheel.setMinValue(0);
                wheel.setMaxValue(texts.length - 1);
                wheel.setDisplayedValues(texts);
                wheel.setValue(chosen.get(field) - min);
                wheel.setWrapSelectorWheel(false);
            }
        }
    }

    private boolean sameAbove(Calendar bound, int column) {
        if (bound == null) {
            return false;
        }
        for (int j = 0; j < column; j++) {
            if (chosen.get(FIELDS[j]) != bound.get(FIELDS[j])) {
                return false;
            }
        }
        return true;
    }

    /** Sets one field; a day past the new month's end becomes its last day, e.g. 31 March to February. */
    private void put(int field, int value) {
        int day = chosen.get(Calendar.DAY_OF_MONTH);
        chosen.set(Calendar.DAY_OF_MONTH, 1);
        chosen.set(field, value);
        if (field != Calendar.DAY_OF_MONTH) {
            chosen.set(Calendar.DAY_OF_MONTH, Math.min(day, chosen.getActualMaximum(Calendar.DAY_OF_MONTH)));
        }
    }
}
