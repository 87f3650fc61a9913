/*
 * Compresses one image file on a background thread. Files that are small or rejected by the filter
 * are returned untouched; others are decoded at a power-of-two scale, turned upright from their
 * EXIF orientation and written as a JPEG into the target directory. A Builder collects the
 * settings, and launch starts the work and reports start, result file or error to the listener.
 */
package com.raltarel.raltarel_car.utils.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩：Luban.with(context).load(path)...launch()
 */
public class Luban {

    public static Builder with(Context context) {
        // The context is not used; each call starts a new Builder with nothing set.
        return new Builder();
    }

    public static class Builder {
        private String path;
        /**
         * Zero unless set, so only an empty file is returned untouched because of its size.
         */
        private int ignoreBy;
        /**
         * Must be set before launch, because a null directory makes new File throw and the error
         * goes to onError.
         */
        private String targetDir;
        private CompressionPredicate predicate;
        private OnCompressListener compressListener;

        public Builder load(String path) {
            this.path = path;
            return this;
        }

        /**
         * Files of at most this many KB are passed on as they are.
         */
        public Builder ignoreBy(int size) {
            this.ignoreBy = size;
            return this;
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        /**
         * Paths the predicate answers false for are passed on as they are.
         */
        public Builder filter(CompressionPredicate predicate) {
            this.predicate = predicate;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            this.compressListener = listener;
            return this;
        }

        /**
         * Compresses on a background thread; the listener is called on the main thread.
         */
        public void launch() {
            final Handler handler = new Handler(Looper.getMainLooper());
            // A null listener throws here, on the caller's thread. onStart is posted before the
            // thread starts, so on the main thread it always runs before onSuccess or onError.
            handler.post(compressListener::onStart);
            new Thread(() -> {
                try {
                    File file = compress();
                    handler.post(() -> compressListener.onSuccess(file));
                } catch (Exception e) {
                    // Any failure, such as a file that is not an image or a directory that cannot
                    // be written, arrives here rather than being thrown.
                    handler.post(() -> compressListener.onError(e));
                }
            }).start();
        }

        private File compress() throws IOException {
            File source = new File(path);
            // ignoreBy is in KB: with ignoreBy 100, a 102,400-byte file is returned as it is and a
            // 102,401-byte file is compressed. A missing file has length 0, so it is passed
            // through as well.
            if ((predicate != null && !predicate.apply(path)) || source.length() <= ignoreBy * 1024L) {
                return source;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            // A bounds-only decode fills in the width and height without allocating any pixels.
            BitmapFactory.decodeFile(path, options);
            // Halves the size until the longer side is at most 1280 px.
            options.inSampleSize = 1;
            // Worked example: for a 4000×3000 photo, 4000/1 and 4000/2 are still above 1280, while
            // 4000/4 = 1000 is not, so inSampleSize ends at 4 and the decode is about 1000×750.
            while (Math.max(options.outWidth, options.outHeight) / options.inSampleSize > 1280) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            // For a file that is not an image, the bounds stay negative, the loop ends at 1 and
            // the decode returns null.
            if (bitmap == null) {
                throw new IOException("not an image: " + path);
            }
            // The JPEG written below carries no EXIF, so a camera photo's orientation is applied
            // to the pixels.
            int degrees;
            // Flipped and transposed orientations fall to the default case and are left as they
            // are.
            switch (new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degrees = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degrees = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degrees = 270;
                    break;
                default:
                    degrees = 0;
            }
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                // Turning by 90 or 270 degrees swaps the width and height of the result.
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            File dir = new File(targetDir);
            // If the directory cannot be made, createTempFile below throws and the error goes to
            // onError.
            dir.mkdirs();
            // Each run gets a unique file name, so earlier results are never overwritten.
            File target = File.createTempFile("luban_", ".jpg", dir);
            try (FileOutputStream out = new FileOutputStream(target)) {
                // Written at JPEG quality 60 out of 100.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 60, out);
            }
            // Frees the pixel memory once the file is written; the bitmap must not be used after
            // this.
            bitmap.recycle();
            return target;
        }
    }
}
