/*
 * Robolectric tests driving a fully set up MainActivity. They check the title, drawer width and up
 * navigation, then a snackbar whose action opens a dialog. They also check EventBus events that
 * set the toolbar subtitle, show snackbars only while in front, finish the activity, and after a
 * theme change leave it unregistered.
 */
package com.elsanor.mobifitnessdemo.activity;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.event.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.*;
import org.robolectric.shadows.*;

import de.greenrobot.event.EventBus;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * setup() takes the activity through create, start and resume. Each test gets a fresh instance
     * because JUnit builds one per test method.
     */
    private final ActivityController<MainActivity> screen = Robolectric.buildActivity(MainActivity.class).setup();
    private final MainActivity activity = screen.get();
    private final EventBus bus = EventBus.getDefault();

    @After
    public void closeScreen() {
        screen.destroy();
    }

    private CharSequence snackbar() {
        // Runs the main looper 1000 ms ahead so the posted snackbar is shown before its text is
        // read.
        ShadowLooper.idleMainLooper(1000);
        return activity.<TextView>findViewById(R.id.snackbar_text).getText();
    }

    @Test
    public void startsAndGoesUp() {
        assertEquals("Home", activity.getTitle());
        assertNotNull(activity.toolbar.getNavigationIcon());
        // The expected 264 matches getDrawerWidth at 320 pixels wide and density 1: min(320 - 56,
        // 320).
        assertEquals(264, activity.findViewById(R.id.navigationFragmentContainer).getLayoutParams().width);
        assertEquals("Confirm", activity.getString(com.vk.api.sdk.R$string.vk_confirm));
        // Clicking the home (up) item must finish the screen.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void detailsAndConfirm() {
        // Only the first resource's text appears in the snackbar; the second appears in the dialog
        // opened by the snackbar's action.
        activity.showSnackbarWithDescription(R.string.navigation_home, R.string.app_name);
        assertEquals("Home", snackbar());
        activity.findViewById(R.id.snackbar_action).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Mobifitness", ShadowDialog.getLatestDialog().<TextView>findViewById(android.R.id.message).getText());
        // Request code 1 keeps the activity running, while 50 finishes it.
        activity.onPositiveButtonClicked(1, null);
        assertFalse(activity.isFinishing());
        activity.onPositiveButtonClicked(50, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eventsReachScreenInFront() {
        // commit() writes synchronously, so the count of 3 is already stored when the event is
        // handled.
        activity.getSharedPreferences("app", 0).edit().putInt("unreadNotificationCount", 3).commit();
        bus.post(new UnreadNotificationCountChangedEvent());
        assertEquals("3 unread notifications", activity.toolbar.getSubtitle());
        bus.post(new PointsAddedRemotelyEvent(150, false));
        // While the activity is in front, this event does not finish it.
        bus.post(new ClearTaskStackEvent());
        assertEquals("150 points added", snackbar());
        assertFalse(activity.isFinishing());
        // After the pause, the 40-point event leaves the snackbar text at "150 points added", but
        // the clear event now finishes the activity.
        screen.pause();
        bus.post(new PointsAddedRemotelyEvent(40, false));
        bus.post(new ClearTaskStackEvent());
        assertEquals("150 points added", snackbar());
        assertTrue(activity.isFinishing());
        // After the theme event and one looper pass, the activity must no longer be registered on
        // the bus.
        bus.post(new ThemeChangedEvent());
        ShadowLooper.idleMainLooper();
        assertFalse(bus.isRegistered(activity));
    }
}
