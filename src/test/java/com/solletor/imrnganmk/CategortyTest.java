/*
 * Robolectric tests for the Categorty screen. Each test builds the screen after seeding the stored
 * server record, then checks the rows, which part a tap opens under the block and ad settings, and
 * that Up finishes it.
 */
package com.solletor.imrnganmk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class CategortyTest {

    /**
     * Seeding comes before the build so the screen reads the record with these overrides.
     */
    private static Categorty categories(String... fieldsAndValues) {
        TestSupport.seed(fieldsAndValues);
        return Robolectric.buildActivity(Categorty.class).setup().get();
    }

    /**
     * Pops the next started intent. If none was started, this fails with a NullPointerException; a
     * missing id extra reads as 0.
     */
    private static void assertOpensPart(Categorty categories, int id) {
        Intent part = shadowOf(categories).getNextStartedActivity();
        assertEquals(VideoItemActivity.class.getName(), part.getComponent().getClassName());
        assertEquals(id, part.getIntExtra("id", 0));
    }

    @Test
    public void listShowsFifteenPartsAndATapOpensThatPartUnlessBlocked() {
        Categorty categories = categories();
        RecyclerView rows = categories.findViewById(R.id.rv);
        assertEquals(15, rows.getAdapter().getItemCount());
        assertEquals("পার্ট-১", TestSupport.textAt(rows, 0));
        assertEquals("পার্ট-১৫", TestSupport.textAt(rows, 14));

        // In these taps the opened id is the row position plus one, so position 2 opens id 3.
        TestSupport.tap(rows, 2);
        assertOpensPart(categories, 3);

        // With categoryBlockControl set to yes, the same tap starts nothing.
        Categorty blocked = categories("categoryBlockControl", "yes");
        TestSupport.tap(blocked.findViewById(R.id.rv), 2);
        assertNull(shadowOf(blocked).getNextStartedActivity());
    }

    @Test
    public void admobCounterOpensThePartOnBothTapsWhenNoAdIsLoaded() {
        Categorty categories = categories("facebookAdsStutus", "admob", "admobAdsStatus", "1");
        RecyclerView rows = categories.findViewById(R.id.rv);

        // Both taps start their part, since no ad loads under Robolectric. TestSupport.tap lets a
        // second pass between taps, so the second is not read as a double tap.
        TestSupport.tap(rows, 0);
        assertOpensPart(categories, 1);
        TestSupport.tap(rows, 1);
        assertOpensPart(categories, 2);
    }

    @Test
    public void upFinishes() {
        Categorty categories = categories();
        assertTrue(categories.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(categories.isFinishing());
    }
}
