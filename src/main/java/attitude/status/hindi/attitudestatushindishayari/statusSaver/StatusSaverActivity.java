/*
 * Hosts the status gallery in R.id.container and swaps the fragment there according to storage
 * access and the current tab. onResult takes an int id: 0 asks for access, 1 and 5 start other
 * screens, 10, 12 and 13 replace the container's fragment, 11 switches tab and 16 starts a native
 * ad load. Access is either the read-storage runtime permission on API 23 to 29 or, on later
 * versions, a persisted tree-URI grant from the system folder picker. Both are recorded in
 * StatusStorage before showCurrentFragment runs again, and refreshNativeAd hands whichever ad the
 * manager holds to the first fragment's adapter.
 */
package attitude.status.hindi.attitudestatushindishayari.statusSaver;

import attitude.status.hindi.attitudestatushindishayari.R;

import locale.LocaleHelper;

import analytics.AppState;

import androidx.core.content.res.ResourcesCompat.Api23Impl;

import app.runnables.ResetRunnable;

import app.screens.InterstitialManager;
import app.screens.NativeAdManager;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.provider.DocumentsContract;
import android.util.Log;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.BackStackRecord;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.internal.ads.StoragePermissions;
import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;

import app.dialogs.CancelClickListener;
import app.dialogs.DialogActionListener;

import app.gallery2.FinishClickListener;
import app.gallery2.StatusesFragment;
import app.gallery2.SavedStatusesFragment;
import app.gallery2.MediaAdapter;
import app.gallery2.PermissionFragment;
import app.gallery2.ResultCallback;
import app.gallery2.RetryFragment;
import app.gallery2.StatusStorage;

import java.io.File;

import app.dispatch.DispatchWrapper;

public class StatusSaverActivity extends AppCompatActivity implements ResultCallback {
    public static final int DEFAULT_VALUE = 0;
    private static final String TAG = "StatusSaverActivity";
    /**
     * Decides which gallery switchTab shows, whether the delete item is visible and which fragment
     * type refreshNativeAd looks for; it starts at TAB_STATUSES.
     */
    public int currentTab = TAB_STATUSES;
    public final NativeAdManager adManager = new NativeAdManager();
    /**
     * True between onResume and onPause.
     */
    public boolean resumed = false;
    /**
     * Set in onCreate; switchTab dereferences it, so a tab switch before onCreate has run would
     * fail.
     */
    public TextView emptyView;
    /**
     * Copied into the adapter's layoutMode on each refreshNativeAd call, even when no ad is held.
     */
    public int adType = 2;
    /**
     * While true, id 16 only logs and starts no second load; this class sets it only in case 16.
     */
    public boolean adLoading = false;
    /**
     * switchTab acts only while this is true, clears it and posts a ResetRunnable 500 ms later, so
     * taps made while it is false are dropped.
     */
    public boolean ready = true;

    @Override
    public final void attachBaseContext(Context newBase) {
        // Wrapped before the superclass sees it, so this activity's resources resolve through
        // LocaleHelper's context.
        Context ctx = LocaleHelper.wrapContext(newBase);
        super.attachBaseContext(ctx);
    }

