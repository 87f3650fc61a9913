/*
 * Shows a full-width popup whose content is a single RecyclerView. setData installs a new adapter
 * over the given list and draws each row as a padded TextView, which gets a check-mark prefix and
 * green text when its info is checked. A tap reports the row's adapter position and the tapped
 * view to the listener. No rows appear until setData is called, and the list is read at each bind
 * rather than copied.
 */
package com.raltarel.raltarel_car.view.view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.raltarel.raltarel_car.bean.mall.RecyclerPopupInfo;
import com.raltarel.raltarel_car.imp.IAdapterViewClickListener;

import java.util.List;

/**
 * A bottom popup listing RecyclerPopupInfo rows; the checked row is marked, a tap is passed to
 * the listener with the row's position.
 */
public class RecyclerPopupWindow extends PopupWindow {

    private RecyclerView recyclerView;

    public RecyclerPopupWindow(Context context) {
        super(context);
        recyclerView = new RecyclerView(context);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setBackgroundColor(0xFFFFFFFF);
        setContentView(recyclerView);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        // Outside-touchable together with the background drawable set below lets a touch outside
        // the window dismiss the popup.
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0xFFFFFFFF));
    }

    public void setData(final List<RecyclerPopupInfo> list, final IAdapterViewClickListener listener) {
        recyclerView.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @NonNull
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                TextView textView = new TextView(parent.getContext());
                // Converts 15 dp to pixels: at density 3.0 this gives 45 px, and the int cast
                // drops any fraction.
                int padding = (int) (15 * parent.getResources().getDisplayMetrics().density);
                textView.setPadding(padding, padding, padding, padding);
                textView.setTextSize(15);
                textView.setGravity(Gravity.CENTER_VERTICAL);
                textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                return new RecyclerView.ViewHolder(textView) {
                };
            }

            @Override
            public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, int position) {
                TextView textView = (TextView) holder.itemView;
                RecyclerPopupInfo info = list.get(position);
                textView.setText(info.isCheck() ? "✓ " + info.getRemarks() : info.getRemarks());
                textView.setTextColor(info.isCheck() ? 0xFF25C88A : 0xFF333333);
                textView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read when the row is clicked, not when it was bound, so
                        // it follows the row if items moved; RecyclerView returns NO_POSITION (-1)
                        // while the row is being removed.
                        listener.adapterClickListener(holder.getAdapterPosition(), v);
                    }
                });
            }

            @Override
            public int getItemCount() {
                return list.size();
            }
        });
    }
}
