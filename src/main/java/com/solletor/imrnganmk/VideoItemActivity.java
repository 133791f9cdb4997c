/*
 * Shows a two-column grid of the videos in one category, whose id arrives in the launching intent.
 * The videos come from a hard-coded catalogue that initializeData filters into newlist, and
 * initializeAdapter binds that list to the RecyclerView through VideoItemAdapter. A tap opens
 * YoutubePlay with the chosen item's URL, gated by three settings read from entry 88 of the shared
 * server settings: a block flag, an ad-network choice and a tap interval for interstitials.
 * adfunction builds, loads and then shows an interstitial, and showStartUpAds may show a StartApp
 * ad once at creation. onPause, onResume and onDestroy forward lifecycle events to the ad objects.
 */
package com.solletor.imrnganmk;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Rect;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdView;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.solletor.imrnganmk.Adapter.VideoItemAdapter;
import com.solletor.imrnganmk.AdsModel.SharedPref;
import com.solletor.imrnganmk.Model.VideoItemModel;
import com.solletor.imrnganmk.yt.YoutubePlay;

import java.util.ArrayList;
import java.util.List;

/**
 * The activity owns every list, setting and ad object it uses, so all of them live exactly as long
 * as this screen.
 */
public class VideoItemActivity extends AppCompatActivity {
    /**
     * The full catalogue rebuilt by initializeData; only the entries whose id equals vid reach the
     * screen.
     */
    private List<VideoItemModel> videoItemModelList;
    /**
     * Holds the application context, not the activity, and is handed to the item click listener.
     */
    Context context;
    private RecyclerView rv;
    /**
     * The category id read from the intent's "id" extra and compared with each catalogue entry's
     * getId().
     */
    private int vid;
    private SharedPref sharedPref;
    private AdView adView;
    /**
     * The filtered list shared by the adapter and the click listener, so a tapped adapter position
     * indexes straight into it.
     */
    List<VideoItemModel> newlist;
    private com.facebook.ads.AdView adViewfb;
    /**
     * The latest interstitial, kept so it can be destroyed before a replacement is built and again
     * in onDestroy.
     */
    private InterstitialAd faceinterstitialAd;

    /**
     * Built while the activity object is constructed, so the same StartAppAd instance receives the
     * lifecycle calls in onPause and onResume.
     */
    private  StartAppAd startAppAd = new StartAppAd(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_item);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        //Show Back Button in action bar ToolBar
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        this.setTitle("ভিডিও তালিকা");

        // The application context outlives this activity, so the long-lived touch listener does
        // not hold the activity through it.
        context = getApplicationContext();

        // Wraps the stored server settings; every ad and block decision below reads entry 88 of
        // its video settings list through it.
        sharedPref = new SharedPref(VideoItemActivity.this);

        //Get Video category ID from the launching intent
        Intent intent = getIntent();
        Bundle bundle = intent.getExtras();
        // If the extra is absent, getInt returns 0; no catalogue entry uses id 0, so the grid is
        // then empty.
        vid = bundle.getInt("id");

        // Created before initializeData runs, because that method adds to this list rather than
        // creating it.
        newlist = new ArrayList<>();

        rv = findViewById(R.id.rv);

