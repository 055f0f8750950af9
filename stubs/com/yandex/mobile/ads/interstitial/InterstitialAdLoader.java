// Stand-in for the Yandex Mobile Ads SDK (com.yandex.android:mobileads), which is not served: it
// lets the app's ad code run with no ad network; only the members the app calls are here.
package com.yandex.mobile.ads.interstitial;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;

/** Loads a local ad for any ad unit id; an empty id fails to load, as an unknown unit would. */
public final class InterstitialAdLoader {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private InterstitialAdLoadListener listener;

    public InterstitialAdLoader(Context context) {
    }

    public void setAdLoadListener(InterstitialAdLoadListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequestConfiguration configuration) {
        String adUnitId = configuration.getAdUnitId();
        handler.post(() -> {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(adUnitId)) {
                listener.onAdFailedToLoad(new AdRequestError("Empty ad unit id"));
            } else {
                listener.onAdLoaded(new InterstitialAd(adUnitId));
            }
        });
    }
}
