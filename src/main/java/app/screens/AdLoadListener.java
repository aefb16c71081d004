/*
 * Reports the result of an ad load back to a NativeAdManager, with mode choosing which banner the
 * result concerns. A failure in any mode asks the manager to try the next load. A success in mode
 * 0 sets the manager's state to 2 and gives bannerView to its callback. A success in mode 1 sets
 * the state to 1 and gives managerBannerView instead. Any other mode only calls the parent
 * handler.
 */
package app.screens;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;

import callbacks.AdCallback;

public final class AdLoadListener extends AdListener {

    public final int mode;
    public final NativeAdManager owner;

    public AdLoadListener(NativeAdManager manager, int kind) {
        mode = kind;
        owner = manager;
    }


    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Only modes 0 and 1 pass the error to the parent listener, but every mode moves the owner
        // on to its next load.
        switch (mode) {
            case 0:
                super.onAdFailedToLoad(loadAdError);
                loadAdError.getMessage();
                owner.loadNext();
                break;
            case 1:
                super.onAdFailedToLoad(loadAdError);
                loadAdError.getMessage();
                owner.loadNext();
                break;
            default:
                loadAdError.getMessage();
                owner.loadNext();
                break;
        }
    }

    @Override
    public void onAdLoaded() {
        switch (mode) {
            case 0:
                super.onAdLoaded();
                owner.state = 2;
                AdCallback callback = owner.callback;
                if (callback != null) {
                    callback.onAdViewLoaded(owner.bannerView);
                    // Returning here skips the break. With no callback set, the state still
                    // changes, but nothing is told about the loaded view.
                    return;
                }
                break;
            case 1:
                super.onAdLoaded();
                owner.state = 1;
                callback = owner.callback;
                if (callback != null) {
                    callback.onAdViewLoaded(owner.managerBannerView);
                    return;
                }
                break;
            default:
                super.onAdLoaded();
                break;
        }
    }
}
