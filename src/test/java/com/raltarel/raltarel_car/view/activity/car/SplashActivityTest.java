/*
 * Covers the start screen. It creates the image cache directory, checks permissions and location,
 * waits out a splash delay, and then opens login or home depending on whether a token is stored.
 * All tests read the started-activity queue of app. opened waits until that queue holds an intent
 * and pops it. grantPermissions grants the four permissions the screen asks for, so a test that
 * calls it first skips the permission dialog.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Looper;
import android.provider.Settings;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.constant.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    /**
     * Activities started from the splash screen land in this application's queue, which opened and
     * the tests read.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    private void grantPermissions() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** Waits out the splash delay; returns the screen it opened. */
    private String opened() {
        // peek leaves the intent in place, so the following get consumes exactly one intent.
        Backend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void opensLoginWithoutATokenAndHomeWithOne() {
        Backend.reset();
        grantPermissions();
        Robolectric.buildActivity(SplashActivity.class).setup();
        // The cache directory is made during startup, so it already exists before the splash delay
        // ends.
        assertTrue(new File(Constant.IMAGE_SAVE_CACHE).isDirectory());
        assertEquals(LoginActivity.class.getName(), opened());

        // Logging in stores a token, so the second splash opens home instead of login.
        String token = Backend.login().getAccessToken();
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals(HomeActivity.class.getName(), opened());
        // The token decides the screen but is kept out of the log.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.contains(token)));
    }

    @Test
    public void withLocationOffOffersTheLocationSettings() {
        Backend.reset();
        grantPermissions();
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // With location disabled, the screen shows a toast and a dialog instead of moving on.
        shadowOf(locationManager).setLocationEnabled(false);
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals("GPS未开启", ShadowToast.getTextOfLatestToast());

        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the work queued by the click, which starts the location settings intent.
        shadowOf(Looper.getMainLooper()).idle();
        Intent settings = shadowOf(app).getNextStartedActivity();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, settings.getAction());

        // back from the settings with location on: the start goes on
        shadowOf(locationManager).setLocationEnabled(true);
        // The result for the settings intent is delivered with location now on, so the start
        // resumes. It ends at login because no token is stored.
        shadowOf(activity).receiveResult(settings, 0, null);
        assertEquals(LoginActivity.class.getName(), opened());
    }

    @Test
    public void opensLoginOnceAndOnlyWhenEveryPermissionIsGranted() {
        Backend.reset();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The exact permissions the screen requested are reused, so each results array lines up
        // with them index by index.
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // Clears anything started during setup, so the null check below sees only what the result
        // itself caused.
        shadowOf(app).clearNextStartedActivities();
        // One denied entry (-1) out of four must stop the start and show a dialog instead.
        activity.onRequestPermissionsResult(1, asked, new int[]{0, 0, 0, -1});
        assertNull(shadowOf(app).getNextStartedActivity());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());

        grantPermissions();
        activity.onRequestPermissionsResult(1, asked, new int[]{0, 0, 0, 0});
        assertEquals(LoginActivity.class.getName(), opened());
        // Once the login intent is consumed the queue is empty, which shows login was opened only
        // once.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void asksForThePermissionsThenOpensLogin() {
        Backend.reset();
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        String[] asked = shadowOf(activity).getLastRequestedPermission().requestedPermissions;
        // The four results passed in are matched to the requested permissions by index, so order
        // and count both matter.
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, asked[0]);
        assertEquals(4, asked.length);
        grantPermissions();
        activity.onRequestPermissionsResult(1, asked, new int[]{0, 0, 0, 0});
        assertEquals(LoginActivity.class.getName(), opened());
    }
}
