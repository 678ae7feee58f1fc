/*
 * Opens UserAgreeActivity under Robolectric and checks that its title view ends up showing the
 * user agreement heading and its time view the expected value.
 */
package com.callara.infofish;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;
import com.callara.infofish.ui.login.activity.UserAgreeActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AgreementTest {
    @After
    public void settle() {
        Ui.settle();
    }

    @Test
    public void userAgreementShowsTheServersText() {
        UserAgreeActivity activity = Robolectric.buildActivity(UserAgreeActivity.class).setup().get();
        TextView title = activity.findViewById(R.id.tvUserAgreeTitle);
        // The title comparison is exact, so extra characters in the title view fail it. The time
        // field is read only after the title condition holds.
        Ui.await("agreement title", () -> "用户协议".equals(title.getText().toString()));
        assertEquals("2026-01-01", ((TextView) activity.findViewById(R.id.tvUserAgreeTime)).getText().toString());
    }
}
