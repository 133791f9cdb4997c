// Stand-in for Facebook Audience Network's banner: no ad network can be reached here, so it
// stays blank.
package com.facebook.ads;

import android.content.Context;
import android.view.View;

public class AdView extends View implements Ad {
    public AdView(Context context, String placementId, AdSize adSize) {
        super(context);
    }

    /** A blank banner takes no room, so it leaves the screen's content its space. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), 0);
    }

    public void loadAd() {
    }
}
