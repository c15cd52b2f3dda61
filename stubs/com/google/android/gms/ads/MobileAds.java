// Stand-in for the Google Mobile Ads SDK: no ad network is reached here, so start-up does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, String applicationId) {
    }
}
