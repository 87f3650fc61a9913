/*
 * Robolectric tests of three view helpers: how the rating bar handles clicks, how the upload
 * gallery enforces its count limit and handles its delete and add tiles, and how Luban chooses
 * between passing a file through and compressing it. Each test builds its object on the
 * Robolectric application context, drives it with clicks or files, and checks the outcome through
 * getters and listener callbacks. The compression test relies on a helper that starts Luban and
 * pumps the main looper until the success callback fills a one-slot array.
 */
package com.raltarel.raltarel_car.view.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.ImageView;

import com.raltarel.raltarel_car.bean.GalleryUploadImageInfo;
import com.raltarel.raltarel_car.utils.luban.Luban;
import com.raltarel.raltarel_car.utils.luban.OnCompressListener;
import com.raltarel.raltarel_car.view.view.ratingbar.BaseRatingBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ViewRulesTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void tappingAStarSetsTheRatingAndTellsTheListener() {
        BaseRatingBar bar = new BaseRatingBar(context, null);
        final List<Float> changes = new ArrayList<>();
        bar.setOnRatingChangeListener((ratingBar, rating) -> changes.add(rating));
        // A new bar starts at 5, so the later 3 is a change away from that default, not from zero.
        assertEquals(5f, bar.getRating(), 0);
        // The third star is clicked twice. The final rating of 3 and a single listener call show
        // that the repeat click neither clears the rating nor reports it again.
        bar.getChildAt(2).performClick();
        bar.getChildAt(2).performClick();
        assertEquals(3f, bar.getRating(), 0);
        assertEquals(Arrays.asList(3f), changes);
    }

    @Test
    public void galleryKeepsAtMostMaxCountAndTheAddTileAsksForTheRest() {
        final List<String> events = new ArrayList<>();
        final GalleryUploadImageView gallery = new GalleryUploadImageView(context, null);
        // The gallery is editable and capped at four images. The listener's delete callback
        // removes the item itself, so a tap on a delete mark takes effect only through this round
        // trip.
        gallery.init(new GalleryUploadImageView.Builder(context).isEdit(true).maxCount(4).paddingWidth(10).totalWidth(430)
                .uploadImageListener(new GalleryUploadImageView.IGalleryUploadImageListener() {
                    public void onChooseImage(int leftCount) { events.add("choose " + leftCount); }
                    public void onLoadImage(String url, ImageView imageView) { }
                    public void onDeleteImage(int position, String url) { gallery.deleteImage(position); }
                    public void onBrowerImage(int position, List<GalleryUploadImageInfo> list) { }
                }));
        // Five paths meet a cap of four, so the fifth is dropped. With four images the adapter has
        // exactly four cells, which leaves no add tile until an image is deleted.
        gallery.addItems(Arrays.asList("a", "b", "c", "d", "e"));
        assertEquals(4, gallery.getChooseImageList().size());
        assertEquals(4, gallery.getAdapter().getCount());
        // the cell's second child is its delete mark
        ((android.view.ViewGroup) gallery.getAdapter().getView(0, null, gallery)).getChildAt(1).performClick();
        // Deleting position 0 moves "b" to the front.
        assertEquals("b", gallery.getChooseImageList().get(0).getThumbImage());
        // With three images left, cell 3 is the add tile. Clicking it asks for 4 - 3 = 1 more
        // image, so "choose 1" is the only event.
        gallery.getAdapter().getView(3, null, gallery).performClick();
        assertEquals(Arrays.asList("choose 1"), events);
    }

    @Test
    public void lubanPassesSmallFilesOnAndCompressesLargeOnes() throws Exception {
        File dir = context.getCacheDir();
        File small = new File(dir, "small.jpg");
        try (FileOutputStream out = new FileOutputStream(small)) {
            out.write(new byte[1024]);
        }
        // A file of 1024 bytes is 1 KB, under the 100 KB ignoreBy limit set in compress, so Luban
        // hands back the same file.
        assertEquals(small, compress(small, dir));

        // Random pixels with alpha forced to opaque make the 1400 by 100 PNG hard to compress,
        // which keeps it above the 100 KB limit. The fixed seed gives the same file on every run.
        int[] pixels = new int[1400 * 100];
        Random random = new Random(1);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = random.nextInt() | 0xFF000000;
        }
        File large = new File(dir, "large.png");
        try (FileOutputStream out = new FileOutputStream(large)) {
            Bitmap.createBitmap(pixels, 1400, 100, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        File target = new File(dir, "target");
        // The target folder differs from the source folder, so the result's parent folder shows
        // where the compressed copy was written.
        File result = compress(large, target);
        assertNotEquals(large, result);
        assertEquals(target, result.getParentFile());
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(result.getPath(), options);
        // A bounds-only decode reads just the header, and the expected 700 is half of the 1400
        // source width.
        assertEquals(700, options.outWidth);
    }

    /**
     * Runs Luban on one file with a 100 KB pass-through limit and GIF paths filtered out, then
     * blocks until the success callback delivers a file.
     */
    private File compress(File file, File targetDir) throws InterruptedException {
        final File[] result = new File[1];
        Luban.with(context).load(file.getPath()).ignoreBy(100).setTargetDir(targetDir.getPath())
                .filter(path -> !path.endsWith(".gif"))
                .setCompressListener(new OnCompressListener() {
                    public void onStart() { }
                    public void onSuccess(File f) { result[0] = f; }
                    // An error becomes an AssertionError rather than leaving the result empty
                    // until the wait runs out.
                    public void onError(Throwable e) { throw new AssertionError(e); }
                }).launch();
        // Luban reports back through the main looper. Each pass therefore sleeps 10 ms and then
        // runs the queued main-looper tasks, and 500 passes allow about five seconds before the
        // null check fails.
        for (int i = 0; i < 500 && result[0] == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(result[0] != null);
        return result[0];
    }
}
