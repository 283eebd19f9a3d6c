// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdSize (pre-20 API).
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();

    private AdSize() {
    }
}
