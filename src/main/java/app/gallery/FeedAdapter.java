/*
 * Feeds a RecyclerView with item rows and ad slots, in one of two modes fixed by which constructor
 * runs. getItemViewType turns a position into a view type from the mode, the slot spacing and
 * layoutMode. onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it with
 * item content and click listeners, or with whichever ad nativeAd, levelPlayNativeAd or adView
 * holds. This class only reads the ad fields and layoutMode, and loadingAd it also clears. Row
 * buttons go through the static handleItemAction, which may hand an intent to an interstitial
 * dialog callback instead of starting it at once.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import attitude.status.hindi.attitudestatushindishayari.ImageEditor;
import attitude.status.hindi.attitudestatushindishayari.R;

import app.dialogs.AdConfig;
import app.dialogs.AppUtils;
import app.screens.InterstitialManager;

import model.QuoteItem;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieAnimationView.UserActionTaken;
import com.airbnb.lottie.LottieDrawable;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.NativeAdLayout;

import tasks.AdRowBindTask;
import analytics.AppState;
import helpers.StatelessHelper;
import callbacks.StatelessCallback;

import java.util.ArrayList;

/**
 * Adapter with two layouts, chosen by constructor. Mode 0 shows text rows with an ad every 10
 * positions; mode 1 shows image cards with an ad every 7. View types from getItemViewType(), holders from onCreateViewHolder()
 * and the casts in onBindViewHolder() must agree, or binding throws ClassCastException.
 */
public final class FeedAdapter extends RecyclerView.Adapter{
    /**
     * Entries are Strings in mode 0, cast to String or CharSequence when read, and QuoteItem
     * objects in mode 1 with background, text and textColor.
     */
    public final ArrayList items;
    /**
     * A plain Typeface in mode 0 and a one-element Typeface array in mode 1. onBindViewHolder() casts to match
     * the mode, so the two shapes cannot be swapped.
     */
    public final Object typefaces;
    /**
     * Used to inflate rows, load the font asset, start intents and as the context for spinners and
     * dpToPx.
     */
    public final Activity activity;
    /**
     * Read by type 11 slots; while null, those slots hide their template and frame.
     */
    public NativeAd nativeAd;
    /**
     * Read by type 21 slots; while null, the whole row view of such a slot is set GONE.
     */
    public LevelPlayNativeAd levelPlayNativeAd;

    /**
     * Chooses what fills an ad slot: 1 gives type 11, 3 gives type 21, and any other value,
     * including the default 2, gives the banner type (0 in mode 0, 1 in mode 1).
     */
    public int layoutMode = 2;
    /**
     * One banner View shared by every banner slot. Binding detaches it from its current parent
     * before adding it, since a View can have only one parent.
     */
    public View adView;
    public Object listener;

    /**
     * One-shot flag shared by all ad types. The first ad slot bound while it is true shows a
     * spinner and clears it, so later binds attach the ad directly.
     */
    public boolean loadingAd = false;

    /**
     * Fixed at construction; every branch on it treats 0 as the text-row layout and any other
     * value as the card layout.
     */
    public final int mode;

    /**
     * Argument order alone picks the mode: (items, activity) gives mode 1, while the same two
     * arguments as (activity, items) give mode 0.
     */
    public FeedAdapter(ArrayList items, Activity activity){
        mode=1;
        this.items = items;
        this.activity = activity;
        // Both constructors load the same ecmedium.ttf asset; only the container that typefaces
        // holds differs.
        Typeface typeface = Typeface.createFromAsset(activity.getAssets(), "ecmedium.ttf");
        this.typefaces = new Typeface[]{typeface};
    }

    public FeedAdapter(Activity activity, ArrayList items) {
        mode=0;
        this.activity = activity;
        this.items = items;
        typefaces = Typeface.createFromAsset(activity.getAssets(), "ecmedium.ttf");
    }

