// Stand-in for Google Mobile Ads' banner: no ad network can be reached here, so it stays blank.
package com.google.android.gms.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View {
    public AdView(Context context) {
        super(context);
    }

    /** A blank banner takes no room, so it leaves the screen's content its space. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * The real one throws unless size and unit ID are set.
     */
    public void loadAd(AdRequest request) {
    }
}
