// Stand-in for Facebook Audience Network's AdSize: no ad network can be reached here.
package com.facebook.ads;

public class AdSize {
    public static final AdSize BANNER_HEIGHT_50 = new AdSize();
}