    // action 0 shares the text, 1 copies it, 2 adds it to favorites, 3 opens it in the editor
    public static void handleItemAction(FeedAdapter adapter, TextView textView, LottieAnimationView animationView, int action, int position) {
        // Runs before the action is chosen, so every call counts, including an action outside 0 to
        // 3 that then does nothing else.
        InterstitialManager.getInstance().incrementShownCount();
        // position comes from getLayoutPosition at click time and can be -1 when the holder is not
        // laid out. items.get then throws, and only the action 0 branch catches it.
        ArrayList items = adapter.items;
        Activity activity = adapter.activity;
        if (action == 0) {
            try {
                // Any exception in this branch, such as a non-String entry or no activity able to
                // handle ACTION_SEND, is caught below and the click has no further effect.
                Intent intent = new Intent("android.intent.action.SEND");
                intent.setType("text/plain");
                intent.putExtra("android.intent.extra.TEXT", (String) items.get(position));
                // When an interstitial is enabled and ready, the intent goes to
                // FeedIntentCallback instead of being started here. The Share event and
                // onItemShared are then not called from this method.
                if (AdConfig.getInstance().copyInterstitialEnabled && InterstitialManager.getInstance().canShowAd()) {
                    // The share case gives FeedIntentCallback kind 1; the edit case further down
                    // gives it kind 0.
                    InterstitialManager.getInstance().showLoadingDialog(activity, new FeedIntentCallback(adapter, intent, 1));
                } else {
                    activity.startActivity(intent);
                    AppState.logEvent(activity, "Share");
                    AppUtils.onItemShared(activity);
                }
            } catch (Exception ignored) {
            }
        } else if (action == 1) {
            // The clipboard write happens before the animation and before the interstitial check,
            // so it occurs on both paths.
            AppUtils.copyToClipboard(activity, (String) items.get(position));
            animationView.setAnimation(R.raw.anim_copy);
            animationView.setVisibility(View.VISIBLE);
            LottieDrawable drawable = animationView.lottieDrawable;
            // Drops every listener left on this animator, for example from an earlier copy or
            // favorite on this recycled row, so only the new LottieFadeListener sees this run end.
            drawable.animator.removeAllListeners();
            LottieFadeListener endListener = new LottieFadeListener(textView, animationView, 0);
            drawable.animator.addListener(endListener);
            animationView.userActionsTaken.add(UserActionTaken.PLAY_OPTION);
            drawable.playAnimation();
            // The interstitial and AppUtils.onItemAction are alternatives; on the interstitial
            // path onItemAction is not called from here.
            if (AdConfig.getInstance().copyInterstitialEnabled && InterstitialManager.getInstance().canShowAd()) {
                InterstitialManager.getInstance().showLoadingDialog(activity, new StatelessCallback(20));
            } else {
                AppUtils.onItemAction(activity);
            }
        } else if (action == 2) {
            // Follows the same sequence as copy, but with anim_favourite, LottieFadeListener mode
            // 1 and StatelessHelper(21) as the dialog callback.
            AppUtils.addToFavorites(activity, (String) items.get(position));
            animationView.setAnimation(R.raw.anim_favourite);
            animationView.setVisibility(View.VISIBLE);
            LottieDrawable drawable = animationView.lottieDrawable;
            drawable.animator.removeAllListeners();
            LottieFadeListener endListener = new LottieFadeListener(textView, animationView, 1);
            drawable.animator.addListener(endListener);
            animationView.userActionsTaken.add(UserActionTaken.PLAY_OPTION);
            drawable.playAnimation();
            if (AdConfig.getInstance().copyInterstitialEnabled && InterstitialManager.getInstance().canShowAd()) {
                InterstitialManager.getInstance().showLoadingDialog(activity, new StatelessHelper(21));
            } else {
                AppUtils.onItemAction(activity);
            }
        } else if (action == 3) {
            // The editor receives the item's raw text as the data extra.
            Intent intent = new Intent(activity, ImageEditor.class).putExtra("data", (String) items.get(position));
            // While the badge flag is set, the editor opens with no interstitial and no StatusEdit
            // event. The flag is then cleared in memory and saved as new_shown_recycler = true, so
            // the next edit takes one of the later paths.
            if (AppState.showNewBadge) {
                activity.startActivity(intent);
                Context applicationContext = activity.getApplicationContext();
                AppState.showNewBadge = false;
                AppState.getPreferences(applicationContext).edit().putBoolean("new_shown_recycler", true).apply();
                // Same effect as notifyDataSetChanged: every row rebinds, so each lockIcon reads
                // the cleared flag and becomes GONE.
                adapter.mObservable.notifyChanged();
            } else if (InterstitialManager.getInstance().canShowAd()) {
                InterstitialManager.getInstance().showLoadingDialog(activity, new FeedIntentCallback(adapter, intent, 0));
            } else {
                activity.startActivity(intent);
                // StatusEdit is logged only on this direct path, not on the badge or interstitial
                // paths.
                AppState.logEvent(activity, "StatusEdit");
            }
        }
    }

