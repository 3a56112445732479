/*
 * Shows a launch screen, calls AdManager.init, and after 1800 ms opens Menu and finishes.
 * Meanwhile it updates counters in the gamebox preferences: "play" goes back to 0, "rate_count"
 * cycles from 1 to 3, and "first_ads" counts launches. AdManager.release is called when this
 * activity is destroyed.
 */
package com.calnovan.cocogamebox;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import androidx.appcompat.app.AppCompatActivity;

import com.robostudio.gamebox.R;

public class Pre_Splash extends AppCompatActivity
{
  @Override
  protected void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.pre_splash);
    AdManager.init(this);
    new Handler().postDelayed(() -> {
      Intent intent = new Intent(Pre_Splash.this, Menu.class);
      // CLEAR_TOP together with SINGLE_TOP reuses a Menu already on the stack instead of adding a
      // new one.
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      startActivity(intent);
      finish();
    }, 1800);
    PrefsUtils.setPrefInt(Pre_Splash.this, "play", 0);

    //init rate
    if (!PrefsUtils.hasPref(Pre_Splash.this, "rate"))
    {
      PrefsUtils.setPrefInt(Pre_Splash.this, "rate", 0);
      PrefsUtils.setPrefInt(Pre_Splash.this, "rate_count", 0);
    }
    // apply() updates the in-memory values at once, so the read that follows sees them. Counts run
    // 1, 2, 3, and then the 4 is cut back to 1.
    PrefsUtils.setPrefInt(Pre_Splash.this, "rate_count", PrefsUtils.getPrefInt(getBaseContext(), "rate_count") + 1);
    if (PrefsUtils.getPrefInt(getBaseContext(), "rate_count") > 3)
    {
      PrefsUtils.setPrefInt(Pre_Splash.this, "rate_count", 1);
    }
    if (!PrefsUtils.hasPref(Pre_Splash.this, "first_ads"))
    {
      PrefsUtils.setPrefInt(Pre_Splash.this, "first_ads", 0);
    }
    PrefsUtils.setPrefInt(Pre_Splash.this, "first_ads", PrefsUtils.getPrefInt(Pre_Splash.this, "first_ads") + 1);

  }

  /**
   * An empty body, so the back key does nothing while the splash is up.
   */
  @Override
  public void onBackPressed()
  {
  }

  @Override
  protected void onPause()
  {
    super.onPause();
  }

  @Override
  protected void onDestroy()
  {
    AdManager.release();
    super.onDestroy();
  }
}
