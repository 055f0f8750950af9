/*
 * Shows the preference screen from R.xml.preferences inside settings_container, with an Up arrow
 * in the action bar that closes the activity.
 */
package ru.ixmevia.newyear2012;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.preference.PreferenceFragmentCompat;

import app.base.BaseActivity;

public class SettingsActivity extends BaseActivity
{
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.settings_activity);

    // The fragment manager restores the fragment itself after recreation, so adding it again when
    // saved state exists would stack a second copy.
    if (savedInstanceState == null)
    {
      getSupportFragmentManager()
        .beginTransaction()
        .replace(R.id.settings_container, new SettingsFragment())
        .commit();
    }
    ActionBar actionBar = getSupportActionBar();
    if (actionBar != null)
    {
      actionBar.setDisplayHomeAsUpEnabled(true);
    }
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    int id = item.getItemId();
    // android.R.id.home is the Up arrow enabled in onCreate; finishing returns to whichever
    // activity started this one.
    if (id == android.R.id.home)
    {
      finish();
      return true;
    }
    return super.onOptionsItemSelected(item);
  }

  public static class SettingsFragment extends PreferenceFragmentCompat
  {
    @Override
    public void onCreatePreferences(Bundle savedInstanceState, String rootKey)
    {
      setPreferencesFromResource(R.xml.preferences, rootKey);
    }
  }
}
