/*
 * Covers the third bottom-bar tab: a four-row sign-in board, the non-VIP path that sends a sign-in
 * through a confirmation dialog and an ad screen, ad screens that close when no ad loads, and a
 * VIP claim after seven sign-ins. Board rows are reached after a manual measure and layout,
 * dialogs through ShadowDialog, and started screens through the activity shadows. Posted collects
 * every MessageEvent sent on the default EventBus, so a test can assert that nothing was posted.
 */
package com.callara.infofish;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.callara.infofish.ui.MainActivity;
import com.callara.infofish.ui.ad.RewardActivity;
import com.callara.infofish.ui.ad.RewardActivity_backup;
import com.callara.infofish.ui.reward.RewardFragment;
import me.yokeyword.fragmentation.SupportHelper;
import com.callara.infofish.widgets.BottomBar;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RewardTest {
    @After
    public void settle() {
        Ui.settle();
    }

    private static MainActivity openRewardTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomBar) main.findViewById(R.id.bottomBar)).getChildAt(2).performClick();
        return main;
    }

    /** The sign-in button of the board's row for today (the second row: yesterday, today, tomorrow, after). */
    private static TextView todaysButton(MainActivity main) {
        RecyclerView board = main.findViewById(R.id.rv);
        // measure(0, 0) passes UNSPECIFIED specs, and layout then fixes the board at 1000 by 3000
        // so its rows get view holders. The button is looked up again on every call, so it always
        // reflects the latest binding.
        board.measure(0, 0);
        board.layout(0, 0, 1000, 3000);
        return board.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.tv_qiandao);
    }

    @Test
    public void vipUserSignsInForToday() {
        Ui.signIn("13800000010");
        MainActivity main = openRewardTab();
        RecyclerView board = main.findViewById(R.id.rv);
        Ui.await("board", () -> board.getAdapter().getItemCount() == 4);
        assertEquals("签到", todaysButton(main).getText().toString());
        todaysButton(main).performClick();
        // For a VIP account the tapped button changes its label in place, and the month counter
        // must read one day.
        Ui.await("today signed", () -> "已签".equals(todaysButton(main).getText().toString()));
        assertEquals("本月已签到1天", ((TextView) main.findViewById(R.id.tv_day)).getText().toString());

        RecyclerView ads = main.findViewById(R.id.rv_ad);
        ads.measure(0, 0);
        ads.layout(0, 0, 1000, 3000);
        // Tapping the first ad image starts an ACTION_VIEW intent for the shop address, not an
        // in-app screen.
        ads.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.riv).performClick();
        Intent shop = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, shop.getAction());
        assertEquals("https://shop123.taobao.com", shop.getData().toString());
    }

    @Test
    public void nonVipSignInGoesThroughTheAdAndWithoutOneStaysUnsigned() {
        Ui.signIn("13800000001");
        MainActivity main = openRewardTab();
        RecyclerView board = main.findViewById(R.id.rv);
        Ui.await("board", () -> board.getAdapter().getItemCount() == 4);
        todaysButton(main).performClick();
        // For a non-VIP account the tap raises a dialog, and only tv_yes on that dialog starts
        // RewardActivity.
        Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.tv_yes).performClick();
        Intent adScreen = shadowOf(main).getNextStartedActivity();
        assertEquals(RewardActivity.class.getName(), adScreen.getComponent().getClassName());

        RewardActivity ad = Robolectric.buildActivity(RewardActivity.class, adScreen).setup().get();
        // The ad screen must finish by itself when no ad is loaded. A freshly opened tab still
        // shows the unsigned label afterwards, so nothing was recorded.
        Ui.await("the ad screen closes with no ad", ad::isFinishing);
        MainActivity again = openRewardTab();
        RecyclerView board2 = again.findViewById(R.id.rv);
        Ui.await("board", () -> board2.getAdapter().getItemCount() == 4);
        assertEquals("签到", todaysButton(again).getText().toString());
    }

    @Test
    public void olderAdScreenWithNoAdPostsNothingAndCloses() {
        // The listener is registered before the screen is built, so a MessageEvent posted during
        // setup or while closing is caught. It is unregistered before the assertion so it does not
        // collect events in later tests.
        Posted listener = new Posted();
        org.greenrobot.eventbus.EventBus.getDefault().register(listener);
        Intent open = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RewardActivity_backup.class).putExtra("jumpType", "reFreshSevenFish");
        RewardActivity_backup ad = Robolectric.buildActivity(RewardActivity_backup.class, open).setup().get();
        Ui.await("the ad screen closes with no ad", ad::isFinishing);
        org.greenrobot.eventbus.EventBus.getDefault().unregister(listener);
        assertEquals(0, listener.events.size());
    }

    public static class Posted {
        final java.util.List<Object> events = new java.util.ArrayList<>();

        @org.greenrobot.eventbus.Subscribe
        public void onEvent(com.callara.infofish.base.MessageEvent event) {
            events.add(event);
        }
    }

    @Test
    public void sevenSignInsClaimVipDaysOnce() {
        Ui.signIn("13800000011");
        MainActivity main = openRewardTab();
        TextView days = main.findViewById(R.id.tv_day);
        // This account's board must already show seven sign-ins this month before the claim button
        // is tapped.
        Ui.await("board", () -> days.getText().toString().equals("本月已签到7天"));
        main.findViewById(R.id.ll_lq).performClick();
        Ui.await("claimed", () -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // A missing or dismissed dialog yields null, so the condition succeeds only on the
            // showing success dialog's title.
            TextView title = d == null || !d.isShowing() ? null : d.findViewById(R.id.tv_title);
            return title != null && title.getText().toString().startsWith("领取VIP成功");
        });
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_yes).performClick();

        MainActivity again = openRewardTab();
        Ui.await("board after the claim", () -> ((TextView) again.findViewById(R.id.tv_day)).getText().toString().equals("本月已签到7天"));
        RewardFragment board = SupportHelper.findFragment(again.getSupportFragmentManager(), RewardFragment.class);
        // The fragment is looked up in the new activity, and its level must be 2 after the claim.
        // A second tap on ll_lq is refused with a toast, so a claim can be made only once.
        assertEquals("the claim made the user VIP", 2, board.getLevel());
        again.findViewById(R.id.ll_lq).performClick();
        Ui.await("second claim refused", () -> Ui.toastShown("已经领取过了"));
    }
}
