/*
 * Checks that a screen whose request carries a rejected session drops the stored session and
 * restarts the app at sign-in in a fresh task.
 */
package com.callara.infofish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import com.callara.infofish.base.UserInfoSP;
import com.callara.infofish.ui.MyShareActivity;
import com.callara.infofish.ui.login.activity.AccountLoginActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    @After
    public void settle() {
        Ui.settle();
    }

    @Test
    public void expiredSessionOnAJsonCallbackScreenSendsTheUserToSignIn() {
        // The token is stored directly instead of signing in, so the first request MyShareActivity
        // makes carries it.
        UserInfoSP.setToken(RuntimeEnvironment.getApplication(), "expired-session");
        MyShareActivity share = Robolectric.buildActivity(MyShareActivity.class).setup().get();
        Ui.await("sent to sign in", () -> {
            // The start goes through the application context, so the application shadow is peeked
            // while waiting, which leaves the intent in place for the flag check.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return next != null && AccountLoginActivity.class.getName().equals(next.getComponent().getClassName());
        });
        assertFalse(UserInfoSP.isLogin());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Only the NEW_TASK and CLEAR_TASK bits are compared, and masking ignores any other flags
        // on the intent.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, next.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }
}