    @Override
    public final void onResult(int id, Intent data) {
        switch (id) {
            case 0:
                // Before API 23 the request is ignored, with no message.
                if (Build.VERSION.SDK_INT < 23) break;
                // Above API 29 access goes through the document picker, opened at the status
                // folder.
                if (Build.VERSION.SDK_INT > 29) {
                    // Read at the moment of the request, so the variant selected just before
                    // asking decides which folder the picker opens.
                    boolean business = StatusStorage.getInstance().businessSelected;
                    String path = Environment.getExternalStorageDirectory() + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
                    String pathBusiness = Environment.getExternalStorageDirectory() + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/" + ".Statuses";
                    File whatsAppDirectory = new File(path);
                    File whatsAppBusinessDirectory = new File(pathBusiness);
                    String documentPath;
                    // businessSelected selects the business-variant folder; if the chosen folder does
                    // not exist, a toast is shown and no picker opens.
                    if (!business) {
                        if (!whatsAppDirectory.exists()) {
                            Toast.makeText(this.getApplicationContext(), "Statuses directory not found.", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        // documentPath is the folder path relative to the volume root, with each
                        // slash percent-encoded as %2F.
                        documentPath = "Android%2Fmedia%2Fcom.whatsapp%2FWhatsApp%2FMedia%2F.Statuses";
                    } else {
                        if (!whatsAppBusinessDirectory.exists()) {
                            Toast.makeText(this.getApplicationContext(), "Statuses directory not found.", Toast.LENGTH_SHORT).show();
                            break;
                        }
                        // The space in the business folder name is encoded as %20.
                        documentPath = "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses";
                    }
                    StorageManager sm = (StorageManager) StatusSaverActivity.this.getSystemService(Context.STORAGE_SERVICE);
                    StorageVolume volume = sm.getPrimaryStorageVolume();
                    // The picker intent from the primary volume carries an EXTRA_INITIAL_URI,
                    // which the next steps rewrite to point at the chosen folder.
                    Intent intent = volume.createOpenDocumentTreeIntent();
                    Uri uri = intent.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI);
                    String scheme = uri.toString();
                    Log.d("TAG", "INITIAL_URI scheme: " + scheme);
                    // Worked through: a starting URI ending in /root/X becomes one ending in
                    // /document/X%3A followed by documentPath, where %3A is an encoded colon
                    // separating the volume id from the path.
                    scheme = scheme.replace("/root/", "/document/");
                    scheme += "%3A" + documentPath;
                    uri = Uri.parse(scheme);
                    intent.putExtra(DocumentsContract.EXTRA_INITIAL_URI, uri);
                    Log.d("TAG", "uri: " + uri.toString());
                    try {
                        // Request code 6; onActivityResult does not look at the request code, so
                        // it treats any OK result that carries data as this folder pick.
                        this.startActivityForResult(intent, 6);
                    } catch (ActivityNotFoundException e) {
                    }
                } else {
                    // API 23 to 29 pass the read-storage permission to StoragePermissions.requestPermissions instead.
                    StoragePermissions.requestPermissions(StatusSaverActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE});
                }
                break;
            case 1:
                // data must be non-null here; its "path" extra becomes the "path" extra of
                // StatusSaverView.
                String path = data.getStringExtra("path");
                startActivity(new Intent(this, StatusSaverView.class).putExtra("path", path));
                break;
            case 5:
                // Here data is not a result but the ready-made intent to launch.
                startActivity(data);
                break;
            case 10:
                FragmentManager fragmentManager=getSupportFragmentManager();
                // Each fragment swap builds a BackStackRecord by hand and commits it with
                // commitInternal(false), the same path as a plain commit(), which throws if the
                // activity state has already been saved; nothing is added to the back stack.
                BackStackRecord transaction=new BackStackRecord(fragmentManager);
                transaction.replace(R.id.container, new SavedStatusesFragment());
                transaction.commitInternal(false);
                break;
            case 11:
                switchTab();
                break;
            case 12:
                FragmentManager fragmentManager2=getSupportFragmentManager();
                BackStackRecord transaction2=new BackStackRecord(fragmentManager2);
                // The ids 10 and 11 given to RetryFragment here and below match this switch's
                // cases 10 and 11.
                transaction2.replace(R.id.container, RetryFragment.newInstance(10, getString(R.string.text_view_text)));
                transaction2.commitInternal(false);
                break;
            case 13:
                FragmentManager fragmentManager3=getSupportFragmentManager();
                BackStackRecord transaction3=new BackStackRecord(fragmentManager3);
                transaction3.replace(R.id.container, RetryFragment.newInstance(11, getString(R.string.text_no_saved_status_available)));
                transaction3.commitInternal(false);
                break;
            case 16:
                Log.d(TAG, "load called");
                if (adLoading) Log.d(TAG, "alerady loading ad");
                else {
                    Log.d(TAG, "started loading");
                    adLoading = true;

                    DispatchWrapper callback= new DispatchWrapper(this, 22);
                    adManager.load(this, callback, 4);
                }
        }
    }

