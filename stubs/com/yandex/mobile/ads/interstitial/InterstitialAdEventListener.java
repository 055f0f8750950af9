// Stand-in for the Yandex Mobile Ads SDK (com.yandex.android:mobileads), which is not served: it
// lets the app's ad code run with no ad network; only the members the app calls are here.
package com.yandex.mobile.ads.interstitial;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.ImpressionData;

public interface InterstitialAdEventListener {
    void onAdShown();

    void onAdFailedToShow(AdError adError);

    void onAdDismissed();

    void onAdClicked();

    void onAdImpression(ImpressionData impressionData);
}
