// Stand-in for PagerGridLayoutManager (com.github.shenbengit, not served by Maven Central): items in pages
// of rows x columns, side by side horizontally, snapped to whole pages.
package com.shencoder.pagergridlayoutmanager;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

public class PagerGridLayoutManager extends RecyclerView.LayoutManager {
    private final int rows;
    private final int columns;
    private int offset;
    private int currentPager = -1;
    private int pagerCount = -1;
    private boolean handlingSlidingConflicts;
    private PagerChangedListener listener;

    public PagerGridLayoutManager(int rows, int columns, int orientation, boolean reverseLayout) {
        // orientation and reverseLayout are ignored, so pages always run left to right; the
        // library also lays them out vertically or reversed.
        this.rows = rows;
        this.columns = columns;
    }

    public void setHandlingSlidingConflictsEnabled(boolean enabled) {
        // The flag is kept but has no effect here; the library uses it to settle scroll conflicts
        // with an enclosing scrolling view.
        handlingSlidingConflicts = enabled;
    }

    public void setPagerChangedListener(PagerChangedListener listener) {
        this.listener = listener;
    }

    /** The index of the last page, or -1 with no items. */
    public int getMaxPagerIndex() {
        int count = getItemCount();
        return count == 0 ? -1 : (count - 1) / (rows * columns);
    }

    private int pageWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public boolean canScrollHorizontally() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        detachAndScrapAttachedViews(recycler);
        int count = getItemCount();
        int cellWidth = pageWidth() / columns, cellHeight = 0, perPage = rows * columns;
        offset = Math.max(0, Math.min(offset, Math.max(0, getMaxPagerIndex()) * pageWidth()));
        View[] views = new View[count];
        for (int i = 0; i < count; i++) {
            views[i] = recycler.getViewForPosition(i);
            addView(views[i]);
            views[i].measure(View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            cellHeight = Math.max(cellHeight, views[i].getMeasuredHeight());
        }
        for (int i = 0; i < count; i++) {
            int page = i / perPage, cell = i % perPage;
            int left = getPaddingLeft() + page * pageWidth() + (cell % columns) * cellWidth - offset;
            int top = getPaddingTop() + (cell / columns) * cellHeight;
            layoutDecorated(views[i], left, top, left + cellWidth, top + cellHeight);
        }
        updatePager();
    }

    @Override
    public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
        int target = Math.max(0, Math.min(offset + dx, Math.max(0, getMaxPagerIndex()) * pageWidth()));
        int consumed = target - offset;
        offset = target;
        offsetChildrenHorizontal(-consumed);
        return consumed;
    }

    @Override
    public void onScrollStateChanged(int state) {
        if (state == RecyclerView.SCROLL_STATE_IDLE && pageWidth() > 0) {
            // Snapping jumps straight to the nearest page on the next layout, with no settling
            // scroll as in the library.
            offset = Math.round((float) offset / pageWidth()) * pageWidth();
            requestLayout();
        }
    }

    private void updatePager() {
        int count = getMaxPagerIndex() + 1;
        if (count != pagerCount) {
            pagerCount = count;
            if (listener != null) listener.onPagerCountChanged(count);
        }
        int index = count == 0 || pageWidth() <= 0 ? -1 : Math.round((float) offset / pageWidth());
        if (index != currentPager) {
            int previous = currentPager;
            currentPager = index;
            if (listener != null) listener.onPagerIndexSelected(previous, index);
        }
    }

    public interface PagerChangedListener {
        void onPagerCountChanged(int pagerCount);

        void onPagerIndexSelected(int prePagerIndex, int currentPagerIndex);
    }
}
