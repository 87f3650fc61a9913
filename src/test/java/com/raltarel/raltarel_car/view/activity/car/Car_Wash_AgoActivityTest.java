/*
 * Tests the before-wash photo screen for appointment 301: picking photos from the album or the
 * camera, deleting and replacing them, the remark limit, a failed upload and a cancelled order.
 * arrivedAt301 prepares the backend and builds the launch intent. choose opens a slot's source
 * chooser, answer returns a result to the picker it started, and pickFromAlbum combines them with
 * a real image file. submit taps OK and returns the screen started next, after which order reads
 * the stored order back. Complete_SubmissionActivityTest reuses these helpers for the after-wash
 * screen.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.car.Comment_Bean;
import com.raltarel.raltarel_car.model.Api.Api;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.BaseCursor;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;

import javax.imageio.ImageIO;

import static com.raltarel.raltarel_car.view.fragment.home.Car_WashFragmentTest.order;
import static com.raltarel.raltarel_car.view.fragment.home.Car_WashFragmentTest.step;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Car_Wash_AgoActivityTest {

    /** The picture store's answer for a picked image: its file path. */
    static class MediaRow extends BaseCursor {
        /**
         * getString returns this for any column, so whichever column the screen asks for, it gets
         * the file path.
         */
        final String path;

        MediaRow(String path) {
            this.path = path;
        }

        /**
         * Reports a row as present so the screen's cursor read finds a result, although the cursor
         * holds no real rows.
         */
        @Override
        public boolean moveToFirst() {
            return true;
        }

        /**
         * Every column name maps to index 0; getString ignores the index anyway.
         */
        @Override
        public int getColumnIndexOrThrow(String column) {
            return 0;
        }

        @Override
        public int getColumnIndex(String column) {
            return 0;
        }

        @Override
        public String getString(int column) {
            return path;
        }

        @Override
        public void close() {
        }
    }

    /** Taps a photo slot and chooses 0 camera / 1 album: returns what that starts for its result. */
    static ShadowActivity.IntentForResult choose(Activity activity, int imageId, int source) {
        activity.findViewById(imageId).performClick();
        // Tapping a slot opens the chooser dialog, and idling the main looper for a second lets it
        // show before it is looked up.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The chooser's list is the first child of its content view. Clicking item 0 picks the
        // camera and item 1 the album, and the intent that starts for a result is then taken from
        // the activity.
        Dialog choose = ShadowDialog.getLatestDialog();
        ((ListView) ((ViewGroup) choose.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, source, source);
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    /**
     * Delivers RESULT_OK with the given data for that request, then clears the started-activity
     * queue so that a later submit sees only the intent started after it.
     */
    static void answer(Activity activity, ShadowActivity.IntentForResult request, Intent result) {
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, result);
        shadowOf(activity).clearNextStartedActivities();
    }

    /** Picks a small new image file from the album for this photo slot. */
    public static void pickFromAlbum(Activity activity, int imageId) {
        try {
            // A real 4 by 4 JPEG is written so the picked path points to an actual image file;
            // deleteOnExit removes it after the run.
            File photo = File.createTempFile("wash", ".jpg");
            photo.deleteOnExit();
            ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", photo);
            Uri uri = Uri.fromFile(photo);
            // Registers a MediaRow for this file's Uri, so a query for that Uri yields the file's
            // path. Without it the pick has no path, which is tested separately below.
            shadowOf(activity.getContentResolver()).setCursor(uri, new MediaRow(photo.getPath()));
            ShadowActivity.IntentForResult pick = choose(activity, imageId, 1);
            // Source 1 must start a pick action; any other action fails the test here.
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            answer(activity, pick, new Intent().setData(uri));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps OK and waits for the screen to hand on to the next one. */
    public static Intent submit(Activity activity) {
        activity.findViewById(R.id.button_ok).performClick();
        // The next screen starts only after the backend replies. Peeking waits for it without
        // taking the intent off the queue, so getNextStartedActivity can still return it.
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Signs in with appointment 301 taken and set off; the intent its card starts on arrival. */
    static Intent arrivedAt301() {
        // After reset and login, step advances order 301 with the values 3 and then 5. The bean
        // carries the same order, customer and phone that the extras name.
        Backend.reset();
        Backend.login();
        step("301", "3", "5");
        Comment_Bean bean = new Comment_Bean();
        bean.setOrderId("301");
        bean.setCustomerId("101");
        bean.setUserPhone("13900000101");
        return new Intent().putExtra("orderId", "301").putExtra("CustomerId", "101").putExtra("bean_data", bean);
    }

    @Test
    public void uploadsTheBeforePhotosWithTheRemark() {
        Car_Wash_AgoActivity activity = Robolectric.buildActivity(Car_Wash_AgoActivity.class, arrivedAt301()).setup().get();
        // Tapping OK with no photo must only show the toast asking for before-wash photos.
        activity.findViewById(R.id.button_ok).performClick();
        Backend.await(() -> "请添加洗车前照片!!!".equals(ShadowToast.getTextOfLatestToast()));

        pickFromAlbum(activity, R.id.image1);
        pickFromAlbum(activity, R.id.image2);
        ((EditText) activity.findViewById(R.id.edit_feedback)).setText("左前门有划痕");
        // Two album photos and a remark are submitted. The stored order then has status 6, the
        // remark, and a list of two photo URLs under the backend's files path.
        Intent home = submit(activity);
        JsonObject order = order("301");
        assertEquals("6", order.get("orderStatusId").getAsString());
        assertEquals("左前门有划痕", order.get("cleanAgenContent").getAsString());
        // The photo URLs are stored as one string joined by ^, which is escaped in the regex
        // because ^ alone is an anchor.
        String[] photos = order.get("cleanAgenImage").getAsString().split("\\^");
        assertEquals(2, photos.length);
        assertTrue(photos[1].startsWith(Api.Base_URL + "/files/"));
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        // The home screen gets status 2, make_an_appointment 200, and the bean updated to status
        // 6.
        assertEquals(2, home.getIntExtra("status", 0));
        assertEquals(200, home.getIntExtra("make_an_appointment", 0));
        assertEquals("6", ((Comment_Bean) home.getSerializableExtra("bean_data")).getOrderStatusId());
    }

    @Test
    public void takesAPhotoWithTheCameraAndDropsADeletedOne() {
        Car_Wash_AgoActivity activity = Robolectric.buildActivity(Car_Wash_AgoActivity.class, arrivedAt301()).setup().get();
        pickFromAlbum(activity, R.id.image1);
        pickFromAlbum(activity, R.id.image2);
        pickFromAlbum(activity, R.id.image3);
        // Deleting slot 2 leaves three photos: slots 1 and 3 from the album, and slot 4 from the
        // camera.
        activity.findViewById(R.id.delete_image2).performClick();
        ShadowActivity.IntentForResult shoot = choose(activity, R.id.image4, 0);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shoot.intent.getAction());
        // The camera's answer carries a Bitmap in the data extra instead of a Uri, as
        // ACTION_IMAGE_CAPTURE returns when given no output file.
        answer(activity, shoot, new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        submit(activity);
        assertEquals(3, order("301").get("cleanAgenImage").getAsString().split("\\^").length);
    }

    @Test
    public void aNewPickReplacesTheSlotsPhotoAndAPickWithoutItsPathIsSkipped() throws IOException {
        Car_Wash_AgoActivity activity = Robolectric.buildActivity(Car_Wash_AgoActivity.class, arrivedAt301()).setup().get();
        pickFromAlbum(activity, R.id.image1);
        // A second pick on slot 1 replaces its photo instead of adding one, so only one photo is
        // uploaded.
        pickFromAlbum(activity, R.id.image1);
        // a picked file the picture store has no row for
        File photo = File.createTempFile("wash", ".jpg");
        photo.deleteOnExit();
        ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        // No cursor is registered for this Uri, so the pick has no path; slot 2 stays empty and
        // its delete button stays hidden.
        answer(activity, choose(activity, R.id.image2, 1), new Intent().setData(Uri.fromFile(photo)));
        assertEquals(View.GONE, activity.findViewById(R.id.delete_image2).getVisibility());
        submit(activity);
        assertEquals(1, order("301").get("cleanAgenImage").getAsString().split("\\^").length);
    }

    @Test
    public void failedUploadsCloseTheirOneDialogAndOKSendsThePhotosAgain() throws InterruptedException {
        Car_Wash_AgoActivity activity = Robolectric.buildActivity(Car_Wash_AgoActivity.class, arrivedAt301()).setup().get();
        pickFromAlbum(activity, R.id.image1);
        pickFromAlbum(activity, R.id.image2);
        // Idling first settles the picks, so the OK click starts from an idle main looper.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.button_ok).performClick();
        // the order check has come back; before the photos go, the worker signs in on another phone
        while (shadowOf(Looper.getMainLooper()).isIdle()) {
            Thread.sleep(20);
        }
        // Requesting an SMS code and logging in with it signs the worker in elsewhere, so the
        // uploads that follow fail, as the assertion on cleanAgenImage below shows.
        Backend.request("GET", "/message/SentTextMessage/getPhone/" + Backend.WORKER_PHONE + "/1", null);
        Backend.request("GET", "/message/api/login/" + Backend.smsCode(Backend.WORKER_PHONE) + "/" + Backend.WORKER_PHONE + "/1", null);
        // Keeping the chooser lets the first wait notice when a newer dialog appears. The second
        // wait then holds until no dialog that was shown is still showing.
        Dialog chooser = ShadowDialog.getLatestDialog();
        Backend.await(() -> ShadowDialog.getLatestDialog() != chooser);
        Backend.await(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        // Signing in again gives the retry a valid session; the order still has no before-wash
        // images.
        Backend.login();
        assertNull(order("301").get("cleanAgenImage"));

        // After a second of idle time, OK sends the photos again and both reach the order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        submit(activity);
        assertEquals(2, order("301").get("cleanAgenImage").getAsString().split("\\^").length);
    }

    @Test
    public void remarkStopsAtOneHundredCharacters() {
        Car_Wash_AgoActivity activity = Robolectric.buildActivity(Car_Wash_AgoActivity.class, arrivedAt301()).setup().get();
        EditText remark = activity.findViewById(R.id.edit_feedback);
        // 105 copies of one character go in. The field keeps 100, and the counter reads 0/100, so
        // it shows how many characters are left.
        remark.setText(new String(new char[105]).replace('\0', '字'));
        assertEquals(100, remark.length());
        assertEquals("0/100", ((TextView) activity.findViewById(R.id.text_count)).getText().toString());
    }

    @Test
    public void aCancelledOrderShowsTheDialogInsteadOfUploading() {
        Car_Wash_AgoActivity activity = Robolectric.buildActivity(Car_Wash_AgoActivity.class, arrivedAt301()).setup().get();
        pickFromAlbum(activity, R.id.image1);
        // The backend cancels order 301 before OK is tapped, so the order check shows the
        // cancelled-order dialog with the order's address instead of uploading.
        Backend.request("POST", "/standin/cancel/301", null);
        activity.findViewById(R.id.button_ok).performClick();
        Backend.await(() -> ShadowDialog.getLatestDialog().findViewById(R.id.button_dismiss) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("北京市东城区王府井大街1号", ((TextView) dialog.findViewById(R.id.text_location)).getText().toString());
        // Dismissing the dialog starts the home screen with status 2, and no images are stored.
        dialog.findViewById(R.id.button_dismiss).performClick();
        assertEquals(2, shadowOf(activity).getNextStartedActivity().getIntExtra("status", 0));
        assertNull(order("301").get("cleanAgenImage"));
    }
}
