/*
 * Adds no behaviour to AppCompatTextView; the two constructors let it be created in code or
 * inflated from layout XML with attributes.
 */
package com.callara.infofish.widgets;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatTextView;

/** A text with compound drawables, as its layouts set them. */
public class DrawableTextView extends AppCompatTextView {
    public DrawableTextView(Context context) {
        super(context);
    }

    public DrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
