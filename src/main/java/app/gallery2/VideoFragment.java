/*
 * Fragment that plays a video. It inflates activity_video_viewer and defers setup to
 * ActionRunnable mode 14. VideoPreparedListener fills in mediaPlayer later, and this fragment
 * pauses it when it pauses.
 */
package app.gallery2;

import android.media.MediaPlayer;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import app.gallery.ActionRunnable;

import attitude.status.hindi.attitudestatushindishayari.R;

public class VideoFragment extends androidx.fragment.app.Fragment {

    public VideoView videoView;
    public MediaPlayer mediaPlayer;

    @Override
    public final void onDestroy()
    {
        // Sets mCalled directly instead of calling super, which satisfies the fragment manager's
        // check that the super method ran.
        this.mCalled = true;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return inflater.inflate(R.layout.activity_video_viewer, container, false);
    }

    @Override
    public final void onPause()
    {
        this.mCalled = true;

        // isPlaying and pause throw IllegalStateException in some player states. That is swallowed
        // so onPause() always completes.
        try
        {
            // mediaPlayer stays null until the video is prepared, so a pause before then does
            // nothing.
            if (mediaPlayer != null && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        } catch (IllegalStateException ignored) {
        }
    }

    @Override
    public final void onViewCreated(View view) {
        new Handler().post(new ActionRunnable( 14,this,view));
    }
}