        // The span count 2 here must match the 2 passed to the decoration, or its column
        // arithmetic would place gaps on the wrong sides.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        rv.setLayoutManager(layoutManager);
        // dpToPx turns 10 dp into pixels for the screen density, so the gap looks the same on any
        // device.
        rv.addItemDecoration(new GridSpacingItemDecoration(2, dpToPx(10), true));
        rv.setItemAnimator(new DefaultItemAnimator());
        // Lets the RecyclerView skip re-measuring itself when items change, since its size comes
        // from the layout rather than from the data.
        rv.setHasFixedSize(true);
        // initializeData must run before initializeAdapter, because the adapter is handed newlist
        // and would otherwise start out empty.
        initializeData();
        initializeAdapter();
        // The anonymous listener's counter field persists across taps for as long as the activity
        // lives, and counts taps between interstitials.
        rv.addOnItemTouchListener(new RecyclerItemClickListener(context, rv, new RecyclerItemClickListener.OnItemClickListener() {
            public int counter = 0;

            @Override
            public void onItemClick(View view, int position) {
                // Only the exact string "no" allows playback; any other value logs a message and
                // opens nothing.
                String checkblock = sharedPref.getInfoData().getVideoApplicationServer().get(88).getVideoBlockControl();
                if (checkblock.equals("no")) {
                    String fbads = sharedPref.getInfoData().getVideoApplicationServer().get(88).getFacebookAdsStutus();
                    // Tap counting and interstitials apply only when the ad-network setting is
                    // "fb"; every other value plays the video straight away.
                    if (fbads.equals("fb")) {
                        // The interval is parsed from the text setting, so a non-numeric value
                        // throws NumberFormatException on the tap. With perad = 2, taps one and
                        // two raise counter to 1 and 2, and tap three matches, shows an ad and
                        // resets it, giving an ad on every third tap. With perad = 0 every tap
                        // shows one, and a negative value never matches.
                        int perad = Integer.parseInt(sharedPref.getInfoData().getVideoApplicationServer().get(88).getAdmobAdsStatus());
                        if (counter == perad) {
                            // adfunction only starts loading the ad, which shows itself later from
                            // onAdLoaded, while the video activity below starts at once.
                            adfunction();
                            Intent intent = new Intent(VideoItemActivity.this, YoutubePlay.class);
                            // The position indexes newlist, the same list the adapter displays, so
                            // the URL belongs to the tapped cell.
                            intent.putExtra("url", newlist.get(position).getVideoUrl());
                            startActivity(intent);
                            // Resetting after the ad starts the next cycle from zero, so the
                            // spacing between ads stays perad taps.
                            counter = 0;
                        } else {
                            counter++;
                            Intent intent = new Intent(VideoItemActivity.this, YoutubePlay.class);
                            intent.putExtra("url", newlist.get(position).getVideoUrl());
                            startActivity(intent);
                        }
                    }else {
                        // Ad settings other than "fb" play the video without counting taps or
                        // building an interstitial.
                        Intent intent = new Intent(VideoItemActivity.this, YoutubePlay.class);
                        intent.putExtra("url", newlist.get(position).getVideoUrl());
                        startActivity(intent);
                    }
                }else {
                    // A blocked video produces only this log line; no screen opens and the counter
                    // is left unchanged.
                    Log.d("Block Tag", "This Video is block");
                }
            }


            // Long presses are accepted by the listener but do nothing.
            @Override
            public void onLongItemClick(View view, int position) {

            }
        }));

