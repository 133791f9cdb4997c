// Stand-in for StartApp's full-screen ad: no ad network can be reached here, so it shows nothing.
package com.startapp.android.publish.adsCommon;

import android.content.Context;

public class StartAppAd {
    public StartAppAd(Context context) {
    }

    public static void disableSplash() {
    }

    public void showAd() {
    }

    public void onPause() {
    }

    public void onResume() {
    }
}
