/*
 * Shows the language choice screen. The base context is wrapped by LocaleHelper, the action bar
 * gets an up button and a translated title, and the Hindi and English buttons receive their click
 * listeners. Navigating up is counted through InterstitialManager before the activity finishes.
 */
package attitude.status.hindi.attitudestatushindishayari;

import locale.LocaleHelper;

import app.screens.LanguageHindiClickListener;
import app.screens.LanguageEnglishClickListener;
import app.screens.InterstitialManager;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

public class LangugeActivity extends AppCompatActivity {

    @Override
    public void attachBaseContext(Context base) {
        Context wrapped = LocaleHelper.wrapContext(base);
        super.attachBaseContext(wrapped);
    }

    @Override
    public boolean onSupportNavigateUp() {
        InterstitialManager.getInstance().incrementShownCount();
        finish();
        return super.onSupportNavigateUp();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.languge_layout);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(getString(R.string.language_title));
        }
        setContentView(R.layout.languge_layout);
        // The layout includes a text_dismiss view, which this screen hides.
        findViewById(R.id.text_dismiss).setVisibility(View.GONE);
        findViewById(R.id.hindi_btn).setOnClickListener(new LanguageHindiClickListener(this));
        findViewById(R.id.english_btn).setOnClickListener(new LanguageEnglishClickListener(this));
    }
}
