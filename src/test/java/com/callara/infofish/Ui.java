/*
 * Lets Robolectric tests reach the server and observe the app. post and signIn call the server
 * synchronously on the test thread with a fresh OkHttp client. sentCode reads the server's log
 * file, named by the server.log system property, and toastShown checks shadowed toasts. settle and
 * await run the shared main looper until OkGo's requests and their callbacks are done, so replies
 * land before the test asserts or ends.
 */
package com.callara.infofish;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import com.callara.infofish.base.UrlConfig;
import com.callara.infofish.base.UserInfoSP;
import java.util.function.BooleanSupplier;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.json.JSONObject;
import org.robolectric.RuntimeEnvironment;

/** Test helper: runs the main looper until a network reply has reached the views. */
final class Ui {
    private Ui() {
    }

    /** Posts a form to the server as the app does and returns the reply. */
    static JSONObject post(String method, String... fields) {
        FormBody.Builder form = new FormBody.Builder().add("method", method);
        // fields alternate name and value; an odd count makes fields[i + 1] throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        // A new client outside OkGo, so these calls never count in settle's dispatcher check.
        try (okhttp3.Response response = new OkHttpClient().newCall(new Request.Builder().url(UrlConfig.BASE_URL)
                .post(form.build()).build()).execute()) {
            return new JSONObject(response.body().string());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Signs a sample user in on the server and stores the session as the sign-in screen does. */
    static void signIn(String mobile) {
        try {
            String key = post(UrlConfig.CONSTANT_LOGIN, "mobile", mobile, "password", "fish123").getJSONObject("data").getString("session_key");
            UserInfoSP.setToken(RuntimeEnvironment.getApplication(), key);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The code the server stand-in "texted" to the phone: it writes each to its log. */
    static String sentCode(String mobile) throws Exception {
        java.util.List<String> lines = java.nio.file.Files.readAllLines(java.nio.file.Path.of(System.getProperty("server.log")));
        // Scans from the end, so the newest matching line wins; the code is its last
        // space-separated word.
        for (int i = lines.size() - 1; i >= 0; i--) {
            // A prefix match: a shorter number also matches lines for longer numbers that start
            // with it.
            if (lines.get(i).startsWith("server: SMS to " + mobile)) {
                return lines.get(i).substring(lines.get(i).lastIndexOf(' ') + 1);
            }
        }
        throw new AssertionError("no code sent");
    }

    /** Whether a toast with that text was shown: by Toast.makeText, or by utilcode's ToastUtils (a custom view). */
    static boolean toastShown(String text) {
        if (org.robolectric.shadows.ShadowToast.showedToast(text)) {
            return true;
        }
        for (android.widget.Toast toast : shadowOf(RuntimeEnvironment.getApplication()).getShownToasts()) {
            CharSequence shown = null;
            // A toast without a view, or without an android.R.id.message TextView, is skipped.
            if (toast.getView() != null) {
                android.widget.TextView message = toast.getView().findViewById(android.R.id.message);
                shown = message == null ? null : message.getText();
            }
            if (shown != null && text.equals(shown.toString())) {
                return true;
            }
        }
        return false;
    }

    /** Lets the replies to a test's requests land in that test, not while the next test's app is still unmade. */
    static void settle() {
        okhttp3.Dispatcher calls = com.lzy.okgo.OkGo.getInstance().getOkHttpClient().dispatcher();
        // A call that has left the dispatcher may still have its callback queued on the main
        // looper, so the looper must be idle too.
        await("requests to finish", () -> calls.runningCallsCount() + calls.queuedCallsCount() == 0
                && shadowOf(Looper.getMainLooper()).isIdle());
    }

    /** Lets the clock reach the next frame, where windows measure, lay out and draw their views. */
    static boolean nextFrame() {
        // 17 ms passes one 60 Hz frame of about 16.7 ms; returning true lets await use this as its
        // condition.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(17));
        return true;
    }

    /**
     * Runs the looper before each check of the condition and sleeps 20 ms of wall-clock time
     * between tries so network threads can progress; fail throws after 10 s.
     */
    static void await(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
