/*
 * Grid of chosen images, four to a row, followed by an add tile while editing and below maxCount.
 * init must run before anything else: it stores the Builder, works out the square cell size from
 * the total width and spacing, and attaches the adapter, whose cells all read builder. Taps do not
 * change the list here; they are reported to the listener, which changes chooseImageList through
 * addItems or deleteImage, and both of those redraw the grid.
 */
package com.raltarel.raltarel_car.view.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.GalleryUploadImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Image-upload grid, four cells a row: the chosen images (tap to browse, "×" to delete) and, while
 * editable and below maxCount, an add tile that asks the listener to choose more. The listener
 * loads the images into the cells.
 */
public class GalleryUploadImageView extends HHAtMostGridView {

    private static final int COLUMNS = 4;
    private Builder builder;
    private int cellWidth;
    /**
     * Chosen images in display order; every position given to the listener indexes this list, and
     * getChooseImageList returns this same list.
     */
    private List<GalleryUploadImageInfo> chooseImageList = new ArrayList<>();
    private BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            // One extra cell for the add tile when editing and not full: with maxCount 9, three
            // images give 4 cells and nine images give 9.
            return chooseImageList.size() + (builder.isEdit && chooseImageList.size() < builder.maxCount ? 1 : 0);
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A new cell is built on each call and convertView is not reused, so onLoadImage runs
            // again for each image whenever the grid redraws.
            FrameLayout cell = new FrameLayout(getContext());
            cell.setLayoutParams(new AbsListView.LayoutParams(cellWidth, cellWidth));
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(imageView, new FrameLayout.LayoutParams(cellWidth, cellWidth));
            // Index size can only be the add tile, because getCount counts that tile only after
            // all the images.
            if (position == chooseImageList.size()) {
                imageView.setImageResource(R.drawable.base_gallery_add);
                // leftCount is worked out at tap time: maxCount 9 with 3 images asks for up to 6.
                cell.setOnClickListener(v -> builder.uploadImageListener.onChooseImage(builder.maxCount - chooseImageList.size()));
                return cell;
            }
            final String path = chooseImageList.get(position).getThumbImage();
            builder.uploadImageListener.onLoadImage(path, imageView);
            // The list itself is passed, so the listener sees the current images and can index it
            // with position.
            cell.setOnClickListener(v -> builder.uploadImageListener.onBrowerImage(position, chooseImageList));
            if (builder.isEdit) {
                TextView delete = new TextView(getContext());
                delete.setText("×");
                delete.setTextColor(Color.WHITE);
                delete.setGravity(Gravity.CENTER);
                delete.setBackgroundColor(0x99000000);
                // The delete badge is a quarter of the cell, 40 px for a 160 px cell, pinned to
                // the top-right corner.
                int size = cellWidth / 4;
                cell.addView(delete, new FrameLayout.LayoutParams(size, size, Gravity.TOP | Gravity.END));
                // Only reports the position and thumb path; the image stays until the listener
                // calls deleteImage.
                delete.setOnClickListener(v -> builder.uploadImageListener.onDeleteImage(position, path));
            }
            return cell;
        }
    };

    public GalleryUploadImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void init(Builder builder) {
        this.builder = builder;
        // Three gaps sit between four columns: total 700 and padding 20 give (700 - 60) / 4 = 160
        // px, with any remainder dropped by integer division.
        cellWidth = (builder.totalWidth - builder.paddingWidth * (COLUMNS - 1)) / COLUMNS;
        setNumColumns(COLUMNS);
        setColumnWidth(cellWidth);
        // Without stretching, columns stay exactly cellWidth wide, so cells stay square.
        setStretchMode(NO_STRETCH);
        setHorizontalSpacing(builder.paddingWidth);
        setVerticalSpacing(builder.paddingWidth);
        // A transparent selector hides the grid's own press highlight on the cells.
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        setAdapter(adapter);
    }

    /**
     * Adds the paths as chosen images, up to maxCount in all; the list is copied, so the caller
     * may reuse it.
     */
    public void addItems(List<String> paths) {
        for (String path : paths) {
            // Paths beyond maxCount are skipped: with 7 images, max 9 and 4 new paths, only the
            // first 2 are added.
            if (chooseImageList.size() < builder.maxCount) {
                chooseImageList.add(new GalleryUploadImageInfo(path));
            }
        }
        adapter.notifyDataSetChanged();
    }

    public void deleteImage(int position) {
        // remove(int) removes by index, so position must lie within the list; if the count drops
        // below maxCount while editing, the add tile shows again.
        chooseImageList.remove(position);
        adapter.notifyDataSetChanged();
    }

    public List<GalleryUploadImageInfo> getChooseImageList() {
        return chooseImageList;
    }

    public static class Builder {
        /**
         * false hides both the add tile and the delete badges, leaving a view-only grid.
         */
        private boolean isEdit;
        /**
         * Left at 0, getCount never adds the add tile and addItems adds nothing.
         */
        private int maxCount;
        private int paddingWidth;
        private int totalWidth;
        private IGalleryUploadImageListener uploadImageListener;

        public Builder(Context context) {
        }

        public Builder isEdit(boolean isEdit) {
            this.isEdit = isEdit;
            return this;
        }

        public Builder maxCount(int maxCount) {
            this.maxCount = maxCount;
            return this;
        }

        public Builder paddingWidth(int paddingWidth) {
            this.paddingWidth = paddingWidth;
            return this;
        }

        public Builder totalWidth(int totalWidth) {
            this.totalWidth = totalWidth;
            return this;
        }

        public Builder uploadImageListener(IGalleryUploadImageListener uploadImageListener) {
            this.uploadImageListener = uploadImageListener;
            return this;
        }
    }

    public interface IGalleryUploadImageListener {
        /**
         * The add tile was tapped; leftCount images may still be added.
         */
        void onChooseImage(int leftCount);

        /**
         * Called for each image cell with its thumb image path; the listener has to put the image
         * into the given ImageView.
         */
        void onLoadImage(String url, ImageView imageView);

        /**
         * Gets the tapped image's position and thumb path; the listener removes it by calling
         * deleteImage.
         */
        void onDeleteImage(int position, String url);

        /**
         * Called on a tap on an image, with its index and the grid's list itself.
         */
        void onBrowerImage(int position, List<GalleryUploadImageInfo> list);
    }
}
