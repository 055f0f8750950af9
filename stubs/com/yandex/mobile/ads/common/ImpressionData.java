// Stand-in for the Yandex Mobile Ads SDK (com.yandex.android:mobileads), which is not served: it
// lets the app's ad code run with no ad network; only the members the app calls are here.
package com.yandex.mobile.ads.common;

public final class ImpressionData {
}
