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
import android.widget.VideoView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.gallery2.BackgroundTask;
import app.gallery2.FrameViewHolder;
import app.gallery2.FrameViewHolder2;
import app.gallery2.GalleryFragment;
import app.gallery2.GalleryFragment2;
import app.gallery2.MediaAdapter;
import app.gallery2.PlaceholderFragment;
import app.gallery2.ReplaceFragmentTask;
import app.gallery2.ResultCallback;
import app.gallery2.StatusStorage;
import app.gallery2.VideoFragment;
import app.gallery2.VideoPreparedListener;
import app.gallery2.ZoomImageHolder;
import app.screens.NativeAdManager;
import app.screens.SpanLookup;

import attitude.status.hindi.attitudestatushindishayari.statusSaver.StatusSaverActivity;


import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.cloudmessaging.RequestFailedException;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ortiz.touchview.TouchImageView;

import com.google.android.gms.cloudmessaging.IpcConnection;
import com.google.android.gms.cloudmessaging.IpcRequest;
import com.google.android.gms.cloudmessaging.IpcTask;
import loaders.LoaderTask;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

import org.json.JSONObject;

/**
 * Runs one of many unrelated actions chosen by kind. Each kind casts payload and target to its own
 * types, so pairing a kind with the wrong objects throws ClassCastException. target is not final
 * because kind 21 replaces it while draining a queue.
 */
public final class ActionRunnable implements Runnable {
    public final int kind;
    public final Object payload;
    public Object target;

    // Takes the target first; the flag only selects this overload.
    public ActionRunnable(int kind, Object target, Object payload, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    /**
     * Same fields as the four-argument form, with the arguments in payload-then-target order.
     */
    public ActionRunnable(int kind, Object payload, Object target) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }

