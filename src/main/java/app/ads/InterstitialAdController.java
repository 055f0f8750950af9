/*
 * Runs one interstitial ad cycle as soon as the controller is constructed. The subclass's
 * shouldSkipLoad decides whether to notify the shown listener right away or to start loading. When
 * loading, it notifies the loading listener, requests an ad with either the demo id (in test mode)
 * or the configured unit id, and shows the ad as soon as it arrives. A failed load, a dismissal or
 * a failed show all end in proceed, which notifies the shown listener, while a successful show is
 * handed to the subclass through handleAdShown.
 */
package app.ads;

import androidx.appcompat.app.AppCompatActivity;

import app.ui.util.DemoAdIds;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

import app.logging.Logger;

// Controller for interstitial ads
public abstract class InterstitialAdController extends AdLoaderBase {
    public interface OnAdLoadingListener {
        void onLoading();
    }

    public interface OnAdShownListener {
        void onShown();
    }

    private InterstitialAdLoader interstitialLoader;
    private InterstitialAd interstitialAd;
    private final OnAdLoadingListener loadingListener;
    private final OnAdShownListener shownListener;

    /**
     * Field initializers run after the super constructor and before the constructor body, so this
     * listener exists by the time startLoading attaches it.
     */
    private final InterstitialAdLoadListener loadListener = new InterstitialAdLoadListener() {
        @Override
        public void onAdFailedToLoad(AdRequestError error) {
            logInterstitial("onAdFailedToLoad - " + error.getDescription());
            proceed();
        }

        @Override
        public void onAdLoaded(InterstitialAd loadedAd) {
            logInterstitial("onAdLoaded - set interstitialAd");
            interstitialAd = loadedAd;
            showAd();
        }
    };

    public InterstitialAdController(AppCompatActivity activity, boolean loggingEnabled, boolean testMode, String adUnitId, Logger logger, OnAdLoadingListener loadingListener, OnAdShownListener shownListener, boolean skipLoad) {
        super(activity, loggingEnabled, testMode, adUnitId, logger);
        // Both listeners must be assigned before the branch below, because proceed or startLoading
        // may use them before the constructor returns.
        this.shownListener = shownListener;
        this.loadingListener = loadingListener;

        // shouldSkipLoad runs inside this constructor, before any subclass field initializers have
        // run, so overrides can rely only on the argument and inherited fields.
        if (shouldSkipLoad(skipLoad)) {
            proceed();
        } else {
            startLoading();
        }
    }

    private void startLoading() {
        logInterstitial("Load");
        if (this.loadingListener != null) {
            this.loadingListener.onLoading();
        } else {
            logInterstitial("listenerAdLoading == null");
        }
        this.interstitialLoader = new InterstitialAdLoader(this.appContext);
        // The load listener is attached before the request is made, so the load result is
        // delivered to it.
        this.interstitialLoader.setAdLoadListener(this.loadListener);
        requestAd();
    }

    private void proceed() {
        logInterstitial("goListener");
        if (this.shownListener == null) {
            logInterstitial("mListenerAdShown == null");
        } else {
            logInterstitial("mListenerAdShown != null :: onAdShownListener");
            this.shownListener.onShown();
        }
    }

    private void requestAd() {
        logInterstitial("loadAd");
        if (this.interstitialLoader == null) {
            logInterstitial("Межстраничные объявления не будут загружены - interstitialAdLoader == null");
            return;
        }
        logInterstitial("Межстраничные объявления должны быть загружены");
        // In test mode the demo id from DemoAdIds replaces adUnitId, and the early return keeps it
        // to one request.
        if (this.testMode) {
            String demoId = DemoAdIds.getInterstitialId();
            logInterstitial("Включен режим загрузки тестовой рекламы INTERSTITIAL AD_UNIT_ID = " + demoId);
            this.interstitialLoader.loadAd(new AdRequestConfiguration.Builder(demoId).build());
            return;
        }
        logInterstitial("INTERSTITIAL AD_UNIT_ID = " + this.adUnitId);
        this.interstitialLoader.loadAd(new AdRequestConfiguration.Builder(this.adUnitId).build());
    }

    private void showAd() {
        if (this.interstitialAd == null) {
            return;
        }
        // The event listener is set before show is called, so dismissal and show callbacks reach
        // this controller.
        this.interstitialAd.setAdEventListener(new InterstitialAdEventListener() {
            @Override
            public void onAdClicked() {
                logInterstitial("onAdClicked");
            }

            @Override
            public void onAdDismissed() {
                logInterstitial("onAdDismissed - закрыли рекламу");
                proceed();
            }

            @Override
            public void onAdFailedToShow(AdError adError) {
                logInterstitial("onAdFailedToShow - " + adError.getDescription());
                proceed();
            }

            @Override
            public void onAdImpression(ImpressionData impressionData) {
            }

            // A successful show does not call proceed, so the shown listener fires only once the
            // ad is dismissed.
            @Override
            public void onAdShown() {
                logInterstitial("onAdShown - рекламу показали, сохраняем это до следующего дня");
                handleAdShown();
            }
        });
        this.interstitialAd.show(this.activity);
    }

    /**
     * Every message from this class goes out as "INTERSTITIAL:<message>" through the base log.
     */
    protected void logInterstitial(String message) {
        log("INTERSTITIAL", message);
    }

    protected abstract void handleAdShown();

    protected abstract boolean shouldSkipLoad(boolean skipLoad);
}
