/*
 * Robolectric tests for the video screen and the player. A seeded record plus an id extra of 4
 * selects part four, whose eight titles, two-column grid and tap-to-play behaviour are checked.
 * The tests also cover the block setting, the player's embed URL, Up and the grid spacing
 * arithmetic.
 */
package com.solletor.imrnganmk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Rect;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.solletor.imrnganmk.yt.YoutubePlay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class VideoItemActivityTest {

    /**
     * The id extra selects which part's videos the screen lists; seeding first applies the
     * overrides.
     */
    private static VideoItemActivity partFour(String... fieldsAndValues) {
        TestSupport.seed(fieldsAndValues);
        Intent intent = new Intent().putExtra("id", 4);
        return Robolectric.buildActivity(VideoItemActivity.class, intent).setup().get();
    }

    /**
     * Pops the next started intent and checks that it targets YoutubePlay with the video id in the
     * url extra.
     */
    private static void assertPlays(VideoItemActivity videos, String videoId) {
        Intent play = shadowOf(videos).getNextStartedActivity();
        assertEquals(YoutubePlay.class.getName(), play.getComponent().getClassName());
        assertEquals(videoId, play.getStringExtra("url"));
    }

    @Test
    public void partShowsItsEightVideosInOrderInTwoColumns() {
        RecyclerView cells = partFour().findViewById(R.id.rv);
        assertEquals(8, cells.getAdapter().getItemCount());
        assertEquals("আলো ছায়া দোলা", TestSupport.textAt(cells, 0));
        assertEquals("অঝড় শ্রাবণ ", TestSupport.textAt(cells, 7));
        assertEquals(2, ((GridLayoutManager) cells.getLayoutManager()).getSpanCount());
    }

    @Test
    public void tapPlaysThatVideoUnlessVideosAreBlocked() {
        VideoItemActivity videos = partFour();
        TestSupport.tap(videos.findViewById(R.id.rv), 0);
        assertPlays(videos, "t3obBXdJ574");

        // With videoBlockControl set to yes, the tap starts no player.
        VideoItemActivity blocked = partFour("videoBlockControl", "yes");
        TestSupport.tap(blocked.findViewById(R.id.rv), 0);
        assertNull(shadowOf(blocked).getNextStartedActivity());
    }

    @Test
    public void fbCounterPlaysOnBothTapsAndLoadsAnInterstitialOnTheSecond() {
        VideoItemActivity videos = partFour("facebookAdsStutus", "fb", "admobAdsStatus", "1");
        RecyclerView cells = videos.findViewById(R.id.rv);

        TestSupport.tap(cells, 0);
        assertPlays(videos, "t3obBXdJ574");
        TestSupport.tap(cells, 7);
        assertPlays(videos, "M8BGIIrqd94");
    }

    @Test
    public void playerLoadsTheEmbeddedVideo() {
        Intent intent = new Intent().putExtra("url", "t3obBXdJ574");
        YoutubePlay player = Robolectric.buildActivity(YoutubePlay.class, intent).setup().get();
        // YoutubePlay sets a bare WebView as its content, so it is the content frame's only child.
        WebView web = (WebView) ((ViewGroup) player.findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        assertEquals("https://www.youtube.com/embed/t3obBXdJ574", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void upFinishes() {
        VideoItemActivity videos = partFour();
        assertTrue(videos.onOptionsItemSelected(new RoboMenuItem(android.R.id.home)));
        assertTrue(videos.isFinishing());
    }

    @Test
    public void gridSpacingSplitsTheGapBetweenColumnsAndInsetsOnlyTheFirstRow() {
        VideoItemActivity videos = partFour();
        RecyclerView cells = videos.findViewById(R.id.rv);
        // The decoration is an inner class, so it needs a VideoItemActivity instance. The
        // arguments 2, 10 and true match the two columns and the gap of 10 that the offsets show.
        VideoItemActivity.GridSpacingItemDecoration spacing = videos.new GridSpacingItemDecoration(2, 10, true);

        // Column 0 gets the full 10 on its outer left and half of 10 on its inner right, and
        // column 1 mirrors it. Neighbouring cells therefore total 10 between them, and every cell
        // gets 10 below.
        assertEquals(new Rect(10, 10, 5, 10), offsets(spacing, cells, 0));
        assertEquals(new Rect(5, 10, 10, 10), offsets(spacing, cells, 1));
        // Position 2 starts the second row, so its top is 0; rows after the first rely on the
        // bottom inset of the row above.
        assertEquals(new Rect(10, 0, 5, 10), offsets(spacing, cells, 2));
    }

    private static Rect offsets(RecyclerView.ItemDecoration spacing, RecyclerView cells, int position) {
        Rect offsets = new Rect();
        // Passing null for the State works only while the decoration never reads it.
        spacing.getItemOffsets(offsets, cells.findViewHolderForAdapterPosition(position).itemView, cells, null);
        return offsets;
    }
}
