/*
 * Drives the sign-in screen, the fifth bottom-bar tab of MainActivity and the profile editor under
 * Robolectric, then checks both what the screens show and what the server reports afterwards. Each
 * test builds fresh activities and acts on them through view ids and performClick. It reads the
 * intents a screen starts from the activity shadows instead of launching them, and it builds any
 * follow-on screen by hand from the captured intent. UserInfoSP and the server's accounts persist
 * across tests, so each test works with its own mobile number.
 */
package com.callara.infofish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;
import com.callara.infofish.base.UrlConfig;
import com.callara.infofish.base.UserInfoSP;
import com.callara.infofish.ui.MainActivity;
import com.callara.infofish.ui.login.activity.AccountLoginActivity;
import com.callara.infofish.ui.mine.activity.MyInfoActivity;
import com.callara.infofish.ui.practical.activity.ArticleDetailsActivity;
import com.callara.infofish.widgets.SwitchButton;
import com.callara.infofish.widgets.BottomBar;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class MineTest {
    @After
    public void settle() {
        Ui.settle();
    }

    /**
     * Types the mobile and password, ticks the ivRegisterRedio box and taps submit. It returns
     * straight after the click, so callers must wait for the outcome themselves, for example on
     * isFinishing.
     */
    private static AccountLoginActivity submitSignIn(String mobile, String password) {
        AccountLoginActivity login = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.editLoginPhone)).setText(mobile);
        ((TextView) login.findViewById(R.id.editLoginPwd)).setText(password);
        ((CheckBox) login.findViewById(R.id.ivRegisterRedio)).setChecked(true);
        login.findViewById(R.id.tvLoginSubmit).performClick();
        return login;
    }

    /**
     * setup takes the activity through create, start and resume before the BottomBar child at
     * index 4 is tapped. The other test classes open their tabs the same way with indexes 1 to 3.
     */
    private static MainActivity openMineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomBar) main.findViewById(R.id.bottomBar)).getChildAt(4).performClick();
        return main;
    }

    @Test
    public void signingInStoresASessionAndMineShowsTheUser() {
        AccountLoginActivity login = submitSignIn("13800000007", "fish123");
        // A successful sign-in is judged by the login activity finishing, and the stored session
        // is checked only after that.
        Ui.await("signed in", login::isFinishing);
        assertTrue(UserInfoSP.isLogin());
        MainActivity main = openMineTab();
        TextView name = main.findViewById(R.id.tvMyName);
        Ui.await("profile", () -> "江边客".equals(name.getText().toString()));
        // The phone is shown masked: 13800000007 keeps its first three and last four digits and
        // becomes 138****0007.
        assertEquals("138****0007", ((TextView) main.findViewById(R.id.tvMyPhone)).getText().toString());
    }

    @Test
    public void wrongPasswordIsRefusedWithTheServersMessage() {
        AccountLoginActivity login = submitSignIn("13800000007", "wrong-password");
        Ui.await("refusal", () -> Ui.toastShown("密码错误"));
        // A refusal must leave the login screen open and must store no session.
        assertFalse(login.isFinishing());
        assertFalse(UserInfoSP.isLogin());
    }

    @Test
    public void newAvatarAndNicknameReachTheServerAndMine() throws Exception {
        Ui.signIn("13800000005");
        MainActivity main = openMineTab();
        TextView name = main.findViewById(R.id.tvMyName);
        Ui.await("profile", () -> "阿强".equals(name.getText().toString()));
        // The tap only starts an intent, so MyInfoActivity is built from that same intent so that
        // any extras it carries reach the editor.
        main.findViewById(R.id.ivMineRight).performClick();
        Intent edit = shadowOf(main).getNextStartedActivity();
        MyInfoActivity info = Robolectric.buildActivity(MyInfoActivity.class, edit).setup().get();

        // PictureSelector ignores a tap within 600 ms of the clock's start as a double tap
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // The head row opens the picture selector, but the test does not drive the selector's UI.
        // It writes a small temp file and hands it to the listener held in the selector config, as
        // if the user had picked that file.
        info.findViewById(R.id.linearMyInfoHead).performClick();
        File picked = File.createTempFile("avatar", ".png");
        Files.write(picked.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(picked.getAbsolutePath());
        media.setRealPath(picked.getAbsolutePath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        // The listener is whatever the selector config holds after the tap above, so calling it
        // runs the editor's own handling of the picked file.
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);
        // imgUrl is private, so reflection reads it. The condition holds only once the field
        // contains a path under /uploads/ that no longer ends with avatar-5.png.
        java.lang.reflect.Field avatarUrl = MyInfoActivity.class.getDeclaredField("imgUrl");
        avatarUrl.setAccessible(true);
        Ui.await("upload", () -> {
            try {
                return ((String) avatarUrl.get(info)).contains("/uploads/") && !((String) avatarUrl.get(info)).endsWith("avatar-5.png");
            } catch (IllegalAccessException e) {
                // IllegalAccessException is checked, so it is wrapped here to let the lambda
                // return a plain boolean.
                throw new AssertionError(e);
            }
        });

        ((TextView) info.findViewById(R.id.ivMyInfoNickName)).setText("阿强钓鱼");
        info.findViewById(R.id.btnMyInfoSave).performClick();
        Ui.await("saved", info::isFinishing);
        // The name view was looked up before editing, so the check requires the Mine tab to update
        // in place without being reopened.
        Ui.await("Mine shows the new name", () -> "阿强钓鱼".equals(name.getText().toString()));
        // The avatar is read back from the user-info endpoint with the stored token, so the
        // assertion covers what the server persisted and not only what the screen shows.
        String avatar = Ui.post(UrlConfig.CONSTANT_USER_INFO, "session_key", UserInfoSP.getToken(main))
                .getJSONObject("data").getString("avatar");
        assertTrue(avatar, avatar.contains("/uploads/") && !avatar.endsWith("avatar-5.png"));
    }

    @Test
    public void closingAdsOnMineKeepsTheArticleAdAway() {
        // Article 205 is opened once before signing in to prove that its ad path normally raises a
        // dialog. The same intent is reused after the switch is flipped.
        Intent article = new Intent().putExtra(ArticleDetailsActivity.CONSTANT_PRACTICAL_ARTICLE_ID, "205");
        Robolectric.buildActivity(ArticleDetailsActivity.class, article).setup();
        assertTrue("the ad asks for its permissions first", ShadowDialog.getLatestDialog() != null);

        Ui.signIn("13800000004");
        MainActivity main = openMineTab();
        ((SwitchButton) main.findViewById(R.id.switchAdClose)).performClick();
        // reset clears the latest-dialog record, so the null check below sees only dialogs raised
        // by the second article screen.
        ShadowDialog.reset();
        Robolectric.buildActivity(ArticleDetailsActivity.class, article).setup();
        assertTrue("no ad once closed", ShadowDialog.getLatestDialog() == null);
    }

    @Test
    public void loggingOutEndsTheSessionAndGatesAgain() {
        Ui.signIn("13800000003");
        MainActivity main = openMineTab();
        Ui.await("profile", () -> "小李".equals(((TextView) main.findViewById(R.id.tvMyName)).getText().toString()));
        main.findViewById(R.id.tvMineExitLogin).performClick();
        Ui.await("logged out", () -> !UserInfoSP.isLogin());
        // getNextStartedActivity also consumes this intent, so the later check on the new
        // MainActivity starts from an empty queue.
        assertEquals(AccountLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // A fresh MainActivity after logout must route the relMineFriend entry back to sign-in,
        // which shows that the gate reads the cleared session.
        MainActivity again = openMineTab();
        again.findViewById(R.id.relMineFriend).performClick();
        assertEquals(AccountLoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void deletedAccountCannotSignInAgain() {
        Ui.signIn("13800000008");
        MainActivity main = openMineTab();
        Ui.await("profile", () -> "测试注销".equals(((TextView) main.findViewById(R.id.tvMyName)).getText().toString()));
        // relMinelogOff raises a confirmation dialog, and only btnConfirm on that dialog goes on
        // to delete the account.
        main.findViewById(R.id.relMinelogOff).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.btnConfirm).performClick();
        Ui.await("account deleted", () -> !UserInfoSP.isLogin());
        // Signing in afterwards with the account's usual password must be refused with the
        // server's message and must keep the login screen open.
        AccountLoginActivity login = submitSignIn("13800000008", "fish123");
        Ui.await("refusal", () -> Ui.toastShown("账号不存在"));
        assertFalse(login.isFinishing());
    }
}
