/*
 * Adapts a list to a RecyclerView: subclasses give only the row layout and how to fill a row,
 * while the adapter adds the foot view after the last item, sends row clicks to one listener with
 * the row's adapter position, and widens the foot to a full grid row. The view type depends on the
 * position alone, with list.size() as the foot's position.
 */
package com.raltarel.raltarel_car.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Rows of getViewHolderLayoutId() for the items of the list, then an optional foot view that
 * spans the whole row of a grid and is not clickable.
 */
public abstract class HHBaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<HHBaseViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOT = 1;

    private Context context;
    /**
     * Held as given, not copied, so items the caller adds or removes show after a notify call.
     */
    private List<T> list;
    private View footView;
    private OnItemClickListener onItemClickListener;

    public HHBaseRecyclerViewAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    protected abstract void bindViewHolderData(HHBaseViewHolder holder, int position);

    protected abstract int getViewHolderLayoutId();

    public Context getContext() {
        return context;
    }

    /**
     * Replaces any earlier foot view; notifyDataSetChanged lets the count grow by one.
     */
    public void addFootView(View footView) {
        this.footView = footView;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only the index just after the last item is the foot: with 3 items and a foot, positions
        // 0 to 2 are items and 3 is the foot.
        return position == list.size() ? TYPE_FOOT : TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // Without a foot the count is just the list size, so no position ever equals list.size()
        // and every row is an item.
        return list.size() + (footView == null ? 0 : 1);
    }

    @NonNull
    @Override
    public HHBaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_FOOT) {
            // The one foot view is used as it is, stretched to the full width of the list.
            footView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new HHBaseViewHolder(footView);
        }
        final HHBaseViewHolder holder = new HHBaseViewHolder(LayoutInflater.from(context).inflate(getViewHolderLayoutId(), parent, false));
        // The position is read when the click happens, so it stays right after rows above it are
        // inserted or removed.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition gives -1 for a row that is being removed, which the listener
                // receives as is.
                if (onItemClickListener != null)
                    onItemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull HHBaseViewHolder holder, int position) {
        // The foot is already filled by whoever made it, so only items are bound.
        if (getItemViewType(position) == TYPE_ITEM)
            bindViewHolderData(holder, position);
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            final GridLayoutManager gridLayoutManager = (GridLayoutManager) manager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // With 3 spans the foot takes all 3 and each item 1, so the foot sits alone on
                    // the last row.
                    return getItemViewType(position) == TYPE_FOOT ? gridLayoutManager.getSpanCount() : 1;
                }
            });
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
