/*
 * Builds a centred horizontal row of small round dots and marks one of them. initIndicator must
 * run first to create the dots; setSelectedPage then only recolours the dots that exist.
 */
package com.callara.infofish.widgets;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

/** A row of dots, one a page; the selected page's dot is the main colour. */
public class PageIndicatorView extends LinearLayout {
    public PageIndicatorView(Context context) {
        this(context, null);
    }

    public PageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    public void initIndicator(int count) {
        removeAllViews();
        // Dot size is 6 dp converted to pixels and truncated. At density 2.0 it is 12 px, with a 6
        // px margin on each side, so each dot takes 24 px of width.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        // New dots have no background until this paints them. Every rebuild selects page 0, and a
        // count of 0 leaves an empty row.
        setSelectedPage(0);
    }

    public void setSelectedPage(int page) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == page ? 0xFF547191 : 0xFFC5CACD);
            getChildAt(i).setBackground(dot);
        }
    }
}