        //StartUp Ads
        showStartUpAds();
    }

    //Load Video Url
    private void initializeData() {
        // Each entry holds a category id, a title and a video key. The same key may be listed
        // under several ids, for example "HTW_P4hfQFc" under 11, 15 and 10, so that video appears
        // in each of those categories.
        videoItemModelList = new ArrayList<>();
        videoItemModelList.add(new VideoItemModel(1, "Borsha Chokhe ", "6FSUvsmYc1M"));
        videoItemModelList.add(new VideoItemModel(2, "Sorgo", "qKwNv5QXO8s"));
        videoItemModelList.add(new VideoItemModel(2, " ক্ষয়", "1Du0anP0Ztk"));
        videoItemModelList.add(new VideoItemModel(15, "বলতে বলতে চলতে চলতে", "LcRicRjExPw"));
        videoItemModelList.add(new VideoItemModel(1, "তুমি", "8DLg6Q3mhrU"));
        videoItemModelList.add(new VideoItemModel(1, "আজ ভালোবাসো না", "HS3dKrmmFNE"));
        videoItemModelList.add(new VideoItemModel(1, "মন কারিগর", "1x2NKx9ME5Y"));
        videoItemModelList.add(new VideoItemModel(1, "ভালোবাসার নীলাকাশ", "Dy8xsT3RuB4"));
        videoItemModelList.add(new VideoItemModel(1, "Keno Eto Chai Toke", "k-8wibqPyMQ"));
        videoItemModelList.add(new VideoItemModel(1, "আবদার", "bfpHRZkYTIw"));
        videoItemModelList.add(new VideoItemModel(1, "তুুমিহীনা", "MwXuUp8kSEc"));
        videoItemModelList.add(new VideoItemModel(1, "বেস্ট অব ইমরান", "pjL3bUVinm0"));
        videoItemModelList.add(new VideoItemModel(2, "বলতে বলতে চলতে চলতে", "Rpa_72cb0_Q"));
        videoItemModelList.add(new VideoItemModel(2, "বলব তোকে কি করে", "I4g4imjR5_Y"));
        videoItemModelList.add(new VideoItemModel(2, "পারিনি ভুলতে তোকে", "KmGZiptjwkU"));
        videoItemModelList.add(new VideoItemModel(2, "বলনা একবার", "k07SbIkg-Mc"));
        videoItemModelList.add(new VideoItemModel(2, "তোর চেয়ে বেশি ভাল", "pls2ZdLr9ls"));
        videoItemModelList.add(new VideoItemModel(15, "তুই ত দেখিস না", "w2tMYYssvLI"));
        videoItemModelList.add(new VideoItemModel(1, "অনেক সাধনার পরে", "AnP1LMShlEI"));
        videoItemModelList.add(new VideoItemModel(11, "বরশা চোখ", "XjeXL_nzT20"));
        videoItemModelList.add(new VideoItemModel(11, "আমি নেই আমাতে", "c5PQVYuAUas"));
        videoItemModelList.add(new VideoItemModel(11, "দুটি চোখ জরসে জল", "hIw8bg_C7Dc"));
        videoItemModelList.add(new VideoItemModel(11, "বলে দাও", "HTW_P4hfQFc"));
        videoItemModelList.add(new VideoItemModel(11, "আজ ভালবাসনা", "QkesR16xkrE"));
        videoItemModelList.add(new VideoItemModel(11, "আমি গান গাইলে ই", "KIMzWNmwR8E"));
        videoItemModelList.add(new VideoItemModel(11, "বল সাথিয়া", "0ID1yui00iE"));
        videoItemModelList.add(new VideoItemModel(11, "তুমি ছাড়া", "qC5l7aV9sRI"));
        videoItemModelList.add(new VideoItemModel(11, "সবাই চলে যাবে", "Bg1WLM8M538"));
        videoItemModelList.add(new VideoItemModel(11, "ফিরে আস নআ", "Mef7GcFhnNQ"));
        videoItemModelList.add(new VideoItemModel(3, "পল্কে পলকে", "VDzTyTZoxnc"));
        videoItemModelList.add(new VideoItemModel(3, "বলবো তোকে আজ", "Gg0b8b9Ocec"));
        videoItemModelList.add(new VideoItemModel(3, "চোখে চোখে", "6csTZxiurTc"));
        videoItemModelList.add(new VideoItemModel(3, "অভিমান", "ENJ8JqoMowc"));
        videoItemModelList.add(new VideoItemModel(3, "তুমি আমার জিবনে", "GA4Gg1PiSGg"));
        videoItemModelList.add(new VideoItemModel(3, "আলত ছোয়াতে", "0VyFDna3dbA"));
        videoItemModelList.add(new VideoItemModel(3, "বল কবে দেখা হবে", "mShz7a_VW2M"));
        videoItemModelList.add(new VideoItemModel(3, "প্রেম এলেই এমন", "b2Jr9vunFPk"));
        videoItemModelList.add(new VideoItemModel(1, "জানে এই মন জানে", "qrJ3XLnJHdY"));
        videoItemModelList.add(new VideoItemModel(15, "খেলা ঘর", "Ny71eLPM9WU"));
        videoItemModelList.add(new VideoItemModel(12, "তুই যে আমার", "Vk4W9tTEOnc"));
        videoItemModelList.add(new VideoItemModel(12, "হ্রদয় এ তুই সারাখন", "BCdbpLU8_-w"));
        videoItemModelList.add(new VideoItemModel(12, "হ্রদয় দানি", "adkzus0-a2g"));
        videoItemModelList.add(new VideoItemModel(12, "তুমি চোখ মেলে তাকালে", "n77vUQkVDv8"));
        videoItemModelList.add(new VideoItemModel(12, "তুই যে মনের ময়না রে", "l2CFFoNtx7g"));
        videoItemModelList.add(new VideoItemModel(4, "আলো ছায়া দোলা", "t3obBXdJ574"));
        videoItemModelList.add(new VideoItemModel(4, "তোকে ভাবসি", "d-NaVuGAmf4"));
        videoItemModelList.add(new VideoItemModel(4, "আমার কাছে", "wcJd5om-TSk"));
        videoItemModelList.add(new VideoItemModel(4, "শোন তুমি", "bweunC3yh08"));
        videoItemModelList.add(new VideoItemModel(4, "ভালবাসার মুরশিদ", "kR73O4q-X8c"));
        videoItemModelList.add(new VideoItemModel(4, "তেরে লিয়ে", "YtZVkOyrOhw"));
        videoItemModelList.add(new VideoItemModel(4, "এ জীবনে যারে চেয়েছি", "cMsLFppH0cY"));
        videoItemModelList.add(new VideoItemModel(4, "অঝড় শ্রাবণ ", "M8BGIIrqd94"));
        videoItemModelList.add(new VideoItemModel(1, "ধোয়া", "gYV1Xvwr0lg"));
        videoItemModelList.add(new VideoItemModel(12, "ফিরে আসো না", "ZAEcrESkzk0"));
        videoItemModelList.add(new VideoItemModel(12, "মন খারাপের দেশে", "b9_ERAmYDFQ"));
        videoItemModelList.add(new VideoItemModel(12, "আমার ইচ্ছে কোথায়", "pUT6eYhVONQ"));
        videoItemModelList.add(new VideoItemModel(12, "সবাই চলে যাবে", "-uINOhvyeSY"));
        videoItemModelList.add(new VideoItemModel(12, "শেষ সুচনা", "2k--Jg-X4jg"));
        videoItemModelList.add(new VideoItemModel(5, "বন্ধু রে", "7izt614wtgI"));
        videoItemModelList.add(new VideoItemModel(5, "নিশি রাতে চাদের আলো", "2zwD2T3gBqQ"));
        videoItemModelList.add(new VideoItemModel(5, "অনেক সাধনার পরে", "RgNHXMfaqjw"));
        videoItemModelList.add(new VideoItemModel(5, "রঙিলা রঙিলা ", "7yVuc_h3wGE"));
        videoItemModelList.add(new VideoItemModel(5, "আলাপন", "o9xdsvdJknY"));
        videoItemModelList.add(new VideoItemModel(5, "কেউ না জানুক", "aPw1M_Ehg94"));
        videoItemModelList.add(new VideoItemModel(5, "আলো ছায়া", "m9SmWR9WhAE"));
        videoItemModelList.add(new VideoItemModel(5, "আজ ভালবাস্না", "GCb796g6g1E"));
        videoItemModelList.add(new VideoItemModel(5, "ঠিক বেঠিক", "o9irHb6ONXw"));
        videoItemModelList.add(new VideoItemModel(5, "পারিনি ভুলতে তোকে", "KmGZiptjwkU"));
        videoItemModelList.add(new VideoItemModel(1, "বিষনভাবে", "Zp-UVkJLkHw"));
        videoItemModelList.add(new VideoItemModel(15, "বলে দাও", "HTW_P4hfQFc"));
        videoItemModelList.add(new VideoItemModel(13, "ভালবেসে মন কি পেল", "dU2X3p0tXaM"));
        videoItemModelList.add(new VideoItemModel(2, "গুছিয়ে রাখা", "XP8IFvGoNB8"));
        videoItemModelList.add(new VideoItemModel(6, "তুই ত দেখিস না", "w2tMYYssvLI"));
        videoItemModelList.add(new VideoItemModel(6, "বলব তোকে আজ", "Gg0b8b9Ocec"));
        videoItemModelList.add(new VideoItemModel(6, "ভাশি দুবি", "jOLfPJQbsWQ"));
        videoItemModelList.add(new VideoItemModel(6, "সব টুকু মন ", "cj4B3BIXKKA"));
        videoItemModelList.add(new VideoItemModel(6, "পাগলা মন", "Cvz0VmL3-Oo"));
        videoItemModelList.add(new VideoItemModel(6, "মানেনা মন", "B8iF4RqzuEk"));
        videoItemModelList.add(new VideoItemModel(6, "তোর এক ইশারায়", "dVjVeGOFZl8"));
        videoItemModelList.add(new VideoItemModel(6, "হ্রদয় এর সিমানা", "pfeRdnczmoY"));
        videoItemModelList.add(new VideoItemModel(15, "কে জেন কাছে আসে", "OB11wOgHpOQ"));
        videoItemModelList.add(new VideoItemModel(13, "তুমি চোখ মেলে", "n77vUQkVDv8"));
        videoItemModelList.add(new VideoItemModel(13, "যদি হাত টা ধর", "GBgkbl798CM"));
        videoItemModelList.add(new VideoItemModel(13, "ভালবেশে মন কি পেল", "dU2X3p0tXaM"));
        videoItemModelList.add(new VideoItemModel(13, "আরাধোনা", "yY8O7LWsMuY"));
        videoItemModelList.add(new VideoItemModel(13, "জনম জনম", "dyt0Nv3xpl8"));
        videoItemModelList.add(new VideoItemModel(13, "লাগে বুকে লাগে", "j7pWYn7PKO8"));
        videoItemModelList.add(new VideoItemModel(13, "আনমনা", "L5Tn-zL0xa8"));
        videoItemModelList.add(new VideoItemModel(13, "শব্দ মালা", "XP8IFvGoNB8"));
        videoItemModelList.add(new VideoItemModel(13, "তোমার হতে চাই", "Hg92Qd7UXFA"));
        videoItemModelList.add(new VideoItemModel(2, "ভালবেসে এই আমাকে", "2cD1JtCsdvg"));
        videoItemModelList.add(new VideoItemModel(7, "ব্রেক আপ", "pqKrnd9NsSY"));
        videoItemModelList.add(new VideoItemModel(7, "বল কিভাবে", "Mef7GcFhnNQ"));
        videoItemModelList.add(new VideoItemModel(7, "নিল নিল বেদনা", "VdLy_UG4sAw"));
        videoItemModelList.add(new VideoItemModel(7, "মনের বিপরিতে", "3IRUiFaLD6s"));
        videoItemModelList.add(new VideoItemModel(7, "সবটুকু মন", "cj4B3BIXKKA"));
        videoItemModelList.add(new VideoItemModel(7, "লাখো শপ্ন", "-iqEM7gFh5s"));
        videoItemModelList.add(new VideoItemModel(15, "সানাম রে", "1-_HRuDrWTU"));
        videoItemModelList.add(new VideoItemModel(14, "বার বার", "19EPi_I0GGg"));
        videoItemModelList.add(new VideoItemModel(14, "নিশ্বাস এ", "c4u3WxjXUy0"));
        videoItemModelList.add(new VideoItemModel(8, "শুধু তোমায় ঘিরে", "ilAOM5Ru4NQ"));
        videoItemModelList.add(new VideoItemModel(8, "\u09aa\u09cd\u09b0\u09bf\u09df", "uk7EqaOf1ds"));
        videoItemModelList.add(new VideoItemModel(8, "ভালবাসি বলে", "u9Nb9JHAAIg"));
        videoItemModelList.add(new VideoItemModel(8, "মুঠোয় ভরা শপ্ন", "8T0bHM9N17s"));
        videoItemModelList.add(new VideoItemModel(15, "কেন এভাবে ", "eiPMFQxwFU8"));
        videoItemModelList.add(new VideoItemModel(8, "সারা রাতভর", "Emyokx0dNUM"));
        videoItemModelList.add(new VideoItemModel(8, "Ke Koto Dure", "IM6AyG-qZoo"));
        videoItemModelList.add(new VideoItemModel(8, "প্রিয়া রে", "NV-ByKFPc6M"));
        videoItemModelList.add(new VideoItemModel(8, "এলোমেলো ইচ্ছে", "j2B9vbDHn8Y"));
        videoItemModelList.add(new VideoItemModel(14, "চোখ মেলে তাকালে", "n77vUQkVDv8"));
        videoItemModelList.add(new VideoItemModel(14, "ভুলেয়া", "nzvyMJLwkYY"));
        videoItemModelList.add(new VideoItemModel(14, "তুই ছাড়া একটা দিন", "az4c_qdutCY"));
        videoItemModelList.add(new VideoItemModel(14, "বল দো না যারা", "KNcNX-AKfkg"));
        videoItemModelList.add(new VideoItemModel(14, "কোন চাওয়া নেই", "C8QDoJrGb_4"));
        videoItemModelList.add(new VideoItemModel(14, "এভাবে ছেড়ে যেতে নেই", "Cit_vxmw5fc"));
        videoItemModelList.add(new VideoItemModel(9, "মানেনা মন", "r0JL1W_T-4w"));
        videoItemModelList.add(new VideoItemModel(9, "ভালবেসে মন কি পেল", "d4MrudbIimA"));
        videoItemModelList.add(new VideoItemModel(9, "ভালবাসা কারে কয়", "dfEzrueR2_M"));
        videoItemModelList.add(new VideoItemModel(9, "তুই যে আমার এই", "BxxCw_QSGuY"));
        videoItemModelList.add(new VideoItemModel(9, "উপহার", "vwfAEGiil5I"));
        videoItemModelList.add(new VideoItemModel(9, "ও আমার রানি", "T2xxWVAkT4s"));
        videoItemModelList.add(new VideoItemModel(9, "মন মাঝি রে", "mDNfeDO06H8"));
        videoItemModelList.add(new VideoItemModel(9, "\u09b9\u09c7 \u09a6\u09bf\u09b2 \u09df\u09c7 \u09ae\u09c7\u09b0\u09be", "maJ5PxRlbTo"));
        videoItemModelList.add(new VideoItemModel(9, "হ্রদয়ে পোড়আআ মাটি", "8SOHGaMxgj0"));
        videoItemModelList.add(new VideoItemModel(15, "Jodi Hatta Dhoro", "5bSzF1z1yNo"));
        videoItemModelList.add(new VideoItemModel(14, "নয়নে নয়নে", "5_hhVoboGLU"));
        videoItemModelList.add(new VideoItemModel(14, "একটুকু ছোয়া লাগে", "9-LbrRkzBY4"));
        videoItemModelList.add(new VideoItemModel(10, "কিছু কথা", "vbynQxzWM6E"));
        videoItemModelList.add(new VideoItemModel(10, "ধোয়া রিমিক্স ", "gYV1Xvwr0lg"));
        videoItemModelList.add(new VideoItemModel(10, "আমার বিজয়", "5ZJ3ntKSefI"));
        videoItemModelList.add(new VideoItemModel(10, "খুদা তুজসে", "4MAnbje9ndQ"));
        videoItemModelList.add(new VideoItemModel(10, "সোনার পাখি", "CtOBIMGWGjg"));
        videoItemModelList.add(new VideoItemModel(10, "বরষা", "WIFUDBwWBBc"));
        videoItemModelList.add(new VideoItemModel(10, "বলে দাও", "HTW_P4hfQFc"));
        videoItemModelList.add(new VideoItemModel(10, "তোকে ভেবেছি", "kNthZg3czGs"));
        videoItemModelList.add(new VideoItemModel(15, "হারিয়ে যাই", "GEKz_9m7Vw"));
        videoItemModelList.add(new VideoItemModel(15, "কথা দাও তুমি", "MIIx2D91IRg"));

        //filter song with id
        for (VideoItemModel object : videoItemModelList) {
            if (object.getId() == vid) {
                newlist.add(object);
            }
        }

    }

    // set Video url to Adapter
    private void initializeAdapter() {

        // The adapter gets the same list object the click handler reads, plus the settings
        // wrapper, so positions in the two always agree.
        VideoItemAdapter adapter = new VideoItemAdapter(VideoItemActivity.this, newlist, sharedPref);
        rv.setAdapter(adapter);
    }

    //Action Bar BackButton Call
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow arrives as android.R.id.home because onCreate enabled display of
        // the home button.
        switch (item.getItemId()) {
            case android.R.id.home:
                //when BackButton Press It Call
                onBackPressed();
                // Returning true marks the event as handled, so the super class does not also
                // process it.
                return true;
            default:
                // All other menu items fall back to the default handling.
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Rechecks the ad-network setting itself, so calling it while the setting is not "fb" does
     * nothing.
     */
    private void adfunction() {
        String fbads = sharedPref.getInfoData().getVideoApplicationServer().get(88).getFacebookAdsStutus();
        // Only the "fb" setting builds an interstitial here; other values leave the existing field
        // untouched.
        if (fbads.equals("fb")) {
            // A new interstitial is created on each call; the earlier one in this field is
            // destroyed first.
            if (faceinterstitialAd != null) {
                faceinterstitialAd.destroy();
            }
            // The placement id comes from the same settings entry, so a changed server value takes
            // effect on the next ad without a rebuild.
            faceinterstitialAd = new InterstitialAd(this, sharedPref.getInfoData().getVideoApplicationServer().get(88).getFbInterAdsId());
            faceinterstitialAd.loadAd();
            faceinterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {

                }

                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Showing from onAdLoaded means the ad appears only once it has loaded; if
                    // loading fails, the empty onError means nothing is shown.
                    faceinterstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }
            });


        }
    }

    //Set Variable to adjust grid
    public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {

        /**
         * Number of grid columns, used to work out which column an item sits in.
         */
        private int spanCount;
        /**
         * Gap in pixels between neighbouring cells, and also at the outer edges when includeEdge
         * is true.
         */
        private int spacing;
        /**
         * Chooses whether the outer border of the grid also gets spacing, not just the gaps
         * between cells.
         */
        private boolean includeEdge;

        public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
            this.spanCount = spanCount;
            this.spacing = spacing;
            this.includeEdge = includeEdge;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            // The adapter position, not the on-screen child index, decides the column, so spacing
            // stays right while the grid scrolls.
            int position = parent.getChildAdapterPosition(view); // item position
            int column = position % spanCount; // item column

            if (includeEdge) {
                // With spanCount 2 and spacing 10, column 0 gets left 10 and right 5, and column 1
                // gets left 5 and right 10, so both outer edges and the middle gap are 10. Integer
                // division can drop a pixel, but subtracting on the left makes up for it: with
                // spacing 25, the gap is 12 + 13 = 25.
                outRect.left = spacing - column * spacing / spanCount; // spacing - column * ((1f / spanCount) * spacing)
                outRect.right = (column + 1) * spacing / spanCount; // (column + 1) * ((1f / spanCount) * spacing)

                // Only the first row, positions 0 to spanCount - 1, gets top space; below that the
                // previous row's bottom supplies the gap.
                if (position < spanCount) { // top edge
                    outRect.top = spacing;
                }
                outRect.bottom = spacing; // item bottom
            } else {
                // Without edges, spacing 10 gives column 0 left 0 and right 5, and column 1 left 5
                // and right 0, so only the inner gap is 10.
                outRect.left = column * spacing / spanCount; // column * ((1f / spanCount) * spacing)
                outRect.right = spacing - (column + 1) * spacing / spanCount; // spacing - (column + 1) * ((1f /    spanCount) * spacing)
                // Top space from the second row onward puts gaps between rows without padding the
                // top of the grid.
                if (position >= spanCount) {
                    outRect.top = spacing; // item top
                }
            }
        }
    }

    //Convert Dp to Px
    private int dpToPx(int dp) {
        Resources r = getResources();
        // applyDimension multiplies by the display density, and rounding gives whole pixels; at
        // density 3.0, 10 dp becomes 30 px.
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }// end dpToPx

    //StartApp Ads
    private void showStartUpAds() {
        // The SDK is initialised on every creation of this screen, with the app id taken from
        // string resources, before startAppAd is asked to show anything.
        StartAppSDK.init(this, getResources().getString(R.string.startappid), true);
        // Turns off the SDK's own splash ad, so the only StartApp ad comes from the check below.
        StartAppAd.disableSplash();
        String fbads = sharedPref.getInfoData().getVideoApplicationServer().get(88).getFacebookAdsStutus();

        // Uses the same setting as the tap handler, so "fb" and "startup" exclude each other;
        // "startup" shows one ad when the screen opens and nothing per tap.
        if (fbads.equals("startup")) {
            startAppAd.showAd();

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passes the pause to the StartApp ad object, which needs the activity's lifecycle calls.
        startAppAd.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Passes the resume to the StartApp ad object, matching the pause call above.
        startAppAd.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the last interstitial built by adfunction before the activity goes away; the
        // field is null if no "fb" ad was ever requested.
        if (faceinterstitialAd != null) {
            faceinterstitialAd.destroy();
        }
        super.onDestroy();
    }


}
