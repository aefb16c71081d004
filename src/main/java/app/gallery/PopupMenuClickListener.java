/*
 * Handles popup menu choices for two menus. Kind 0 switches the home top section between status
 * saver and remix; other kinds switch the status source between WhatsApp and WA Business. Each
 * choice sets a static AppState or StatusStorage flag and writes the same value to preferences,
 * then refreshes the affected UI. Both paths return false, so the click is reported as not
 * consumed.
 */
package app.gallery;

import android.content.Context;
import android.view.MenuItem;
import android.widget.PopupMenu;

import app.gallery2.ResultCallback;
import app.gallery2.StatusStorage;

import attitude.status.hindi.attitudestatushindishayari.R;
import attitude.status.hindi.attitudestatushindishayari.statusSaver.StatusSaverActivity;

import analytics.AppState;

/**
 * With kind 0, owner must be a StatusAdapter. Other kinds expect a gallery2 PopupMenuClickListener whose
 * owner's b is a StatusSaverActivity.
 */
public final class PopupMenuClickListener implements PopupMenu.OnMenuItemClickListener{
    public final Object owner;
    public final int kind;

    public PopupMenuClickListener(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (kind) {
            case 0:
                // The status saver choice also sets showNotAllowed, redraws item 0 and reports
                // result 14 to the activity, which must implement ResultCallback.
                if(item.getItemId() == R.id.menu_status_saver){
                    Context context = ((StatusAdapter)owner).activity.getApplicationContext();
                    AppState.topTypeStatusSaver = true;
                    AppState.getPreferences(context).edit().putBoolean("home_top_type_status_saver", true).apply();
                    ((StatusAdapter)owner).showNotAllowed = true;
                    ((StatusAdapter)owner).notifyItemChanged(0);
                    ((ResultCallback)((StatusAdapter)owner).activity).onResult(14,null);
                }else if(item.getItemId() == R.id.menu_remix){
                    // The remix choice clears the flag and redraws item 0 only; showNotAllowed
                    // keeps its value and no result is reported.
                    Context context = ((StatusAdapter)owner).activity.getApplicationContext();
                    AppState.topTypeStatusSaver = false;
                    AppState.getPreferences(context).edit().putBoolean("home_top_type_status_saver", false).apply();
                    ((StatusAdapter)owner).notifyItemChanged(0);
                }
                return false;
            default:
                // Other kinds reach the activity through the gallery2 listener's owner, whose
                // target is cast to StatusSaverActivity.
                androidx.viewpager2.adapter.DeferredStep startStep = ((app.gallery2.PopupMenuClickListener)owner).owner;
                // The WhatsApp label depends on AppState.useCustomTitle, while the business label
                // is fixed.
                if(item.getItemId() == R.id.menu_whatsapp){
                    ((StatusSaverActivity)startStep.target).emptyView.setText(AppState.useCustomTitle ? "WhatsApp" : "WA");
                    StatusStorage storage = StatusStorage.getInstance();
                    Context context = ((StatusSaverActivity)startStep.target).getApplicationContext();
                    // Case 12 of ActionRunnable reads businessSelected when it starts a load, so
                    // the flag is set before showCurrentFragment is called.
                    storage.businessSelected = false;
                    AppState.getPreferences(context).edit().putBoolean("is_selected_business", false).apply();
                    ((StatusSaverActivity)startStep.target).showCurrentFragment();
                }else if(item.getItemId() == R.id.menu_business){
                    ((StatusSaverActivity)startStep.target).emptyView.setText("WA Business");
                    StatusStorage storage = StatusStorage.getInstance();
                    Context context = ((StatusSaverActivity)startStep.target).getApplicationContext();
                    storage.businessSelected = true;
                    AppState.getPreferences(context).edit().putBoolean("is_selected_business", true).apply();
                    ((StatusSaverActivity)startStep.target).showCurrentFragment();
                }
                return false;
        }
    }
}
