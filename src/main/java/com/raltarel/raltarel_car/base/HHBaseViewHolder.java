/*
 * Wraps one row view and looks up its text and image views by id on every call, without caching,
 * so a caller that uses one often should keep the result.
 */
package com.raltarel.raltarel_car.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class HHBaseViewHolder extends RecyclerView.ViewHolder {

    public HHBaseViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public TextView getTextView(int viewId) {
        return itemView.findViewById(viewId);
    }

    public ImageView getImageView(int viewId) {
        return itemView.findViewById(viewId);
    }
}
