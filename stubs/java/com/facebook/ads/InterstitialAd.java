// Stand-in for Facebook Audience Network's interstitial: no ad network can be reached here, so
// every load answers "no fill" to onError later on the main looper, and nothing is ever shown.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd implements Ad {
    private InterstitialAdListener adListener;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adListener != null) {
                    adListener.onError(InterstitialAd.this, AdError.NO_FILL);
                }
            }
        });
    }

    public void show() {
    }

    public void destroy() {
        adListener = null;
    }
}
