// Stand-in for the Yandex Mobile Ads SDK (com.yandex.android:mobileads), which is not served: it
// lets the app's ad code run with no ad network; only the members the app calls are here.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;

/** Showing reports shown and an impression, then the ad is dismissed on the next loop turn. */
public final class InterstitialAd {
    private final String adUnitId;
    private InterstitialAdEventListener listener;

    InterstitialAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (listener == null) {
            return;
        }
        if (activity == null || activity.isFinishing()) {
            listener.onAdFailedToShow(new AdError("No activity to show " + adUnitId));
            return;
        }
        listener.onAdShown();
        listener.onAdImpression(new ImpressionData());
        new Handler(Looper.getMainLooper()).post(listener::onAdDismissed);
    }
}
