// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdRequest (pre-20 API).
package com.google.android.gms.ads;

public final class AdRequest {
    private AdRequest() {
    }

    public static final class Builder {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
