/*
 * Supplies a RecyclerView with images that Glide loads from an array of strings, using rows
 * inflated from wash_car_defore_adapter. Each row's holder finds its ImageView once, and each bind
 * loads the string at that position into it.
 */
package com.raltarel.raltarel_car.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.raltarel.raltarel_car.R;

/**
 * Shows one image per string in images, in array order. The item count is the array length.
 */
public class Wash_Car_Before_Adapter extends RecyclerView.Adapter {

    private String[] images;
    private Context context;

    public Wash_Car_Before_Adapter(Context context, String[] images) {
        this.context = context;
        this.images = images;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.wash_car_defore_adapter, parent, false);
        return new MyImage_ViewHodler(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast is needed because the adapter uses the raw ViewHolder type; it holds because
        // onCreateViewHolder returns only MyImage_ViewHodler.
        MyImage_ViewHodler hodler= (MyImage_ViewHodler) holder;
        // The load is tied to the constructor's context through Glide.with.
        Glide.with(context).load(images[position]).into(hodler.item_image);
    }

    @Override
    public int getItemCount() {
        return images.length;
    }

    public class MyImage_ViewHodler extends RecyclerView.ViewHolder {
        private ImageView item_image;
        public MyImage_ViewHodler(@NonNull View itemView) {
            super(itemView);
            // The view is found once here and reused on every bind of this row.
            item_image=itemView.findViewById(R.id.image);
        }
    }
}
