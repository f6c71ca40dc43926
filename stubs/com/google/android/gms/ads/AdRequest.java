// Stand-in for the Google Mobile Ads SDK, which no registry reached here serves; ad services are
// not rebuilt. A request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
