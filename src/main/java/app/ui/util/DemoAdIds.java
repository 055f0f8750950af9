/*
 * Returns one of two fixed demo identifier strings, chosen by AppHelper.randomInt(0, 1): a result
 * of 1 picks the first, any other result the second.
 */
package app.ui.util;

public abstract class DemoAdIds {
    public static String getInterstitialId() {
        int targetId = AppHelper.randomInt(0, 1);

        if (targetId == 1) {
            return "demo-interstitial-mytarget";
        }
        return DemoAdIds.getYandexInterstitialId();
    }


    public static String getYandexInterstitialId(){ return "demo-interstitial-yandex"; }
}
