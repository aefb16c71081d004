/*
 * An item click listener with two roles set by kind. Kind 0 treats owner as an ImageEditor and
 * applies the tapped background; other kinds treat owner as a StatusAdapter and act on its header
 * text by position. In the adapter branch, share, copy and favourite go through a loading dialog
 * with a callback only when copyInterstitialEnabled is on and canShowAd is true; otherwise they
 * run at once.
 */
package app.screens;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import attitude.status.hindi.attitudestatushindishayari.ImageEditor;

import com.google.android.gms.internal.measurement.PairCallback;

import app.dialogs.AdConfig;
import app.dialogs.AppUtils;
import app.gallery.ActivityLauncher;
import app.gallery.IntentLauncher;
import app.gallery.StatusAdapter;
import tasks.AddFavoriteCallback;

public final class ItemClickHandler implements AdapterView.OnItemClickListener {
    public final int kind;
    /**
     * owner is typed Object because its class depends on kind; a mismatched pair fails with
     * ClassCastException in onItemClick.
     */
    public final Object owner;

    public ItemClickHandler(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        switch (kind) {
            case 0:
                {
                    ImageEditor imageEditor = (ImageEditor) this.owner;
                    // The position is stored as backgroundIndex and backgroundType is set to 1
                    // before applyBackground, so both values are set when the redraw runs.
                    imageEditor.backgroundIndex = position;
                    imageEditor.backgroundDialog.cancel();
                    imageEditor.backgroundType = 1;
                    imageEditor.applyBackground();
                    InterstitialManager.getInstance().incrementShownCount();
                    return;
                }
            default:
                {
                    StatusAdapter adapter = (StatusAdapter) this.owner;
                    // Calling getClass() makes a null owner fail here with NullPointerException.
                    adapter.getClass();
                    // The counter is raised before the action, so it goes up even for positions
                    // outside 0 to 3, which do nothing else.
                    InterstitialManager.getInstance().incrementShownCount();
                    String text = adapter.header;
                    Activity activity = adapter.activity;
                    // Positions: 0 shares the text, 1 copies it, 2 adds it to the favourites through
                    // AppUtils.addToFavorites, 3 opens ImageEditor with the text.
                    if (position != 0) {
                        if (position != 1) {
                            if (position != 2) {
                                if (position == 3) {
                                    Intent intent = new Intent(activity, ImageEditor.class).putExtra("data", text);
                                    // Unlike the other actions, opening the editor does not check
                                    // copyInterstitialEnabled.
                                    if (InterstitialManager.getInstance().canShowAd()) {
                                        InterstitialManager.getInstance().showLoadingDialog(activity, new ActivityLauncher(adapter, intent, 0));
                                    } else {
                                        activity.startActivity(intent);
                                    }
                                }
                            } else if (AdConfig.getInstance().copyInterstitialEnabled && InterstitialManager.getInstance().canShowAd()) {
                                // The favourite path passes the text to AddFavoriteCallback.
                                // Unlike copy and share, no try/catch guards this branch.
                                InterstitialManager.getInstance().showLoadingDialog(activity, new AddFavoriteCallback(23, adapter, text, false));
                            } else {
                                AppUtils.addToFavorites(activity, text);
                            }
                        } else {
                            // The copy work is wrapped, so any Exception from the copy or the ad
                            // check is swallowed and the tap simply ends.
                            try {
                                if (AdConfig.getInstance().copyInterstitialEnabled && InterstitialManager.getInstance().canShowAd()) {
                                    InterstitialManager.getInstance().showLoadingDialog(activity, new PairCallback(25, adapter, text, false));
                                } else {
                                    AppUtils.copyToClipboard(activity, text);
                                }
                            } catch (Exception e) {
                                // Failures are ignored
                            }
                        }
                    } else {
                        try {
                            // The share intent is ACTION_SEND with type text/plain and the header
                            // as EXTRA_TEXT.
                            Intent intent = new Intent("android.intent.action.SEND");
                            intent.setType("text/plain");
                            intent.putExtra("android.intent.extra.TEXT", text);
                            if (AdConfig.getInstance().copyInterstitialEnabled && InterstitialManager.getInstance().canShowAd()) {
                                InterstitialManager.getInstance().showLoadingDialog(activity, new IntentLauncher(adapter, intent, 0));
                            } else {
                                // startActivity can throw, for example ActivityNotFoundException
                                // when no app handles the share; the catch below absorbs it.
                                activity.startActivity(intent);
                            }
                        } catch (Exception e) {
                            // Failures are ignored
                        }
                    }
                    return;
                }
        }
    }
}