    /**
     * Fails the request only if it is still pending. A response that arrived earlier has already
     * removed it, and then this does nothing. Holding the connection lock keeps the lookup, the
     * removal and releaseIfIdle consistent with the other users of pendingRequests.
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
                // Called after the removal so the connection can be released once no request
                // remains.
                connection.releaseIfIdle();
            }
        }
    }

    @Override
    public void run() {
        switch (this.kind) {
            case 0: {
                StatusAdapter adapterInstance = (StatusAdapter) this.payload;
                // Skips the swap when the activity is gone or finishing.
                if (adapterInstance.activity != null && !adapterInstance.activity.isFinishing()) {
                    AdContainerHolder2 holderInstance = (AdContainerHolder2) this.target;
                    holderInstance.adContainer.removeAllViews();
                    // A View can have only one parent, and addView throws IllegalStateException
                    // otherwise. This clears every child of the old parent, not only the header.
                    if (adapterInstance.headerView.getParent() != null) {
                        ((ViewGroup) adapterInstance.headerView.getParent()).removeAllViews();
                    }
                    holderInstance.adContainer.addView(adapterInstance.headerView);
                }
                break;
            }
            case 1: {
                // Same detach-then-add move as kind 0, but without the activity check.
                FrameAdViewHolder adViewHolderFrame = (FrameAdViewHolder) this.target;
                adViewHolderFrame.adContainer.removeAllViews();
                FeedAdapter feedAdapterInstance = (FeedAdapter) this.payload;
                if (feedAdapterInstance.adView.getParent() != null) {
                    ((ViewGroup) feedAdapterInstance.adView.getParent()).removeAllViews();
                }
                adViewHolderFrame.adContainer.addView(feedAdapterInstance.adView);
                break;
            }
            case 2: {
                AdContainerHolder adHolder = (AdContainerHolder) this.target;
                adHolder.container.removeAllViews();
                FeedAdapter adapterFeed = (FeedAdapter) this.payload;
                if (adapterFeed.adView.getParent() != null) {
                    ((ViewGroup) adapterFeed.adView.getParent()).removeAllViews();
                }
                adHolder.container.addView(adapterFeed.adView);
                break;
            }
            case 7: {
                StatusSaverActivity statusSaverActivity = (StatusSaverActivity) this.payload;
                try {
                    File folder = new File(statusSaverActivity.getExternalFilesDir(null), "saved status");
                    // listFiles returns null when the folder is missing or not a directory. The
                    // NullPointerException then lands in the catch and selects variant 1. A file
                    // that fails to delete does not trigger that branch. Both outcomes are posted
                    // with runOnUiThread, so this may run on any thread.
                    for (File file : folder.listFiles()) {
                        file.delete();
                    }
                    statusSaverActivity.runOnUiThread(new ReplaceFragmentTask(this, 0));
                } catch (Exception e1) {
                    statusSaverActivity.runOnUiThread(new ReplaceFragmentTask(this, 1));
                }
                break;
            }
            case 8: {
                FrameViewHolder2 viewHolderFrame2 = (FrameViewHolder2) this.target;
                viewHolderFrame2.container.removeAllViews();
                MediaAdapter mediaAdapterInstance = (MediaAdapter) this.payload;
                if (mediaAdapterInstance.customView.getParent() != null) {
                    ((ViewGroup) mediaAdapterInstance.customView.getParent()).removeAllViews();
                }
                viewHolderFrame2.container.addView(mediaAdapterInstance.customView);
                break;
            }
            case 9: {
                GalleryFragment2 galleryFragmentInstance2 = (GalleryFragment2) this.payload;
                // Does nothing when mDetached is set or getContext() returns null.
                if (!galleryFragmentInstance2.mDetached && galleryFragmentInstance2.getContext() != null) {
                    View view = (View) this.target;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(2131362354);
                    ProgressBar pb = (ProgressBar) view.findViewById(2131362342);
                    GridLayoutManager glm = new GridLayoutManager(2);
                    glm.mSpanSizeLookup = new SpanLookup(4);
                    recyclerView.setLayoutManager(glm);
                    Thread thread = galleryFragmentInstance2.loaderThread;
                    // interrupt only signals the old thread. A load already in progress may still
                    // finish and post its results.
                    if (thread != null && thread.isAlive()) {
                        galleryFragmentInstance2.loaderThread.interrupt();
                    }
                    galleryFragmentInstance2.loaderThread = new Thread(new BackgroundTask(galleryFragmentInstance2, pb, recyclerView));
                    galleryFragmentInstance2.loaderThread.start();
                }
                break;
            }
            case 10: {
                BackgroundTask mediaBackgroundTask = (BackgroundTask) this.payload;
                GalleryFragment2 galleryFragmentInstance1 = (GalleryFragment2) mediaBackgroundTask.source;
                // Same guard as kind 9, applied again because the fragment may have changed while
                // loading.
                if (!galleryFragmentInstance1.mDetached && galleryFragmentInstance1.getContext() != null) {
                    ArrayList itemsList = (ArrayList) this.target;
                    Log.d("slkds", "size: " + itemsList.size());
                    // An empty list reports code 12 and leaves the progress bar in place.
                    if (itemsList.isEmpty()) {
                        ((ResultCallback) galleryFragmentInstance1.getContext()).onResult(12, null);
                    } else {
                        View pb2 = (ProgressBar) mediaBackgroundTask.extra;
                        if (pb2.getParent() != null) {
                            ((ViewGroup) pb2.getParent()).removeView(pb2);
                        }
                        ((ResultCallback) galleryFragmentInstance1.getContext()).onResult(16, null);
                        galleryFragmentInstance1.adapter = new MediaAdapter(galleryFragmentInstance1.getActivity(), itemsList, 0);
                        try {
                            StatusSaverActivity activity = (StatusSaverActivity) galleryFragmentInstance1.getActivity();
                            NativeAdManager adManager = activity.adManager;
                            NativeAd nativeAd = adManager.nativeAd;
                            // Ad precedence: NativeAd gives layoutMode 1, then LevelPlay gives 3,
                            // then a custom view gives 2. With none, the adapter keeps its
                            // default. Any exception, such as a host that is not a
                            // StatusSaverActivity, still leaves an adapter without an ad.
                            if (nativeAd != null) {
                                galleryFragmentInstance1.adapter.layoutMode = 1;
                                galleryFragmentInstance1.adapter.nativeAd = nativeAd;
                            } else {
                                LevelPlayNativeAd levelPlayNativeAd = adManager.levelPlayAd;
                                if (levelPlayNativeAd != null) {
                                    galleryFragmentInstance1.adapter.layoutMode = 3;
                                    galleryFragmentInstance1.adapter.levelPlayAd = levelPlayNativeAd;
                                } else if (adManager.getView() != null) {
                                    galleryFragmentInstance1.adapter.layoutMode = 2;
                                    galleryFragmentInstance1.adapter.customView = activity.adManager.getView();
                                }
                            }
                        } catch (Exception ignored) {
                        }
                        ((RecyclerView) mediaBackgroundTask.target).setAdapter(galleryFragmentInstance1.adapter);
                    }
                }
                break;
            }
            case 11: {
                FrameViewHolder viewHolderFrame = (FrameViewHolder) this.target;
                viewHolderFrame.container.removeAllViews();
                MediaAdapter mediaAdapterInstance2 = (MediaAdapter) this.payload;
                if (mediaAdapterInstance2.customView.getParent() != null) {
                    ((ViewGroup) mediaAdapterInstance2.customView.getParent()).removeAllViews();
                }
                viewHolderFrame.container.addView(mediaAdapterInstance2.customView);
                break;
            }
            case 12: {
                GalleryFragment galleryFragmentInstance = (GalleryFragment) this.payload;
                if (!galleryFragmentInstance.mDetached && galleryFragmentInstance.getContext() != null) {
                    View view = (View) this.target;
                    RecyclerView recyclerView = (RecyclerView) view.findViewById(2131362354);
                    ProgressBar pb = (ProgressBar) view.findViewById(2131362342);
                    GridLayoutManager glm = new GridLayoutManager(2);
                    glm.mSpanSizeLookup = new SpanLookup(5);
                    recyclerView.setLayoutManager(glm);
                    // Read once here and passed to LoaderTask, so a later switch does not affect a
                    // load already running.
                    boolean isBusiness = StatusStorage.getInstance().mediaAccess;
                    Thread thread = galleryFragmentInstance.loadingThread;
                    if (thread != null && thread.isAlive()) {
                        galleryFragmentInstance.loadingThread.interrupt();
                    }
                    galleryFragmentInstance.loadingThread = new Thread(new LoaderTask(galleryFragmentInstance, isBusiness, pb, recyclerView));
                    galleryFragmentInstance.loadingThread.start();
                }
                break;
            }
            case 13: {
                LoaderTask loaderTask = (LoaderTask) this.payload;
                GalleryFragment galleryFragmentInstance0 = (GalleryFragment) loaderTask.source;
                if (!galleryFragmentInstance0.mDetached && galleryFragmentInstance0.getContext() != null) {
                    ArrayList itemsList0 = (ArrayList) this.target;
                    // Unlike kind 10, an empty list reports code 13 and then still continues. It
                    // reports 16, removes the progress bar and sets an adapter over the empty
                    // list.
                    if (itemsList0.isEmpty()) {
                        ((ResultCallback) galleryFragmentInstance0.getContext()).onResult(13, null);
                    }
                    ((ResultCallback) galleryFragmentInstance0.getContext()).onResult(16, null);
                    View pb2 = (ProgressBar) loaderTask.extra;
                    if (pb2.getParent() != null) {
                        ((ViewGroup) pb2.getParent()).removeView(pb2);
                    }
                    galleryFragmentInstance0.mediaHolder = new MediaAdapter(galleryFragmentInstance0.getActivity(), itemsList0, 1);
                    try {
                        StatusSaverActivity activity = (StatusSaverActivity) galleryFragmentInstance0.getActivity();
                        NativeAdManager adManager = activity.adManager;
                        NativeAd nativeAd = adManager.nativeAd;
                        if (nativeAd != null) {
                            galleryFragmentInstance0.mediaHolder.layoutMode = 1;
                            galleryFragmentInstance0.mediaHolder.nativeAd = nativeAd;
                        } else {
                            LevelPlayNativeAd levelPlayNativeAd = adManager.levelPlayAd;
                            if (levelPlayNativeAd != null) {
                                galleryFragmentInstance0.mediaHolder.layoutMode = 3;
                                galleryFragmentInstance0.mediaHolder.levelPlayAd = levelPlayNativeAd;
                            } else if (adManager.getView() != null) {
                                galleryFragmentInstance0.mediaHolder.layoutMode = 2;
                                galleryFragmentInstance0.mediaHolder.customView = activity.adManager.getView();
                            }
                        }
                    } catch (Exception ignored) {
                    }
                    ((RecyclerView) loaderTask.target).setAdapter(galleryFragmentInstance0.mediaHolder);
                }
                break;
            }
            case 14: {
                VideoFragment videoFragmentInstance = (VideoFragment) this.payload;
                // Needs mDetached unset, getContext() non-null, arguments present and a "path" entry. If any is
                // missing, the view is left without a video.
                if (!videoFragmentInstance.mDetached) {
                    View view = (View) this.target;
                    if (videoFragmentInstance.getContext() != null) {
                        videoFragmentInstance.videoView = (VideoView) view.findViewById(2131362552);
                        if (videoFragmentInstance.mArguments != null && videoFragmentInstance.getContext() != null) {
                            if (videoFragmentInstance.mArguments.getString("path") != null) {
                                try {
                                    String path = videoFragmentInstance.mArguments.getString("path");
                                    Log.d("status_video_viewlog", "status video view path " + path);
                                    MediaController mediaController = new MediaController(videoFragmentInstance.getContext());
                                    // The controller is anchored and attached before the path is
                                    // set. An IllegalStateException from this setup is swallowed.
                                    mediaController.setAnchorView(videoFragmentInstance.videoView);
                                    videoFragmentInstance.videoView.setMediaController(mediaController);
                                    videoFragmentInstance.videoView.setVideoPath(path);
                                    mediaController.requestFocus();
                                    videoFragmentInstance.videoView.setOnPreparedListener(new VideoPreparedListener(this, mediaController));
                                } catch (IllegalStateException e1) {
                                }
                            }
                        }
                    }
                }
                break;
            }
            case 15: {
                PlaceholderFragment fragmentInstance = (PlaceholderFragment) this.payload;
                if (!fragmentInstance.mDetached && fragmentInstance.getContext() != null) {
                    View view = (View) this.target;
                    TouchImageView img = (TouchImageView) view.findViewById(2131362129);
                    ProgressBar pb = (ProgressBar) view.findViewById(2131362342);
                    // 0 is View.VISIBLE. The bar is shown before loading starts.
                    pb.setVisibility(0);
                    if (fragmentInstance.getContext() != null) {
                        BaseBundle arguments = fragmentInstance.mArguments;
                        if (arguments != null && arguments.getString("path") != null) {
                            // Two loads into img are issued. Only the second carries
                            // ZoomImageHolder, which receives the progress bar.
                            com.bumptech.glide.Glide.with(fragmentInstance.getContext()).load(fragmentInstance.mArguments.getString("path")).into(img);
                            com.bumptech.glide.Glide.with(fragmentInstance.getContext()).load(fragmentInstance.mArguments.getString("path")).listener(new ZoomImageHolder(img, pb)).into(img);
                        }
                    }
                }
                break;
            }
            case 17: {
                IpcConnection messengerClient = (IpcConnection) this.target;
                // A null binder fails the connection. A RemoteException while creating the
                // messenger fails it and returns while still under the lock.
                IBinder serviceBinder = (IBinder) this.payload;
                synchronized (messengerClient) {
                    if (serviceBinder == null) {
                        messengerClient.fail("Null service connection");
                    } else {
                        try {
                            messengerClient.messenger = new com.google.android.gms.cloudmessaging.MessengerCompat(serviceBinder);
                        } catch (RemoteException ex) {
                            messengerClient.fail(ex.getMessage());
                            return;
                        }
                        // state becomes 2 only after the messenger exists. IpcTask is then queued
                        // on the client's executor.
                        messengerClient.state = 2;
                        ((ScheduledExecutorService) messengerClient.client.executor).execute(new IpcTask(messengerClient, 0));
                    }
                }
                break;
            }
            case 18:
                timeoutRequest();
                break;
        }
    }
}
