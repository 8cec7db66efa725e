/*
 * Base screen that builds the shared preference and string helpers, then hands layout, toolbar and
 * drawer choices to subclasses. onCreate fixes the order: helpers, onInjectionFinished, content
 * view, toolbar as action bar, then navigation setup. Other methods set the title from a
 * navigation item, size the drawer, report foreground state, show snackbars for points or a new
 * status, show the unread count as the toolbar subtitle, and recreate the screen.
 */
package com.elsanor.mobifitnessdemo.ui.common;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Lifecycle;

import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;
import com.elsanor.mobifitnessdemo.prefs.AppPrefs;
import com.elsanor.mobifitnessdemo.prefs.FranchisePrefs;
import com.elsanor.mobifitnessdemo.snackbar.Snackbar;
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardTracker;
import com.elsanor.mobifitnessdemo.ui.utils.SpellingResHelper;

public abstract class BaseActivity extends AppCompatActivity {

    protected AppPrefs appPrefs;
    protected FranchisePrefs franchisePrefs;
    protected SpellingResHelper spellingResHelper;

    private NavigationActionInfo navigationItem;
    private KeyboardTracker keyboardTracker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The helpers are built before onInjectionFinished so subclasses can use them there.
        // createContentView runs before getToolbar so a toolbar from the inflated layout can
        // exist. configureNavigation relies on the action bar set just before it.
        super.onCreate(savedInstanceState);
        appPrefs = new AppPrefs(this);
        franchisePrefs = new FranchisePrefs(this);
        spellingResHelper = new SpellingResHelper(this);
        onInjectionFinished();
        createContentView();
        setSupportActionBar(getToolbar());
        configureNavigation();
    }

    public abstract boolean isDrawerEnabled();

    public abstract boolean isModal();

    /**
     * Called after appPrefs, franchisePrefs and spellingResHelper are assigned, and before any
     * content view exists.
     */
    public abstract void onInjectionFinished();

    /**
     * Must set the content view, because getToolbar is called right after it.
     */
    public abstract void createContentView();

    public abstract DrawerLayout provideDrawerLayout();

    public abstract String getNavigationAction();

    public abstract Toolbar getToolbar();

    public void configureNavigation() {
        // The action bar is non-null here only because onCreate called setSupportActionBar first.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    public void setNavigationItem(NavigationActionInfo navigationItem) {
        this.navigationItem = navigationItem;
    }

    public void updateTitle() {
        // With no item set, the current title stays.
        if (navigationItem != null) {
            setTitle(navigationItem.title);
        }
    }

    public int getDrawerWidth() {
        float density = getResources().getDisplayMetrics().density;
        // The drawer is the screen width less 56dp, capped at 320dp. At 320 pixels wide and
        // density 1: min(320 - 56, 320) = 264.
        return (int) Math.min(getResources().getDisplayMetrics().widthPixels - 56 * density, 320 * density);
    }

    public void setKeyboardTracker(KeyboardTracker keyboardTracker) {
        this.keyboardTracker = keyboardTracker;
    }

    public boolean isOnForeground() {
        // True only while the lifecycle is RESUMED, between onResume and onPause.
        return getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
    }

    public void showSnackbarForPoints(int points) {
        Snackbar.with(this).message(String.format("%d points added", points)).show();
    }

    public void showSnackbarForNewStatus() {
        Snackbar.with(this).message("You have reached a new status").show();
    }

    public void updateUnreadNotificationCounter() {
        int count = appPrefs.getUnreadNotificationCount();
        // A null subtitle removes it, so a count of 0 shows nothing and 3 shows "3 unread
        // notifications".
        getToolbar().setSubtitle(count > 0 ? String.format("%d unread notifications", count) : null);
    }

    public void requestRecreation() {
        // recreate destroys the activity and builds it again, so onCreate runs anew.
        recreate();
    }
}
