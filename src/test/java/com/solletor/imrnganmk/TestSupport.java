package com.solletor.imrnganmk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.solletor.imrnganmk.AdsModel.ServerMainModel;
import com.solletor.imrnganmk.AdsModel.SharedPref;

import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

/**
 * Builds the server's record list, seeds the stored copy, waits on the main looper and taps rows.
 */
final class TestSupport {
    private TestSupport() {
    }

    /**
     * The server's answer: 88 other apps' records, then this app's, with the given field and value
     * pairs over plain defaults.
     */
    static String recordList(String... fieldsAndValues) {
        // Insertion order keeps the JSON keys in a fixed order. Later pairs override the defaults.
        Map<String, String> record = new LinkedHashMap<>();
        record.put("packageName", "com.solletor.imrnganmk");
        record.put("applicationStatus", "active");
        record.put("facebookAdsStutus", "none");
        record.put("admobAdsStatus", "1");
        record.put("bannerAdsControl", "none");
        record.put("categoryBlockControl", "no");
        record.put("videoBlockControl", "no");
        // Arguments must alternate key and value. An odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fieldsAndValues.length; i += 2) {
            record.put(fieldsAndValues[i], fieldsAndValues[i + 1]);
        }
        // 88 entries of one shared empty map, each written as {}, so this app's record lands at
        // index 88. For example, recordList("videoBlockControl", "yes") gives 89 records, the last
        // with videoBlockControl yes and the other defaults.
        List<Map<String, String>> records = new ArrayList<>(Collections.nCopies(88, new LinkedHashMap<String, String>()));
        records.add(record);
        Map<String, List<Map<String, String>>> answer = new LinkedHashMap<>();
        answer.put("videoApplicationServer", records);
        return new Gson().toJson(answer);
    }

    /** Stores the record list as Splash would have. */
    static void seed(String... fieldsAndValues) {
        new SharedPref(RuntimeEnvironment.getApplication())
                .setInfoData(new Gson().fromJson(recordList(fieldsAndValues), ServerMainModel.class));
    }

    /** Runs the main looper until the value is there, for 10 s at most; null if it never is. */
    static <T> T await(Supplier<T> value) throws InterruptedException {
        // A wall-clock limit, because idling the looper does not advance real time.
        long end = System.currentTimeMillis() + 10_000;
        T result;
        while ((result = value.get()) == null && System.currentTimeMillis() < end) {
            // Runs posted main-thread work, where Retrofit delivers its callbacks on Android, then
            // sleeps so network threads can progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return result;
    }

    /** A finger's tap on the row at that position; then a second passes, so the next tap is no double tap. */
    static void tap(RecyclerView rows, int position) {
        // The row must be laid out. An off-screen position gives null here and throws.
        View row = rows.findViewHolderForAdapterPosition(position).itemView;
        // getLeft and getTop are relative to the list, matching the coordinates dispatched to it.
        float x = row.getLeft() + row.getWidth() / 2f;
        float y = row.getTop() + row.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The lift comes 50 ms after the press, well short of the long-press timeout, so it counts
        // as a single tap.
        rows.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** The text that the list's adapter shows at that position. */
    static String textAt(RecyclerView rows, int position) {
        RecyclerView.Adapter adapter = rows.getAdapter();
        // A fresh holder, so positions off screen can be read without layout.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(rows, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return ((TextView) holder.itemView).getText().toString();
    }
}
