/*
 * Holds the letters set through setLetters, draws them in equal-height cells down the view, and
 * maps a touch's y position to the cell under it. While the finger moves, every move event reports
 * the current letter and its index, even when the letter has not changed; lifting the finger or a
 * cancel reports null and -1. The bar ignores touches until it has both letters and a listener.
 */
package com.callara.infofish.ui.citypicker.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;

/** A column of index letters; touching one reports it, and lifting the finger reports null. */
public class SideIndexBar extends View {
    private final List<String> letters = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnIndexTouchedChangedListener listener;

    public interface OnIndexTouchedChangedListener {
        void onIndexChanged(String index, int position);
    }

    public SideIndexBar(Context context) {
        this(context, null);
    }

    public SideIndexBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.parseColor("#FF547191"));
        paint.setTextAlign(Paint.Align.CENTER);
        // 12sp converted to pixels with the font scale, so the letters follow the user's text-size
        // setting.
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLetters(List<String> newLetters) {
        letters.clear();
        letters.addAll(newLetters);
        invalidate();
    }

    public void setOnIndexChangedListener(OnIndexTouchedChangedListener l) {
        listener = l;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (letters.isEmpty()) return;
        // Each letter gets height divided by count pixels; for example, 26 letters in a 520px view
        // get 20px cells.
        float cell = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            // x is the centre because of Align.CENTER; adding a third of the text size lowers the
            // baseline so each glyph sits roughly centred in its cell.
            canvas.drawText(letters.get(i), getWidth() / 2f, cell * i + cell / 2 + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets the touch pass through, so gestures do nothing until both letters
        // and a listener are set.
        if (letters.isEmpty() || listener == null) return false;
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            listener.onIndexChanged(null, -1);
            return true;
        }
        // Clamped, so a finger dragged above or below the view still picks the first or last
        // letter; for example, y=250 in a 520px view with 26 letters gives 12.5, which becomes 12,
        // the thirteenth letter.
        int i = Math.max(0, Math.min(letters.size() - 1, (int) (event.getY() / getHeight() * letters.size())));
        listener.onIndexChanged(letters.get(i), i);
        return true;
    }
}
