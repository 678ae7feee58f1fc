/*
 * Tests the second bottom-bar tab: a seven-day weather strip whose selected day reloads the rows
 * below it, a refresh that keeps that choice, tearing the screen down mid-load, and locked rows
 * for non-VIP accounts. It also tests how FutureDaysChart places its dots. The chart test needs no
 * screen, because it draws into a Canvas subclass that records only the y of each circle.
 */
package com.callara.infofish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.callara.infofish.ui.MainActivity;
import com.callara.infofish.widgets.BottomBar;
import com.callara.infofish.widgets.weather.ScrollFutureDaysWeatherView;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.TypedValue;
import com.callara.infofish.bean.SevenWeatherBean;
import com.callara.infofish.widgets.weather.FutureDaysChart;
import com.google.gson.Gson;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SevenDayTest {
    @After
    public void settle() {
        Ui.settle();
    }

    private static MainActivity openSevenDayTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomBar) main.findViewById(R.id.bottomBar)).getChildAt(1).performClick();
        return main;
    }

    /**
     * Reads the text of the row at adapter position 1, not 0, after a forced layout at 1000 by
     * 2000. It throws if that row is not bound.
     */
    private static String firstCondition(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.investmentgrowth_tv)).getText().toString();
    }

    @Test
    public void tappingADayLoadsThatDaysRows() {
        Ui.signIn("13800000002");
        MainActivity main = openSevenDayTab();
        List<View> days = ((ScrollFutureDaysWeatherView) main.findViewById(R.id.sfdwvSeven)).getAllViews();
        Ui.await("weather strip", () -> "今天".equals(((TextView) days.get(0).findViewById(R.id.tv_week)).getText().toString()));
        assertEquals(7, days.size());
        assertEquals("晴", ((TextView) days.get(0).findViewById(R.id.tv_weather_day)).getText().toString());
        RecyclerView rows = main.findViewById(R.id.recycleSeven);
        // The first row load must show 6 rows with two stars. After the day at index 2 is tapped,
        // the same list must show three stars.
        Ui.await("day 2 rows", () -> rows.getAdapter().getItemCount() == 6 && "★★".equals(firstCondition(rows)));

        days.get(2).performClick();
        Ui.await("day 3 rows", () -> "★★★".equals(firstCondition(rows)));
        // The tapped day's background becomes color_99547191. The day at index 1 goes back to a
        // ColorDrawable of 0, which is fully transparent.
        int highlight = ContextCompat.getColor(main, R.color.color_99547191);
        assertEquals(highlight, ((ColorDrawable) days.get(2).getBackground()).getColor());
        assertEquals(0, ((ColorDrawable) days.get(1).getBackground()).getColor());

        main.findViewById(R.id.ivSevenRefinish).performClick();
        // The check after refresh reuses the same view objects in days, so the strip must be
        // refilled in place with index 2 still highlighted.
        Ui.settle();
        assertEquals("the refreshed strip keeps the chosen day", highlight, ((ColorDrawable) days.get(2).getBackground()).getColor());
        assertEquals("★★★", firstCondition(rows));
    }

    @Test
    public void leavingBeforeTheForecastLandsIsQuiet() {
        Ui.signIn("13800000002");
        ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomBar) screen.get().findViewById(R.id.bottomBar)).getChildAt(1).performClick();
        // The screen is paused, stopped and destroyed before the forecast arrives. The test passes
        // as long as nothing throws afterwards.
        screen.pause().stop().destroy();
        Ui.settle();
    }

    @Test
    public void chartKeepsHighsInTheUpperHalfWhenEveryDayIsAlike() {
        FutureDaysChart chart = new FutureDaysChart(RuntimeEnvironment.getApplication());
        // Three identical days with a begin temperature of 20 and an end temperature of 8 produce
        // 6 dots. The first three must sit at or above half of CHART_HEIGHT, converted from dp to
        // pixels, and the last three below it, and no dot may be NaN.
        SevenWeatherBean day = new Gson().fromJson("{\"temperature_begin\":20,\"temperature_end\":8}", SevenWeatherBean.class);
        chart.setDatas(Arrays.asList(day, day, day));
        List<Float> dots = new ArrayList<>();
        chart.draw(new Canvas() {
            @Override
            public void drawCircle(float cx, float cy, float radius, Paint paint) {
                dots.add(cy);
            }
        });
        float half = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, FutureDaysChart.CHART_HEIGHT, chart.getResources().getDisplayMetrics()) / 2;
        assertEquals(6, dots.size());
        for (int i = 0; i < 6; i++) {
            assertFalse("dot " + i + " has a place", Float.isNaN(dots.get(i)));
            assertEquals("dot " + i + " is in its own half", i < 3, dots.get(i) <= half);
        }
    }

    @Test
    public void nonVipRowsAreLockedAndOfferTheUnlockDialog() {
        Ui.signIn("13800000001");
        MainActivity main = openSevenDayTab();
        RecyclerView rows = main.findViewById(R.id.recycleSeven);
        // For a non-VIP account the rows show placeholder text, and tapping one must show a dialog
        // that contains btnOpenVip.
        Ui.await("locked rows", () -> rows.getAdapter().getItemCount() == 6 && "点击查看".equals(firstCondition(rows)));
        rows.findViewHolderForAdapterPosition(1).itemView.performClick();
        Ui.await("unlock dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnOpenVip));
    }
}
