/*
 * Tests the order comment screen and holds the picker and permission helpers that the refund tests
 * reuse. pick answers the screen's picker intent with real files in a temporary directory. camera
 * points the permission library at the current test application and can grant the camera. The
 * first test reaches the comment screen from a received order, rejects empty content and missing
 * photos, and checks the saved comment through the backend. The other two open the screen directly
 * with order 801's JSON parsed into MallOrderInfoBean. One covers the permission round trip and
 * one the single-choice picker.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.raltarel.raltarel_car.Backend;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.mall.MallOrderInfoBean;
import com.raltarel.raltarel_car.view.view.GalleryUploadImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderCommentActivityTest {

    /** Answers the image picker the screen opened with this many small images, as the system picker does. */
    static void pick(Activity screen, int count) throws Exception {
        // Takes, and so consumes, the latest started intent. It must be a GET_CONTENT picker,
        // otherwise the screen never opened one.
        Intent picker = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File dir = Files.createTempDirectory("picked").toFile();
        ClipData clip = null;
        for (int i = 0; i < count; i++) {
            File image = new File(dir, "photo" + i + ".jpg");
            // Each file gets four bytes, the last one its loop index, so no two picked files share
            // content.
            Files.write(image.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) i});
            // The first file creates the ClipData and later files are added as items, so a count
            // of 2 gives a clip with two URIs. A count of 0 would leave the clip null, so callers
            // pass at least one.
            if (clip == null) {
                clip = ClipData.newRawUri("photos", Uri.fromFile(image));
            } else {
                clip.addItem(new ClipData.Item(Uri.fromFile(image)));
            }
        }
        Intent picked = new Intent();
        picked.setClipData(clip);
        // The answer carries its images only as ClipData with RESULT_OK. Nothing is set as the
        // intent's single data URI.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, picked);
    }

    /** The permission library asks this test's application (it keeps the first one it met otherwise). */
    static void camera(boolean granted) {
        Utils.init(RuntimeEnvironment.getApplication());
        // false grants nothing and revokes nothing. The camera stays as the application already
        // has it.
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        }
    }

    @Test
    public void commentsOnAReceivedOrderWithStarsTextAndTwoPhotos() throws Exception {
        Backend.reset();
        Backend.login();
        camera(true);
        // Marks order 801 as received in the backend first, so the detail screen offers the
        // comment button.
        Backend.request("POST", "/mall/orderMall/confirmOrder", "{\"id\":\"801\",\"status\":\"2\"}");
        Activity info = MallOrderInfoActivityTest.open("801");
        info.findViewById(R.id.tv_order_info_completed_comment).performClick();
        Intent opened = shadowOf(info).getNextStartedActivity();
        Activity comment = Robolectric.buildActivity(OrderCommentActivity.class, opened).setup().get();
        ViewGroup stars = comment.findViewById(R.id.rb_order_comment_star);
        // Child 3 is the fourth star, which the saved comment records as star 4 with the hint
        // shown.
        stars.getChildAt(3).performClick();
        assertEquals("满意", MallOrderInfoActivityTest.text(comment, R.id.tv_order_comment_star_hint));

        // Submitting with no text, then with text but no photos, checks each rule in turn through
        // its toast.
        comment.findViewById(R.id.tv_order_comment_submit).performClick();
        assertEquals("请输入评价内容", ShadowToast.getTextOfLatestToast());
        ((EditText) comment.findViewById(R.id.et_order_comment_content)).setText("味道很好");
        comment.findViewById(R.id.tv_order_comment_submit).performClick();
        assertEquals("请添加图片", ShadowToast.getTextOfLatestToast());

        GalleryUploadImageView gallery = comment.findViewById(R.id.giv_order_comment_gallery);
        // On an empty gallery, cell 0 is the cell that opens the picker.
        gallery.getAdapter().getView(0, null, gallery).performClick();
        pick(comment, 2);
        Backend.await(() -> gallery.getChooseImageList().size() == 2);

        comment.findViewById(R.id.tv_order_comment_submit).performClick();
        Backend.await(comment::isFinishing);
        // Relays the comment screen's result by hand. The detail screen must then hide its comment
        // button.
        shadowOf(info).receiveResult(opened, shadowOf(comment).getResultCode(), null);
        Backend.await(() -> info.findViewById(R.id.tv_order_info_completed_comment).getVisibility() == View.GONE);
        String saved = Backend.request("GET", "/mall/comment/list?productId=402", null);
        // The saved pics are two comma-joined http URLs. The first lies under /files/ with a
        // numeric .jpg name.
        assertTrue(saved, saved.matches("(?s).*\"star\":4,\"content\":\"味道很好\",\"pics\":\"http://[^,\"]+/files/\\d+\\.jpg,http://[^,\"]+\\.jpg\".*"));
    }

    @Test
    public void asksForTheCameraBeforeOpeningThePicker() throws Exception {
        Backend.reset();
        Backend.login();
        String order = Backend.request("POST", "/mall/orderMall/findOrderInfoByOrderId", "{\"id\":\"801\"}");
        Activity comment = Robolectric.buildActivity(OrderCommentActivity.class, new Intent().putExtra("orderId", "801")
                .putExtra("infoBean", new Gson().fromJson(order, MallOrderInfoBean.class))).setup().get();
        // The camera is left ungranted only after the screen is built. The permission library is
        // tied to this application from here on.
        camera(false);
        GridView cells = comment.findViewById(R.id.giv_order_comment_gallery);
        cells.getAdapter().getView(0, null, cells).performClick();
        // The permission request starts from the application, not from the comment screen, and it
        // must resolve to an activity the package declares.
        Intent asking = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull(asking.toString(), comment.getPackageManager().resolveActivity(asking, 0));
        // The request screen is built from the class named in the intent, so its permission
        // callback can be called directly.
        Activity permission = Robolectric.buildActivity(Class.forName(asking.getComponent().getClassName()).asSubclass(Activity.class), asking).setup().get();
        camera(true);
        // The grant comes before the callback so the camera really is granted when the library
        // checks. 0 is PERMISSION_GRANTED.
        permission.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        // Peeks instead of taking, so repeated polling does not consume the picker intent. The
        // value is null until the screen starts it.
        Backend.await(() -> Intent.ACTION_GET_CONTENT.equals(shadowOf(comment).peekNextStartedActivity() == null ? null : shadowOf(comment).peekNextStartedActivity().getAction()));
    }

    @Test
    public void thePickerOffersOnlyTheFreeSlots() throws Exception {
        Backend.reset();
        Backend.login();
        camera(true);
        String order = Backend.request("POST", "/mall/orderMall/findOrderInfoByOrderId", "{\"id\":\"801\"}");
        Activity comment = Robolectric.buildActivity(OrderCommentActivity.class, new Intent().putExtra("orderId", "801")
                .putExtra("infoBean", new Gson().fromJson(order, MallOrderInfoBean.class))).setup().get();
        GalleryUploadImageView gallery = comment.findViewById(R.id.giv_order_comment_gallery);
        gallery.getAdapter().getView(0, null, gallery).performClick();
        pick(comment, 3);
        Backend.await(() -> gallery.getChooseImageList().size() == 3);
        // Three images fill three slots, so cell 3 is the add cell, and its picker must not allow
        // multiple choice.
        gallery.getAdapter().getView(3, null, gallery).performClick();
        assertFalse(shadowOf(comment).getNextStartedActivity().getBooleanExtra(Intent.EXTRA_ALLOW_MULTIPLE, true));
    }
}
