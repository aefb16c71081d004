/*
 * Supplies ViewPager2 pages from a list of strings, one fragment per entry. Kind 0 treats each
 * entry as an image path for an ImageFragment; any other kind treats it as text for a
 * PreviewFragment. The list is stored as passed, not copied.
 */
package app.screens;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;

public final class SlidePagerAdapter extends FragmentStateAdapter {
    public final ArrayList items;
    public final int kind;

    public SlidePagerAdapter(FragmentActivity parentActivity, ArrayList items, int kind) {
        super(parentActivity);
        this.kind = kind;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        switch (kind) {
            case 0 :
                return this.items.size();
            default: {
                return this.items.size();
            }
        }
    }

    @Override
    public Fragment createFragment(int pos) {
        switch (kind) {
            case 0 : {
                // Entries are cast to String, so a non-String entry throws ClassCastException
                // here.
                final String path = (String) this.items.get(pos);
                Fragment fragment = new app.gallery2.ImageFragment();
                Bundle args = new Bundle();
                args.putString("path", path);
                fragment.setArguments(args);
                return fragment;
            }
            default: {
                Fragment fragmentText = new PreviewFragment();

                final String text = (String) this.items.get(pos);
                Bundle args = new Bundle();
                args.putString("text", text);
                fragmentText = new PreviewFragment();
                fragmentText.setArguments(args);
                return fragmentText;
            }
        }
    }
}
