/*
 * Lays tabs side by side and keeps one selected. A tap goes through select, which updates the tabs
 * and then tells the listener, while setCurrentItem changes the selection without any callback.
 */
package com.callara.infofish.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

/**
 * The tab row at the bottom of the main screen: tabs share the width, one is selected at a time.
 */
public class BottomBar extends LinearLayout {
    private final List<BottomBarTab> tabs = new ArrayList<>();
    private OnTabSelectedListener listener;
    private int currentPosition = 0;

    public BottomBar(Context context) {
        this(context, null);
    }

    public BottomBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public BottomBar addItem(BottomBarTab tab) {
        // A tab's position is its add order, and its click handler captures that position.
        final int position = tabs.size();
        tab.setTabPosition(position);
        tab.setOnClickListener(v -> select(position));
        tabs.add(tab);
        // Width 0 with weight 1 gives every tab an equal share of the row.
        addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        tab.setSelected(position == currentPosition);
        return this;
    }

    private void select(int position) {
        if (listener == null) {
            setCurrentItem(position);
            return;
        }
        // Tapping the selected tab changes nothing and only reports a reselect.
        if (position == currentPosition) {
            listener.onTabReselected(position);
            return;
        }
        int previous = currentPosition;
        // The new selection is shown before the callbacks run. With the current tab at 0 and a tap
        // on 2, the listener hears onTabSelected(2, 0) and then onTabUnselected(0).
        setCurrentItem(position);
        listener.onTabSelected(position, previous);
        listener.onTabUnselected(previous);
    }

    public void setOnTabSelectedListener(OnTabSelectedListener onTabSelectedListener) {
        listener = onTabSelectedListener;
    }

    public void setCurrentItem(int position) {
        currentPosition = position;
        for (BottomBarTab tab : tabs) {
            // A position that no tab holds leaves every tab unselected.
            tab.setSelected(tab.getTabPosition() == position);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(int position, int prePosition);

        void onTabUnselected(int position);

        void onTabReselected(int position);
    }
}
