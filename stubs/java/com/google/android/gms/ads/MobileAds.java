// Stand-in for the ads SDK's MobileAds: initialization answers at once; the request
// configuration is kept.
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import o2.p_2;

public class MobileAds {
    public static p_2 requestConfiguration;

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }

    public static void setRequestConfiguration(p_2 configuration) {
        requestConfiguration = configuration;
    }
}
