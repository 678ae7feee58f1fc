/*
 * Adds no behaviour to AppCompatEditText; its two constructors let it be created in code or
 * inflated from layout XML, where the attributes carry its styling.
 */
package com.callara.infofish.ui.citypicker.view;

import android.content.Context;
import android.util.AttributeSet;
import androidx.appcompat.widget.AppCompatEditText;

/** The picker's search box: an edit text with its compound search icon. */
public class DrawableEditView extends AppCompatEditText {
    public DrawableEditView(Context context) {
        super(context);
    }

    public DrawableEditView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
