/*
 * Feeds a RecyclerView a list of StatusItem rows mixed with extra rows at fixed positions: a top
 * header or status-saver row, native ad rows, text rows and a shortcut grid. getItemViewType maps
 * each position to a view type, onCreateViewHolder inflates the matching holder, and
 * onBindViewHolder fills it from the adapter's shared fields and the static AppState flags.
 * Callers set files, the three ad sources, loadingAd or showNotAllowed and then rebind. loadingAd
 * is a one-shot flag: the next ad row bound while its ad is present clears it, shows a spinner and
 * posts a delayed task.
 */
package app.gallery;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;

import analytics.AppState;
import app.dialogs.AppUtils;
import app.model.StatusItem;
import app.screens.ImageAdapter;
import app.screens.ItemClickHandler;
import locale.LocaleHelper;
import tasks.AdRowBindTask;
import attitude.status.hindi.attitudestatushindishayari.R;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;

import java.util.ArrayList;

/**
 * Row kind depends only on position, through getItemViewType, never on item content; every other position is a
 * StatusItem row.
 */
public final class StatusAdapter extends RecyclerView.Adapter {
    /**
     * Serves as the Context for inflating layouts and reading resources, and as the host that
     * starts StatusSaverActivity and anchors the popup menu.
     */
    public final Activity activity;
    /**
     * getItemCount returns its size, so the header and ad positions also need entries here; rows
     * of types 3 and 4 read their StatusItem at the holder's adapter position.
     */
    public final ArrayList items;
    /**
     * When row 0 is the plain header, a null header collapses that row to zero height.
     */
    public final String header;
    /**
     * When both status-saver flags are on, a null value makes row 0 the button row (type 7), and a
     * non-null value, even an empty one, makes it the promo row (type 6).
     */
    public ArrayList files;
    /**
     * Bound into the TemplateView of type 11 rows; when null, both views of that row are set GONE.
     */
    public NativeAd nativeAd;

    /**
     * Source for type 21 rows, which are bound through AppUtils.bindNativeAd.
     */
    public LevelPlayNativeAd levelPlayAd;
    /**
     * Added into the container of type 1 rows; when null, that row is hidden.
     */
    public View adView;
    /**
     * Cleared by whichever ad branch binds first while its ad is non-null, so only one spinner and
     * one delayed task come from each time it is set.
     */
    public boolean loadingAd = false;
    /**
     * Ad view type: 1 gives 11 (TemplateView), 3 gives 21 (LevelPlay), any other value gives 1
     * (adView container).
     */
    public int layoutMode = 2;
    /**
     * Read only when files is non-null, and checked before files.isEmpty(), so the not-allowed
     * message wins over the empty message.
     */
    public boolean showNotAllowed = false;

    public StatusAdapter(Activity activity, ArrayList items, String header, ArrayList files) {
        this.activity = activity;
        this.items = items;
        this.header = header;
        this.files = files;
    }

