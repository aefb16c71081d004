/*
 * Runnable that cancels a dialog if it is still showing and puts a RetryFragment into the
 * activity's ad frame container. fragmentTask.target must be a Dialog and fragmentTask.payload a
 * StatusSaverActivity, or the casts throw. run reads the mode, but mode 0 and every other value
 * run the same steps.
 */
package app.gallery2;

import android.app.Dialog;

import app.gallery.ActionRunnable;

import attitude.status.hindi.attitudestatushindishayari.R;
import attitude.status.hindi.attitudestatushindishayari.statusSaver.StatusSaverActivity;

public final class ReplaceFragmentTask implements Runnable {

    public final int mode;
    public final ActionRunnable fragmentTask;

    public ReplaceFragmentTask(ActionRunnable fragmentTask, int mode)
    {
        this.mode = mode;
        this.fragmentTask = fragmentTask;
    }

    @Override
    public final void run()
    {
        switch (this.mode) {
            case 0: {
                // Cancel runs only while the dialog is showing. A dialog that is already dismissed
                // is left alone.
                if (((Dialog) this.fragmentTask.target).isShowing()) {
                    ((Dialog) this.fragmentTask.target).cancel();
                }
                StatusSaverActivity myActivity = (StatusSaverActivity) this.fragmentTask.payload;

                androidx.fragment.app.FragmentManager fragmentManager = myActivity.getSupportFragmentManager();
                // getClass throws NullPointerException here if there is no fragment manager,
                // before any transaction is built.
                fragmentManager.getClass();
                androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
                transaction.replace(R.id.AdFrameContainer, RetryFragment.newInstance(10, myActivity.getString(R.string.retryText)));
                // Commits without allowing state loss. Whatever sits in AdFrameContainer is
                // replaced by a retry fragment built from 10 and the retryText string.
                transaction.commitInternal(false);
                break;
            }
            default: {
                if (((Dialog) this.fragmentTask.target).isShowing()) {
                    ((Dialog) this.fragmentTask.target).cancel();
                }
                StatusSaverActivity myActivity = (StatusSaverActivity) this.fragmentTask.payload;

                androidx.fragment.app.FragmentManager fragmentManager = myActivity.getSupportFragmentManager();
                fragmentManager.getClass();
                androidx.fragment.app.BackStackRecord transaction = new androidx.fragment.app.BackStackRecord(fragmentManager);
                transaction.replace(R.id.AdFrameContainer, RetryFragment.newInstance(10, myActivity.getString(R.string.retryText)));
                transaction.commitInternal(false);
                break;
            }
        }

    }
}
