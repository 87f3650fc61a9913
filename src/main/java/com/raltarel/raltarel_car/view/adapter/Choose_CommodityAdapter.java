/*
 * Binds product rows into item_hotrecommendation through HHBaseRecyclerViewAdapter, which inflates
 * the layout returned by getViewHolderLayoutId. Each row shows a rounded product image, the name,
 * the sold count, and the promotion price to two decimals. The original price appears struck
 * through only when it differs from the promotion price.
 */
package com.raltarel.raltarel_car.view.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.View;

import com.tordatix.hhsoftlibrarykit.utils.HHSoftImageUtils;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.base.HHBaseRecyclerViewAdapter;
import com.raltarel.raltarel_car.base.HHBaseViewHolder;
import com.raltarel.raltarel_car.bean.mall.ProductBean;
import com.raltarel.raltarel_car.utils.TurnsUtils;

import java.util.List;

public class Choose_CommodityAdapter extends HHBaseRecyclerViewAdapter<ProductBean.RowsBean> {

    private Context context;
    private List<ProductBean.RowsBean> list;

    public Choose_CommodityAdapter(Context context, List<ProductBean.RowsBean> list) {
        super(context, list);
        this.context = context;
        this.list=list;

    }

    @Override
    protected void bindViewHolderData(HHBaseViewHolder holder, final int position) {
        // Reads from the list kept here, which is the same list passed to the base constructor.
        ProductBean.RowsBean goods = list.get(position);
        HHSoftImageUtils.loadCustomRoundImage(getContext(), R.drawable.default_img, goods.getPic(), holder.getImageView(R.id.iv_mall_goods_list_goods_img), new int[]{5, 5, 0, 0});
        holder.getTextView(R.id.tv_index_goods_list_goods_name).setText(goods.getName());
        //orign金额
        holder.getTextView(R.id.tv_index_goods_list_cost_price).getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //中划线
        holder.getTextView(R.id.tv_index_goods_list_sale_num).setText("已售" + goods.getSale() + "件");
        holder.getTextView(R.id.tv_index_goods_list_sale_num).getBackground().setAlpha(80);//0~255透明度值 ，0为完全透明，255为不透明
        // Prices are compared with ==. When they are equal, the struck original price is hidden;
        // otherwise it is shown, formatted by TurnsUtils.setDecimalCount with 2.
        if(goods.getPrice()==goods.getPromotionPrice()){
            holder.getTextView(R.id.tv_index_goods_list_cost_price).setVisibility(View.GONE);
        } else {
            holder.getTextView(R.id.tv_index_goods_list_cost_price).setVisibility(View.VISIBLE);
            holder.getTextView(R.id.tv_index_goods_list_cost_price).setText(TurnsUtils.setDecimalCount(goods.getPrice(),2));
        }
        holder.getTextView(R.id.tv_index_goods_list_goods_price).setText(TurnsUtils.setDecimalCount(goods.getPromotionPrice(),2));
    }

    /**
     * The base class inflates this layout for every row.
     */
    @Override
    protected int getViewHolderLayoutId() {
        return R.layout.item_hotrecommendation;
    }

}
