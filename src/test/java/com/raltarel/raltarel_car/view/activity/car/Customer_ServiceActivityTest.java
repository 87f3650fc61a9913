/*
 * Checks the customer service screen's three buttons: dial starts the phone dialer with the
 * service number, copy puts the service_wx string on the clipboard and shows a toast, and back
 * finishes the activity.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;

import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Customer_ServiceActivityTest {

    @Test
    public void dialsTheServiceAndCopiesItsWeChatId() {
        Backend.reset();
        // Only a reset is done before building; this screen is tested without signing in.
        Customer_ServiceActivity activity = Robolectric.buildActivity(Customer_ServiceActivity.class).setup().get();
        activity.findViewById(R.id.button_dial).performClick();
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // ACTION_DIAL only fills in the dialer with the tel number and does not place a call, so
        // no phone permission is involved.
        assertEquals("tel:000-00000000", dial.getDataString());

        activity.findViewById(R.id.button_copy).performClick();
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The copied text must equal the service_wx string resource exactly.
        assertEquals(activity.getString(R.string.service_wx), clipboard.getText().toString());
        assertEquals("复制成功", ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.image_back).performClick();
        assertEquals(true, activity.isFinishing());
    }
}
