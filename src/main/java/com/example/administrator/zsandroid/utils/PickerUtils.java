/*
 * Opens a date picker that starts at the date in a yyyy-MM-dd string, or today, and writes the
 * picked date back into the TextView in the same format.
 */
package com.example.administrator.zsandroid.utils;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class PickerUtils {

    /**
     * 日期选择：从current（yyyy-MM-dd，无法解析时为今天）开始，选中的日期以yyyy-MM-dd写入target
     */
    public static void DatePickerDialog(Context context, final TextView target, String current) {
        final SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // Strict parsing rejects text such as "2020-13-40" instead of rolling it into a later
        // date, so the picker starts at today.
        format.setLenient(false);
        final Calendar calendar = Calendar.getInstance();
        try {
            // If parse throws, the calendar keeps the current date and time from getInstance.
            calendar.setTime(format.parse(current));
        } catch (ParseException e) {
            // 不是日期（如提示文字）时从今天开始
        }
        new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // The picker's month is zero-based, as Calendar.MONTH is: picking 5 March 2021
                // gives month 2 and the text "2021-03-05".
                calendar.set(year, month, dayOfMonth);
                target.setText(format.format(calendar.getTime()));
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }
}
