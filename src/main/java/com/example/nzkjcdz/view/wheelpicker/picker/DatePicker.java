/*
 * Shows a dialog with a year wheel and a month wheel, and reports the confirmed choice to the
 * listener as a year string and a two-digit month. The year wheel covers startYear to endYear,
 * while the month wheel always offers 1 to 12. The confirm handler therefore clamps the picked
 * year-month into the configured start and end months.
 */
package com.example.nzkjcdz.view.wheelpicker.picker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Locale;

/**
 * 日期选择器(年月模式):两个滚轮选年、月,范围由 setRangeStart / setRangeEnd 限定,
 * 确定后以 "yyyy"、"MM" 回调 OnYearMonthPickListener。
 */
public class DatePicker {

    public interface OnYearMonthPickListener {
        void onDatePicked(String year, String month);
    }

    private final Activity activity;
    /**
     * Bounds of the allowed range, as a year and a 1-based month; the day passed to the range
     * setters is not stored.
     */
    private int startYear = 1970, startMonth = 1;
    private int endYear = 2100, endMonth = 12;
    /**
     * Initial wheel positions, set through setSelectedItem before show.
     */
    private int selectedYear, selectedMonth;
    private OnYearMonthPickListener listener;

    /**
     * @param mode 只有年月模式(1)
     */
    public DatePicker(Activity activity, int mode) {
        this.activity = activity;
    }

    public void setRangeStart(int year, int month, int day) {
        startYear = year;
        startMonth = month;
    }

    public void setRangeEnd(int year, int month, int day) {
        endYear = year;
        endMonth = month;
    }

    public void setSelectedItem(int year, int month) {
        selectedYear = year;
        selectedMonth = month;
    }

    public void setOnDatePickListener(OnYearMonthPickListener listener) {
        this.listener = listener;
    }

    public void show() {
        final NumberPicker yearPicker = new NumberPicker(activity);
        final NumberPicker monthPicker = new NumberPicker(activity);
        yearPicker.setMinValue(startYear);
        yearPicker.setMaxValue(endYear);
        yearPicker.setValue(selectedYear);
        monthPicker.setMinValue(1);
        monthPicker.setMaxValue(12);
        monthPicker.setValue(selectedMonth);

        LinearLayout layout = new LinearLayout(activity);
        layout.setGravity(Gravity.CENTER);
        layout.addView(yearPicker);
        layout.addView(monthPicker);
        new AlertDialog.Builder(activity)
                .setTitle("选择年月")
                .setView(layout)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (listener != null) {
                            // 超出范围的年月取范围的边界
                            int picked = yearPicker.getValue() * 12 + monthPicker.getValue() - 1;
                            // With start 2017-06 and a pick of 2017-03, picked is 24206 and the
                            // lower bound is 24209; the result 24209 decodes to year 2017 and
                            // month "06".
                            picked = Math.max(startYear * 12 + startMonth - 1, Math.min(endYear * 12 + endMonth - 1, picked));
                            listener.onDatePicked(String.valueOf(picked / 12), String.format(Locale.US, "%02d", picked % 12 + 1));
                        }
                    }
                })
                .show();
    }
}
