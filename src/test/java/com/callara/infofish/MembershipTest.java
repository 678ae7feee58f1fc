/*
 * Runs the membership, invite, contact, friends, password and shared-spot screens under
 * Robolectric, each test with its own account or launch extras. Assertions read view text through
 * the text helper. They also check toasts, the clipboard, started intents and follow-up server
 * calls made with UrlConfig addresses.
 */
package com.callara.infofish;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.callara.infofish.base.UrlConfig;
import com.callara.infofish.base.UserInfoSP;
import com.callara.infofish.ui.MyShareActivity;
import com.callara.infofish.ui.mine.activity.ChangePasswordActivity;
import com.callara.infofish.ui.mine.activity.ContactUsActivity;
import com.callara.infofish.ui.mine.activity.MemberActivity;
import com.callara.infofish.ui.mine.activity.MyFriendActivity;
import com.callara.infofish.ui.vip.activity.VipActivity;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MembershipTest {
    @After
    public void settle() {
        Ui.settle();
    }

    /**
     * Throws a NullPointerException if the id is not in the activity's layout, and a
     * ClassCastException if the view is not a TextView.
     */
    private static String text(android.app.Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void plansShowAndAPayAttemptLeavesTheUserUnpaid() throws Exception {
        Ui.signIn("13800000006");
        MemberActivity member = Robolectric.buildActivity(MemberActivity.class).setup().get();
        Ui.await("plans", () -> "月度会员".equals(text(member, R.id.tvMemberMonthName)));
        assertEquals("年度会员", text(member, R.id.tvMemberYearName));
        assertEquals("暂未开通会员", text(member, R.id.tvMemberHint));
        ((CheckBox) member.findViewById(R.id.cbxMemberRedio)).setChecked(true);
        member.findViewById(R.id.btnActivateMember).performClick();
        // A cancelled payment must show its toast and leave the account at VIP level 1 on the
        // server, read back with the stored session key.
        Ui.await("payment answered", () -> Ui.toastShown("支付取消"));
        assertEquals(1, Ui.post(UrlConfig.CONSTANT_VIP_INFO, "session_key", UserInfoSP.getToken(member))
                .getJSONObject("data").getInt("level"));
    }

    @Test
    public void inviteCodeIsCopied() {
        Ui.signIn("13800000001");
        VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
        Ui.await("invite code", () -> "FISH01".equals(text(vip, R.id.tvInviteCode)));
        vip.findViewById(R.id.tvVipCopyInviteCode).performClick();
        ClipboardManager clipboard = (ClipboardManager) vip.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied code is read back from the system clipboard service, so the copy has to go
        // through ClipboardManager.
        assertEquals("FISH01", clipboard.getText().toString());
    }

    @Test
    public void contactUsShowsThePhoneAndDialsIt() {
        Intent open = new Intent().putExtra("contactUs", "400-800-1234").putExtra("serviceUrl", "http://app.example/static/service-qr.png");
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class, open).setup().get();
        assertEquals("400-800-1234", text(contact, R.id.tvContactUsPhone));
        contact.findViewById(R.id.tvContactUsPhone).performClick();
        Intent dial = org.robolectric.Shadows.shadowOf(contact).getNextStartedActivity();
        // Tapping the number starts ACTION_DIAL with a tel: URI built from the same extra, which
        // opens the dialler without placing a call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-800-1234", dial.getData().toString());
    }

    @Test
    public void friendsListPagesOn() {
        Ui.signIn("13800000001");
        MyFriendActivity friends = Robolectric.buildActivity(MyFriendActivity.class).setup().get();
        RecyclerView list = friends.findViewById(R.id.recycleFriends);
        Ui.await("first page", () -> list.getAdapter().getItemCount() == 4);
        View refresh = friends.findViewById(R.id.refreshFriends);
        long t = SystemClock.uptimeMillis();
        // A hand-made drag: down at y 400, moves to 250 and then 100, up at 100, 150 ms in all.
        // This 300 px upward pull must be taken by the refresh layout as load-more.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 250, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 100, 100, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 150, MotionEvent.ACTION_UP, 100, 100, 0));
        // The first page held 4 friends and the next adds 1, so the count of 5 shows the page was
        // appended rather than replacing the list.
        Ui.await("second page appended", () -> list.getAdapter().getItemCount() == 5);
    }

    @Test
    public void passwordChangesOnlyWithTheRightCode() throws Exception {
        Intent open = new Intent().putExtra("hideMobile", "138****0009").putExtra("mobile", "13800000009");
        ChangePasswordActivity change = Robolectric.buildActivity(ChangePasswordActivity.class, open).setup().get();
        change.findViewById(R.id.tvMyChangeSendCode).performClick();
        Ui.await("code sent", () -> Ui.toastShown("验证码已发送"));
        String code = Ui.sentCode("13800000009");

        ((TextView) change.findViewById(R.id.editMyChangeVcode)).setText(code.equals("000000") ? "000001" : "000000");
        ((TextView) change.findViewById(R.id.editMyChangeNewPwd)).setText("newpass1");
        ((TextView) change.findViewById(R.id.editMyChangeConfirmNewPwd)).setText("newpass1");
        // New password and confirmation match, so the only expected refusal is the wrong code.
        change.findViewById(R.id.btnMyChangeSubmit).performClick();
        Ui.await("wrong code refused", () -> Ui.toastShown("验证码错误"));

        ((TextView) change.findViewById(R.id.editMyChangeVcode)).setText(code);
        change.findViewById(R.id.btnMyChangeSubmit).performClick();
        // Success is seen as the screen finishing. Afterwards the server must accept the new
        // password with code 1 and reject the old one.
        Ui.await("changed", change::isFinishing);
        assertEquals(1, Ui.post(UrlConfig.CONSTANT_LOGIN, "mobile", "13800000009", "password", "newpass1").getInt("code"));
        assertTrue(Ui.post(UrlConfig.CONSTANT_LOGIN, "mobile", "13800000009", "password", "fish123").getInt("code") != 1);
    }

    @Test
    public void sharedSpotsScreenShowsTheClaimTermsAndRefusesTooFewSpots() {
        Ui.signIn("13800000003");
        MyShareActivity share = Robolectric.buildActivity(MyShareActivity.class).setup().get();
        // With nothing shared, the counter reads 0 spots, and trying to claim shows the toast
        // saying at least 15 shared spots are needed.
        Ui.await("claim terms", () -> text(share, R.id.tv_2).equals("您已分享0个钓点"));
        share.findViewById(R.id.ll_loook).performClick();
        Ui.await("too few spots", () -> Ui.toastShown("您当前分享钓点不足15个，不可领取"));
    }
}
