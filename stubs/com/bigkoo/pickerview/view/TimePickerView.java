/*
 * Stand-in for Android-PickerView (com.bigkoo.pickerview), not served by any registry here:
 * a year-month-day picker within the builder's range, done by the platform's DatePickerDialog;
 * the picked day (at 00:00) goes to the OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.widget.DatePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {

    private final TimePickerBuilder builder;
    private Calendar date;

    public TimePickerView(TimePickerBuilder builder) {
        this.builder = builder;
        this.date = builder.date;
    }

    public void setDate(Calendar date) {
        this.date = date;
    }

    public void show() {
        Calendar shown = date != null ? date : Calendar.getInstance();
        final DatePickerDialog dialog = new DatePickerDialog(builder.context, null,
                shown.get(Calendar.YEAR), shown.get(Calendar.MONTH), shown.get(Calendar.DAY_OF_MONTH));
        final DatePicker picker = dialog.getDatePicker();
        if (builder.startDate != null) {
            picker.setMinDate(builder.startDate.getTimeInMillis());
        }
        if (builder.endDate != null) {
            picker.setMaxDate(builder.endDate.getTimeInMillis());
        }
        if (!TextUtils.isEmpty(builder.titleText)) {
            dialog.setTitle(builder.titleText);
        }
        dialog.setCanceledOnTouchOutside(builder.outSideCancelable);
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, builder.cancelText, (DialogInterface.OnClickListener) null);
        dialog.setButton(DialogInterface.BUTTON_POSITIVE, builder.submitText, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                Calendar picked = Calendar.getInstance();
                // clear() drops the time of day, so the listener always gets the picked day at
                // 00:00:00, while the library's wheel picker also reports hours, minutes and
                // seconds when setType shows them.
                picked.clear();
                picked.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
                date = picked;
                if (builder.listener != null) {
                    builder.listener.onTimeSelect(picked.getTime(), picker);
                }
            }
        });
        dialog.show();
    }
}
