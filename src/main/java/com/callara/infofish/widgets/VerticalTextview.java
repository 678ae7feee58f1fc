/*
 * Cycles a list of strings through the TextSwitcher's two TextViews on the main thread. The next
 * runnable advances currentId, shows that string and reposts itself after stillTime.
 * startAutoScroll and stopAutoScroll add it to and remove it from the handler, and each child's
 * click handler reports the index current at the moment of the tap.
 */
package com.callara.infofish.widgets;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;
import java.util.ArrayList;

/**
 * A one-line ticker: each text stays for the still time, then scrolls up to the next one. A tap reports the
 * index of the text shown.
 */
public class VerticalTextview extends TextSwitcher implements ViewSwitcher.ViewFactory {
    private final ArrayList<String> textList = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private float textSize = 14f;
    private int padding = 5;
    private int textColor = Color.BLACK;
    private long stillTime = 3000;
    /**
     * A value of -1 means no text has been shown since the last reset; both the runnable and the
     * click check rely on it.
     */
    private int currentId = -1;
    private OnItemClickListener itemClickListener;

    private final Runnable next = new Runnable() {
        @Override
        public void run() {
            if (textList.isEmpty()) {
                return;
            }
            // The first text after a reset goes through setCurrentText, which skips the
            // animations, so the opening line does not slide in. Later texts use setText and
            // animate.
            boolean first = currentId < 0;
            // Wraps around: with three texts the ids go 0, 1, 2, 0.
            currentId = (currentId + 1) % textList.size();
            if (first) {
                setCurrentText(textList.get(currentId));
            } else {
                setText(textList.get(currentId));
            }
            // The runnable reschedules itself, so a single start keeps the ticker running until
            // stopAutoScroll removes it.
            handler.postDelayed(this, stillTime);
        }
    };

    public VerticalTextview(Context context) {
        this(context, null);
    }

    public VerticalTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        // setFactory calls makeView to create the switcher's two children, which is why later
        // styling changes have to be pushed to them by hand.
        setFactory(this);
    }

    public void setText(float textSize, int padding, int textColor) {
        this.textSize = textSize;
        this.padding = padding;
        this.textColor = textColor;
        for (int i = 0; i < getChildCount(); i++) {
            style((TextView) getChildAt(i));
        }
    }

    public void setAnimTime(long animDuration) {
        // The incoming text starts one of its own heights below and rises into place, while the
        // outgoing text rises one height up and out.
        TranslateAnimation in = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 1, TranslateAnimation.RELATIVE_TO_SELF, 0);
        TranslateAnimation out = new TranslateAnimation(TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, 0,
                TranslateAnimation.RELATIVE_TO_SELF, 0, TranslateAnimation.RELATIVE_TO_SELF, -1);
        in.setDuration(animDuration);
        out.setDuration(animDuration);
        setInAnimation(in);
        setOutAnimation(out);
    }

    public void setTextStillTime(long time) {
        stillTime = time;
    }

    public void setTextList(ArrayList<String> titles) {
        textList.clear();
        if (titles != null) {
            textList.addAll(titles);
        }
        // Does not stop a running ticker; its next tick shows index 0 of the new list without
        // animation.
        currentId = -1;
    }

    public void startAutoScroll() {
        // Removing first keeps only one pending chain, so repeated starts do not make the texts
        // advance faster.
        stopAutoScroll();
        next.run();
    }

    public void stopAutoScroll() {
        handler.removeCallbacks(next);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        itemClickListener = listener;
    }

    @Override
    public View makeView() {
        TextView t = new TextView(getContext());
        t.setGravity(Gravity.CENTER_VERTICAL | Gravity.START);
        t.setMaxLines(1);
        style(t);
        t.setOnClickListener(v -> {
            // The range check covers a tap before the first text is shown and a tap after the list
            // was replaced or emptied.
            if (itemClickListener != null && currentId >= 0 && currentId < textList.size()) {
                itemClickListener.onItemClick(currentId);
            }
        });
        return t;
    }

    private void style(TextView t) {
        t.setPadding(padding, padding, padding, padding);
        t.setTextColor(textColor);
        t.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
