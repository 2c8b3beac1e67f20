/*
 * Shows a date picker opened on today's date and passes the chosen day to the registered listener
 * as a zero-padded yyyy-MM-dd string. One shared builder is kept, and setOnSaveListener replaces
 * its listener before show.
 */
package com.example.nzkjcdz.tools.widgeh;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择对话框,选定后以 yyyy-MM-dd 回调 OnSaveListener
 */
public class DateTimeSelectorDialogBuilder {

    public interface OnSaveListener {
        void onSaveSelectedDate(String selectedDate);
    }

    private static DateTimeSelectorDialogBuilder instance;
    private Context context;
    private OnSaveListener onSaveListener;

    private DateTimeSelectorDialogBuilder(Context context) {
        this.context = context;
    }

    public static DateTimeSelectorDialogBuilder getInstance(Context context) {
        if (instance == null) {
            instance = new DateTimeSelectorDialogBuilder(context);
        }
        return instance;
    }

    public void setOnSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
    }

    public void show() {
        Calendar c = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Checked when a date is picked, so a listener set after show but before the pick
                // still receives it.
                if (onSaveListener != null) {
                    // DatePicker months start at 0, hence the +1: month 0 with day 5 gives
                    // "-01-05". Locale.US keeps ASCII digits under any device locale.
                    onSaveListener.onSaveSelectedDate(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
                }
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH)).show();
    }
}
