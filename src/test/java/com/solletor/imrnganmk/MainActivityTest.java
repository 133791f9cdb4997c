/*
 * Robolectric tests for the home screen, each run after seeding the stored server record. They
 * cover the read button's route to Categorty with and without the admob path, the rate and
 * more-apps links, and which banner view fills the adView slot on home and Categorty for each
 * bannerAdsControl value.
 */
package com.solletor.imrnganmk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity home(String... fieldsAndValues) {
        TestSupport.seed(fieldsAndValues);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void readStoryOpensCategoriesAtOnceOrAfterTheAdmobInterstitial() {
        // With fb, the Categorty intent is already started when performClick returns.
        MainActivity home = home("facebookAdsStutus", "fb");
        home.findViewById(R.id.read_story).performClick();
        assertEquals(Categorty.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home = home("facebookAdsStutus", "admob");
        home.findViewById(R.id.read_story).performClick();
        // With admob, nothing starts on the click itself. Categorty opens only after the work
        // posted to the main looper has run.
        assertNull(shadowOf(home).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Categorty.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void rateOpensTheStoreOrItsWebPageAndMoreAppsOpensTheMakersApps() {
        MainActivity home = home();
        home.findViewById(R.id.fivestartbutton).performClick();
        // By default Robolectric records intents whether or not anything handles them, so the
        // market link is what the click starts.
        assertEquals("market://details?id=com.solletor.imrnganmk", shadowOf(home).getNextStartedActivity().getDataString());

        home.findViewById(R.id.moreapps).performClick();
        assertEquals(home.getString(R.string.play_more_apps), shadowOf(home).getNextStartedActivity().getDataString());

        // Registers a browser for the web page and turns on activity checks, so starting an intent
        // that nothing resolves throws ActivityNotFoundException. The market link now fails, and
        // the click is expected to fall back to the web page.
        Intent web = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.solletor.imrnganmk"));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "com.example.browser";
        browser.activityInfo.name = "com.example.browser.Browse";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(web, browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        home.findViewById(R.id.fivestartbutton).performClick();
        assertEquals(web.getDataString(), shadowOf(home).getNextStartedActivity().getDataString());
    }

    /**
     * Builds the screen after seeding bannerAdsControl and returns the adView slot's first child,
     * or null when the slot stayed empty.
     */
    private static View bannerOf(Class<? extends Activity> screen, String bannerAdsControl) {
        TestSupport.seed("bannerAdsControl", bannerAdsControl);
        FrameLayout slot = Robolectric.buildActivity(screen).setup().get().findViewById(R.id.adView);
        return slot.getChildAt(0);
    }

    @Test
    public void bannerSlotOnHomeAndCategoryListFollowsBannerAdsControl() {
        for (Class<? extends Activity> screen : Arrays.asList(MainActivity.class, Categorty.class)) {
            assertTrue(bannerOf(screen, "admob") instanceof com.google.android.gms.ads.AdView);
            assertTrue(bannerOf(screen, "fbbanner") instanceof com.facebook.ads.AdView);
            assertNull(bannerOf(screen, "none"));
        }
    }
}
