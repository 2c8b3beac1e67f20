/*
 * Restricts an EditText to digits, both through the numeric keyboard type and an input filter that
 * strips non-digit characters from typed or pasted text.
 */
package com.example.nzkjcdz.utils;

import android.text.InputFilter;
import android.text.InputType;
import android.widget.EditText;

/**
 * 输入框只允许整数
 */
public class EditFilterUtils {

    public static void onFilter(EditText editText) {
        editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        editText.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, android.text.Spanned dest, int dstart, int dend) {
                StringBuilder sb = new StringBuilder();
                for (int i = start; i < end; i++) {
                    if (Character.isDigit(source.charAt(i))) {
                        sb.append(source.charAt(i));
                    }
                }
                // Returning null keeps the input as typed when every character was a digit;
                // otherwise only the digits go in, e.g. pasting 1a2 inserts 12.
                return sb.length() == end - start ? null : sb;
            }
        }});
    }
}