    /**
     * The first item's title follows the same custom-title rule as the promo and button labels in
     * onBindViewHolder, so change all three together. LocaleHelper.language must be non-null when
     * useCustomTitle is on.
     */
    public static void showPopupMenu(StatusAdapter adapter, View view) {
        PopupMenu popup = new PopupMenu(adapter.activity, view);
        popup.inflate(R.menu.popup_menu);
        popup.getMenu().getItem(0).setTitle(AppState.useCustomTitle
                ? (LocaleHelper.language.equals("hi") ? AppState.hindiTitle : AppState.defaultTitle)
                : adapter.activity.getString(R.string.vary));
        // Clicks on the menu go to PopupMenuClickListener with mode 0.
        popup.setOnMenuItemClickListener(new PopupMenuClickListener(adapter, 0));
        popup.show();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        int type;
        // Positions 1 and 29 are both ad rows and share the same ad source; position 29 exists
        // only when items has at least 30 entries.
        if (position == 0) {
            // Only with both topTypeStatusSaver and statusSaverEnabled on does files choose between promo and
            // button; otherwise the row is the plain header.
            if (!AppState.topTypeStatusSaver || !AppState.statusSaverEnabled) {
                return 0;
            }
            // For example, with both flags on, files null gives 7 and an empty list gives 6.
            if (files == null) {
                return 7;
            }
            return 6;
        } else if (position == 1 || position == 29) {
            // ad row: the view type follows the native ad source in use
            if (layoutMode == 1) {
                type = 11;
            } else if (layoutMode == 3) {
                type = 21;
            } else {
                type = 1;
            }
        } else if (position != 2) {
            // The fixed map for the remaining positions is: 2, 12 and 27 give 4 (text), 11 gives 2
            // (empty), 28 gives 5 (shortcut grid), and anything else gives 3. For example, 12
            // returns 4 at once, and 5 falls past the switch to 3.
            if (position != 11) {
                if (position == 12) {
                    return 4;
                }
                switch (position) {
                    case 27:
                        return 4;
                    case 28:
                        return 5;
                }
                return 3;
            }
            return 2;
        } else {
            return 4;
        }
        return type;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // The activity is used as the Context; Glide and some dp conversions take its application
        // context instead.
        Context ctx = this.activity;
        if (viewType == 6) {
            final PromoHolder promoHolder = (PromoHolder) holder;
            String titleText = AppState.useCustomTitle
                    ? (LocaleHelper.language.equals("hi") ? AppState.hindiTitle : AppState.defaultTitle)
                    : ctx.getString(R.string.vary);
            promoHolder.titleText.setText(titleText);
            promoHolder.titleText.setOnClickListener(new PromoMenuClickListener(this, promoHolder));
            if (this.files != null) {
                promoHolder.moreText.setOnClickListener(new StatusSaverClickListener(this));
                // Up to 5 files get an 81 dp grid and more get 148 dp; for example, 6 files gives
                // 148 dp.
                if (this.files.size() <= 5) {
                    promoHolder.grid.getLayoutParams().height = AppUtils.dpToPx(ctx.getApplicationContext(), 81);
                } else {
                    promoHolder.grid.getLayoutParams().height = AppUtils.dpToPx(ctx.getApplicationContext(), 148);
                }
                // The not-allowed case makes the grid INVISIBLE, keeping its space. The empty case
                // does not touch the grid's visibility, so the grid keeps whatever state the
                // holder last had.
                if (this.showNotAllowed) {
                    promoHolder.emptyText.setText(ctx.getString(R.string.not_allowed));
                    promoHolder.emptyText.setVisibility(View.VISIBLE);
                    promoHolder.grid.setVisibility(View.INVISIBLE);
                } else if (this.files.isEmpty()) {
                    promoHolder.emptyText.setText(ctx.getString(R.string.no_wallpapers));
                    promoHolder.emptyText.setVisibility(View.VISIBLE);
                } else {
                    // A new PreviewAdapter is built on every bind, and grid taps go to
                    // HomeGridClickListener mode 1, not the mode 0 used by the shortcut grid.
                    promoHolder.grid.setAdapter(new PreviewAdapter(2, this.files, ctx));
                    promoHolder.grid.setOnItemClickListener(new HomeGridClickListener(this, 1));
                    promoHolder.emptyText.setVisibility(View.GONE);
                    promoHolder.grid.setVisibility(View.VISIBLE);
                }
                // The logo's click is wired whichever of the three outcomes above was taken.
                promoHolder.iconView.setOnClickListener(new RetryClickListener(this));
            }
        } else if (getItemViewType(position) == 7) {
            ButtonHolder buttonHolder = (ButtonHolder) holder;
            buttonHolder.button.setOnClickListener(new OpenButtonClickListener(this));
            String labelText = AppState.useCustomTitle
                    ? (LocaleHelper.language.equals("hi") ? AppState.hindiTitle : AppState.defaultTitle)
                    : ctx.getString(R.string.vary);
            buttonHolder.label.setText(labelText);
            buttonHolder.label.setOnClickListener(new ButtonRowMenuClickListener(this, buttonHolder));
        } else if (getItemViewType(position) == 0) {
            String headerText = this.header;
            // With no header text, the row stays VISIBLE but gets zero height and zero margins, so
            // it takes no space while the item count stays the same.
            if (headerText == null) {
                RecyclerView.ViewHolder headerHolder = (HeaderHolder) holder;
                headerHolder.itemView.setVisibility(View.VISIBLE);
                headerHolder.itemView.getLayoutParams().height = 0;
                ((ViewGroup.MarginLayoutParams) headerHolder.itemView.getLayoutParams()).setMargins(0, 0, 0, 0);
                return;
            }
            HeaderHolder headerRow = (HeaderHolder) holder;
            // Without statusSaverEnabled the popup anchor is hidden instead of wired.
            if (AppState.statusSaverEnabled) {
                headerRow.actionText.setOnClickListener(new HeaderMenuClickListener(this, headerRow));
            } else {
                headerRow.actionText.setVisibility(View.GONE);
            }
            // The typeface is created from assets on each bind of the header row.
            headerRow.titleView.setTypeface(Typeface.createFromAsset(ctx.getAssets(), "ecmedium.ttf"));
            headerRow.titleView.setOnClickListener(new OptionClickListener(this, holder, 0));
            headerRow.titleView.setText(headerText);
            // The header grid gets four drawable ids, and its taps go to ItemClickHandler with
            // mode 1.
            headerRow.grid.setAdapter(new ImageAdapter(ctx, new int[]{
                    R.drawable.vector_image, R.drawable.like,
                    R.drawable.blog, R.drawable.edit_btn
            }, 2));
            headerRow.grid.setOnItemClickListener(new ItemClickHandler(this, 1));
        } else if (getItemViewType(position) == 1) {
            final BannerAdHolder adHolder = (BannerAdHolder) holder;
            // A null adView means there is no ad to show: the row is hidden and its container
            // shrunk to zero.
            if (this.adView != null) {
                // Margins of 12 dp above and below are set only when there is an ad; the hidden
                // branch below resets only topMargin, so bottomMargin keeps its last value.
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) adHolder.adContainer.getLayoutParams();
                margins.topMargin = AppUtils.dpToPx(ctx, 12);
                margins.bottomMargin = AppUtils.dpToPx(ctx, 12);
                adHolder.itemView.setVisibility(View.VISIBLE);
                adHolder.adContainer.removeAllViews();
                // While loading, the row and its container take a fixed 280 dp and show a centred
                // spinner. ActionRunnable mode 0 is then posted after 800 ms on the current
                // thread's looper; since loadingAd is cleared, the next bind shows the ad itself.
                if (this.loadingAd) {
                    adHolder.itemView.getLayoutParams().height = AppUtils.dpToPx(ctx.getApplicationContext(), 280);
                    adHolder.adContainer.getLayoutParams().height = AppUtils.dpToPx(ctx.getApplicationContext(), 280);
                    this.loadingAd = false;
                    adHolder.adContainer.removeAllViews();
                    ProgressBar pb = new ProgressBar(ctx);
                    FrameLayout.LayoutParams pbParams = new FrameLayout.LayoutParams(-2, -2);
                    pbParams.gravity = Gravity.CENTER;
                    pb.setLayoutParams(pbParams);
                    adHolder.adContainer.addView(pb);
                    new Handler().postDelayed(new ActionRunnable(0, this, adHolder), 800);
                } else {
                    adHolder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    adHolder.adContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    adHolder.adContainer.removeAllViews();
                    // A View may have only one parent, and addView throws if the child already has
                    // one. So the old parent is emptied first, which also removes any other
                    // children it held.
                    if (this.adView.getParent() != null) {
                        ((ViewGroup) this.adView.getParent()).removeAllViews();
                    }
                    adHolder.adContainer.addView(this.adView);
                }
            } else {
                // Heights are first reset to wrap_content, then the container's height is set to 0
                // and the row is GONE.
                adHolder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                adHolder.adContainer.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                adHolder.itemView.setVisibility(View.GONE);
                adHolder.adContainer.getLayoutParams().height = 0;
                ((ViewGroup.MarginLayoutParams) adHolder.adContainer.getLayoutParams()).topMargin = 0;
            }
        } else if (getItemViewType(position) == 11) {
            final TemplateAdHolder templateHolder = (TemplateAdHolder) holder;
            if (this.nativeAd != null) {
                // Uses the same one-shot loading pattern as type 1, but the TemplateView is made
                // INVISIBLE and the spinner goes into the separate ad container.
                if (this.loadingAd) {
                    this.loadingAd = false;
                    ProgressBar pb = new ProgressBar(ctx);
                    ((ViewGroup.MarginLayoutParams) templateHolder.itemView.getLayoutParams()).topMargin = AppUtils.dpToPx(ctx, 12);
                    FrameLayout.LayoutParams pbParams = new FrameLayout.LayoutParams(-2, -2);
                    pbParams.gravity = Gravity.CENTER;
                    pb.setLayoutParams(pbParams);
                    templateHolder.templateView.setVisibility(View.INVISIBLE);
                    templateHolder.adContainer.addView(pb);
                    templateHolder.adContainer.setVisibility(View.VISIBLE);
                    // AdRowBindTask receives the spinner and the code 24, and runs after 800 ms.
                    new Handler().postDelayed(new AdRowBindTask(this, templateHolder, pb, 24), 800);
                } else {
                    templateHolder.templateView.setVisibility(View.VISIBLE);
                    templateHolder.templateView.setNativeAd(this.nativeAd);
                }
            } else {
                // No height or margin is changed here; only both views are set GONE.
                templateHolder.adContainer.setVisibility(View.GONE);
                templateHolder.templateView.setVisibility(View.GONE);
            }
        } else if (getItemViewType(position) == 21) {
            LevelPlayAdHolder ironHolder = (LevelPlayAdHolder) holder;
            if (this.levelPlayAd != null) {
                ironHolder.itemView.setVisibility(View.VISIBLE);
                ironHolder.nativeAdLayout.setVisibility(View.VISIBLE);
                if (this.loadingAd) {
                    this.loadingAd = false;
                    ProgressBar pb = new ProgressBar(ctx);
                    // This spinner is a fixed 50 by 50 pixels, not dp. Gravity is set on the same
                    // params object after setLayoutParams, so it still applies.
                    FrameLayout.LayoutParams pbParams = new FrameLayout.LayoutParams(50, 50);
                    pb.setLayoutParams(pbParams);
                    pbParams.gravity = Gravity.CENTER;
                    ironHolder.nativeAdLayout.addView(pb);
                    // Same task as for type 11 but with code 23 and a 1000 ms delay.
                    new Handler().postDelayed(new AdRowBindTask(this, ironHolder, pb, 23), 1000);
                } else {
                    AppUtils.bindNativeAd(ironHolder.nativeAdLayout, this.levelPlayAd);
                }
            } else {
                // With no levelPlayAd, only the holder's root view is set GONE.
                ironHolder.itemView.setVisibility(View.GONE);
            }
        } else if (getItemViewType(position) == 4) {
            ((TextHolder) holder).textView.setText(((StatusItem) this.items.get(holder.getAdapterPosition())).title);
        } else if (getItemViewType(position) == 2) {
        } else if (getItemViewType(position) == 3) {
            // The title and icon come from the StatusItem at the holder's adapter position.
            ImageItemHolder itemHolder = (ImageItemHolder) holder;
            itemHolder.titleView.setText(((StatusItem) this.items.get(holder.getAdapterPosition())).title);
            itemHolder.iconView.setImageResource(((StatusItem) this.items.get(holder.getAdapterPosition())).iconId);
            // The icon resource is set directly first, then Glide loads the same id into that
            // view, with app_logo as placeholder.
            com.bumptech.glide.Glide.with(ctx.getApplicationContext())
                    .load(((StatusItem) this.items.get(holder.getAdapterPosition())).iconId)
                    .placeholder(R.drawable.app_logo).into(itemHolder.iconView);
            // Mode 1 here differs from the mode 0 used for the header title.
            itemHolder.itemView.setOnClickListener(new OptionClickListener(this, holder, 1));
        } else if (getItemViewType(position) == 5) {
            ShortcutGridHolder gridHolder = (ShortcutGridHolder) holder;
            // The labels and icons are parallel arrays; their order must stay in step with
            // HomeGridClickListener mode 0, which acts on positions 0, 1 and 2.
            OptionAdapter gridAdapter = new OptionAdapter(ctx, new String[]{
                    ctx.getString(R.string.my_creation), ctx.getString(R.string.my_bookmark),
                    ctx.getString(R.string.profile_editor)
            }, new int[]{R.drawable.image_edit, R.drawable.bookmark_icon, R.drawable.edit_btn});
            gridHolder.grid.setAdapter(gridAdapter);
            // Mode 0 of HomeGridClickListener pairs with the three-entry arrays above.
            gridHolder.grid.setOnItemClickListener(new HomeGridClickListener(this, 0));
        }
    }

    /**
     * Inflates each view type from getItemViewType with attachToRoot false, because RecyclerView
     * attaches item views itself.
     */
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Activity ctx = this.activity;
        if (viewType == 0) {
            return new HeaderHolder(LayoutInflater.from(ctx).inflate(R.layout.header, parent, false));
        }
        if (viewType == 1) {
            return new BannerAdHolder(LayoutInflater.from(ctx).inflate(R.layout.ad_container, parent, false));
        }
        if (viewType == 2) {
            return new EmptyHolder(LayoutInflater.from(ctx).inflate(R.layout.error, parent, false));
        }
        if (viewType == 4) {
            TextHolder holder = new TextHolder(LayoutInflater.from(ctx)
                    .inflate(R.layout.option, parent, false));
            // Binding of type 4 rows dereferences textView, so this lookup is needed before the
            // holder is returned.
            holder.textView = holder.itemView.findViewById(R.id.text1);
            return holder;
        }
        if (viewType == 5) {
            return new ShortcutGridHolder(LayoutInflater.from(ctx).inflate(R.layout.subnav, parent, false));
        }
        if (viewType == 6) {
            return new PromoHolder(LayoutInflater.from(ctx).inflate(R.layout.logo, parent, false));
        }
        if (viewType == 7) {
            return new ButtonHolder(LayoutInflater.from(ctx).inflate(R.layout.spacer, parent, false));
        }
        // Type 3 and any type not matched above fall through to ImageItemHolder.
        if (viewType != 11) {
            if (viewType != 21) {
                return new ImageItemHolder(LayoutInflater.from(ctx).inflate(R.layout.detail, parent, false));
            }
            return new LevelPlayAdHolder(LayoutInflater.from(ctx).inflate(R.layout.header2, parent, false));
        }
        return new TemplateAdHolder(LayoutInflater.from(ctx).inflate(R.layout.logo3, parent, false));
    }
}
