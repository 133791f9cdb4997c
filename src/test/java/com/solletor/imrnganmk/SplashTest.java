/*
 * Robolectric tests of Splash against a MockWebServer on port 8080, the port in RetroClient's base
 * URL. Each test queues an answer built by TestSupport, launches Splash and waits for the screen,
 * notice or toast that follows. The cases are a plain status, the admob path, the rate, block and
 * package-mismatch notices, no network, an unreachable server and an error status; the last two
 * retry after two seconds.
 */
package com.solletor.imrnganmk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.solletor.imrnganmk.AdsModel.SharedPref;
import com.solletor.imrnganmk.AdsModel.VideoApplicationServer;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * One server per test; queued responses are served in order, one per request.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * A MockWebServer cannot be started twice, so repeated launch calls in one test start it only
     * on the first call.
     */
    private boolean serving;
    private ActivityController<Splash> controller;

    @After
    public void stopServer() throws Exception {
        server.shutdown();
    }

    /** Serves one record list on this machine's port 8080 and launches Splash against it. */
    private Splash launch(String... fieldsAndValues) throws Exception {
        server.enqueue(new MockResponse().setBody(TestSupport.recordList(fieldsAndValues)));
        // Later launches in the same test only add another queued answer.
        if (!serving) {
            server.start(8080);
            serving = true;
        }
        controller = Robolectric.buildActivity(Splash.class).setup();
        return controller.get();
    }

    private static String nextScreen(Activity activity) throws InterruptedException {
        // Waits up to 10 seconds for a started activity. If none arrives, dereferencing the null
        // result fails the test.
        return TestSupport.await(() -> shadowOf(activity).getNextStartedActivity()).getComponent().getClassName();
    }

    private static AlertDialog dialogAfter(AlertDialog previous) throws InterruptedException {
        return TestSupport.await(() -> {
            // The latest dialog carries over between launches in a test, so only a dialog other
            // than the previous one counts. Returning null keeps await polling.
            AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
            return latest != previous ? latest : null;
        });
    }

    private static void press(AlertDialog dialog) {
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the work the button posts, such as starting the store or finishing, run
        // before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void plainStatusStoresTheRecordThenOpensHome() throws Exception {
        Splash splash = launch("facebookAdsStutus", "fb");

        assertEquals(MainActivity.class.getName(), nextScreen(splash));
        // Index 88 holds this app's record because TestSupport puts 88 empty records before it.
        VideoApplicationServer stored = new SharedPref(splash).getInfoData().getVideoApplicationServer().get(88);
        assertEquals("com.solletor.imrnganmk", stored.getPackageName());
        assertEquals("fb", stored.getFacebookAdsStutus());
        assertEquals("/video_application_server.json", server.takeRequest().getPath());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void admobStatusOpensHomeWhenTheSplashInterstitialHasNoFill() throws Exception {
        Splash splash = launch("facebookAdsStutus", "admob");

        assertEquals(MainActivity.class.getName(), nextScreen(splash));
        assertTrue(splash.isFinishing());
        // Pausing and resuming the finished Splash must not fetch again. The one request is taken,
        // then a second is awaited for one second and must be absent.
        controller.pause().resume();
        server.takeRequest();
        assertNull(server.takeRequest(1, TimeUnit.SECONDS));
    }

    @Test
    public void rateBlockAndPackageMismatchShowTheirNotices() throws Exception {
        Splash rate = launch("applicationStatus", "rate");
        AlertDialog notice = dialogAfter(null);
        assertEquals("IMPORTANT NOTICE !", shadowOf(notice).getTitle());
        press(notice);
        Intent store = shadowOf(rate).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.solletor.imrnganmk", store.getDataString());
        assertTrue(rate.isFinishing());

        Splash block = launch("applicationStatus", "block");
        AlertDialog blocked = dialogAfter(notice);
        assertEquals("Wait wait wait!", shadowOf(blocked).getTitle());
        press(blocked);
        assertTrue(block.isFinishing());

        Splash other = launch("packageName", "com.example.other");
        AlertDialog mismatch = dialogAfter(blocked);
        assertEquals("Package MisMatch ", shadowOf(mismatch).getTitle());
        press(mismatch);
        assertTrue(other.isFinishing());
        // On a package mismatch, the button finishes Splash without starting any screen.
        assertNull(shadowOf(other).getNextStartedActivity());
    }

    @Test
    public void noNetworkToastsAndFinishesWithoutAsking() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // Without an active network, NetworkCheck reports no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        // The server runs with nothing queued, so the final check shows Splash sent no request.
        server.start(8080);

        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();

        assertEquals("No Internet Connection,Please try again with a working internet", ShadowToast.getTextOfLatestToast());
        assertTrue(splash.isFinishing());
        assertNull(server.takeRequest(1, TimeUnit.SECONDS));
    }

    @Test
    public void unreachableServerToastsThenAsksAgainTwoSecondsLater() throws Exception {
        // The server is not started yet, so the first request fails to connect and raises the busy
        // toast.
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        assertNotNull(TestSupport.await(() ->
                "Server Is Busy Please try again later".equals(ShadowToast.getTextOfLatestToast()) ? true : null));

        server.enqueue(new MockResponse().setBody(TestSupport.recordList()));
        server.start(8080);
        // The retry opens home only after the server is up and two seconds of looper time have
        // passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(MainActivity.class.getName(), nextScreen(splash));
    }

    @Test
    public void errorStatusToastsThenAsksAgainTwoSecondsLater() throws Exception {
        // Queued before launch adds its own answer, so the first request gets status 500 and the
        // retry gets the record list.
        server.enqueue(new MockResponse().setResponseCode(500));
        Splash splash = launch();
        assertNotNull(TestSupport.await(() ->
                "Server Is Busy Please try again later".equals(ShadowToast.getTextOfLatestToast()) ? true : null));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertEquals(MainActivity.class.getName(), nextScreen(splash));
    }
}