    @Override
    public int getItemCount() {
        // Both modes return items.size(), so ad slots occupy item positions instead of adding
        // rows. The entry at an ad position (0, 10, 20… in mode 0) is never rendered as text or a
        // card.
        switch (mode) {
            case 0 -> {
                return this.items.size();
            }
            default -> {
                return this.items.size();
            }
        }
    }

    /**
     * Mode 0 makes every 10th position (0, 10, 20…) an ad slot, and mode 1 every 7th (0, 7, 14…).
     * Other rows are type 1 in mode 0 and type 2 in mode 1. For example, in mode 1 with layoutMode
     * 3, position 14 is type 21 and 15 is type 2. Type 1 means a text row in mode 0 but a banner
     * slot in mode 1.
     */
    @Override
    public int getItemViewType(int position) {
        switch (mode) {
            case 0 -> {
                int type;
                // Example in mode 0: 23 % 10 = 3 gives type 1, a text row; 30 % 10 = 0 with the
                // default layoutMode 2 gives type 0, a banner slot.
                if (position % 10 == 0) {
                    if (layoutMode == 1) {
                        type = 11;
                    } else if (layoutMode == 3) {
                        type = 21;
                    } else {
                        type = 0;
                    }

                } else {
                    type = 1;
                }
                return type;
            }
            default -> {
                int type;
                if (position % 7 == 0) {
                    if (layoutMode == 1) {
                        type = 11;
                    } else if (layoutMode == 3) {
                        type = 21;
                    } else {
                        // With the default layoutMode 2, mode 1 ad slots are banner slots that
                        // show adView.
                        type = 1;
                    }

                } else {
                    type = 2;
                }
                return type;
            }
        }
    }

