/*
 * Shows a fixed list of fifteen parts and opens VideoItemActivity with the tapped part's id. Every
 * ad and gating decision reads the server entry at index 88 from SharedPref. That entry sets the
 * banner network, whether a StartApp ad shows on entry, whether taps are blocked, and how often an
 * AdMob interstitial appears. The interstitial is loaded once in onCreate and reloaded each time
 * it closes, so a later qualifying tap can find one ready.
 */
package com.solletor.imrnganmk;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;
import com.solletor.imrnganmk.Adapter.CategoryItemAdapter;
import com.solletor.imrnganmk.AdsModel.SharedPref;
import com.solletor.imrnganmk.Model.Category;

import java.util.ArrayList;
import java.util.List;

public class Categorty extends AppCompatActivity {


    private RecyclerView rv;
    private List<Category> categoryList;
    Context context;
    private AdView adView;
    AdView mAdView;
    /**
     * Built at field initialization with this activity; onPause and onResume forward the activity
     * lifecycle to it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);
    private SharedPref sharedPref;
    /**
     * The tap handler only shows this ad when isLoaded reports true; otherwise navigation goes
     * ahead without it.
     */
    private InterstitialAd mInterstitialAd;
    private com.facebook.ads.AdView adViewfb;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_categorty);
        sharedPref = new SharedPref(this);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        setTitle("ক্যাটেগোরী তালিকা");
        // Both helpers read sharedPref, and adfunction also looks up R.id.adView, so they must run
        // after setContentView and after sharedPref is assigned.
        adfunction();
        showStartUpAds();

        mInterstitialAd = new InterstitialAd(this);
        // AdMob needs the ad unit id set before the first loadAd call at the end of this setup.
        mInterstitialAd.setAdUnitId(sharedPref.getInfoData().getVideoApplicationServer().get(88).getAdmobInterAdsId());
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdClosed() {
                // Reloading here keeps a fresh ad coming after each display, so the next tap that
                // reaches the ad branch can find it loaded.
                requestNewInterstitial();
            }
        });
        requestNewInterstitial();


        rv = findViewById(R.id.rv);
        rv.setHasFixedSize(true);
        LinearLayoutManager llm = new LinearLayoutManager(context);
        rv.setLayoutManager(llm);
        initializeData();
        initializeAdapter();

        rv.addOnItemTouchListener(
                new RecyclerItemClickListener(context, rv, new RecyclerItemClickListener.OnItemClickListener() {
                    // Counts ad-eligible taps since the last shown ad; it lives in this listener,
                    // so it starts at 0 each time the activity is created.
                    public int counter=0;

                    @Override
                    public void onItemClick(View view, final int position) {



                        // Any value other than "no" disables navigation entirely, and the tap is
                        // only logged.
                        if (sharedPref.getInfoData().getVideoApplicationServer().get(88).getCategoryBlockControl().equals("no")) {

                            // The same status field also drives the StartApp ad in showStartUpAds;
                            // only "admob" uses the counter, and every other value opens the
                            // category with no interstitial.
                            if (sharedPref.getInfoData().getVideoApplicationServer().get(88).getFacebookAdsStutus().equals("admob")) {
                                // The threshold comes from getAdmobAdsStatus as text, and a
                                // non-numeric value makes Integer.parseInt throw
                                // NumberFormatException. With a threshold of 2, taps one and two
                                // raise counter to 1 and 2, and the third tap matches, so an ad
                                // shows on every third tap. With 0 it shows on every tap.
                                if(counter == Integer.parseInt(sharedPref.getInfoData().getVideoApplicationServer().get(88).getAdmobAdsStatus())) {

                                    if (mInterstitialAd.isLoaded()) {

                                        // The category is started first and the interstitial shown
                                        // afterwards; counter resets to 0 only here, after an ad
                                        // actually shows.
                                        Intent activityintent = new Intent(Categorty.this, VideoItemActivity.class);
                                        activityintent.putExtra("id", categoryList.get(position).getId());
                                        startActivity(activityintent);
                                        mInterstitialAd.show();
                                        counter=0;
                                    } else {
                                        // Counter stays at the threshold, so the next tap checks
                                        // isLoaded again instead of waiting a full cycle.
                                        Intent activityintent = new Intent(Categorty.this, VideoItemActivity.class);
                                        activityintent.putExtra("id", categoryList.get(position).getId());
                                        startActivity(activityintent);
                                    }
                                }else {
                                    counter++;
                                    Intent activityintent = new Intent(Categorty.this, VideoItemActivity.class);
                                    activityintent.putExtra("id", categoryList.get(position).getId());
                                    startActivity(activityintent);
                                }
                            } else {
                                Intent activityintent = new Intent(Categorty.this, VideoItemActivity.class);
                                activityintent.putExtra("id", categoryList.get(position).getId());
                                startActivity(activityintent);
                            }
                        }else {
                            Log.d("Block Tag","This function is block");
                        }

                    }

                    @Override
                    public void onLongItemClick(View view, int position) {

                    }
                })
        );

    }


    /**
     * Ids run from 1 to 15 in list order, so a tap at position p sends id p + 1.
     */
    private void initializeData() {

        categoryList = new ArrayList<>();

        categoryList.add(new Category("পার্ট-১", 1));
        categoryList.add(new Category("পার্ট-২", 2));
        categoryList.add(new Category("পার্ট-৩", 3));
        categoryList.add(new Category("পার্ট-৪", 4));
        categoryList.add(new Category("পার্ট-৫", 5));
        categoryList.add(new Category("পার্ট-৬", 6));
        categoryList.add(new Category("পার্ট-৭", 7));
        categoryList.add(new Category("পার্ট-৮", 8));
        categoryList.add(new Category("পার্ট-৯", 9));
        categoryList.add(new Category("পার্ট-১০", 10));
        categoryList.add(new Category("পার্ট-১১", 11));
        categoryList.add(new Category("পার্ট-১২", 12));
        categoryList.add(new Category("পার্ট-১৩", 13));
        categoryList.add(new Category("পার্ট-১৪", 14));
        categoryList.add(new Category("পার্ট-১৫", 15));
    }


    private void initializeAdapter(){
        // The adapter gets the same list the click handler indexes, so adapter positions map
        // directly to categoryList entries.
        CategoryItemAdapter adapter = new CategoryItemAdapter(categoryList);
        rv.setAdapter(adapter);

    }

    private void requestNewInterstitial() {
        // addTestDevice marks the listed device so AdMob serves test ads to it; other devices get
        // normal requests.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("005F7477F84678D087ACA92DBE468B50")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's up arrow, enabled in onCreate, behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    //banner ad code

    private void adfunction() {

        // "admob" puts an AdMob smart banner in the container and "fbbanner" puts a 50 dp Facebook
        // banner there; any other value leaves the container as laid out. removeAllViews clears it
        // before the new banner is added.
        if (sharedPref.getInfoData().getVideoApplicationServer().get(88).getBannerAdsControl().equals("admob")) {

            FrameLayout layout = findViewById(R.id.adView);
            layout.removeAllViews();

            AdView adView = new AdView(this);
            adView.setAdSize(AdSize.SMART_BANNER);
            adView.setAdUnitId(sharedPref.getInfoData().getVideoApplicationServer().get(88).getAdmobBannerAdsId());
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            layout.addView(adView);

        } else if (sharedPref.getInfoData().getVideoApplicationServer().get(88).getBannerAdsControl().equals("fbbanner")) {

            FrameLayout layout = findViewById(R.id.adView);
            layout.removeAllViews();
            adViewfb = new com.facebook.ads.AdView(this, sharedPref.getInfoData().getVideoApplicationServer().get(88).getFbBannerAdsId(), com.facebook.ads.AdSize.BANNER_HEIGHT_50);
            layout.addView(adViewfb);
            adViewfb.loadAd();
        }
    }


    //startup function
    private void showStartUpAds() {
        //startapp ad
        StartAppSDK.init(this, getResources().getString(R.string.startappid), true);
        // The SDK is initialized just above, and its splash ad is turned off before any ad is
        // requested.
        StartAppAd.disableSplash();
        // The StartApp ad shows only when the shared status field is "startup", a value that rules
        // out the AdMob tap counting.
        if (sharedPref.getInfoData().getVideoApplicationServer().get(88).getFacebookAdsStutus().equals("startup")) {
            startAppAd.showAd();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwarding pause and resume lets the StartApp ad object follow this activity's state.
        startAppAd.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        startAppAd.onResume();
    }
}
