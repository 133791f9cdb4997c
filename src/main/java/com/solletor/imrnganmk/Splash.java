/*
 * Launch screen that fetches the app's configuration from a server and decides whether the app may
 * continue. onCreate clears any stored configuration, then startProcess checks connectivity, and
 * requestInfo calls the service through Retrofit. A successful response is saved in SharedPref,
 * and the decisions here and in the other activities read the entry at index 88 of its list. From
 * that entry the screen either opens MainActivity, possibly after an AdMob interstitial, or shows
 * a rate, block or package-mismatch dialog.
 */
package com.solletor.imrnganmk;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.github.javiersantos.materialstyleddialogs.MaterialStyledDialog;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.solletor.imrnganmk.AdsModel.NetworkCheck;
import com.solletor.imrnganmk.AdsModel.RetroClient;
import com.solletor.imrnganmk.AdsModel.ServerMainModel;
import com.solletor.imrnganmk.AdsModel.SharedPref;
import com.solletor.imrnganmk.AdsModel.VideoApplicationServer;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class Splash extends AppCompatActivity {
    private SharedPref sharedPref;
    ServerMainModel info;
    private ServerMainModel serverMainModel;
    private ProgressBar mProgress;
    private ArrayList<VideoApplicationServer> videoApplicationServers;
    List<VideoApplicationServer> newvideoapplicationservers;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);

        sharedPref = new SharedPref(Splash.this);
        // MainActivity is only started after a successful response has been stored again, so later
        // screens cannot use configuration left from an earlier launch.
        sharedPref.clearInfoData();

        newvideoapplicationservers = new ArrayList<>();
        // Runs once per launch; this screen finishes when it opens MainActivity.
        startProcess();
    }


    private void startProcess() {

        // Without a connection the screen shows a toast and finishes; this path does not retry.
        if (!NetworkCheck.isConnect(Splash.this)) {
            dialogNoInternet();
        } else {
            //Starting application if this device is connected to internet
            requestInfo();
        }
    }


    //This Method is call from startProcess for request
    private void requestInfo() {
        // The call runs asynchronously; each callback ends in navigation, a dialog or a retry.
        Call<ServerMainModel> call = RetroClient.getApiAppDataService().getApplicationData();
        call.enqueue(new Callback<ServerMainModel>() {
            @Override
            public void onResponse(Call<ServerMainModel> call, Response<ServerMainModel> response) {
                // A non-successful HTTP response is handled like a failed request.
                if (response.isSuccessful()) {
                    serverMainModel = response.body();
                    videoApplicationServers = new ArrayList<>();
                    videoApplicationServers = (ArrayList<VideoApplicationServer>) serverMainModel.getVideoApplicationServer();
                    // Stores the whole response; the checks below read it back through getInfoData
                    // rather than from serverMainModel. The list must hold at least 89 entries, or
                    // get(88) throws IndexOutOfBoundsException.
                    info = sharedPref.setInfoData(serverMainModel);

                    // The package name in the server entry must equal this app's own package;
                    // otherwise the mismatch dialog appears and MainActivity is not opened.
                    if (sharedPref.getInfoData().getVideoApplicationServer().get(88).getPackageName().equals(getApplicationContext().getPackageName())) {

                        // Status "rate" or "block" stops the launch with a dialog; any other value
                        // continues toward MainActivity.
                        if (sharedPref.getInfoData().getVideoApplicationServer().get(88).getApplicationStatus().equals("rate")) {
                            ratefunction();
                        } else if (sharedPref.getInfoData().getVideoApplicationServer().get(88).getApplicationStatus().equals("block")) {
                            blockme();
                        } else {
                            startActivityMainDelay();
                        }

                    } else {
                        packageNameDoesNotMatch();
                    }
                } else {
                    dialogServerNotConnect();
                }
            }

            @Override
            public void onFailure(Call<ServerMainModel> call, Throwable t) {
                // Retrofit calls this for network errors and for exceptions while building the
                // request or converting the response.
                dialogServerNotConnect();
            }
        });
    }

    private void startActivityMainDelay() {
                // Only "admob" puts an interstitial with the splash unit id in front of
                // MainActivity; the other two branches both open MainActivity and finish at once.
                if (sharedPref.getInfoData().getVideoApplicationServer().get(88).getFacebookAdsStutus().equals("admob")) {
                    mInterstitialAd = new InterstitialAd(this);
                    mInterstitialAd.setAdUnitId(sharedPref.getInfoData().getVideoApplicationServer().get(88).getAdmobInterAdsIdOnSplash());

                    requestNewInterstitial();

                    // MainActivity opens from onAdFailedToLoad or onAdClosed, so under "admob" the
                    // splash stays until the ad fails to load or the user closes the shown ad.
                    mInterstitialAd.setAdListener(new AdListener() {
                        @Override
                        public void onAdLoaded() {
                            mInterstitialAd.show();
                        }

                        @Override
                        public void onAdFailedToLoad(int i) {
                            Intent myIntent = new Intent(Splash.this, MainActivity.class);
                            Splash.this.startActivity(myIntent);
                            Splash.this.finish();
                        }

                        @Override
                        public void onAdClosed() {
                            Intent myIntent = new Intent(Splash.this, MainActivity.class);
                            Splash.this.startActivity(myIntent);
                            Splash.this.finish();
                        }
                    });

                } else if (sharedPref.getInfoData().getVideoApplicationServer().get(88).getFacebookAdsStutus().equals("fb")) {
                    Intent myIntent = new Intent(Splash.this, MainActivity.class);
                    Splash.this.startActivity(myIntent);
                    Splash.this.finish();
                } else {
                    Intent myIntent = new Intent(Splash.this, MainActivity.class);
                    Splash.this.startActivity(myIntent);
                    Splash.this.finish();
                }
            }








    /**
     * A plain request with no test device, unlike the requests in the other two activities.
     */
    private void requestNewInterstitial() {
        AdRequest adRequest = new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }


    public void dialogServerNotConnect() {

        //this function is call when server is not connected
        Toast.makeText(this, "Server Is Busy Please try again later", Toast.LENGTH_SHORT).show();
        // A failed request retries the whole request every 2 seconds until it succeeds or this
        // screen is finishing.
        retryOpenApplication();
    }

    public void dialogNoInternet() {

        //this function is call when no internet found
        Toast.makeText(this, "No Internet Connection,Please try again with a working internet", Toast.LENGTH_SHORT).show();
        // Finishing here ends the launch; the user has to start the app again once connected.
        finish();

    }

    private void ratefunction() {

        //this function is call when rate request
        new MaterialStyledDialog.Builder(this)
                .setTitle("IMPORTANT NOTICE !")
                .setDescription("Please Download Our New Cricket Application" +
                        "With Lots Of New Features")
                .setPositiveText("DOWNLOAD")

                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        Intent rate = new Intent(Intent.ACTION_VIEW);
                        // The store link uses the package name from the server entry, which the
                        // check above has already found equal to this app's package.
                        rate.setData(Uri.parse("market://details?id=" + sharedPref.getInfoData().getVideoApplicationServer().get(88).getPackageName()));
                        startActivity(rate);
                        finish();
                    }
                })
                .show();
    }

    private void packageNameDoesNotMatch() {
        //this function is call when package name doesn't match
        new MaterialStyledDialog.Builder(this)
                .setTitle("Package MisMatch ")
                .setDescription("Please try sometimes later")
                .setPositiveText("OK")

                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // OK only closes the splash; nothing else is started.
                        finish();

                    }
                })
                .show();
    }

    private void blockme() {
        //this function is call when the application is blocked
        new MaterialStyledDialog.Builder(this)
                .setTitle("Wait wait wait!")
                .setDescription("Please try sometimes later")
                .setPositiveText("OK")
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        finish();


                    }
                })

                .show();
    }


    /**
     * The Handler uses the looper of the calling thread, which for Retrofit callbacks on Android
     * is the main thread, so startProcess runs on the UI thread again.
     */
    private void retryOpenApplication() {
//this function re-runs startProcess after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Each retry re-checks connectivity through startProcess, so a connection lost
                // during retries ends in the no-internet path, which finishes the screen.
                if (!isFinishing()) {
                    startProcess();
                }
            }
        }, 2000);
    }

}
