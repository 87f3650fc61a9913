/*
 * Keeps the caller's list object itself, so count and items follow later changes to that list once
 * notifyDataSetChanged runs; subclasses write getView and use getContext, getList and getViewByID.
 */
package com.tordatix.hhsoftlibrarykit.adapter;

import android.content.Context;
import android.view.View;
import android.widget.BaseAdapter;

import java.util.List;

/**
 * 列表适配器基类：保存传入的同一个 list 对象，子类只需实现 getView
 */
public abstract class HHSoftBaseAdapter<T> extends BaseAdapter {
    private Context context;
    private List<T> list;

    public HHSoftBaseAdapter(Context context, List<T> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public T getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is simply the position, so ids shift when items are inserted or removed.
        return position;
    }

    protected Context getContext() {
        return context;
    }

    protected List<T> getList() {
        return list;
    }

    protected <V extends View> V getViewByID(View parent, int id) {
        return parent.findViewById(id);
    }
}
