/*
 * Walks the app screen by screen. Each step prints the texts on the current activity, waits for
 * the intent it starts and builds the target activity from that intent. The walk stops at a screen
 * that starts nothing or at an intent that names no component.
 */
package com.solletor.imrnganmk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Starts the app in Robolectric, its host here, against the configuration server on this machine
 * (see the README), and prints each screen it reaches. Run it with mvn test -Dtest=LaunchApp.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchApp {

    @Test
    public void launch() throws Exception {
        Activity screen = Robolectric.buildActivity(Splash.class).setup().get();
        while (screen != null) {
            print(screen);
            Activity current = screen;
            // await idles the main looper for up to 10 seconds, so a screen waiting on the network
            // still gets its answer; null after that means the screen stayed.
            Intent next = TestSupport.await(() -> shadowOf(current).getNextStartedActivity());
            screen = null;
            if (next == null) {
                System.out.println("Stays here. Last toast: " + ShadowToast.getTextOfLatestToast());
            } else if (next.getComponent() == null) {
                System.out.println("Opens " + next.getDataString());
            } else {
                // The component's class must be an Activity on the test classpath, or forName or
                // asSubclass throws.
                Class<? extends Activity> nextClass = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
                screen = Robolectric.buildActivity(nextClass, next).setup().get();
            }
        }
    }

    private static void print(Activity screen) {
        List<String> texts = new ArrayList<>();
        collectTexts(screen.getWindow().getDecorView(), texts);
        System.out.println("Screen " + screen.getClass().getSimpleName() + ": " + texts);
    }

    /**
     * Collects texts depth-first in child order; views that are neither a TextView nor a ViewGroup
     * add nothing.
     */
    private static void collectTexts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectTexts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
