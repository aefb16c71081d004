/*
 * Adapts a list of media file paths to a RecyclerView with an ad row at each position divisible by
 * 13, for two lists picked by listKind. The constructor inserts "Ad" marker strings into the
 * caller's list at those positions, and getItemViewType uses the same modulo, so markers and ad
 * rows stay aligned only while the list is not shortened or reordered. onCreateViewHolder and
 * onBindViewHolder each branch on listKind and view type and must choose matching holder classes.
 * Ad rows read the public nativeAd, levelPlayAd and customView fields at bind time. While
 * showLoading is set, the first ad row bound with its ad present shows a ProgressBar, clears the
 * flag and posts a delayed BackgroundTask or ActionRunnable to finish the row.
 */
package app.gallery2;

import android.content.Context;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.ads.nativead.NativeAdLayout;

import app.dialogs.AppUtils;
import app.gallery.ActionRunnable;

import java.util.ArrayList;
import attitude.status.hindi.attitudestatushindishayari.R;

public final class MediaAdapter extends RecyclerView.Adapter {
    /**
     * This is the caller's list itself, so the "Ad" markers the constructor adds are visible to
     * the caller too.
     */
    public final ArrayList<String> items;
    /**
     * Serves for inflation and as the Glide and ProgressBar context, and the delayed
     * BackgroundTask jobs check it and skip binding once it is finishing.
     */
    public final FragmentActivity activity;

    /** 0 for the saved statuses, 1 for the WhatsApp statuses. */
    public final int listKind;

    /**
     * Sets the ad kind for every marker row: 1 gives template type 11, 3 gives LevelPlay type 21,
     * and 2 (the default) or any other value gives custom type 31.
     */
    public int layoutMode = 2;

    /**
     * When null, type 11 rows collapse.
     */
    public NativeAd nativeAd;
    /**
     * When null, type 21 rows are hidden.
     */
    public LevelPlayNativeAd levelPlayAd;
    /**
     * When null, type 31 rows are hidden with zero height.
     */
    public View customView;
    /**
     * One-shot flag: the first ad row bound with its ad present while this is true clears it and
     * shows a loading bar, and later ad rows bind at once.
     */
    public boolean showLoading = false;

    /**
     * Both listKind branches below do the same work, so listKind only changes behaviour in the
     * other methods.
     */
    public MediaAdapter(FragmentActivity context, ArrayList<String> items, final int listKind) {
        this.listKind = listKind;
        switch (listKind) {

            case 1: {
                this.activity = context;
                this.items = items;

                // insert an ad placeholder at every 13th position
                for (int i = 0; i < items.size(); i++) {
                    // The list grows as markers go in and the loop rereads its size, so markers
                    // land at 0, 13, 26 and on; for 20 paths, i=0 inserts (size 21), i=13 inserts
                    // (size 22) and the loop stops at 26, leaving markers at 0 and 13. An empty
                    // list gets no marker and shows no rows.
                    if (i % 13 == 0) {
                        items.add(i, "Ad");
                    }
                }
                break;
            }

            default: {
                this.activity = context;
                this.items = items;
                // Same insertion as above, for any listKind other than 1.
                for (int i = 0; i < items.size(); i++) {
                    if (i % 13 == 0) {
                        items.add(i, "Ad");
                    }

                }
            }
        }
    }

    @Override
    public final int getItemCount() {
        // Both kinds count the markers, since each marker occupies a row.
        switch (listKind) {

            case 0: {
                return items.size();
            }
            default: {
                return items.size();
            }
        }
    }

