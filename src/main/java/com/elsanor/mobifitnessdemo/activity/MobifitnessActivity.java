/*
 * Abstract base for the app's screens. A subclass calls the four-argument onCreate, which stores
 * the layout id, navigation action and drawer flag before the base creation runs.
 * createContentView then builds either the drawer shell or the simple shell around that layout.
 * The activity registers with EventBus once created and unregisters in onDestroy, and it handles
 * task-clearing, points, notification-count and theme events on the main thread.
 */
package com.elsanor.mobifitnessdemo.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.database.NavigationActionInfo;
import com.elsanor.mobifitnessdemo.event.ClearTaskStackEvent;
import com.elsanor.mobifitnessdemo.event.PointsAddedRemotelyEvent;
import com.elsanor.mobifitnessdemo.event.ThemeChangedEvent;
import com.elsanor.mobifitnessdemo.event.UnreadNotificationCountChangedEvent;
import com.elsanor.mobifitnessdemo.snackbar.Snackbar;
import com.elsanor.mobifitnessdemo.ui.common.BaseActivity;
import com.elsanor.mobifitnessdemo.ui.dialog.AlertDialogFragment;
import com.elsanor.mobifitnessdemo.ui.utils.KeyboardTracker;

import de.greenrobot.event.EventBus;

public abstract class MobifitnessActivity extends BaseActivity implements AlertDialogFragment.AlertDialogListener {

    public static final String EXTRA_ID = "EXTRA_ID";

    /**
     * Assigned in createContentView; null until then.
     */
    public Toolbar toolbar;

    /**
     * Only one of the two inputs to isDrawerEnabled; a navigation action other than NONE also
     * turns the drawer on.
     */
    private boolean drawerEnabled = false;

    private int contentViewId;
    private DrawerLayout drawerLayout;
    private String navigationItemAction;

    /**
     * Fields are assigned before super.onCreate so they are already set when the base class's
     * creation reads isDrawerEnabled, contentViewId or the action.
     */
    public void onCreate(Bundle savedInstanceState, int contentViewId, @NavigationActionInfo.Action String navigationItemAction, boolean drawerEnabled) {
        this.drawerEnabled = drawerEnabled;
        this.contentViewId = contentViewId;
        this.navigationItemAction = navigationItemAction;
        super.onCreate(savedInstanceState);
        updateTitle();
        // Paired with the unregister call in onDestroy so that events stop reaching a destroyed
        // activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public boolean isDrawerEnabled() {
        // For example, with drawerEnabled false and an action other than NONE, this still returns
        // true.
        return drawerEnabled || !NavigationActionInfo.NONE.equals(navigationItemAction);
    }

    @Override
    public boolean isModal() {
        return false;
    }

    @Override
    public void onInjectionFinished() {

    }

    @Override
    public void createContentView() {
        FrameLayout layoutContainer;

        // The drawer shell holds both the content frame and the navigation container; the simple
        // shell has only the content frame.
        if (isDrawerEnabled()) {
            setContentView(R.layout.activity_base);
            layoutContainer = findViewById(R.id.activityFrame);
            // Inflating with attachToRoot false and then adding the view lets the frame's layout
            // params apply to the subclass layout.
            layoutContainer.addView(getLayoutInflater().inflate(contentViewId, layoutContainer, false));

            FrameLayout frame = findViewById(com.elsanor.graphitefitness108656.R.id.navigationFragmentContainer);
            ViewGroup.LayoutParams params = frame.getLayoutParams();
            // The navigation panel's width comes from getDrawerWidth instead of the width set in
            // the XML.
            params.width = getDrawerWidth();
        } else {
            setContentView(R.layout.activity_base_simple);
            layoutContainer = findViewById(R.id.activityFrame);
            layoutContainer.addView(getLayoutInflater().inflate(contentViewId, layoutContainer, false));
        }

        // The tracker watches the content frame against the stored screen height.
        setKeyboardTracker(new KeyboardTracker(layoutContainer, appPrefs.getScreenHeight()));

        toolbar = findViewById(R.id.toolbar);
        drawerLayout = findViewById(com.elsanor.graphitefitness108656.R.id.drawerLayout);
    }

    @Override
    public void configureNavigation() {
        super.configureNavigation();
        // Highlights the navigation entry that matches this screen's action.
        setNavigationItem(franchisePrefs.findNavigationItemByAction(navigationItemAction));
    }

    @Override
    public DrawerLayout provideDrawerLayout() {
        return drawerLayout;
    }

    @Override
    public String getNavigationAction() {
        return navigationItemAction;
    }

    @Override
    public Toolbar getToolbar() {
        return toolbar;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The toolbar's home arrow behaves like the system back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onNegativeButtonClicked(int requestCode, Bundle params) {

    }

    @Override
    public void onPositiveButtonClicked(int requestCode, Bundle params) {
        // Only request code 50 closes the screen; other positive clicks do nothing here.
        if (requestCode == 50) {
            finish();
        }
    }

    public void showSnackbar(String title, String message) {
        Snackbar.with(this)
                .title(title)
                .message(message)
                .show();
    }

    public void showSnackbarWithDescription(@StringRes int title, final @StringRes int description) {
        showSnackbarWithDescription(spellingResHelper.getString(title), spellingResHelper.getString(description));
    }

    /**
     * The title becomes the snackbar text, and the Details action opens a dialog with the
     * description.
     */
    public void showSnackbarWithDescription(String title, final String description) {
        Snackbar.with(this)
                .message(title)
                .action(R.string.details, () -> showSnackbarDescription(description))
                .show();
    }

    private void showSnackbarDescription(String description) {
        new AlertDialogFragment.AlertDialogBuilder(this)
                .setMessage(description)
                .build()
                .show(getSupportFragmentManager(), null);
    }

    public void onEventMainThread(ClearTaskStackEvent e) {
        // Only activities in the background finish, so the visible screen survives when the task
        // stack is cleared.
        if (!isOnForeground() && !isFinishing()) {
            finish();
        }
    }

    public void onEventMainThread(PointsAddedRemotelyEvent e) {
        // Background activities ignore the event. A points snackbar shows first, then a second one
        // if a new status was reached.
        if (!isOnForeground()) return;
        showSnackbarForPoints(e.pointsAdded);
        if (e.reachedNewStatus) {
            showSnackbarForNewStatus();
        }
    }

    public void onEventMainThread(UnreadNotificationCountChangedEvent e) {
        updateUnreadNotificationCounter();
    }

    public void onEventMainThread(ThemeChangedEvent e) {
        // Subclasses can override restartOnThemeChange to return false and skip recreation.
        if (restartOnThemeChange()) {
            requestRecreation();
        }
    }

    public boolean restartOnThemeChange() {
        return true;
    }
}
