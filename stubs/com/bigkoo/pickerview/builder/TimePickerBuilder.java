// Stand-in for Android-PickerView (com.contrarywind:Android-PickerView): builder of a TimePickerView; the look options have no effect.
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {
    private final Context context;
    private final OnTimeSelectListener listener;
    private Calendar startDate;
    private Calendar endDate;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Like every setter here except setRangDate, this ignores its argument, while
     * Android-PickerView stores each option and builds the picker with it.
     */
    public TimePickerBuilder setOutSideCancelable(boolean cancelable) { return this; }

    public TimePickerBuilder setContentTextSize(int textSizeContent) { return this; }

    public TimePickerBuilder setTitleSize(int textSizeTitle) { return this; }

    public TimePickerBuilder setTitleText(String textContentTitle) { return this; }

    public TimePickerBuilder setTitleColor(int textColorTitle) { return this; }

    public TimePickerBuilder setSubmitColor(int textColorConfirm) { return this; }

    public TimePickerBuilder setCancelColor(int textColorCancel) { return this; }

    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder setType(boolean[] type) { return this; }

    public TimePickerBuilder setLabel(String year, String month, String day, String hours, String mins, String seconds) { return this; }

    public TimePickerBuilder isCenterLabel(boolean isCenterLabel) { return this; }

    public TimePickerBuilder isCyclic(boolean cyclic) { return this; }

    public TimePickerBuilder isDialog(boolean isDialog) { return this; }

    public TimePickerView build() { return new TimePickerView(context, listener, startDate, endDate); }
}
