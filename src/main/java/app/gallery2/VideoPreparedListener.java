/*
 * Runs when the video is prepared: it stores the player on the VideoFragment held in
 * fragmentTask.payload, starts playback, and shows the media controls if the fragment is still
 * attached.
 */
package app.gallery2;

import android.media.MediaPlayer;
import android.widget.MediaController;

import app.gallery.ActionRunnable;

public final class VideoPreparedListener implements MediaPlayer.OnPreparedListener {

    public final ActionRunnable fragmentTask;
    public final MediaController controller;


    public VideoPreparedListener(ActionRunnable fragmentTask, MediaController controller) {
        this.fragmentTask = fragmentTask;
        this.controller = controller;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        VideoFragment videoFragment = (VideoFragment) fragmentTask.payload;
        // Storing the player first lets VideoFragment.onPause pause it from this point on.
        videoFragment.mediaPlayer = mp;
        mp.start();
        if (!videoFragment.mDetached && !videoFragment.mRemoving) {
            // The controls show for 4000 ms, only when both mDetached and mRemoving of the fragment are false.
            controller.show(4000);
        }

    }
}
