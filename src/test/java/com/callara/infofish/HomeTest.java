/*
 * Drives MainActivity's home screen under Robolectric for a signed-out user, two signed-in
 * accounts and a city change. Each test builds a fresh activity and asserts on view text, started
 * intents and the latest dialog. The rows and condition helpers lay out the home list so that its
 * view holders exist before row text is read.
 */
package com.callara.infofish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.callara.infofish.ui.MainActivity;
import com.callara.infofish.ui.home.fragment.HomeFragment;
import com.callara.infofish.ui.login.activity.AccountLoginActivity;
import com.callara.infofish.widgets.BottomBar;
import com.callara.infofish.widgets.VerticalTextview;
import com.callara.infofish.ui.practical.activity.ArticleDetailsActivity;
import android.content.Intent;
import java.time.LocalDate;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    @After
    public void settle() {
        Ui.settle();
    }

    private static RecyclerView rows(MainActivity main) {
        return main.findViewById(R.id.recycleHome);
    }

    /**
     * findViewHolderForAdapterPosition only finds laid-out holders, so the list is first measured
     * and given a 1000 by 2000 px frame. A position outside that frame would give null here.
     */
    private static String condition(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.investmentgrowth_tv)).getText().toString();
    }

    @Test
    public void signedOutUserSeesTodaysHeaderAndLockedRows() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView date = main.findViewById(R.id.tvHomeDate);
        // The header must begin with LocalDate.now() in its yyyy-MM-dd form, so the expected value
        // follows the test machine's clock and zone.
        Ui.await("home header", () -> date.getText().toString().startsWith(LocalDate.now().toString()));
        assertEquals("晴 北风3级 气压1021", ((TextView) main.findViewById(R.id.tvHomeWeather)).getText().toString());
        Ui.await("hourly rows", () -> rows(main).getAdapter().getItemCount() == 6);
        // A signed-out user sees the locked "tap to view" placeholder in row 1 instead of a
        // rating.
        assertEquals("点击查看", condition(rows(main), 1));

        // With no account, the refresh icon leads to the login screen instead of reloading.
        main.findViewById(R.id.ivHomeRefinish).performClick();
        assertEquals(AccountLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void vipUserSeesEveryRowAndOthersGetTheUnlockDialog() {
        Ui.signIn("13800000002");
        MainActivity vip = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.await("vip rows", () -> rows(vip).getAdapter().getItemCount() == 6);
        // The row 1 that is locked when signed out shows a star rating for this account.
        assertEquals("★★★", condition(rows(vip), 1));
        VerticalTextview notices = vip.findViewById(R.id.vtvNotice);
        // The ticker's visible child must already hold the expected notice before the tap, because
        // the tap reports the ticker's current index.
        Ui.await("notices", () -> "冬季钓鱼请注意防寒保暖".equals(((TextView) notices.getCurrentView()).getText().toString()));
        notices.getCurrentView().performClick();
        Intent notice = shadowOf(vip).getNextStartedActivity();
        assertEquals(ArticleDetailsActivity.class.getName(), notice.getComponent().getClassName());
        // The article id travels as a string extra under the key that ArticleDetailsActivity
        // defines.
        assertEquals("101", notice.getStringExtra(ArticleDetailsActivity.CONSTANT_PRACTICAL_ARTICLE_ID));

        Ui.signIn("13800000001");
        MainActivity plain = Robolectric.buildActivity(MainActivity.class).setup().get();
        Ui.await("locked rows", () -> rows(plain).getAdapter().getItemCount() == 6);
        assertEquals("点击查看", condition(rows(plain), 2));
        // Tapping a locked row must bring up a showing dialog; the check accepts any dialog that
        // contains the btnSeeAd view.
        rows(plain).findViewHolderForAdapterPosition(2).itemView.performClick();
        Ui.await("unlock dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.btnSeeAd));
    }

    @Test
    public void homeViewMadeAgainLoadsAgain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        androidx.fragment.app.FragmentManager fragments = main.getSupportFragmentManager();
        HomeFragment home = me.yokeyword.fragmentation.SupportHelper.findFragment(fragments, HomeFragment.class);
        Ui.settle();
        // Detaching and attaching with commitNow destroys and recreates the fragment's view at
        // once. The refresh event then goes to the same fragment instance, which has to load into
        // its new view.
        fragments.beginTransaction().detach(home).commitNow();
        fragments.beginTransaction().attach(home).commitNow();
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.callara.infofish.base.MessageEvent("reFreshHomeCity"));
        // The date view is taken from the recreated view, since views held from the first one are
        // no longer on screen.
        TextView date = home.getView().findViewById(R.id.tvHomeDate);
        Ui.await("home header", () -> date.getText().toString().startsWith(LocalDate.now().toString()));
    }

    @Test
    public void pickedCityReloadsTheForecastAndSurvivesATabSwitch() {
        Ui.signIn("13800000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView weather = main.findViewById(R.id.tvHomeWeather);
        Ui.await("home header", () -> weather.getText().toString().startsWith("晴"));
        main.findViewById(R.id.tvHomeLocation).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        RecyclerView cities = picker.findViewById(R.id.cp_city_recyclerview);
        // the dialog lays the list out itself: each city gets a row on the screen; sorted by pinyin: beijing, guangzhou, shanghai
        Ui.await("city rows laid out", () -> Ui.nextFrame() && cities.findViewHolderForAdapterPosition(2) != null
                && cities.findViewHolderForAdapterPosition(2).itemView.getGlobalVisibleRect(new android.graphics.Rect()));
        // Tapping the third row must change both the forecast text and the location label.
        cities.findViewHolderForAdapterPosition(2).itemView.performClick();
        Ui.await("Shanghai's forecast", () -> weather.getText().toString().startsWith("多云"));
        assertEquals("上海市", ((TextView) main.findViewById(R.id.tvHomeLocation)).getText().toString());

        BottomBar bar = main.findViewById(R.id.bottomBar);
        // Switching to the second tab and back must keep the picked city and its forecast rather
        // than falling back to the default city.
        bar.getChildAt(1).performClick();
        bar.getChildAt(0).performClick();
        Ui.await("refresh after the tab switch", () -> true);
        assertEquals("上海市", ((TextView) main.findViewById(R.id.tvHomeLocation)).getText().toString());
        assertTrue(weather.getText().toString().startsWith("多云"));
    }
}
