package app.ads;

import callbacks.AdCallback;

/** The ad-ready callback as DispatchWrapper names it; see AdCallback. */
public interface LevelPlayAdCallback extends AdCallback {
}
