/*
 * Builds a screen with a toolbar, a floating action button and a navigation drawer, wired together
 * through ActionBarDrawerToggle. Back presses and drawer item taps both close the drawer, and the
 * settings menu item is consumed with no other effect.
 */
package attitude.status.hindi.attitudestatushindishayari;

import app.screens.SnackbarActionClickListener;

import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.google.android.material.navigation.NavigationView;

public class Main2Activity extends AppCompatActivity
    implements NavigationView.OnNavigationItemSelectedListener
{
    public Main2Activity()
    {
    }

    public final boolean onNavigationItemSelected(MenuItem menuitem)
    {
        // The item id is read but not used, so any item closes all drawers and is reported as
        // handled.
        menuitem.getItemId();
        ((DrawerLayout)findViewById(R.id.drawer_layout)).closeDrawers();
        return true;
    }

    public final void onBackPressed()
    {
        DrawerLayout drawerlayout = findViewById(R.id.drawer_layout);
        
        // Only the start-side drawer is checked, and if there is none the back press goes to
        // super.
        View view = drawerlayout.findDrawerWithGravity(Gravity.START);
        boolean drawerOpen = false;
        if(view != null)
        {
            drawerOpen = DrawerLayout.isDrawerOpen(view);
        }
        if(drawerOpen)
            drawerlayout.closeDrawers();
        else
            super.onBackPressed();
    }

    public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_main2);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // Clicks on the fab go to a SnackbarActionClickListener.
        findViewById(R.id.fab).setOnClickListener(new SnackbarActionClickListener());
        DrawerLayout drawerlayout = findViewById(R.id.drawer_layout);
        NavigationView navigationview = findViewById(R.id.nav_view);
        // The toggle is added as a drawer listener so its icon follows the drawer, and syncState
        // makes the icon match the drawer's current state.
        ActionBarDrawerToggle actionbardrawertoggle = new ActionBarDrawerToggle(this, drawerlayout, toolbar);
        drawerlayout.addDrawerListener(actionbardrawertoggle);
        actionbardrawertoggle.syncState();
        navigationview.setNavigationItemSelectedListener(this);
    }

    public final boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_main2, menu);
        return true;
    }

    public final boolean onOptionsItemSelected(MenuItem menuitem)
    {
        int itemId = menuitem.getItemId();
        // Returning true for action_settings marks it as handled, so super never sees it.
        if(itemId == R.id.action_settings)
            return true;
        else
            return super.onOptionsItemSelected(menuitem);
    }
}