    @Override
    public final boolean onSupportNavigateUp() {
        finish();
        // Finishes first, then raises the interstitial count on each up navigation.
        InterstitialManager.getInstance().incrementShownCount();
        return super.onSupportNavigateUp();
    }

    public final void showCurrentFragment() {
        // Before API 23 nothing is placed in the container.
        if (Build.VERSION.SDK_INT < 23) return;
        // On API 29 and below the gallery needs StoragePermissions.checkReadStorage(this) to equal PERMISSION_GRANTED; otherwise
        // the stored grant decides, businessScopedGranted for the business variant and scopedGranted for
        // the other. With neither, the permission screen is shown.
        if (Build.VERSION.SDK_INT <= 29 && StoragePermissions.checkReadStorage(this) == PackageManager.PERMISSION_GRANTED) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.replace(R.id.container, new StatusesFragment());
            transaction.commitInternal(false);
            // Only when launched with extra id 15 is an OK result carrying id 15 set for the
            // caller, and it is set again each time the gallery is shown.
            if (getIntent().getIntExtra("id", -1) == 15) setResult(RESULT_OK, new Intent().putExtra("id", 15));
        } else if ((StatusStorage.getInstance().businessSelected ? StatusStorage.getInstance().businessScopedGranted : StatusStorage.getInstance().scopedGranted)) {
            FragmentManager fragmentManager = getSupportFragmentManager();
            BackStackRecord transaction = new BackStackRecord(fragmentManager);
            transaction.replace(R.id.container, new StatusesFragment());
            transaction.commitInternal(false);
            if (getIntent().getIntExtra("id", -1) == 15) setResult(RESULT_OK, new Intent().putExtra("id", 15));
        } else showPermissionScreen();
    }

    /**
     * Package-private; reached from showCurrentFragment when neither the runtime permission nor a
     * stored grant applies.
     */
    void showPermissionScreen() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        BackStackRecord transaction = new BackStackRecord(fragmentManager);
        transaction.replace(R.id.container, new PermissionFragment());
        transaction.commitInternal(false);
    }

    public final void switchTab() {
        if (ready) {
            ready = false;
            new Handler().postDelayed(new ResetRunnable(this, 15), 500L);
            // switchTab does not change currentTab; TAB_SAVED shows the second gallery and hides the
            // empty view, TAB_STATUSES takes the permission-aware path and shows it.
            if (currentTab == TAB_SAVED) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                BackStackRecord transaction = new BackStackRecord(fragmentManager);
                transaction.replace(R.id.container, new SavedStatusesFragment());
                transaction.commitInternal(false);
                emptyView.setVisibility(View.GONE);
            } else if (currentTab == TAB_STATUSES) {
                // showCurrentFragment may place the permission screen rather than the gallery; the
                // empty view is shown either way.
                showCurrentFragment();
                emptyView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks, and OK results with no data, change nothing.
        if (resultCode == RESULT_OK && data != null) {
            String businessUriString;
            Uri treeUri = data.getData();
            if (StatusStorage.getInstance().businessSelected) {
                // A picked tree whose path contains com.whatsapp.w4b and ends in .Statuses passes;
                // one ending in /Media fails the endsWith check, shows the toast and takes no
                // grant.
                if (treeUri != null && treeUri.getPath() != null && treeUri.getPath().contains("com.whatsapp.w4b") && treeUri.getPath().endsWith(".Statuses")) {
                    Log.d("pathcheck", "correct path" + treeUri);
                } else {
                    Log.d("pathcheck", "wrong path");
                    Toast.makeText(this.getApplicationContext(), "Wrong path. Try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Keeps only the read and write grant bits the picker returned, the only flags
                // takePersistableUriPermission accepts; persisting keeps access to the folder
                // across restarts.
                int flags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                this.getContentResolver().takePersistableUriPermission(treeUri, flags);
                StatusStorage storage = StatusStorage.getInstance();
                Context context = this.getApplicationContext();
                if (context != null) {
                    // The business grant is set on the singleton directly and stored with apply(),
                    // while the tree URI below is stored with commit(), which writes before
                    // returning.
                    storage.businessScopedGranted = true;
                    // The preference file name is fixed, and the two business keys here and the
                    // non-business key below must match wherever these values are read back.
                    SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("attitude.status.hindi.attitudestatushindishayari_preferences", Context.MODE_PRIVATE);
                    preferences.edit().putBoolean("scopped_granted_business", true).apply();
                }

                context = this.getApplicationContext();
                businessUriString = treeUri.toString();
                if (context != null) {
                    SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("attitude.status.hindi.attitudestatushindishayari_preferences", Context.MODE_PRIVATE);
                    preferences.edit().putString("scopped_uri_business", businessUriString).commit();
                }
                AppState.logEvent(StatusSaverActivity.this.getApplicationContext(), "stsPrmsnGrntd");
            } else {
                if (treeUri != null && treeUri.getPath() != null && treeUri.getPath().contains("com.whatsapp") && treeUri.getPath().endsWith(".Statuses")) {
                    Log.d("pathcheck", "correct path" + treeUri);
                } else {
                    Log.d("pathcheck", "wrong path");
                    Toast.makeText(this.getApplicationContext(), "Wrong path. Try again", Toast.LENGTH_SHORT).show();
                    return;
                }
                int flags = data.getFlags() & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                this.getContentResolver().takePersistableUriPermission(treeUri, flags);
                // The non-business grant goes through setScopedGranted instead of setting a field
                // here.
                StatusStorage.getInstance().setScopedGranted(this.getApplicationContext());
                Context context = this.getApplicationContext();
                String uriString = treeUri.toString();
                if (context != null) {
                    SharedPreferences preferences = context.getApplicationContext().getSharedPreferences("attitude.status.hindi.attitudestatushindishayari_preferences", Context.MODE_PRIVATE);
                    // Stored synchronously under "scopped_uri", the non-business counterpart of
                    // the business URI key.
                    preferences.edit().putString("scopped_uri", uriString).commit();
                }
                AppState.logEvent(StatusSaverActivity.this.getApplicationContext(), "stsPrmsnGrntd");
            }
            // Re-evaluated after the grant is recorded, so the container reflects the new access.
            showCurrentFragment();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_status_saver);

        emptyView = findViewById(R.id.empty_view);
        // Posted, so the DeferredStep runs after onCreate has returned and emptyView and the
        // content view are already set.
        new Handler().post(new androidx.viewpager2.adapter.DeferredStep(this, 11));

        // API 23 and up go through Api23Impl.getColor with a null theme; older versions use the deprecated
        // getColor.
        getWindow().setStatusBarColor(Build.VERSION.SDK_INT >= 23 ? Api23Impl.getColor(getResources(), R.color.blue_near_dark, null) : getResources().getColor(R.color.blue_near_dark));

        ProgressBar progressBar = findViewById(R.id.progress_bar);

        View backView = findViewById(R.id.backView);
        backView.setOnClickListener(new FinishClickListener(this));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_status_saver, menu);
        // Index 1 must stay the item shown only on TAB_SAVED; reordering menu_status_saver breaks this.
        MenuItem deleteItem = menu.getItem(1);
        // Visibility is fixed when the menu is built; switchTab does not invalidate the menu, so
        // the item keeps the value from that moment.
        deleteItem.setVisible(currentTab == TAB_SAVED);
        // Returning true makes the menu show.
        return true;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        adManager.destroy();
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_switch) {
            switchTab();
        } else if (item.getItemId() == R.id.action_delete) {
            // Unlike the saved screen, delete here opens the confirmation without checking for
            // saved items and without raising the interstitial count.
            new AlertDialog.Builder(this)
                    .setTitle("Warning")
                    .setMessage("This action will delete all saved statuses. Do you want to continue?")
                    .setPositiveButton("Delete all", new DialogActionListener(this, 2))
                    .setNegativeButton("Cancel", new CancelClickListener(2))
                    .show();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final void onPause() {
        super.onPause();
        resumed = false;
        adManager.pause();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 5555 is handled; a denial or an empty result changes nothing.
        if (requestCode == 5555) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                StatusStorage.getInstance().setScopedGranted(StatusSaverActivity.this.getApplicationContext());
                showCurrentFragment();
                // Logged under the same event name as a grant through the folder picker.
                AppState.logEvent(StatusSaverActivity.this.getApplicationContext(), "stsPrmsnGrntd");
            }
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        adManager.resume();
        resumed = true;
        AppState.currentScreen = "statusSaver.StatusSaverActivity";
        // Counts as showing an ad if any of the three ad forms is held at resume.
        AppState.screenShowsAd = adManager.getView() != null || adManager.nativeAd != null || adManager.levelPlayAd != null;
    }

    /**
     * Pushes the loaded ad into the first attached fragment's list, then calls notifyItemChanged(0). TAB_STATUSES prefers
     * the LevelPlay ad, then the native ad, then the custom view; TAB_SAVED skips LevelPlay.
     * showLoading is set only when the list is at its top.
     */
    public final void refreshNativeAd() {
        if (currentTab == TAB_STATUSES) {
            // Only the fragment at index 0 of the fragment store is checked; any other type there,
            // such as the permission screen, makes this call a no-op.
            if (getSupportFragmentManager().mFragmentStore.getFragments().isEmpty())
                return;
            if (getSupportFragmentManager().mFragmentStore.getFragments().get(0) instanceof StatusesFragment) {
                StatusesFragment fragment = (StatusesFragment) getSupportFragmentManager().mFragmentStore.getFragments().get(0);
                MediaAdapter adapter = fragment.adapter;

                if (adapter != null) adapter.layoutMode = adType;
                LevelPlayNativeAd ad = adManager.levelPlayAd;

                if (ad != null) {
                    if (adapter != null) {
                        if (fragment.isScrolledToTop()) adapter.showLoading = true;
                        adapter.levelPlayAd = ad;
                        // Only position 0 is rebound after the ad is set on the adapter.
                        adapter.notifyItemChanged(0);
                    }
                } else {
                    NativeAd nativeAd = adManager.nativeAd;
                    if (nativeAd != null) {
                        if (adapter != null) {
                            if (fragment.isScrolledToTop()) adapter.showLoading = true;
                            adapter.nativeAd = nativeAd;
                            adapter.notifyItemChanged(0);
                        }
                    } else if (adManager.getView() != null) {
                        View view = adManager.getView();
                        if (view != null && adapter != null) {
                            if (fragment.isScrolledToTop()) adapter.showLoading = true;
                            adapter.customView = view;
                            adapter.notifyItemChanged(0);
                        }
                    }
                }

            }
        } else if (currentTab == TAB_SAVED) {
            if (getSupportFragmentManager().mFragmentStore.getFragments().isEmpty())
                return;

            if (getSupportFragmentManager().mFragmentStore.getFragments().get(0) instanceof SavedStatusesFragment) {
                SavedStatusesFragment fragment = (SavedStatusesFragment) getSupportFragmentManager().mFragmentStore.getFragments().get(0);
                MediaAdapter adapter = fragment.adapter;

                if (adapter != null) adapter.layoutMode = adType;

                NativeAd nativeAd = adManager.nativeAd;
                if (nativeAd != null) {
                    if (adapter != null) {
                        if (fragment.isAtTop()) adapter.showLoading = true;
                        adapter.nativeAd = nativeAd;
                        adapter.notifyItemChanged(0);
                    }
                } else if (adManager.getView() != null) {
                    View view = adManager.getView();
                    if (view != null && adapter != null) {
                        if (fragment.isAtTop()) adapter.showLoading = true;
                        adapter.customView = view;
                        adapter.notifyItemChanged(0);
                    }
                }

            }
        }
    }

    /**
     * Tab ids held in currentTab; the values 1 and 2 only need to differ.
     */
    static final int TAB_STATUSES = 1;
    static final int TAB_SAVED = 2;
}
