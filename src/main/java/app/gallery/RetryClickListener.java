package app.gallery;

import android.view.View;

import app.gallery2.ResultCallback;

public final class RetryClickListener implements View.OnClickListener {
    public final StatusAdapter owner;

    public RetryClickListener(StatusAdapter statusAdapter) {
        this.owner = statusAdapter;
    }

    @Override
    public void onClick(View view) {
        StatusAdapter statusAdapter = this.owner;
        // The activity must implement ResultCallback, or the cast throws. notifyItemChanged(0) runs only after
        // onResult returns.
        statusAdapter.showNotAllowed = true;
        ((ResultCallback) statusAdapter.activity).onResult(14, null);
        statusAdapter.notifyItemChanged(0);
    }
}
