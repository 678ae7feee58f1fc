/*
 * Builds all of its content in the constructor: a vertical layout with a row of seven inflated day
 * columns above a FutureDaysChart exactly as wide as those columns, all inside this sideways
 * scroller. Callers fill the columns through getAllViews and the chart through getSevenDaysChart;
 * the view itself sets no data.
 */
package com.callara.infofish.widgets.weather;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import com.callara.infofish.R;
import java.util.ArrayList;
import java.util.List;

/**
 * Seven day columns (item_future_days_weather) side by side over the temperature chart, scrolling sideways
 * together.
 */
public class ScrollFutureDaysWeatherView extends HorizontalScrollView {
    private static final int DAYS = 7;
    private final List<View> allViews = new ArrayList<>();
    private final FutureDaysChart sevenDaysChart;

    public ScrollFutureDaysWeatherView(Context context) {
        this(context, null);
    }

    public ScrollFutureDaysWeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Each column is 72 dp wide. At density 2.0 that is 144 px, so the chart below is 7 × 144
        // = 1008 px wide and lines up with the columns.
        int columnWidth = (int) (72 * getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        LinearLayout columns = new LinearLayout(context);
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int i = 0; i < DAYS; i++) {
            // The column is inflated against the row without being attached. addView then gives it
            // the fixed column width and a wrapped height.
            View column = inflater.inflate(R.layout.item_future_days_weather, columns, false);
            columns.addView(column, new LinearLayout.LayoutParams(columnWidth, LinearLayout.LayoutParams.WRAP_CONTENT));
            allViews.add(column);
        }
        content.addView(columns);
        sevenDaysChart = new FutureDaysChart(context);
        content.addView(sevenDaysChart, new LinearLayout.LayoutParams(columnWidth * DAYS,
                (int) (160 * getResources().getDisplayMetrics().density)));
        addView(content);
    }

    public FutureDaysChart getSevenDaysChart() {
        return sevenDaysChart;
    }

    /** The day columns, in order. */
    public List<View> getAllViews() {
        return allViews;
    }
}