    /**
     * Binds by view type. The mode 0 text-row branch reads its type and item index from the
     * holder; the ad branches use the position argument.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Context context;
        switch (mode) {
            case 0 -> {
                TextView tv;
                if (this.getItemViewType(holder.getLayoutPosition()) == 1) {
                    ItemViewHolder itemHolder = (ItemViewHolder) holder;
                    // Hidden at each bind so an animation started on this holder for an earlier
                    // row does not stay over the new text.
                    itemHolder.animationView.setVisibility(View.INVISIBLE);

                    tv = itemHolder.titleView;
                    tv.setVisibility(View.VISIBLE);
                    tv.setText((CharSequence) this.items.get(holder.getAdapterPosition()));
                    tv.setTypeface((Typeface) typefaces);

                    // lockIcon follows AppState.showNewBadge at every bind; it disappears once the
                    // edit action clears the flag and forces a rebind.
                    int visibility = AppState.showNewBadge ? View.VISIBLE : View.GONE;
                    itemHolder.lockIcon.setVisibility(visibility);

                    // Each bind creates fresh listeners that replace those from this holder's
                    // earlier row. They keep the holder and read its position at click time, so no
                    // item index is stored.
                    tv.setOnClickListener(new app.screens.ActionClickListener(3, this, holder));

                    CopyClickListener copyListener = new CopyClickListener(this, itemHolder, holder);
                    itemHolder.proButton.setOnClickListener(copyListener);

                    ShareClickListener shareListener = new ShareClickListener(this, itemHolder, holder);
                    itemHolder.shareButton.setOnClickListener(shareListener);

                    EditClickListener editListener = new EditClickListener(this, itemHolder, holder);
                    itemHolder.editButton.setOnClickListener(editListener);

                    FavoriteClickListener favoriteListener = new FavoriteClickListener(this, itemHolder, holder);
                    itemHolder.playButton.setOnClickListener(favoriteListener);
                } else if (this.getItemViewType(position) == 11) {
                    context = this.activity;
                    TemplateAdViewHolder templateHolder = (TemplateAdViewHolder) holder;

                    Log.d("jfdskl", "setting admob native");
                    Log.d("dksj", "jdsks");

                    // With an ad present, the spinner path runs once per loadingAd cycle and
                    // AdRowBindTask finishes after 800 ms; otherwise setNativeAd runs at once.
                    if (nativeAd != null) {
                        TemplateView templateView = templateHolder.templateView;
                        FrameLayout adFrame = templateHolder.adContainer;
                        if (loadingAd) {
                            // Cleared before scheduling, so a rebind of this or any other ad slot
                            // during the delay takes the direct path instead of adding a second
                            // spinner.
                            loadingAd = false;

                            ProgressBar progress = new ProgressBar(context);
                            ViewGroup.MarginLayoutParams itemMargins = (ViewGroup.MarginLayoutParams) templateHolder.itemView.getLayoutParams();
                            // The row's top margin is set only on the spinner path; the direct
                            // path keeps whatever margin an earlier bind left on this holder.
                            itemMargins.topMargin = AppUtils.dpToPx(context, 12);

                            ViewGroup.MarginLayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) frameParams;
                            lp.gravity = 17;
                            progress.setLayoutParams(lp);

                            // INVISIBLE rather than GONE keeps the template's space while the
                            // spinner sits in the same frame.
                            templateView.setVisibility(View.INVISIBLE);
                            adFrame.setVisibility(View.VISIBLE);
                            adFrame.addView(progress);

                            // A no-argument Handler posts to the looper of the binding thread, so
                            // the task runs there after the delay.
                            Handler handler = new Handler();
                            handler.postDelayed(
                                    new AdRowBindTask(this, templateHolder, progress, 26),
                                    800L
                            );
                        } else {
                            // Both views are made visible again, since an earlier bind of this
                            // recycled holder with no ad may have set them GONE.
                            adFrame.setVisibility(View.VISIBLE);
                            templateView.setVisibility(View.VISIBLE);
                            templateView.setNativeAd(nativeAd);
                        }
                    } else {
                        // With no ad, the frame and template are GONE, but the row view itself
                        // keeps its visibility.
                        TemplateView templateView = templateHolder.templateView;
                        FrameLayout adFrame = templateHolder.adContainer;
                        adFrame.setVisibility(View.GONE);
                        templateView.setVisibility(View.GONE);
                    }
                } else if (this.getItemViewType(position) == 21) {
                    context = this.activity;
                    IronAdViewHolder ironHolder = (IronAdViewHolder) holder;

                    Log.d("jfdskl", "setting iron native");

                    if (levelPlayNativeAd != null) {
                        NativeAdLayout adLayout = ironHolder.adLayout;
                        adLayout.setVisibility(View.VISIBLE);
                        if (loadingAd) {
                            loadingAd = false;

                            ProgressBar progress = new ProgressBar(context);
                            // The 50 by 50 size is in raw pixels. This slot waits 1000 ms, longer
                            // than the 800 ms used by template and banner slots.
                            ViewGroup.MarginLayoutParams mp = new FrameLayout.LayoutParams(50, 50);
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mp;
                            progress.setLayoutParams(lp);
                            // Setting gravity after setLayoutParams still applies, because lp is
                            // the same object the spinner now holds and it is read when laid out.
                            lp.gravity = 17;
                            adLayout.addView(progress);

                            Handler handler = new Handler();
                            handler.postDelayed(
                                    new AdRowBindTask(this, ironHolder, progress, 25),
                                    1000L
                            );
                        } else {
                            AppUtils.bindNativeAd(adLayout, levelPlayNativeAd);
                        }
                    } else {
                        // With no ad, the whole row view goes GONE, whereas the type 11 slot hides
                        // only its inner views.
                        View itemView = ironHolder.itemView;
                        itemView.setVisibility(View.GONE);
                    }
                } else if (this.getItemViewType(position) == 0) {
                    context = this.activity;
                    FrameAdViewHolder frameHolder = (FrameAdViewHolder) holder;
                    View ad = adView;
                    View itemView = frameHolder.itemView;
                    FrameLayout adFrame = frameHolder.adContainer;
                    if (ad != null) {
                        // Margins of dpToPx(…, 12) top and bottom are set on every bind with an
                        // ad; the no-ad path below resets only topMargin.
                        ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) adFrame.getLayoutParams();
                        mp.topMargin = AppUtils.dpToPx(context, 12);
                        mp.bottomMargin = AppUtils.dpToPx(context, 12);

                        itemView.setVisibility(View.VISIBLE);
                        // Empties the frame before either path, so a spinner or adView left from
                        // this holder's earlier use does not remain.
                        adFrame.removeAllViews();

                        if (loadingAd) {
                            // While loading, the row and frame get a fixed dpToPx(…, 280) height
                            // so the slot keeps its size until ActionRunnable(1, …) runs 800 ms
                            // later. The direct path resets both to WRAP_CONTENT.
                            itemView.getLayoutParams().height = AppUtils.dpToPx(context.getApplicationContext(), 280);
                            adFrame.getLayoutParams().height = AppUtils.dpToPx(context.getApplicationContext(), 280);
                            loadingAd = false;
                            adFrame.removeAllViews();

                            ProgressBar progress = new ProgressBar(context);
                            ViewGroup.MarginLayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) frameParams;
                            lp.gravity = 17;
                            progress.setLayoutParams(lp);

                            adFrame.addView(progress);
                            Handler handler = new Handler();
                            handler.postDelayed(new ActionRunnable(1, this, frameHolder), 800L);

                        } else {
                            itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            adFrame.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            adFrame.removeAllViews();
                            // addView throws if the child already has a parent, so adView is first
                            // detached by emptying its current parent entirely, possibly another
                            // banner slot's frame. Only one banner slot shows it at a time.
                            if (adView.getParent() != null) {
                                ((ViewGroup) adView.getParent()).removeAllViews();
                            }
                            adFrame.addView(adView);
                        }

                    } else {
                        // The row is hidden and the frame's height and top margin are zeroed. A
                        // later bind with an ad restores the visibility and margins and sets a
                        // height on either path.
                        itemView.setVisibility(View.GONE);
                        adFrame.getLayoutParams().height = 0;
                        ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) adFrame.getLayoutParams();
                        mp.topMargin = 0;
                    }
                }
            }
            default -> {
                CardHolder cardHolder;
                if (this.getItemViewType(position) == 2) {
                    context = this.activity;
                    cardHolder = (CardHolder) holder;

                    // Glide tied to the application context follows the application's lifecycle,
                    // not the activity's, for this image request.
                    RequestManager req = Glide.with(context.getApplicationContext());
                    req.load(((QuoteItem) this.items.get(holder.getAdapterPosition())).background)
                            .into(cardHolder.image);

                    String text = ((QuoteItem) this.items.get(holder.getAdapterPosition())).text;
                    TextView tv = cardHolder.label;
                    tv.setText(text);

                    // Passed to setTextColor as a packed color int.
                    int textColor = ((QuoteItem) this.items.get(holder.getAdapterPosition())).textColor;
                    tv.setTextColor(textColor);
                    tv.setTypeface(((Typeface[]) typefaces)[0]);

                    // Mode 1 has no per-button listeners: the whole card gets one listener,
                    // replaced at every bind.
                    CardEditClickListener editListener = new CardEditClickListener(this, holder);
                    cardHolder.itemView.setOnClickListener(editListener);
                } else if (this.getItemViewType(position) != 0) {
                    if (this.getItemViewType(position) == 11) {
                        Log.d("dljsl", "aadmob native setting");
                        context = this.activity;
                        AdTemplateHolder templateHolder = (AdTemplateHolder) holder;

                        // Follows the same flow as the mode 0 template slot, using
                        // AdTemplateHolder's container and task value 28.
                        if (nativeAd != null) {
                            TemplateView templateView = templateHolder.templateView;
                            FrameLayout adFrame = templateHolder.container;
                            if (loadingAd) {
                                loadingAd = false;

                                ProgressBar progress = new ProgressBar(context);
                                ViewGroup.MarginLayoutParams itemMargins = (ViewGroup.MarginLayoutParams) templateHolder.itemView.getLayoutParams();
                                itemMargins.topMargin = AppUtils.dpToPx(context, 12);

                                ViewGroup.MarginLayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) frameParams;
                                lp.gravity = 17;
                                progress.setLayoutParams(lp);

                                templateView.setVisibility(View.INVISIBLE);
                                adFrame.addView(progress);
                                adFrame.setVisibility(View.VISIBLE);

                                Handler handler = new Handler();
                                handler.postDelayed(
                                        new AdRowBindTask(this, templateHolder, progress, 28),
                                        800L
                                );
                            } else {
                                templateView.setVisibility(View.VISIBLE);
                                templateView.setNativeAd(nativeAd);
                            }
                        } else {
                            TemplateView tv = templateHolder.templateView;
                            FrameLayout layout = templateHolder.container;
                            layout.setVisibility(View.GONE);
                            tv.setVisibility(View.GONE);
                        }
                    } else if (this.getItemViewType(position) == 21) {
                        Log.d("dljsl", "iron native setting");
                        context = this.activity;
                        NativeAdHolder ironHolder = (NativeAdHolder) holder;

                        Log.d("jfdskl", "setting iron native");

                        // Follows the same flow as the mode 0 type 21 slot, using NativeAdHolder
                        // and task value 27.
                        if (levelPlayNativeAd != null) {
                            NativeAdLayout adLayout = ironHolder.adLayout;
                            adLayout.setVisibility(View.VISIBLE);

                            if (loadingAd) {
                                loadingAd = false;
                                ProgressBar progress = new ProgressBar(context);
                                ViewGroup.MarginLayoutParams mp = new FrameLayout.LayoutParams(50, 50);
                                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mp;
                                progress.setLayoutParams(lp);
                                lp.gravity = 17;
                                adLayout.addView(progress);
                                Handler handler = new Handler();
                                handler.postDelayed(
                                        new AdRowBindTask(this, ironHolder, progress, 27),
                                        1000L
                                );
                            } else {
                                AppUtils.bindNativeAd(adLayout, levelPlayNativeAd);
                            }
                        } else {
                            View itemView = ironHolder.itemView;
                            itemView.setVisibility(View.GONE);
                        }
                    } else if (this.getItemViewType(position) == 1) {
                        Log.d("dljsl", "banner setting");
                        context = this.activity;
                        AdContainerHolder bannerHolder = (AdContainerHolder) holder;

                        View ad = adView;
                        View itemView = bannerHolder.itemView;
                        FrameLayout adFrame = bannerHolder.container;

                        // Follows the same flow as the mode 0 banner slot, with ActionRunnable(2,
                        // …). On the direct path adView is added before both heights return to
                        // WRAP_CONTENT.
                        if (ad != null) {
                            ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) adFrame.getLayoutParams();
                            mp.topMargin = AppUtils.dpToPx(context, 12);
                            mp.bottomMargin = AppUtils.dpToPx(context, 12);

                            itemView.setVisibility(View.VISIBLE);
                            adFrame.removeAllViews();

                            if (loadingAd) {
                                itemView.getLayoutParams().height = AppUtils.dpToPx(context.getApplicationContext(), 280);
                                adFrame.getLayoutParams().height = AppUtils.dpToPx(context.getApplicationContext(), 280);
                                loadingAd = false;
                                adFrame.removeAllViews();

                                ProgressBar progress = new ProgressBar(context);
                                ViewGroup.MarginLayoutParams frameParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) frameParams;
                                lp.gravity = 17;
                                progress.setLayoutParams(lp);

                                adFrame.addView(progress);

                                Handler handler = new Handler();
                                handler.postDelayed(new ActionRunnable(2, this, bannerHolder), 800L);
                            } else {
                                adFrame.removeAllViews();
                                if (adView.getParent() != null) {
                                    ((ViewGroup) adView.getParent()).removeAllViews();
                                }

                                adFrame.addView(adView);
                                itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                                adFrame.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            }
                        } else {
                            itemView.setVisibility(View.GONE);
                            adFrame.getLayoutParams().height = 0;
                            ViewGroup.MarginLayoutParams mp = (ViewGroup.MarginLayoutParams) adFrame.getLayoutParams();
                            mp.topMargin = 0;
                        }
                    } else {
                        // Reached only for types other than 1, 2, 11 and 21, which getItemViewType() does not
                        // produce in mode 1.
                        Log.d("dljsl", "no ad code");
                    }
                }
            }
        }
    }

    /**
     * Creates holders by view type. Unlisted types fall through to a text row in mode 0 or an
     * item_vertical card in mode 1. Type 0 in mode 1 inflates item_loading, although getItemViewType() never
     * returns 0 in that mode.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (mode) {
            case 0 -> {
                // Mode 0 maps 0 to FrameAdViewHolder, 11 to TemplateAdViewHolder, 21 to
                // IronAdViewHolder and everything else, including 1, to ItemViewHolder;
                // onBindViewHolder's casts rely on this mapping.
                if (viewType != 0) {
                    if (viewType != 11) {
                        if (viewType != 21) {
                            // attachToRoot is false, so the row takes its layout params from
                            // parent without being added to it; RecyclerView attaches the view
                            // itself.
                            return new ItemViewHolder(
                                LayoutInflater.from(this.activity)
                                    .inflate(R.layout.holder, parent, false)
                            );
                        }
                        return new IronAdViewHolder(
                                LayoutInflater.from(this.activity).inflate(R.layout.native_ad_layout, parent, false)
                        );
                    }
                    return new TemplateAdViewHolder(
                            LayoutInflater.from(this.activity).inflate(R.layout.template_ad_layout, parent, false)
                    );
                }
                return new FrameAdViewHolder(
                        LayoutInflater.from(this.activity).inflate(R.layout.frame_ad, parent, false)
                );
            }
            default -> {
                // Mode 1 maps 1 to AdContainerHolder (frame_ad), 11 to AdTemplateHolder, 21 to
                // NativeAdHolder and 2 or any other unlisted type to an item_vertical CardHolder.
                if (viewType != 0) {
                    if (viewType != 1) {
                        if (viewType != 11) {
                            if (viewType != 21) {
                                return new CardHolder(
                                    LayoutInflater.from(this.activity).inflate(R.layout.item_vertical, parent, false)
                                );
                            }
                            return new NativeAdHolder(
                                    LayoutInflater.from(this.activity).inflate(R.layout.native_ad_layout, parent, false)
                            );
                        }
                        return new AdTemplateHolder(
                                LayoutInflater.from(this.activity).inflate(R.layout.template_ad_layout, parent, false)
                        );
                    }
                    return new AdContainerHolder(
                            LayoutInflater.from(this.activity).inflate(R.layout.frame_ad, parent, false)
                    );
                }
                return new CardHolder(
                        LayoutInflater.from(this.activity).inflate(R.layout.item_loading, parent, false)
                );
            }
        }
    }

}
