/*
 * Sets the shared LocaleHelper language to "en" and persists it through the application context.
 * It then finishes every activity in the task and starts Home, so the app reopens from a fresh
 * screen in the new language.
 */
package app.screens;

import android.content.Intent;
import android.view.View;

import locale.LocaleHelper;
import attitude.status.hindi.attitudestatushindishayari.Home;
import attitude.status.hindi.attitudestatushindishayari.LangugeActivity;

public final class LanguageEnglishClickListener implements View.OnClickListener {
  public final LangugeActivity activity;

  public LanguageEnglishClickListener(LangugeActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onClick(View v) {
    LocaleHelper.language = "en";
    LangugeActivity activity = this.activity;
    LocaleHelper.persist(activity.getApplicationContext());
    // The activity is not yet destroyed after finishAffinity, so it can still start Home.
    activity.finishAffinity();
    activity.startActivity(new Intent(activity,Home.class));
  }
}
