/*
 * Shows product search results as a list of names on top of HHBaseRecyclerViewAdapter, which
 * receives the same list and context and asks this class for the row layout and per-row binding.
 */
package com.raltarel.raltarel_car.view.adapter;

import android.content.Context;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.base.HHBaseRecyclerViewAdapter;
import com.raltarel.raltarel_car.base.HHBaseViewHolder;
import com.raltarel.raltarel_car.bean.mall.ProductBean;

import java.util.List;

public class SearchGoodsAdapter extends HHBaseRecyclerViewAdapter<ProductBean.RowsBean> {

    private Context context;
    private List<ProductBean.RowsBean> list;


    public SearchGoodsAdapter(Context context, List<ProductBean.RowsBean> list) {
        super(context,list);
        this.context = context;
        this.list = list;
    }

    @Override
    protected void bindViewHolderData(HHBaseViewHolder holder, int position) {

        // Reads the row from this class's own list reference rather than through the base class.
        holder.getTextView(R.id.search_text).setText(list.get(position).getName());

    }

    @Override
    protected int getViewHolderLayoutId() {
        return R.layout.item_search_goods_list;
    }

}
