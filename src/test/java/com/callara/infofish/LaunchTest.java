/*
 * Covers first launch: SplashActivity's privacy dialog with its agree, decline and link actions,
 * then MainActivity's tab bar, stored default city and update dialog. Actions are clicks on views
 * of the latest dialog. They are checked through the next started activity, the finishing state
 * and the flags in UserInfoSP.
 */
package com.callara.infofish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import com.callara.infofish.base.UserInfoSP;
import com.callara.infofish.ui.MainActivity;
import com.callara.infofish.ui.login.activity.SplashActivity;
import com.callara.infofish.ui.login.activity.UserAgreeActivity;
import com.callara.infofish.ui.mine.activity.VipServiceAgreeActivity;
import com.callara.infofish.widgets.dialogs.VersionUpdateDialog;
import android.widget.TextView;
import java.time.Duration;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @After
    public void settle() {
        Ui.settle();
    }

    @Test
    public void firstRunAgreeingOpensTheMainScreen() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // With no stored agreement, the privacy dialog must be the latest dialog as soon as the
        // splash is set up.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        dialog.findViewById(R.id.tv_yes).performClick();
        // Advances the main looper's clock by two seconds, so work the splash posts with a delay
        // up to that length has run before the checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // Agreeing must store the flag, start the main screen and close the splash.
        assertTrue(UserInfoSP.getAgreePrivacy(splash));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void decliningFinishesAndTheLinksOpenTheTexts() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Each link click only starts a screen, so both links can be checked on one dialog before
        // declining.
        dialog.findViewById(R.id.tv_fuwu).performClick();
        assertEquals(UserAgreeActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        dialog.findViewById(R.id.tv_yinsi).performClick();
        Intent privacy = shadowOf(splash).getNextStartedActivity();
        assertEquals(VipServiceAgreeActivity.class.getName(), privacy.getComponent().getClassName());
        // The privacy link opens the VIP agreement screen with int extra type 2; a missing extra
        // would read as the default 0 here.
        assertEquals(2, privacy.getIntExtra("type", 0));

        dialog.findViewById(R.id.tv_no).performClick();
        assertTrue(splash.isFinishing());
        // Declining closes the splash and leaves the agreement flag false.
        assertFalse(UserInfoSP.getAgreePrivacy(splash));
    }

    @Test
    public void mainScreenShowsFiveTabsTheDefaultCityAndTheNewerVersion() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        com.callara.infofish.widgets.BottomBar bar = main.findViewById(R.id.bottomBar);
        assertEquals(5, bar.getChildCount());
        // The default city is already stored by the time setup returns.
        assertEquals("北京市", UserInfoSP.getCity(RuntimeEnvironment.getApplication()));

        Ui.await("update dialog", () -> ShadowDialog.getLatestDialog() instanceof VersionUpdateDialog);
        Dialog update = ShadowDialog.getLatestDialog();
        assertEquals("1.3.4 版本更新", ((TextView) update.findViewById(R.id.versionNameTv)).getText().toString());
        // The update button must start an ACTION_VIEW intent whose data is the download link for
        // the offered version.
        update.findViewById(R.id.progressBt).performClick();
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://app.example/download/infofish-1.3.4.apk", download.getData().toString());
    }
}
