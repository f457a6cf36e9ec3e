/*
 * Stand-in for the Persian date picker's PersianDatePicker (Java package ir.smartlab.persiandatepicker),
 * not served by any registry here: three wheels (year, month by name, day) holding a Persian
 * (Jalali) date, starting at today's, and reporting each change to its listener.
 */
package ir.smartlab.persiandatepicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import ir.smartlab.persiandatepicker.util.PersianCalendar;

/**
 * Lays out three NumberPicker wheels side by side for year (today's ±100, no wrap), month by name
 * and day, all starting at today's Persian date. A year or month change first resets the day
 * wheel's maximum to that month's length. Every change then hands the three values to the
 * listener, and getDisplayPersianDate turns them into a PersianCalendar.
 */
public class PersianDatePicker extends LinearLayout {

    private static final String[] MONTH_NAMES = {
            "فروردین", "اردیبهشت", "خرداد", "تیر", "مرداد", "شهریور",
            "مهر", "آبان", "آذر", "دی", "بهمن", "اسفند"};
    private static final int YEAR_SPAN = 100;

    private final NumberPicker yearPicker;
    private final NumberPicker monthPicker;
    private final NumberPicker dayPicker;
    private OnDateChangedListener onDateChangedListener;

    public PersianDatePicker(Context context) {
        this(context, null);
    }

    public PersianDatePicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);

        PersianCalendar today = new PersianCalendar();

        yearPicker = addPicker(context);
        yearPicker.setMinValue(today.getPersianYear() - YEAR_SPAN);
        yearPicker.setMaxValue(today.getPersianYear() + YEAR_SPAN);
        yearPicker.setWrapSelectorWheel(false);
        yearPicker.setValue(today.getPersianYear());

        monthPicker = addPicker(context);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setDisplayedValues(MONTH_NAMES);
        monthPicker.setValue(today.getPersianMonth());

        dayPicker = addPicker(context);
        dayPicker.setMinValue(1);
        updateDayRange();
        dayPicker.setValue(today.getPersianDay());

        NumberPicker.OnValueChangeListener changeListener = (picker, oldValue, newValue) -> {
            if (picker != dayPicker) {
                updateDayRange();
            }
            if (onDateChangedListener != null) {
                onDateChangedListener.onDateChanged(
                        yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
            }
        };
        yearPicker.setOnValueChangedListener(changeListener);
        monthPicker.setOnValueChangedListener(changeListener);
        dayPicker.setOnValueChangedListener(changeListener);
    }

    /**
     * @return the date the wheels show
     */
    public PersianCalendar getDisplayPersianDate() {
        PersianCalendar date = new PersianCalendar();
        date.setPersianDate(yearPicker.getValue(), monthPicker.getValue(), dayPicker.getValue());
        return date;
    }

    public void setOnDateChangedListener(OnDateChangedListener onDateChangedListener) {
        this.onDateChangedListener = onDateChangedListener;
    }

    private NumberPicker addPicker(Context context) {
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
        LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
        addView(picker, params);
        return picker;
    }

    /**
     * The first six months have 31 days, the next five 30, and Esfand 30 in a leap year, else 29;
     * a day past the new month's end becomes its last day.
     */
    private void updateDayRange() {
        int month = monthPicker.getValue();
        int days;
        if (month <= 6) {
            days = 31;
        } else if (month <= 11) {
            days = 30;
        } else {
            days = PersianCalendar.isPersianLeapYear(yearPicker.getValue()) ? 30 : 29;
        }
        dayPicker.setMaxValue(days);
    }

    public interface OnDateChangedListener {
        void onDateChanged(int newYear, int newMonth, int newDay);
    }
}
