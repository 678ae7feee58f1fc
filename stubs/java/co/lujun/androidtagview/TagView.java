// Stand-in for AndroidTagView (co.lujun:androidtagview, not served by Maven Central): tags wrapped onto lines, one clickable view a tag.
package co.lujun.androidtagview;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import androidx.appcompat.widget.AppCompatTextView;

/** One tag: its text on a light rounded-less chip. */
public class TagView extends AppCompatTextView {
    /**
     * A plain text view with square corners here; the library's tag draws its own rounded shape.
     */
    public TagView(Context context, String text) {
        super(context);
        setText(text);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        setTextColor(Color.parseColor("#FF303641"));
        setBackgroundColor(Color.parseColor("#FFE6ECF2"));
        setGravity(Gravity.CENTER);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
    }

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }
}
