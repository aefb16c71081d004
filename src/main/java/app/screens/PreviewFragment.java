/*
 * Fragment that shows one quote, passed as the "text" argument, over a random two-color gradient
 * with a shared custom font, along with a grid of four action icons. onCreateView inflates
 * frag_quote and onViewCreated fills it. Nothing is filled when the argument is missing or the
 * fragment has no context. Grid taps go to GradientQuoteClickHandler, which receives the gradient
 * image view and the quote text.
 */
package app.screens;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.BaseBundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.dialogs.AppUtils;

import attitude.status.hindi.attitudestatushindishayari.R;

import java.util.Random;

public class PreviewFragment extends Fragment {
    @Override
    public final void onViewCreated(View view) {
        // Without arguments or a "text" entry, the view stays as it was inflated.
        BaseBundle args = super.mArguments;
        if (args != null && args.getString("text") != null) {
            String text = super.mArguments.getString("text");
            TextView textView = (TextView) view.findViewById(R.id.textdialog);
            textView.setText(text);
            if (super.getContext() != null) {
                // The font is cached on the InterstitialManager singleton and loaded from the asset only
                // once.
                if (InterstitialManager.getInstance().typeface == null) {
                    InterstitialManager.getInstance().typeface = Typeface.createFromAsset(super.getContext().getAssets(), "ecmedium.ttf");
                }
                ((TextView) view.findViewById(R.id.textdialog)).setTypeface(InterstitialManager.getInstance().typeface);

                // Pick two random colors for the background gradient
                Random random = new Random();
                // nextInt(size - 1) gives an index from 0 to size - 2; with 10 colors the indices
                // run 0 to 8. The color list needs at least two entries, because nextInt(0) throws
                // IllegalArgumentException.
                int index1 = random.nextInt(AppUtils.getColors(super.getContext()).size() - 1);
                int index2 = random.nextInt(AppUtils.getColors(super.getContext()).size() - 1);
                // The two picks are independent, so both can land on the same color and give a
                // flat fill.
                int firstColor = (Integer) AppUtils.getColors(super.getContext()).get(index1);
                int secondColor = (Integer) AppUtils.getColors(super.getContext()).get(index2);
                int[] colors = new int[]{firstColor, secondColor};

                // The first color is drawn at the top and the second at the bottom.
                GradientDrawable drawable = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors);
                ImageView imageView = (ImageView) view.findViewById(R.id.imgdialog);
                imageView.setImageDrawable(drawable);

                GridView grid = (GridView) view.findViewById(R.id.grid12S);
                Context ctx = super.getContext();
                // Four icons, one for each action position 0 to 3 handled by GradientQuoteClickHandler.
                // The order must match.
                int[] icons = new int[]{R.drawable.ic_grid_share, R.drawable.ic_grid_copy, R.drawable.ic_grid_favourite, R.drawable.ic_grid_edit};
                ImageAdapter adapter = new ImageAdapter(ctx, icons, 0);
                grid.setAdapter(adapter);
                grid.setOnItemClickListener(new GradientQuoteClickHandler(this, imageView, text, 0));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup view) {
        // attachToRoot is false because the fragment manager attaches the returned view.
        return inflater.inflate(R.layout.frag_quote, view, false);
    }
}
