package com.example.nzkjcdz.tools.widgeh;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * 日期选择对话框: the chosen date is handed to the OnSaveListener as yyyy-MM-dd
 */
public class DateTimeSelectorDialogBuilder {
    private static DateTimeSelectorDialogBuilder instance;
    private Context context;
    private OnSaveListener onSaveListener;

    private DateTimeSelectorDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * One builder per context: a new context (a new screen) gets a new builder.
     */
    public static DateTimeSelectorDialogBuilder getInstance(Context context) {
        if (instance == null || instance.context != context) {
            instance = new DateTimeSelectorDialogBuilder(context);
        }
        return instance;
    }

    public void setOnSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
    }

    public void show() {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                if (onSaveListener != null) {
                    onSaveListener.onSaveSelectedDate(String.format(Locale.US, "%04d-%02d-%02d", year, month + 1, dayOfMonth));
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public interface OnSaveListener {
        void onSaveSelectedDate(String selectedDate);
    }
}
