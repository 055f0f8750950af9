// Stand-in for the Yandex Mobile Ads SDK (com.yandex.android:mobileads), which is not served: it
// lets the app's ad code run with no ad network; only the members the app calls are here.
package com.yandex.mobile.ads.common;

import android.content.Context;

public final class MobileAds {
    public interface InitializationListener {
        void onInitializationCompleted();
    }

    private MobileAds() {
    }

    /** There is no SDK to start, so initialization completes at once. */
    public static void initialize(Context context, InitializationListener listener) {
        if (listener != null) {
            listener.onInitializationCompleted();
        }
    }
}
