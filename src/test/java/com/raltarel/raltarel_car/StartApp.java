package com.raltarel.raltarel_car;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as a phone would (README "Start the app"): the launcher activity, on a phone with location on and
 * the permissions granted, against the running backend replacement; logs the seed worker in with the code the SMS
 * gateway sent, and saves a picture of each screen it reaches in target/screens/. Native graphics, which run on
 * Linux x86-64 and arm64 alike; a start, not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void start() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(39.909);
        fix.setLongitude(116.397);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);

        Activity splash = open(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        picture(splash, "1-splash");

        Activity login = open(next());
        picture(login, "2-login");
        ((EditText) login.findViewById(R.id.edit_phone)).setText(Backend.WORKER_PHONE);
        View getCode = login.findViewById(R.id.button_code);
        getCode.performClick();
        Backend.await(() -> !getCode.isClickable());
        ((EditText) login.findViewById(R.id.edit_code)).setText(Backend.smsCode(Backend.WORKER_PHONE));
        picture(login, "3-login-code");
        login.findViewById(R.id.button_login).performClick();

        Activity home = open(next());
        RadioGroup tabs = home.findViewById(R.id.main_bottom_group);
        assertEquals(3, tabs.getChildCount());
        String[] names = {"4-home-wash", "5-home-mall", "6-home-user"};
        for (int i = 0; i < names.length; i++) {
            tabs.getChildAt(i).performClick();
            picture(home, names[i]);
        }
    }

    /** The activity the app started next, once it has. */
    private Intent next() {
        Backend.await(() -> shadowOf(app).peekNextStartedActivity() != null);
        return shadowOf(app).getNextStartedActivity();
    }

    @SuppressWarnings("unchecked")
    private Activity open(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> screen = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** Lets the replies and layout settle for a moment, then saves the window as target/screens/name.png. */
    private void picture(Activity activity, String name) throws Exception {
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        View root = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
