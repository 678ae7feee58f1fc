/*
 * Covers registration with an invite code, refusal of a wrong code, and sign-in by texted code.
 * follow taps a link on one screen and builds the next one from the started intent, and
 * requestCode types a number and taps send. fillRegister chains both, from the sign-in screen
 * through the whole registration form, and returns right after submitting so that each test checks
 * its own outcome.
 */
package com.callara.infofish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.callara.infofish.base.UrlConfig;
import com.callara.infofish.base.UserInfoSP;
import com.callara.infofish.ui.login.activity.AccountLoginActivity;
import com.callara.infofish.ui.login.activity.RegisterActivity;
import com.callara.infofish.ui.login.activity.VCodeLoginActivity;
import com.callara.infofish.ui.mine.activity.MyFriendActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    @After
    public void settle() {
        Ui.settle();
    }

    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Taps a link on the sign-in screen and opens the screen it asks for. */
    private static <T extends Activity> T follow(Activity from, int link, Class<T> screen) {
        from.findViewById(link).performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails at once if the link starts a different screen than the one expected.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Asks for a code as the screen does and returns the code the server texted. */
    private static String requestCode(Activity a, int phoneField, int sendButton, String mobile) throws Exception {
        type(a, phoneField, mobile);
        a.findViewById(sendButton).performClick();
        Ui.await("code sent", () -> Ui.toastShown("验证码已发送"));
        return Ui.sentCode(mobile);
    }

    /**
     * A null code means the texted code is used, and any other value replaces it. A code is still
     * requested first in every case. Password and confirmation always match, so tests vary only
     * the code and the invite.
     */
    private static RegisterActivity fillRegister(String mobile, String code, String invite) throws Exception {
        AccountLoginActivity signIn = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        RegisterActivity register = follow(signIn, R.id.tvLoginRegister, RegisterActivity.class);
        String sent = requestCode(register, R.id.editRegisterPhone, R.id.tvRegisterCode, mobile);
        type(register, R.id.editRegisterCode, code == null ? sent : code);
        type(register, R.id.editRegisterFPwd, "newfish1");
        type(register, R.id.editRegisterConfirPwd, "newfish1");
        type(register, R.id.editRegisterInviteCode, invite);
        ((CheckBox) register.findViewById(R.id.ivRegisterRedio)).setChecked(true);
        register.findViewById(R.id.tvRegisterSubmit).performClick();
        return register;
    }

    @Test
    public void newUserRegistersWithAnInviteCodeSignsInAndShowsAmongTheInvitersFriends() throws Exception {
        // After the new user registers and signs in, the friend list of the account signed in next
        // must hold exactly 1 entry.
        RegisterActivity register = fillRegister("13900000001", null, "FISH02");
        Ui.await("registered", register::isFinishing);
        assertTrue(Ui.toastShown("注册成功"));

        AccountLoginActivity signIn = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        type(signIn, R.id.editLoginPhone, "13900000001");
        type(signIn, R.id.editLoginPwd, "newfish1");
        ((CheckBox) signIn.findViewById(R.id.ivRegisterRedio)).setChecked(true);
        signIn.findViewById(R.id.tvLoginSubmit).performClick();
        Ui.await("signed in", signIn::isFinishing);
        assertTrue(UserInfoSP.isLogin());

        Ui.signIn("13800000002");
        MyFriendActivity friends = Robolectric.buildActivity(MyFriendActivity.class).setup().get();
        RecyclerView list = friends.findViewById(R.id.recycleFriends);
        Ui.await("the new friend", () -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void registerWithAWrongCodeIsRefusedAndCreatesNoAccount() throws Exception {
        RegisterActivity register = fillRegister("13900000002", "000000x", "");
        Ui.await("refused", () -> Ui.toastShown("验证码错误"));
        assertFalse(register.isFinishing());
        // A direct login call with the same number and password must report that the account does
        // not exist, which shows the refused registration left no account behind.
        assertEquals("账号不存在", Ui.post(UrlConfig.CONSTANT_LOGIN, "mobile", "13900000002", "password", "newfish1").getString("msg"));
    }

    @Test
    public void codeSignInWithTheTextedCodeStoresASession() throws Exception {
        AccountLoginActivity signIn = Robolectric.buildActivity(AccountLoginActivity.class).setup().get();
        VCodeLoginActivity byCode = follow(signIn, R.id.tvLoginCode, VCodeLoginActivity.class);
        // Java evaluates the argument first, so requestCode runs before the returned code is typed
        // into the code field.
        type(byCode, R.id.editLoginCodePwd, requestCode(byCode, R.id.editLoginCodePhone, R.id.tvLoginCode, "13800000010"));
        ((CheckBox) byCode.findViewById(R.id.ivLoginCodeRedio)).setChecked(true);
        byCode.findViewById(R.id.tvLoginCodeSubmit).performClick();
        Ui.await("signed in", byCode::isFinishing);
        // A code of 1 from user-info with the stored token shows that the server accepts the new
        // session.
        assertEquals(1, Ui.post(UrlConfig.CONSTANT_USER_INFO, "session_key", UserInfoSP.getToken(byCode)).getInt("code"));
    }
}
