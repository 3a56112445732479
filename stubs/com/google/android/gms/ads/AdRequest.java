// Stand-in for the Google Mobile Ads SDK class AdRequest: written from this app's calls; not the real library.
package com.google.android.gms.ads;

public class AdRequest {
    /** The error the stand-in reports when a load finds no connected network. */
    public static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
