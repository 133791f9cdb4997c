/*
 * Home screen with three buttons: one opens the category list, one opens the app's store page, and
 * one opens a more-apps link from resources. During creation, adfunction may start a Facebook
 * interstitial that shows as soon as it loads, and it places a banner chosen by the server entry
 * at index 88. The AdMob interstitial gets its unit id once in onCreate but is loaded only when
 * the story button is tapped under the "admob" status. Its listener then decides when Categorty
 * opens.
 */
package com.solletor.imrnganmk;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.solletor.imrnganmk.AdsModel.SharedPref;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    Button openstory, fivestar, moreapps;
    ImageButton share, fbshare, googleplusshare, feedback;

    /**
     * Created in onCreate with its unit id; loadAd is only called from the story button path.
     */
    private com.google.android.gms.ads.InterstitialAd mInterstitialAd;
    /**
     * Set up only for the "fb" and "fbsome" status values; otherwise it stays null.
     */
    private InterstitialAd faceinterstitialAd;
    private com.facebook.ads.AdView adViewfb;


    private AdView adView;
    private static final int REQUEST_CODE = 0;
    AdView mAdView;
    private SharedPref sharedPref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.first_activty);

        sharedPref = new SharedPref(this);

        openstory = findViewById(R.id.read_story);
        fivestar = findViewById(R.id.fivestartbutton);
        moreapps = findViewById(R.id.moreapps);
        openstory.setOnClickListener(this);
        fivestar.setOnClickListener(this);
        moreapps.setOnClickListener(this);

        mInterstitialAd = new com.google.android.gms.ads.InterstitialAd(this);
        mInterstitialAd.setAdUnitId(sharedPref.getInfoData().getVideoApplicationServer().get(88).getAdmobInterAdsId());


        // Runs after setContentView, since the banner branch looks up R.id.adView.
        adfunction();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.read_story:
                // Under "admob" the category opens only through the listener callbacks below;
                // every other status value opens it at once.
                if (sharedPref.getInfoData().getVideoApplicationServer().get(88).getFacebookAdsStutus().equals("admob")) {
                    // Each tap starts a fresh load and installs a new listener. The category opens
                    // after the loaded ad is closed or when loading fails.
                    requestNewInterstitial();
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            mInterstitialAd.show();


                        }

                        @Override
                        public void onAdClosed() {
                            Intent myIntent = new Intent(MainActivity.this, Categorty.class);
                            MainActivity.this.startActivity(myIntent);

                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            Intent myIntent = new Intent(MainActivity.this, Categorty.class);
                            MainActivity.this.startActivity(myIntent);
                        }
                    });

                } else {
                    Intent myIntent = new Intent(MainActivity.this, Categorty.class);
                    MainActivity.this.startActivity(myIntent);
                }
                break;
            case R.id.fivestartbutton:
                String appPackageName = getApplicationContext().getPackageName();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
                } catch (ActivityNotFoundException anfe) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getApplicationContext().getPackageName())));
                }
                break;
            case R.id.moreapps:
                // The target URI comes from the play_more_apps string resource, and no fallback is
                // tried if nothing can open it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.play_more_apps))));
                break;
        }
    }

    private void requestNewInterstitial() {
        // The listed test device receives AdMob test ads; the unit id was already set in onCreate.
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("005F7477F84678D087ACA92DBE468B50")
                .build();

        mInterstitialAd.loadAd(adRequest);
    }


    //ad code

    private void adfunction() {

        // "fb" and "fbsome" both load a Facebook interstitial here. The ad is shown from
        // onAdLoaded, so it appears whenever loading finishes, with no user action. Errors and
        // dismissal are ignored.
        if (sharedPref.getInfoData().getVideoApplicationServer().get(88).getFacebookAdsStutus().equals("fb") || sharedPref.getInfoData().getVideoApplicationServer().get(88).getFacebookAdsStutus().equals("fbsome")) {
            faceinterstitialAd = new InterstitialAd(this, sharedPref.getInfoData().getVideoApplicationServer().get(88).getFbInterAdsId());
            faceinterstitialAd.loadAd();
            faceinterstitialAd.setAdListener(new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {
                    // Interstitial ad displayed callback
                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    // Interstitial dismissed callback

                }

                @Override
                public void onError(Ad ad, AdError adError) {
                    // Ad error callback

                }

                @Override
                public void onAdLoaded(Ad ad) {
                    // Interstitial ad is loaded and ready to be displayed
                    faceinterstitialAd.show();
                }

                @Override
                public void onAdClicked(Ad ad) {
                    // Ad clicked callback
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                    // Ad impression logged callback
                }
            });
        }


        // Same banner choice as in Categorty: "admob" gives an AdMob smart banner, "fbbanner"
        // gives a 50 dp Facebook banner, and any other value adds nothing.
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
}
