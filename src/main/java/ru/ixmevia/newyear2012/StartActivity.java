/*
 * Entry screen that either forwards straight to MainActivity or first shows an ads choice menu,
 * depending on AdsResetter.isResetNeeded(). The menu buttons set adsEnabled and an optional
 * action, then hide the menu. onCheckVersion, the HideCallback given to the VisibilityAnimator,
 * routes to checkVersion. That method either starts an AdsManager, whose listeners update the
 * status text and finally open MainActivity, or opens MainActivity at once.
 */
package ru.ixmevia.newyear2012;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.ads.AdsManager;
import app.ads.AdsResetter;
import app.ads.InterstitialAdController;
import app.ads.VisibilityAnimator;
import app.base.BaseActivity;
import app.bindings.ActivityStartBinding;

import app.crash.CrashHandler;

public class StartActivity extends BaseActivity
{
  /**
   * Stays null unless the donate button was pressed; then it becomes the action of the
   * MainActivity intent.
   */
  private String action;
  private VisibilityAnimator menuController;
  private ActivityStartBinding binding;
  private boolean adsEnabled;
  private AdsResetter versionChecker;
  /**
   * Clears the status text and returns true; passed to menuController as its VisibilityCondition.
   */
  private final VisibilityAnimator.VisibilityCondition onEmptyTask = () -> {
    setStatusText(R.string.empty);
    return true;
  };

  private void checkVersion()
  {
    if (adsEnabled)
    {
      startAdsLoading();
    }
    else
    {
      openMainActivity();
    }
  }

  private void showLoadAdStatus()
  {
    setStatusText(R.string.taskCheckVersionCodeLoadAd);
  }

  private void startAdsLoading()
  {
    new AdsManager(this, onLoadAdTask, onVersionOk);
  }

  private void openMainActivity()
  {
    setStatusText(R.string.taskCheckVersionCodeSuccess);
    Intent intent = new Intent(getApplicationContext(), MainActivity.class);
    if (action != null)
      intent.setAction(action);
    startActivity(intent);
    // Finishing removes this screen from the back stack, so Back from MainActivity does not return
    // here.
    finish();
  }

  private void setStatusText(int text)
  {
    binding.statusText.setText(text);
  }

  private final VisibilityAnimator.HideCallback onCheckVersion = this::checkVersion;

  public InterstitialAdController.OnAdLoadingListener onLoadAdTask = this::showLoadAdStatus;

  public InterstitialAdController.OnAdShownListener onVersionOk = this::openMainActivity;

  // While the ads menu is shown, BACK only hides it
  @Override
  public void onBackPressed()
  {
    if (versionChecker.isResetNeeded())
      menuController.hide();
    else
      super.onBackPressed();
  }

  public void onClick(View view)
  {
    // Only the view-ads button keeps ads on; every other button, donate included, turns them off.
    adsEnabled = (view.getId() == R.id.btn_ads_view);

    if (view.getId() == R.id.btn_ads_donate)
    {
      action = "action_donate";
    }

    if (!adsEnabled && versionChecker != null)
    {
      versionChecker.reset();
    }

    menuController.hide();
  }

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    // Installed before super.onCreate so that exceptions thrown during the rest of creation also
    // reach the handler.
    Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(StartActivity.this));

    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.activity_start);
    binding.setActivity(this);

    binding.menuLayout.setVisibility(View.GONE);
    adsEnabled = true;

    menuController = new VisibilityAnimator(this, binding.menuLayout, onEmptyTask, onCheckVersion);
    versionChecker = new AdsResetter(this);
    if (versionChecker.isResetNeeded())
    {
      menuController.show();
    }
    else
    {
      openMainActivity();
    }
  }
}
