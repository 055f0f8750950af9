package app.ads;

import androidx.appcompat.app.AppCompatActivity;

import app.core.AppCore;

// Loads and shows an interstitial ad (demo ad units) as soon as it is made
public class AdsManager extends InterstitialAdController {

    public AdsManager(AppCompatActivity activity, OnAdLoadingListener loadingListener, OnAdShownListener shownListener) {
        super(activity, true, true, "", AppCore.getInstance(), loadingListener, shownListener, false);
    }

    @Override
    protected void handleAdShown() {
        new AdsResetter(activity).setShownToday();
    }

    @Override
    protected boolean shouldSkipLoad(boolean skipLoad) {
        return skipLoad;
    }
}
