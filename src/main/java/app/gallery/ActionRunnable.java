/*
 * Runs one queued action picked by an integer kind, covering ad view placement, clearing saved
 * statuses, loading status lists, showing a video or image, and handling an IPC connection. Cases
 * 9 and 12 start background loader threads built from a fragment and its views. Cases 10 and 13
 * take such a loader as payload and its loaded list as target, then build a MediaAdapter and pick
 * an ad layout. Cases 17 and 18 lock the shared IpcConnection, so binder setup and request
 * timeouts do not interleave on it. Kinds with no case, such as 3 to 6 and 16, do nothing.
 */
package app.gallery;


import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.MediaController;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery2.BackgroundTask;
import app.gallery2.StatusCustomAdViewHolder;
import app.gallery2.SavedCustomAdViewHolder;
import app.gallery2.StatusesFragment;
import app.gallery2.SavedStatusesFragment;
import app.gallery2.MediaAdapter;
import app.gallery2.ImageFragment;
import app.gallery2.ReplaceFragmentTask;
import app.gallery2.ResultCallback;
import app.gallery2.StatusStorage;
import app.gallery2.VideoFragment;
import app.gallery2.VideoPreparedListener;
import app.gallery2.ImageLoadListener;
import app.screens.NativeAdManager;
import app.screens.SpanLookup;

import attitude.status.hindi.attitudestatushindishayari.R;
import attitude.status.hindi.attitudestatushindishayari.statusSaver.StatusSaverActivity;


import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.cloudmessaging.RequestFailedException;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ortiz.touchview.TouchImageView;

import com.google.android.gms.cloudmessaging.IpcConnection;
import com.google.android.gms.cloudmessaging.IpcRequest;
import com.google.android.gms.cloudmessaging.IpcTask;
import loaders.StatusListLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

/**
 * Runs one of many unrelated actions chosen by kind. Each kind casts payload and target to its own
 * types, so pairing a kind with the wrong objects throws ClassCastException.
 */
