/*
 * Adds nothing to RecyclerView. The nested abstract PageAdapter only fixes the holder type to
 * RecyclerView.ViewHolder and leaves every adapter method to its subclasses.
 */
package com.callara.infofish.widgets;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/** A RecyclerView; its callers only name the adapter type it pages. */
public class PageRecyclerView extends RecyclerView {
    public PageRecyclerView(Context context) {
        super(context);
    }

    public PageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The base of an adapter that pages its items. */
    public abstract static class PageAdapter extends Adapter<ViewHolder> {
    }
}
