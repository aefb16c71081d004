package app.gallery2;

import android.view.View;
import android.widget.PopupMenu;

import analytics.AppState;

import attitude.status.hindi.attitudestatushindishayari.R;
import attitude.status.hindi.attitudestatushindishayari.statusSaver.StatusSaverActivity;

public final class PopupMenuClickListener implements View.OnClickListener {

    public final androidx.viewpager2.adapter.DeferredStep owner;

    public PopupMenuClickListener(androidx.viewpager2.adapter.DeferredStep owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(final View view) {

        // owner.target must be a StatusSaverActivity, or the cast throws. The menu is anchored to its
        // emptyView.
        StatusSaverActivity activity = (StatusSaverActivity) this.owner.target;
        final PopupMenu popupMenu = new PopupMenu(activity, activity.emptyView);
        popupMenu.inflate(R.menu.share_menu);
        // share_menu needs at least one item, or getItem(0) throws. That item's title depends on
        // useCustomTitle.
        popupMenu.getMenu().getItem(0).setTitle(AppState.useCustomTitle ? "WhatsApp" : "WA");
        popupMenu.show();
        // The listener is set after show(), yet it still receives every item click.
        popupMenu.setOnMenuItemClickListener(new app.gallery.PopupMenuClickListener(this, 1));

    }
}
