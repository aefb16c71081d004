/*
 * Item click handler for the four-action menu on a quote. Kind 0 works on a single quote string
 * from a PreviewFragment, and every other kind reads the quote from a MediaAdapter's items at the
 * ViewHolder's position. Each action either runs at once or, when InterstitialManager can show an
 * ad, is handed as a task or callback to showLoadingDialog so it runs after the ad. Share, copy
 * and favorite also need AdConfig's copyInterstitialEnabled for the ad path. Opening the editor
 * passes the quote as "data" and, on API 24 and up, the gradient colors as "colors".
 */
package app.screens;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.dialogs.AdConfig;
import app.dialogs.AppUtils;
import app.gallery.GradientViewHolder;
import app.gallery.MediaAdapter;
import app.gallery.CopyOrFavoriteTask;
import app.gallery.StartActivityAltTask;
import app.gallery.StartActivityTask;
import app.task.ShareOrFavouriteTask;

import attitude.status.hindi.attitudestatushindishayari.ImageEditor;

import com.google.android.gms.internal.measurement.PairCallback;

import java.util.ArrayList;

/**
 * Handles the four-cell action grid. Positions: 0 shares as plain text, 1 calls copyToClipboard, 2
 * calls addToFavorites, 3 opens ImageEditor. Kind 0 expects owner to be a PreviewFragment, view a
 * gradient ImageView and text a String. Any other kind expects a MediaAdapter, a ViewHolder and a
 * GradientViewHolder. A wrong type throws ClassCastException.
 */
public final class GradientQuoteClickHandler implements AdapterView.OnItemClickListener {
    /**
     * 0 selects the PreviewFragment branch, and every other value the adapter branch.
     */
    public final int kind;
    /**
     * Untyped so both kinds fit. In kind 0 it is the gradient ImageView; otherwise it is the
     * RecyclerView.ViewHolder whose position picks the item.
     */
    public final Object view;
    /**
     * In kind 0 it is the quote String itself; otherwise it is the GradientViewHolder whose image
     * supplies the gradient.
     */
    public final Object text;
    /**
     * A PreviewFragment in kind 0, a MediaAdapter otherwise.
     */
    public final Object owner;

    public GradientQuoteClickHandler(Object owner, Object view, Object text, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.view = view;
        this.text = text;
    }