    @Override
    public final int getItemViewType(final int position) {
                // The ad type is decided by position alone, never by the "Ad" string, which is why
                // markers must sit at multiples of 13; with layoutMode 3, position 26 gives 21 and
                // position 27 gives 1.
                if (position % 13 == 0) {
                    return layoutMode == 1 ? 11 : layoutMode == 3 ? 21 : 31;
                }
                // 1 is the content type; onCreateViewHolder sends it, like any type other than 11,
                // 21 and 31, to its default branch.
                return 1;

    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // listKind 0 binds the holders made in the first branch of onCreateViewHolder, and any
        // other value binds the second set. The casts below fail if the two switches stop
        // matching.
        switch (listKind) {

            case 0: {

                final int type = getItemViewType(position);
                final Context context = activity;
                // Type 11 is the saved list's template ad row.
                if (type == 11) {
                    final SavedTemplateAdViewHolder templateHolder = (SavedTemplateAdViewHolder) holder;
                    if (nativeAd != null) {
                        // The flag is cleared before the delay is queued, so rebinding this or
                        // another row does not queue a second one.
                        if (showLoading) {
                            showLoading = false;
                            ProgressBar progressBar = new ProgressBar(context);
                            final View itemView = templateHolder.itemView;
                            ((ViewGroup.MarginLayoutParams) itemView.getLayoutParams()).topMargin = AppUtils.dpToPx(context, 12);
                            final FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            progressParams.gravity = Gravity.CENTER;
                            progressBar.setLayoutParams(progressParams);

                            // INVISIBLE keeps the template's space while the centered bar sits in
                            // adContainer; BackgroundTask mode 1 removes the bar and shows the ad
                            // 800 ms later.
                            templateHolder.templateView.setVisibility(View.INVISIBLE);
                            templateHolder.adContainer.addView(progressBar);
                            templateHolder.adContainer.setVisibility(View.VISIBLE);
                            new Handler().postDelayed(new BackgroundTask(this, templateHolder, progressBar, 1), 800);

                        } else {
                            // Set visible here because a recycled holder may still be INVISIBLE or
                            // GONE from an earlier bind.
                            templateHolder.templateView.setVisibility(View.VISIBLE);
                            templateHolder.templateView.setNativeAd(nativeAd);

                        }

                    } else {
                        // With no ad loaded, both the container and the template collapse.
                        templateHolder.adContainer.setVisibility(View.GONE);
                        templateHolder.templateView.setVisibility(View.GONE);
                    }
                } else if (getItemViewType(position) == 21) {

                    // Type 21 places the LevelPlay ad in holder.ironAdLayout for the saved list.
                    SavedNativeAdViewHolder adHolder = (SavedNativeAdViewHolder) holder;
                    Log.d("jfdskl", "setting iron native");

                    NativeAdLayout nativeAdLayout = adHolder.ironAdLayout;

                    if (levelPlayAd != null) {
                        // Both visibilities are reset because a recycled holder may have been
                        // hidden by the no-ad branch.
                        adHolder.itemView.setVisibility(View.VISIBLE);
                        nativeAdLayout.setVisibility(View.VISIBLE);

                        if (showLoading) {
                            showLoading = false;
                            ProgressBar progressBar = new ProgressBar(context);
                            // The bar is 50 by 50 pixels; setting gravity after setLayoutParams
                            // still applies because the same params object is changed before
                            // layout.
                            FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(50, 50);
                            progressBar.setLayoutParams(progressParams);
                            progressParams.gravity = Gravity.CENTER;
                            nativeAdLayout.addView(progressBar);
                            // BackgroundTask mode 0 removes the bar and binds levelPlayAd after
                            // 1000 ms; Handler() posts to the looper of the calling thread.
                            new Handler().postDelayed(new BackgroundTask(this, adHolder, progressBar, 0), 1000);
                        } else {
                            // Without loading, AppUtils.bindNativeAd fills the layout right away.
                            AppUtils.bindNativeAd(nativeAdLayout, levelPlayAd);
                        }
                    } else {
                        adHolder.itemView.setVisibility(View.GONE);
                    }
                } else if (getItemViewType(position) == 31) {
                    // Type 31 places the shared customView in the row's container.
                    SavedCustomAdViewHolder viewHolder = (SavedCustomAdViewHolder) holder;
                    if (customView != null) {
                        ((ViewGroup.MarginLayoutParams) viewHolder.container.getLayoutParams()).topMargin = AppUtils.dpToPx(context, 12);
                        ((ViewGroup.MarginLayoutParams) viewHolder.container.getLayoutParams()).bottomMargin = AppUtils.dpToPx(context, 12);

                        viewHolder.itemView.setVisibility(View.VISIBLE);
                        viewHolder.container.removeAllViews();
                        if (showLoading) {
                            // During loading both heights are fixed at 280 dp so the row keeps its
                            // size around the bar, and ActionRunnable code 8 receives this adapter
                            // and the holder after 800 ms.
                            viewHolder.itemView.getLayoutParams().height = AppUtils.dpToPx(context.getApplicationContext(), 280);
                            viewHolder.container.getLayoutParams().height = AppUtils.dpToPx(context.getApplicationContext(), 280);
                            showLoading = false;
                            viewHolder.container.removeAllViews();
                            ProgressBar progressBar = new ProgressBar(context);
                            FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            progressParams.gravity = Gravity.CENTER;

                            progressBar.setLayoutParams(progressParams);
                            viewHolder.container.addView(progressBar);

                            new Handler().postDelayed(new ActionRunnable(8, this, viewHolder), 800);
                        } else {
                            viewHolder.container.removeAllViews();
                            // A View can have only one parent and addView throws if it already has
                            // one, so customView is first detached by clearing whatever parent
                            // held it.
                            if (customView.getParent() != null) {
                                ((ViewGroup) customView.getParent()).removeAllViews();
                            }
                            viewHolder.container.addView(customView);
                            // Heights go back to WRAP_CONTENT, undoing the 280 dp or 0 a recycled
                            // holder may still carry.
                            viewHolder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            viewHolder.container.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        }
                    } else {
                        // With no custom view the row is hidden and its container's height and top
                        // margin are zeroed, so it takes no space.
                        viewHolder.itemView.setVisibility(View.GONE);
                        viewHolder.container.getLayoutParams().height = 0;
                        ((ViewGroup.MarginLayoutParams) viewHolder.container.getLayoutParams()).topMargin = 0;
                    }

                } else {
                    // Content row of the saved list.
                    SavedMediaViewHolder viewHolder = (SavedMediaViewHolder) holder;
                    // Markers are stored in items, so an adapter position maps to its path with no
                    // offset: position 14 reads items.get(14), the 13th path after the markers at
                    // 0 and 13.
                    String path = items.get(viewHolder.getAdapterPosition());

                    // The suffix test is case-sensitive, so a path ending in .MP4 is treated as an
                    // image and shows no play icon.
                    if (path.endsWith(".mp4")) {
                        viewHolder.playIcon.setVisibility(View.VISIBLE);

                        // Glide is given the video path directly, with the image_loader
                        // placeholder; both branches load at 200 by 200 pixels.
                        com.bumptech.glide.Glide
                                .with(context.getApplicationContext())
                                .load(path)
                                .override(200, 200)
                                .placeholder(R.drawable.image_loader)
                                .into(viewHolder.imageView);

                    } else {
                        viewHolder.playIcon.setVisibility(View.GONE);
                        com.bumptech.glide.Glide
                                .with(context.getApplicationContext())
                                .load(path)
                                .override(200, 200)
                                .placeholder(R.drawable.ic_media_loading)
                                .into(viewHolder.imageView);
                    }
                    // Saved content rows get a second listener on moreButton, and both listeners
                    // receive this adapter and the holder; the status list sets only the row
                    // listener.
                    viewHolder.moreButton.setOnClickListener(new DeleteClickListener(this, holder));
                    viewHolder.itemView.setOnClickListener(new SavedItemClickListener(this, holder));
                }
                break;
            }
            default: {
                // Any other listKind binds the same four row kinds into the Status holder classes,
                // posting BackgroundTask modes 4 and 3 and ActionRunnable code 11 where the saved
                // list uses 1, 0 and 8.
                final int type = getItemViewType(position);
                final Context context = activity;
                if (type == 11) {
                    final StatusTemplateAdViewHolder templateHolder = (StatusTemplateAdViewHolder) holder;
                    if (nativeAd != null) {
                        if (showLoading) {
                            showLoading = false;
                            ProgressBar progressBar = new ProgressBar(context);
                            final View itemView = templateHolder.itemView;
                            ((ViewGroup.MarginLayoutParams) itemView.getLayoutParams()).topMargin = AppUtils.dpToPx(context, 12);
                            final FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            progressParams.gravity = Gravity.CENTER;
                            progressBar.setLayoutParams(progressParams);

                            templateHolder.templateView.setVisibility(View.INVISIBLE);
                            templateHolder.adContainer.addView(progressBar);
                            templateHolder.adContainer.setVisibility(View.VISIBLE);
                            // BackgroundTask mode 4 removes the bar and shows nativeAd after 800
                            // ms.
                            new Handler().postDelayed(new BackgroundTask(this, templateHolder, progressBar, 4), 800);

                        } else {
                            templateHolder.templateView.setVisibility(View.VISIBLE);
                            templateHolder.templateView.setNativeAd(nativeAd);

                        }

                    } else {
                        templateHolder.adContainer.setVisibility(View.GONE);
                        templateHolder.templateView.setVisibility(View.GONE);
                    }
                } else if (getItemViewType(position) == 21) {

                    StatusNativeAdViewHolder adHolder = (StatusNativeAdViewHolder) holder;
                    Log.d("jfdskl", "setting iron native");

                    // The status holder names its LevelPlay layout adLayout rather than
                    // ironAdLayout.
                    NativeAdLayout nativeAdLayout = adHolder.adLayout;

                    if (levelPlayAd != null) {
                        adHolder.itemView.setVisibility(View.VISIBLE);
                        nativeAdLayout.setVisibility(View.VISIBLE);

                        if (showLoading) {
                            showLoading = false;
                            ProgressBar progressBar = new ProgressBar(context);
                            FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(50, 50);
                            progressBar.setLayoutParams(progressParams);
                            progressParams.gravity = Gravity.CENTER;

                            nativeAdLayout.addView(progressBar);
                            // BackgroundTask mode 3 finishes this row after 1000 ms.
                            new Handler().postDelayed(new BackgroundTask(this, adHolder, progressBar, 3), 1000);
                        } else {
                            AppUtils.bindNativeAd(nativeAdLayout, levelPlayAd);
                        }
                    } else {
                        adHolder.itemView.setVisibility(View.GONE);
                    }
                } else if (getItemViewType(position) == 31) {
                    StatusCustomAdViewHolder viewHolder = (StatusCustomAdViewHolder) holder;
                    if (customView != null) {
                        ((ViewGroup.MarginLayoutParams) viewHolder.container.getLayoutParams()).topMargin = AppUtils.dpToPx(context, 12);
                        ((ViewGroup.MarginLayoutParams) viewHolder.container.getLayoutParams()).bottomMargin = AppUtils.dpToPx(context, 12);

                        viewHolder.itemView.setVisibility(View.VISIBLE);
                        viewHolder.container.removeAllViews();
                        if (showLoading) {
                            viewHolder.itemView.getLayoutParams().height = AppUtils.dpToPx(context.getApplicationContext(), 280);
                            viewHolder.container.getLayoutParams().height = AppUtils.dpToPx(context.getApplicationContext(), 280);
                            showLoading = false;
                            viewHolder.container.removeAllViews();
                            ProgressBar progressBar = new ProgressBar(context);
                            FrameLayout.LayoutParams progressParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            progressParams.gravity = Gravity.CENTER;

                            progressBar.setLayoutParams(progressParams);
                            viewHolder.container.addView(progressBar);

                            // ActionRunnable code 11 receives this adapter and the holder after
                            // 800 ms.
                            new Handler().postDelayed(new ActionRunnable(11, this, viewHolder), 800);
                        } else {
                            viewHolder.container.removeAllViews();
                            if (customView.getParent() != null) {
                                ((ViewGroup) customView.getParent()).removeAllViews();
                            }
                            viewHolder.container.addView(customView);
                            viewHolder.itemView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                            viewHolder.container.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        }
                    } else {
                        viewHolder.itemView.setVisibility(View.GONE);
                        viewHolder.container.getLayoutParams().height = 0;
                        ((ViewGroup.MarginLayoutParams) viewHolder.container.getLayoutParams()).topMargin = 0;
                    }

                } else {
                    // Here playIcon is shown over the image thumbnail only for .mp4 paths.
                    StatusMediaViewHolder viewHolder = (StatusMediaViewHolder) holder;
                    // As in the saved list, the path index needs no offset because the markers are
                    // stored in items.
                    String path = items.get(viewHolder.getAdapterPosition());

                    if (path.endsWith(".mp4")) {
                        viewHolder.playIcon.setVisibility(View.VISIBLE);

                        // Thumbnails load into primaryImage, where the saved holder uses
                        // imageView.
                        com.bumptech.glide.Glide
                                .with(context.getApplicationContext())
                                .load(path)
                                .override(200, 200)
                                .placeholder(R.drawable.image_loader)
                                .into(viewHolder.primaryImage);

                    } else {
                        viewHolder.playIcon.setVisibility(View.GONE);
                        com.bumptech.glide.Glide
                                .with(context.getApplicationContext())
                                .load(path)
                                .override(200, 200)
                                .placeholder(R.drawable.ic_media_loading)
                                .into(viewHolder.primaryImage);
                    }
                    viewHolder.itemView.setOnClickListener(new StatusItemClickListener(this, holder));

                }
            }
        }
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {
        // The holder class depends on this.listKind, and the layout on the viewType argument.
        // Content rows use gallery_item when this.listKind is 0 and gallery_item_instagram
        // otherwise.
        switch (this.listKind) {

            case 0: {
                switch (viewType) {
                    // Both lists share the ad layouts; only the holder class that wraps them
                    // differs.
                    case 11: {
                        // attachToRoot is false because RecyclerView attaches the returned
                        // holder's view itself.
                        View view = LayoutInflater.from(activity).inflate(R.layout.ad_native_template, parent, false);
                        return new SavedTemplateAdViewHolder(view);
                    }
                    case 21: {
                        View view = LayoutInflater.from(activity).inflate(R.layout.sepcial_layout_template, parent, false);
                        return new SavedNativeAdViewHolder(view);
                    }
                    case 31: {
                        View view = LayoutInflater.from(activity).inflate(R.layout.custom_ad_native, parent, false);
                        return new SavedCustomAdViewHolder(view);
                    }
                    // Type 1 and any unexpected type become a content row.
                    default: {
                        View view = LayoutInflater.from(activity).inflate(R.layout.gallery_item, parent, false);
                        return new SavedMediaViewHolder(view);
                    }
                }
            }
            default: {
                switch (viewType) {
                    case 11: {
                        View view = LayoutInflater.from(activity).inflate(R.layout.ad_native_template, parent, false);
                        return new StatusTemplateAdViewHolder(view);
                    }
                    case 21: {
                        View view = LayoutInflater.from(activity).inflate(R.layout.sepcial_layout_template, parent, false);
                        return new StatusNativeAdViewHolder(view);
                    }
                    case 31: {
                        View view = LayoutInflater.from(activity).inflate(R.layout.custom_ad_native, parent, false);
                        return new StatusCustomAdViewHolder(view);
                    }
                    default: {
                        View view = LayoutInflater.from(activity).inflate(R.layout.gallery_item_instagram, parent, false);
                        return new StatusMediaViewHolder(view);
                    }
                }
            }
        }

    }
}
