package com.raltarel.raltarel_car.view.activity.car;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.car.Comment_Bean;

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

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class Car_Wash_AgoActivityTest {

    /** The picture store's answer for a picked image: its file path. */
    static class MediaRow extends BaseCursor {
        final String path;

        MediaRow(String path) {
            this.path = path;
        }

        @Override
        public boolean moveToFirst() {
            return true;
        }

        @Override
        public int getColumnIndex(String column) {
            return 0;
        }

        @Override
        public int getColumnIndexOrThrow(String column) {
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

    /** Taps photo slot imageId, chooses the album and picks a small new image file there. */
    public static void pickFromAlbum(Activity activity, int imageId) {
        try {
            File photo = File.createTempFile("wash", ".jpg");
            photo.deleteOnExit();
            ImageIO.write(new BufferedImage(4, 4, BufferedImage.TYPE_INT_RGB), "jpg", photo);
            Uri uri = Uri.fromFile(photo);
            shadowOf(activity.getContentResolver()).setCursor(uri, new MediaRow(photo.getPath()));
            activity.findViewById(imageId).performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Dialog choose = ShadowDialog.getLatestDialog();
            ListView names = (ListView) ((ViewGroup) choose.findViewById(android.R.id.content)).getChildAt(0);
            names.performItemClick(null, 1, 1);
            ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
            assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
            shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
            shadowOf(activity).clearNextStartedActivities();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    static JsonObject order(String id) {
        return JsonParser.parseString(Backend.request("GET", "/customer/car/getOrderDetailInfo?id=" + id, null))
                .getAsJsonObject().getAsJsonObject("orderList").getAsJsonArray("rows").get(0).getAsJsonObject();
    }

    /** Signs in with appointment 301 taken and set off, and the intent its card starts on arrival. */
    static Intent arrivedAt301() {
        Backend.reset();
        Backend.login();
        for (String step : new String[]{"3", "5"}) {
            Backend.request("POST", "/order/order/update", "{\"id\":\"301\",\"personnelId\":\"1\",\"orderStatusId\":\"" + step + "\"}");
        }
        Comment_Bean bean = new Comment_Bean();
        bean.setOrderId("301");
        bean.setCustomerId("101");
        bean.setOrderStatusId("5");
        bean.setUserPhone("13900000101");
        bean.setCarNumber("京A12345");
        return new Intent().putExtra("orderId", "301").putExtra("CustomerId", "101").putExtra("bean_data", bean);
    }

    @Test
    public void uploadsTheBeforePhotosWithTheRemark() {
        Car_Wash_AgoActivity activity = Robolectric.buildActivity(Car_Wash_AgoActivity.class, arrivedAt301()).setup().get();
        activity.findViewById(R.id.button_ok).performClick();
        Backend.await(() -> "请添加洗车前照片!!!".equals(ShadowToast.getTextOfLatestToast()));

        pickFromAlbum(activity, R.id.image1);
        pickFromAlbum(activity, R.id.image2);
        ((EditText) activity.findViewById(R.id.edit_feedback)).setText("左前门有划痕");
        activity.findViewById(R.id.button_ok).performClick();
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);

        JsonObject order = order("301");
        assertEquals("6", order.get("orderStatusId").getAsString());
        assertEquals("左前门有划痕", order.get("cleanAgenContent").getAsString());
        String[] photos = order.get("cleanAgenImage").getAsString().split("\\^");
        assertEquals(2, photos.length);
        assertTrue(photos[1].startsWith(com.raltarel.raltarel_car.model.Api.Api.Base_URL + "/files/"));
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), home.getComponent().getClassName());
        assertEquals(2, home.getIntExtra("status", 0));
        assertEquals(200, home.getIntExtra("make_an_appointment", 0));
        assertEquals("6", ((Comment_Bean) home.getSerializableExtra("bean_data")).getOrderStatusId());
    }

    @Test
    public void takesAPhotoWithTheCamera() {
        Car_Wash_AgoActivity activity = Robolectric.buildActivity(Car_Wash_AgoActivity.class, arrivedAt301()).setup().get();
        activity.findViewById(R.id.image4).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((ListView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0)).performItemClick(null, 0, 0);
        ShadowActivity.IntentForResult shoot = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shoot.intent.getAction());
        shadowOf(activity).receiveResult(shoot.intent, Activity.RESULT_OK, new Intent().putExtra("data", Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888)));
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.button_ok).performClick();
        Backend.await(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(1, order("301").get("cleanAgenImage").getAsString().split("\\^").length);
    }

    @Test
    public void remarkStopsAtOneHundredCharacters() {
        Car_Wash_AgoActivity activity = Robolectric.buildActivity(Car_Wash_AgoActivity.class, arrivedAt301()).setup().get();
        EditText remark = activity.findViewById(R.id.edit_feedback);
        remark.setText(new String(new char[105]).replace('\0', '字'));
        assertEquals(100, remark.length());
        assertEquals("0/100", ((TextView) activity.findViewById(R.id.text_count)).getText().toString());
    }

    @Test
    public void aCancelledOrderShowsTheDialogInsteadOfUploading() {
        Car_Wash_AgoActivity activity = Robolectric.buildActivity(Car_Wash_AgoActivity.class, arrivedAt301()).setup().get();
        pickFromAlbum(activity, R.id.image1);
        Backend.request("POST", "/standin/cancel/301", null);
        activity.findViewById(R.id.button_ok).performClick();
        Backend.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.button_dismiss) != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("北京市东城区王府井大街1号", ((TextView) dialog.findViewById(R.id.text_location)).getText().toString());
        dialog.findViewById(R.id.button_dismiss).performClick();
        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(2, home.getIntExtra("status", 0));
        assertTrue(order("301").get("cleanAgenImage") == null);
    }
}