public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run(); a value with no matching case leaves run() without effect.
     */
    public final int kind;
    /**
     * Case-specific input, usually the adapter, fragment or loader that owns the work.
     */
    public final Object payload;
    /**
     * Case-specific object acted on, such as a view holder, a root view, a loaded list or an IPC
     * connection.
     */
    public Object target;

    // Takes the target first; the flag only selects this overload.
    public ActionRunnable(int kind, Object target, Object payload, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Takes payload before target; the four-argument overload uses the opposite order, so check
     * which one a caller uses.
     */
    public ActionRunnable(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Looks up, removes and fails the request while holding the connection's lock, the same lock
     * case 17 takes. If the id is no longer in pendingRequests, nothing happens and no warning is
     * logged.
     */
    private void timeoutRequest() {
        int identifier = ((IpcRequest) this.payload).requestId;
        IpcConnection connection = (IpcConnection) this.target;
        synchronized (connection) {
            IpcRequest request = (IpcRequest) connection.pendingRequests.get(identifier);
            if (request != null) {
                Log.w("MessengerIpcClient", "Timing out request: " + identifier);
                connection.pendingRequests.remove(identifier);
                request.fail(new RequestFailedException("Timed out waiting for response", null));
                // Called only after a removal, so the connection can react to one less pending
                // request.
                connection.releaseIfIdle();
            }
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                StatusAdapter adapter = (StatusAdapter) this.payload;
                // Skips placement once the activity is null or finishing, so no view is attached
                // to a closing screen.
                if (adapter.activity != null && !adapter.activity.isFinishing()) {
                    BannerAdHolder holder = (BannerAdHolder) this.target;
                    // Clears the holder first, because a recycled holder may still contain an
                    // earlier child.
                    holder.adContainer.removeAllViews();
                    // A View can have only one parent and addView throws IllegalStateException
                    // otherwise, so the shared ad view is detached first. removeAllViews clears
                    // every child of that old parent, not only the ad.
                    if (adapter.adView.getParent() != null) {
                        ((ViewGroup) adapter.adView.getParent()).removeAllViews();
                    }
                    holder.adContainer.addView(adapter.adView);
                }
                break;
            }
            case 1: {
                // Same placement as case 0, but into a FrameAdViewHolder and without the activity
                // check.
                FrameAdViewHolder holder = (FrameAdViewHolder) this.target;
                holder.adContainer.removeAllViews();
                FeedAdapter adapter = (FeedAdapter) this.payload;
                if (adapter.adView.getParent() != null) {
                    ((ViewGroup) adapter.adView.getParent()).removeAllViews();
                }
                holder.adContainer.addView(adapter.adView);
                break;
            }
            case 2: {
                // Same placement again, using the AdContainerHolder's container field.
                AdContainerHolder holder = (AdContainerHolder) this.target;
                holder.container.removeAllViews();
                FeedAdapter adapter = (FeedAdapter) this.payload;
                if (adapter.adView.getParent() != null) {
                    ((ViewGroup) adapter.adView.getParent()).removeAllViews();
                }
                holder.container.addView(adapter.adView);
                break;
            }
            case 7: {
                StatusSaverActivity statusSaverActivity = (StatusSaverActivity) this.payload;
                try {
                    // Deletes the files directly inside the app-specific "saved status" folder.
                    // Subfolders are not recursed, and File.delete returns false rather than
                    // throwing for a non-empty folder.
                    File folder = new File(statusSaverActivity.getExternalFilesDir(null), "saved status");
                    // If the folder does not exist, listFiles returns null and the loop throws
                    // NullPointerException, which lands in the catch and posts the failure task.
                    for (File file : folder.listFiles()) {
                        file.delete();
                    }
                    // Posted with runOnUiThread; ReplaceFragmentTask receives 0 after the loop
                    // completes and 1 if anything threw.
                    statusSaverActivity.runOnUiThread(new ReplaceFragmentTask(this, 0));
                } catch (Exception e) {
                    statusSaverActivity.runOnUiThread(new ReplaceFragmentTask(this, 1));
                }
                break;
            }
            case 8: {
                // Places the adapter's customView in a saved-item ad holder, detaching it from any
                // earlier parent first, as in case 0.
                SavedCustomAdViewHolder holder = (SavedCustomAdViewHolder) this.target;
                holder.container.removeAllViews();
                MediaAdapter adapter = (MediaAdapter) this.payload;
                if (adapter.customView.getParent() != null) {
                    ((ViewGroup) adapter.customView.getParent()).removeAllViews();
                }
                holder.container.addView(adapter.customView);
                break;
            }
            case 9: {
                SavedStatusesFragment fragment = (SavedStatusesFragment) this.payload;
                // Does nothing when mDetached is set or getContext() returns null.
                if (!fragment.mDetached && fragment.getContext() != null) {
                    View view = (View) this.target;
                    RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                    ProgressBar pb = view.findViewById(R.id.progressBar);
                    // Installs the layout manager and span lookup before the loader starts, so the
                    // grid already has a layout when the adapter is set.
                    GridLayoutManager layoutManager = new GridLayoutManager(2);
                    layoutManager.mSpanSizeLookup = new SpanLookup(4);
                    recyclerView.setLayoutManager(layoutManager);
                    Thread thread = fragment.loaderThread;
                    // An earlier load still running is interrupted before it is replaced.
                    // interrupt only requests a stop, so the old thread may still finish its work.
                    if (thread != null && thread.isAlive()) {
                        fragment.loaderThread.interrupt();
                    }
                    // The loader keeps the fragment, progress bar and list, which case 10 reads
                    // back as source, extra and target.
                    fragment.loaderThread = new Thread(new BackgroundTask(fragment, pb, recyclerView));
                    fragment.loaderThread.start();
                }
                break;
            }
            case 10: {
                BackgroundTask task = (BackgroundTask) this.payload;
                SavedStatusesFragment fragment = (SavedStatusesFragment) task.source;
                // Results that arrive after the fragment is detached or has lost its context are
                // dropped.
                if (!fragment.mDetached && fragment.getContext() != null) {
                    ArrayList items = (ArrayList) this.target;
                    Log.d("slkds", "size: " + items.size());
                    // An empty list reports code 12 to the host context, which must implement
                    // ResultCallback, and leaves the progress bar and the adapter untouched.
                    if (items.isEmpty()) {
                        ((ResultCallback) fragment.getContext()).onResult(12, null);
                    } else {
                        // The progress bar is removed from its parent rather than hidden, so it is
                        // gone from this view for good.
                        View progressBar = (ProgressBar) task.extra;
                        if (progressBar.getParent() != null) {
                            ((ViewGroup) progressBar.getParent()).removeView(progressBar);
                        }
                        ((ResultCallback) fragment.getContext()).onResult(16, null);
                        // The third argument is 0 here and 1 in case 13.
                        fragment.adapter = new MediaAdapter(fragment.getActivity(), items, 0);
                        // Ad choice follows a fixed priority: a NativeAd gives layoutMode 1, else
                        // a LevelPlay ad gives 3, else a non-null custom view gives 2, else
                        // layoutMode keeps what MediaAdapter set. For example, with no NativeAd
                        // and a LevelPlay ad present, the mode is 3 even if a custom view also
                        // exists. Any exception, such as the activity not being a
                        // StatusSaverActivity, is swallowed and the adapter is still set.
                        try {
                            StatusSaverActivity activity = (StatusSaverActivity) fragment.getActivity();
                            NativeAdManager adManager = activity.adManager;
                            NativeAd nativeAd = adManager.nativeAd;
                            if (nativeAd != null) {
                                fragment.adapter.layoutMode = 1;
                                fragment.adapter.nativeAd = nativeAd;
                            } else {
                                LevelPlayNativeAd levelPlayNativeAd = adManager.levelPlayAd;
                                if (levelPlayNativeAd != null) {
                                    fragment.adapter.layoutMode = 3;
                                    fragment.adapter.levelPlayAd = levelPlayNativeAd;
                                } else if (adManager.getView() != null) {
                                    fragment.adapter.layoutMode = 2;
                                    fragment.adapter.customView = activity.adManager.getView();
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        ((RecyclerView) task.target).setAdapter(fragment.adapter);
                    }
                }
                break;
            }
            case 11: {
                // Same as case 8, for the statuses list's ad holder.
                StatusCustomAdViewHolder holder = (StatusCustomAdViewHolder) this.target;
                holder.container.removeAllViews();
                MediaAdapter adapter = (MediaAdapter) this.payload;
                if (adapter.customView.getParent() != null) {
                    ((ViewGroup) adapter.customView.getParent()).removeAllViews();
                }
                holder.container.addView(adapter.customView);
                break;
            }
            case 12: {
                StatusesFragment fragment = (StatusesFragment) this.payload;
                if (!fragment.mDetached && fragment.getContext() != null) {
                    View view = (View) this.target;
                    RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
                    ProgressBar pb = view.findViewById(R.id.progressBar);
                    GridLayoutManager layoutManager = new GridLayoutManager(2);
                    // SpanLookup gets 5 here and 4 in case 9; the rest of the setup mirrors case
                    // 9.
                    layoutManager.mSpanSizeLookup = new SpanLookup(5);
                    recyclerView.setLayoutManager(layoutManager);
                    // Read once here and passed to StatusListLoader, so a later switch does not affect a
                    // load already running.
                    boolean isBusiness = StatusStorage.getInstance().businessSelected;
                    Thread thread = fragment.loadingThread;
                    if (thread != null && thread.isAlive()) {
                        fragment.loadingThread.interrupt();
                    }
                    // The loader receives the fragment, the business flag, the progress bar and
                    // the list, which case 13 reads back as fragment, progressBar and list.
                    fragment.loadingThread = new Thread(new StatusListLoader(fragment, isBusiness, pb, recyclerView));
                    fragment.loadingThread.start();
                }
                break;
            }
            case 13: {
                StatusListLoader loaderTask = (StatusListLoader) this.payload;
                StatusesFragment fragment = (StatusesFragment) loaderTask.fragment;
                if (!fragment.mDetached && fragment.getContext() != null) {
                    ArrayList items = (ArrayList) this.target;
                    // Unlike case 10, an empty list reports 13 and then continues: result 16 is
                    // still sent, the progress bar is removed and an adapter over the empty list
                    // is installed.
                    if (items.isEmpty()) {
                        ((ResultCallback) fragment.getContext()).onResult(13, null);
                    }
                    ((ResultCallback) fragment.getContext()).onResult(16, null);
                    View progressBar = (ProgressBar) loaderTask.progressBar;
                    if (progressBar.getParent() != null) {
                        ((ViewGroup) progressBar.getParent()).removeView(progressBar);
                    }
                    // Same ad priority as case 10 follows, and exceptions are again swallowed.
                    fragment.adapter = new MediaAdapter(fragment.getActivity(), items, 1);
                    try {
                        StatusSaverActivity activity = (StatusSaverActivity) fragment.getActivity();
                        NativeAdManager adManager = activity.adManager;
                        NativeAd nativeAd = adManager.nativeAd;
                        if (nativeAd != null) {
                            fragment.adapter.layoutMode = 1;
                            fragment.adapter.nativeAd = nativeAd;
                        } else {
                            LevelPlayNativeAd levelPlayNativeAd = adManager.levelPlayAd;
                            if (levelPlayNativeAd != null) {
                                fragment.adapter.layoutMode = 3;
                                fragment.adapter.levelPlayAd = levelPlayNativeAd;
                            } else if (adManager.getView() != null) {
                                fragment.adapter.layoutMode = 2;
                                fragment.adapter.customView = activity.adManager.getView();
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    ((RecyclerView) loaderTask.list).setAdapter(fragment.adapter);
                }
                break;
            }
            case 14: {
                VideoFragment fragment = (VideoFragment) this.payload;
                // Needs mDetached unset, getContext() non-null, arguments present and a "path" entry. If any is
                // missing, the view is left without a video.
                if (!fragment.mDetached) {
                    View view = (View) this.target;
                    if (fragment.getContext() != null) {
                        fragment.videoView = view.findViewById(R.id.video_view);
                        if (fragment.mArguments != null && fragment.getContext() != null) {
                            if (fragment.mArguments.getString("path") != null) {
                                // An IllegalStateException raised while wiring the controller or
                                // the path is caught and ignored, so the view keeps whatever was
                                // set before it.
                                try {
                                    String path = fragment.mArguments.getString("path");
                                    Log.d("status_video_viewlog", "status video view path " + path);
                                    // The controller is anchored to the video view before being
                                    // attached, so its controls are placed relative to that view.
                                    MediaController mediaController = new MediaController(fragment.getContext());
                                    mediaController.setAnchorView(fragment.videoView);
                                    fragment.videoView.setMediaController(mediaController);
                                    fragment.videoView.setVideoPath(path);
                                    mediaController.requestFocus();
                                    // Further playback handling is in VideoPreparedListener, which
                                    // receives this runnable and the controller.
                                    fragment.videoView.setOnPreparedListener(new VideoPreparedListener(this, mediaController));
                                } catch (IllegalStateException e) {
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 15: {
                ImageFragment fragment = (ImageFragment) this.payload;
                if (!fragment.mDetached && fragment.getContext() != null) {
                    View view = (View) this.target;
                    TouchImageView img = view.findViewById(R.id.touch_image);
                    ProgressBar pb = view.findViewById(R.id.progressBar);
                    // 0 is View.VISIBLE. The bar is shown before the path is checked, so without
                    // arguments or a path it stays visible.
                    pb.setVisibility(0);
                    if (fragment.getContext() != null) {
                        BaseBundle arguments = fragment.mArguments;
                        if (arguments != null && arguments.getString("path") != null) {
                            // Two loads into img are issued. Only the second carries
                            // ImageLoadListener, which receives the progress bar.
                            com.bumptech.glide.Glide.with(fragment.getContext()).load(fragment.mArguments.getString("path")).into(img);
                            com.bumptech.glide.Glide.with(fragment.getContext()).load(fragment.mArguments.getString("path")).listener(new ImageLoadListener(img, pb)).into(img);
                        }
                    }
                }
                break;
            }
            case 17: {
                // Handles a service binding result under the connection's lock, the same lock
                // timeoutRequest takes.
                IpcConnection connection = (IpcConnection) this.target;
                IBinder serviceBinder = (IBinder) this.payload;
                synchronized (connection) {
                    // A null binder fails the connection with a message and builds no messenger.
                    if (serviceBinder == null) {
                        connection.fail("Null service connection");
                    } else {
                        try {
                            // If MessengerCompat construction throws RemoteException, the
                            // connection is failed and run() returns without changing state or
                            // scheduling work.
                            connection.messenger = new com.google.android.gms.cloudmessaging.MessengerCompat(serviceBinder);
                        } catch (RemoteException ex) {
                            connection.fail(ex.getMessage());
                            return;
                        }
                        // state is set to 2 only after the messenger exists. IpcTask(connection,
                        // 0) is then queued on the client's executor while the lock is still held.
                        connection.state = 2;
                        ((ScheduledExecutorService) connection.client.executor).execute(new IpcTask(connection, 0));
                    }
                }
                break;
            }
            case 18:
                // Delegates to timeoutRequest, which does its own locking.
                timeoutRequest();
                break;
        }
    }
}
