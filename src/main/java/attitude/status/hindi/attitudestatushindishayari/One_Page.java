/*
 * Shows one text passed in the "message" extra and lets the user act on it through click handlers.
 * The user can copy it to the clipboard, send it as plain text through the system share flow or to
 * specific app packages, or open ImageEditor with it. onCreate sets shareText, and every click
 * case reads it.
 */
package attitude.status.hindi.attitudestatushindishayari;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.dialogs.AppUtils;

public class One_Page extends AppCompatActivity
    implements android.view.View.OnClickListener {

    public One_Page()
    {
        // Stays empty until onCreate reads the intent.
        shareText = "";
    }

    public final boolean onSupportNavigateUp()
    {
        finish();
        // Up always finishes this screen and opens Home as a new activity instead of returning to
        // the caller.
        startActivity(new Intent(this, Home.class));
        return super.onSupportNavigateUp();
    }

    public void onClick(View view)
    {
        switch(view.getId())
        {
        // Copies shareText under the label "copy" and confirms with a toast. If anything throws,
        // no toast is shown.
        case R.id.copy:
            try
            {
                ((ClipboardManager)getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText("copy", shareText));
                AppUtils.showToast(getApplicationContext(), "Text copied", false);
            }
            catch(Exception exception) { }
            break;

        // Tries the first package, and tries a second package only when the first has no matching
        // activity. A toast appears only when both are missing.
        case R.id.facebook:
            try
            {
                Intent facebookIntent = new Intent("android.intent.action.SEND");
                facebookIntent.setType("text/plain");
                facebookIntent.setPackage("com.facebook.katana");
                facebookIntent.putExtra("android.intent.extra.TEXT", shareText);
                startActivity(facebookIntent);
            }
            catch(ActivityNotFoundException activitynotfoundexception)
            {
                try
                {
                    Intent liteIntent = new Intent("android.intent.action.SEND");
                    liteIntent.setType("text/plain");
                    liteIntent.setPackage("com.facebook.lite");
                    liteIntent.putExtra("android.intent.extra.TEXT", shareText);
                    startActivity(liteIntent);
                }
                catch(ActivityNotFoundException activitynotfoundexception2)
                {
                    AppUtils.showToast(getApplicationContext(), "App not installed", false);
                }
            }
            break;

        // Both make_image and images open ImageEditor with shareText in the "data" extra.
        case R.id.make_image:
            startActivity(new Intent(this, ImageEditor.class).putExtra("data", shareText));
            break;

        case R.id.images:
            startActivity(new Intent(this, ImageEditor.class).putExtra("data", shareText));
            break;

        // No package is set, so the system picks the receiving app, and any exception ends the
        // case quietly.
        case R.id.share_button:
            try
            {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", shareText);
                startActivity(intent);
            }
            catch(Exception exception) { }
            break;

        // Targets a single package, and if that package is missing the click does nothing.
        case R.id.whatsapp:
            try
            {
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", shareText);
                intent.setPackage("com.whatsapp");
                startActivity(intent);
            }
            catch(ActivityNotFoundException activitynotfoundexception) { }
            break;

        default:
            break;
        }
    }

    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_one__page);
        try
        {
            // getSupportActionBar returns null when there is no action bar, and the catch lets
            // onCreate continue in that case.
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            setTitle(R.string.quotes);
        }
        catch(Exception exception) { }
        Intent intent = getIntent();
        if(intent != null)
        {
            TextView textview;
            // getStringExtra returns null when "message" is absent. In that case shareText takes
            // the text already in the images view, so copy and share still have a value.
            shareText = intent.getStringExtra("message");
            textview = findViewById(R.id.images);
            if(shareText != null)
            {
                // The ecmedium.ttf asset font is applied only to text that came from the intent.
                textview.setTypeface(Typeface.createFromAsset(getAssets(), "ecmedium.ttf"));
                textview.setText(shareText);
            } else
            {
                shareText = textview.getText().toString();
            }
        }
    }

    public String shareText;
}