    @Override
    public void onItemClick(AdapterView parent, View v, int which, long id) {
        // kind alone picks the branch; parent and id are never read, and which is the menu
        // position, 0 to 3.
        switch (kind) {
            case 0:
                FragmentActivity activity = ((PreviewFragment) owner).getActivity();
                // Every click is counted, even at a position with no branch.
                InterstitialManager.getInstance().incrementShownCount();
                String value = (String) text;
                if (which == 0) {
                    // Any exception is swallowed, including ActivityNotFoundException when no app
                    // accepts SEND.
                    try {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", value);

                        // With ads enabled and an interstitial ready, the intent starts from the
                        // ad callback instead. recordClick runs only on the direct path.
                        if (AdConfig.getInstance().copyInterstitialEnabled && InterstitialManager.getInstance().canShowAd()) {
                            InterstitialManager.getInstance().showLoadingDialog(activity, new StartActivityCallback(activity, intent, 0));
                        } else {
                            AppUtils.recordClick(((PreviewFragment) owner).requireContext());
                            activity.startActivity(intent);
                        }
                    } catch (Exception ignored) {
                    }
                    break;
                }
                if (which == 1) {
                    try {
                        // When copyInterstitialEnabled is false, && short-circuits, so canShowAd
                        // is not even called and the copy runs at once.
                        if (AdConfig.getInstance().copyInterstitialEnabled && InterstitialManager.getInstance().canShowAd()) {
                            // On the ad path the follow-up runs inside the callback. The rating
                            // dialog here is shown only on the direct path.
                            InterstitialManager.getInstance().showLoadingDialog(activity, new PairCallback(19, value, activity));
                            break;
                        } else {
                            // Clipboard first, then the rating dialog, so the dialog appears only
                            // after the text is copied.
                            AppUtils.copyToClipboard(activity, value);
                            AppUtils.showRatingDialog(((PreviewFragment) owner).getActivity());
                            break;
                        }
                    } catch (Exception ignored) {
                    }
                    break;
                }
                if (which == 2) {
                    // This branch has no try, so an exception here reaches the caller.
                    if (AdConfig.getInstance().copyInterstitialEnabled && InterstitialManager.getInstance().canShowAd()) {
                        InterstitialManager.getInstance().showLoadingDialog(activity, new ShareOrFavouriteTask(19, value, activity));
                    } else {
                        // Direct favorites path: the quote is saved, then the rating dialog is
                        // shown.
                        AppUtils.addToFavorites(activity, value);
                        AppUtils.showRatingDialog(((PreviewFragment) owner).getActivity());
                    }
                    break;
                }
                // Only position 3 checks ctx for null before using it.
                if (which == 3 && activity != null) {
                    try {
                        Intent intent = new Intent(activity, ImageEditor.class);
                        // The cast assumes the ImageView shows a GradientDrawable. Any other
                        // drawable throws ClassCastException, which lands in the fallback below.
                        GradientDrawable gradient = (GradientDrawable) ((ImageView) view).getDrawable();
                        // GradientDrawable.getColors needs API 24. On older devices the editor
                        // gets only the text.
                        if (Build.VERSION.SDK_INT >= 24) {
                            // getColors returns null for a gradient that was given no color array,
                            // and the extra then holds null.
                            intent.putExtra("colors", gradient.getColors());
                        }
                        // data always carries the quote, whether or not colors was added.
                        intent.putExtra("data", value);

                        // Unlike positions 0 to 2, this interstitial does not check AdConfig
                        // enabled.
                        if (InterstitialManager.getInstance().canShowAd()) {
                            // The prepared intent goes to PairCallback with code 20 instead of
                            // being started here.
                            InterstitialManager.getInstance().showLoadingDialog(activity, new PairCallback(20, activity, intent));
                        } else {
                            activity.startActivity(intent);
                        }
                    } catch (Exception e) {
                        // If the cast or anything above throws, the editor is opened again without
                        // colors. This fallback has no try of its own.
                        Intent intent = new Intent(activity, ImageEditor.class);
                        intent.putExtra("data", value);

                        if (InterstitialManager.getInstance().canShowAd()) {
                            InterstitialManager.getInstance().showLoadingDialog(activity, new StartActivityCallback(activity, intent, 1));
                        } else {
                            activity.startActivity(intent);
                        }
                    }
                }
                break;
            default:
                // Adapter branch: owner, view and text are cast to MediaAdapter, ViewHolder and
                // GradientViewHolder, and a wrong type throws ClassCastException.
                MediaAdapter adapter = ((MediaAdapter) owner);
                // The item index comes from the holder's getAdapterPosition(). It must be within items, or get
                // throws.
                int idx = ((RecyclerView.ViewHolder) view).getAdapterPosition();
                GradientViewHolder gradientHolder = (GradientViewHolder) text;
                // The gradient image comes from the holder passed as text, not from the one passed
                // as view.
                ImageView imageView = gradientHolder.image;
                // The click is counted before the position checks, so a position outside 0 to 3 is
                // still counted.
                InterstitialManager.getInstance().incrementShownCount();
                // A raw list; each item is cast to String where it is used, so a non-String entry
                // throws ClassCastException.
                ArrayList list = adapter.items;

                // adapter.activity serves every action in this branch, where kind 0 uses
                // getActivity.
                Activity adapterActivity = adapter.activity;
                if (which == 0) {
                    try {
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("text/plain");
                        intent.putExtra("android.intent.extra.TEXT", (String) list.get(idx));

                        if (AdConfig.getInstance().copyInterstitialEnabled && InterstitialManager.getInstance().canShowAd()) {
                            // StartActivityAltTask receives the adapter and the prepared intent,
                            // with code 0 here and code 1 on the editor fallback below.
                            InterstitialManager.getInstance().showLoadingDialog(adapterActivity, new StartActivityAltTask(adapter, intent, 0));
                        } else {
                            // In this kind, the share path records a click before starting the
                            // activity, as kind 0 does.
                            AppUtils.recordClick(adapterActivity);
                            adapterActivity.startActivity(intent);
                        }
                    } catch (Exception ignored) {
                    }
                } else if (which == 1) {
                    try {
                        if (AdConfig.getInstance().copyInterstitialEnabled && InterstitialManager.getInstance().canShowAd()) {
                            // CopyOrFavoriteTask receives the adapter and idx rather than the
                            // quote text, with code 0 for copy and code 1 for favorite.
                            InterstitialManager.getInstance().showLoadingDialog(adapterActivity, new CopyOrFavoriteTask(adapter, idx, 0));
                        } else {
                            // Direct copy path: a click is recorded, then the clipboard is set,
                            // then the rating dialog is shown. The kind 0 copy path records no
                            // click.
                            AppUtils.recordClick(adapterActivity);
                            AppUtils.copyToClipboard(adapterActivity, (String) list.get(idx));
                            AppUtils.showRatingDialog(adapterActivity);
                        }
                    } catch (Exception ignored) {
                    }
                } else if (which == 2) {
                    // No try here, so a failure in the favorites path reaches the caller, as in
                    // kind 0.
                    if (AdConfig.getInstance().copyInterstitialEnabled && InterstitialManager.getInstance().canShowAd()) {
                        InterstitialManager.getInstance().showLoadingDialog(adapterActivity, new CopyOrFavoriteTask(adapter, idx, 1));
                    } else {
                        AppUtils.addToFavorites(adapterActivity, (String) list.get(idx));
                        // Favorites records a click here, but the kind 0 favorites path does not.
                        AppUtils.recordClick(adapterActivity);
                        AppUtils.showRatingDialog(adapterActivity);
                    }
                } else if (which == 3) {
                    try {
                        Intent intent = new Intent(adapterActivity, ImageEditor.class);
                        GradientDrawable gradient = (GradientDrawable) imageView.getDrawable();
                        // Same API 24 guard as kind 0; older devices send only the text.
                        if (Build.VERSION.SDK_INT >= 24) {
                            intent.putExtra("colors", gradient.getColors());
                        }
                        intent.putExtra("data", (String) list.get(idx));

                        // As in kind 0, opening the editor ignores AdConfig enabled.
                        if (InterstitialManager.getInstance().canShowAd()) {
                            // In this kind the editor intents go through StartActivityTask, or
                            // StartActivityAltTask on the fallback, where kind 0 uses PairCallback
                            // and StartActivityCallback.
                            InterstitialManager.getInstance().showLoadingDialog(adapterActivity, new StartActivityTask(adapter, intent, 1));
                        } else {
                            adapterActivity.startActivity(intent);
                        }
                    } catch (Exception e) {
                        // This fallback without colors is reached if the cast or anything above
                        // throws; it has no try of its own.
                        Intent intent = new Intent(adapterActivity, ImageEditor.class);
                        intent.putExtra("data", (String) list.get(idx));

                        if (InterstitialManager.getInstance().canShowAd()) {
                            InterstitialManager.getInstance().showLoadingDialog(adapterActivity, new StartActivityAltTask(adapter, intent, 1));
                        } else {
                            adapterActivity.startActivity(intent);
                        }
                    }
                }
                break;
        }
    }
}
