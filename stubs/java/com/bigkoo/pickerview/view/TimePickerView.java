// Stand-in for Android-PickerView 4.x (com.bigkoo.pickerview.view.TimePickerView): year, month and day wheels
// (1900 to 2100), starting at today.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;

public class TimePickerView extends BasePickerView {

    /**
     * The year range is fixed here; the library's builder can narrow it with setRangDate, and
     * these years are its defaults.
     */
    private static final int START_YEAR = 1900;
    private static final int END_YEAR = 2100;

    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;

    public TimePickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    @Override
    protected void initWheels(LinearLayout wheels) {
        // Always starts at today; the library starts at the builder's setDate when one is given.
        Calendar today = Calendar.getInstance();
        year = newWheel();
        String[] years = new String[END_YEAR - START_YEAR + 1];
        for (int i = 0; i < years.length; i++) {
            years[i] = (START_YEAR + i) + "年";
        }
        setValues(year, years);
        year.setValue(today.get(Calendar.YEAR) - START_YEAR);
        month = newWheel();
        String[] months = new String[12];
        for (int i = 0; i < 12; i++) {
            months[i] = (i + 1) + "月";
        }
        setValues(month, months);
        month.setValue(today.get(Calendar.MONTH));
        day = newWheel();
        updateDays(today.get(Calendar.DAY_OF_MONTH) - 1);
        for (NumberPicker wheel : new NumberPicker[]{year, month, day}) {
            wheel.setWrapSelectorWheel(mPickerOptions.cyclic);
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f));
        }
        NumberPicker.OnValueChangeListener onChange = (picker, oldVal, newVal) -> updateDays(day.getValue());
        year.setOnValueChangedListener(onChange);
        month.setOnValueChangedListener(onChange);
    }

    /** The day wheel holds the days of the chosen month. */
    private void updateDays(int dayIndex) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(START_YEAR + year.getValue(), month.getValue(), 1);
        int count = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        String[] days = new String[count];
        for (int i = 0; i < count; i++) {
            days[i] = (i + 1) + "日";
        }
        setValues(day, days);
        day.setWrapSelectorWheel(mPickerOptions.cyclic);
        day.setValue(Math.min(dayIndex, count - 1));
    }

    @Override
    protected void returnData(View submit) {
        if (mPickerOptions.timeSelectListener != null) {
            Calendar calendar = Calendar.getInstance();
            calendar.clear();
            calendar.set(START_YEAR + year.getValue(), month.getValue(), day.getValue() + 1);
            mPickerOptions.timeSelectListener.onTimeSelect(calendar.getTime(), submit);
        }
    }
}
