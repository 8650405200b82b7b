// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView): the date picker. Nothing is drawn: show() only marks it shown
// (getLastShown() finds it) and select(date) stands for the user confirming a date.
package com.bigkoo.pickerview.view;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    private static TimePickerView lastShown;

    private final Context context;
    private final OnTimeSelectListener listener;
    private final Calendar startDate;
    private final Calendar endDate;
    private boolean showing;

    public TimePickerView(Context context, OnTimeSelectListener listener, Calendar startDate, Calendar endDate) {
        this.context = context;
        this.listener = listener;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public static TimePickerView getLastShown() { return lastShown; }

    public Calendar getStartDate() { return startDate; }

    public Calendar getEndDate() { return endDate; }

    /**
     * This only sets flags and lastShown, while the library's show() puts the picker on screen.
     */
    public void show() {
        showing = true;
        lastShown = this;
    }

    public boolean isShowing() { return showing; }

    public void dismiss() { showing = false; }

    /** The user confirms date: the listener gets it and the picker closes. */
    public void select(Date date) {
        // v is always null here.
        if (listener != null) listener.onTimeSelect(date, null);
        dismiss();
    }
}
