// Stand-in for MarqueeView (com.sunfusheng:MarqueeView): keeps the notice list, shows the first notice
// and reports taps with the shown position. It does not flip.
package com.sunfusheng.marqueeview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;
import android.widget.ViewFlipper;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends ViewFlipper {
    public interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    private final List<String> notices = new ArrayList<>();
    private int position;
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context, AttributeSet attrs) { super(context, attrs); }

    public List<String> getNotices() { return notices; }

    /**
     * Stays 0 here because nothing flips; the library moves it on with each notice it shows.
     */
    public int getPosition() { return position; }

    public void startWithList(List<String> list) {
        notices.clear();
        notices.addAll(list);
        removeAllViews();
        position = 0;
        if (notices.isEmpty()) return;
        final TextView textView = new TextView(getContext());
        textView.setSingleLine();
        textView.setText(notices.get(0));
        textView.setOnClickListener(v -> {
            if (onItemClickListener != null) onItemClickListener.onItemClick(position, textView);
        });
        addView(textView);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
