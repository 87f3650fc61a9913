/*
 * Shows a full-screen dimmed popup where the user picks one SKU row of a StockListSkuBean and a
 * quantity. setData stores the bean and calls initView, which rebuilds one chip per row and
 * refreshes price, image, stock and code from row 0 or the selected row. Tapping a chip toggles
 * that row's select flag through specificationClick and then rebuilds the view, so the select
 * flags in the shared model are the only selection state. The plus and minus buttons keep the
 * count between 1 and the current stock. The buy button hands the count and row index to the
 * OnGoodsChooseOkListener, while the close icon and the backdrop report the count and spec text
 * through shopCount; setData must run before the chip, buy, close or backdrop handlers fire, since
 * they all read model.
 */
package com.raltarel.raltarel_car.utils.pop;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.tordatix.hhsoftlibrarykit.picture.tools.ToastManage;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftDensityUtils;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftImageUtils;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftLogUtils;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftTipUtils;
import com.google.android.flexbox.FlexboxLayout;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.mall.StockListSkuBean;
import com.raltarel.raltarel_car.imp.OnGoodsChooseOkListener;
import com.raltarel.raltarel_car.imp.OnGoodsChoosePriceListener;
import com.raltarel.raltarel_car.utils.TurnsUtils;

public class ShowChooseGoodsPopupWindow extends PopupWindow implements View.OnClickListener, TextWatcher {

    private Context context;
    private ImageView goodsImgImageView;
    private TextView priceTextView;
    private TextView goodsNoTextView;
    private ImageView closeImageView;
    private LinearLayout specificationLinearLayout;
    private FlexboxLayout specificationFlexboxLayout;
    private LinearLayout countLinearLayout;
    private TextView cutTextView;
    private TextView countTextView;
    private TextView addTextView;
    private TextView buyTextView;
    private TextView GoodsPriceTextView;

    private OnGoodsChooseOkListener chooseOk;
    private OnGoodsChoosePriceListener choosePrice;
    private StockListSkuBean model;
    /**
     * Stock of the row currently shown, kept as text and parsed whenever the count is bounded; it
     * is "0" when the bean has no rows.
     */
    private String goodsStock = "";
    private String goodsPic = "";
    /**
     * Prices are kept as strings so initView can compare them by text when deciding whether to
     * show the struck-through original price.
     */
    private String goodsPrice = "";
    private String goodsPromotionPrice = "";


    /**
     * MATCH_PARENT width and height with a half-transparent background turn the popup into a
     * full-screen dim overlay, and setting it focusable lets it take taps and key input.
     */
    public ShowChooseGoodsPopupWindow(Context context) {
        super(context);
        this.context = context;
        View inflate = View.inflate(context, R.layout.goods_popu_goods_choose_goods, null);

        goodsImgImageView = inflate.findViewById(R.id.iv_popup_goods_goods_img);
        priceTextView = inflate.findViewById(R.id.tv_popup_goods_goods_price);
        goodsNoTextView = inflate.findViewById(R.id.tv_popup_goods_goods_no);
        closeImageView = inflate.findViewById(R.id.iv_popup_goods_close);
        specificationLinearLayout = inflate.findViewById(R.id.ll_popup_goods_goods_sp);
        specificationFlexboxLayout = inflate.findViewById(R.id.fl_popup_goods_goods_sp);
        countLinearLayout = inflate.findViewById(R.id.ll_shop_detail_count);
        cutTextView = inflate.findViewById(R.id.tv_goods_detail_w_cut);
        countTextView = inflate.findViewById(R.id.tv_goods_detail_w_count);
        addTextView = inflate.findViewById(R.id.tv_goods_detail_w_add);
        buyTextView = inflate.findViewById(R.id.tv_popup_goods_buy);
        GoodsPriceTextView = inflate.findViewById(R.id.tv_popup_goods_price);

        cutTextView.setOnClickListener(this);
        addTextView.setOnClickListener(this);
        buyTextView.setOnClickListener(this);

        this.setContentView(inflate);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setFocusable(true);
        this.setAnimationStyle(R.style.hh_window_share_anim);
        ColorDrawable dw = new ColorDrawable(ContextCompat.getColor(context, R.color.half_transparent));
        this.setBackgroundDrawable(dw);
        this.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // A tap that reaches the root view, meaning no child consumed it, reports the current
        // count text and the first selected row's spData through shopCount, then dismisses; with
        // no selected row it only dismisses.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String count = countTextView.getText().toString();
                for (int i = 0; i < model.getRows().size(); i++) {
                    if (model.getRows().get(i).select) {
                        shopCount.onShopCount(count, model.getRows().get(i).getSpData());
                        break;
                    }
                }
                dismiss();
            }
        });
        // Behaves like the backdrop tap: it reports the count and the selected spec, then closes.
        closeImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String count = countTextView.getText().toString();
                for (int i = 0; i < model.getRows().size(); i++) {
                    if (model.getRows().get(i).select) {
                        shopCount.onShopCount(count, model.getRows().get(i).getSpData());
                        break;
                    }
                }
                dismiss();
            }
        });
    }


    public void setData(StockListSkuBean model) {
        this.model = model;
        initView();
    }

    /**
     * Removes only the buy listener, so tapping buy does nothing while the count buttons stay
     * active.
     */
    public void setNotBuyGoods() {
        buyTextView.setOnClickListener(null);
    }

    public void setOnChooseOkListener(OnGoodsChooseOkListener chooseOk) {
        this.chooseOk = chooseOk;
    }

    public void setChoosePrice(OnGoodsChoosePriceListener choosePrice) {
        this.choosePrice = choosePrice;
    }

    private void initView() {
        // Default stock comes from row 0; an empty row list gives "0", clears the chips and
        // returns before any price or image is touched.
        if (model.getRows().size() != 0) {
            goodsStock = model.getRows().get(0).getStock() + "";
        } else {
            goodsStock = "0";
        }
        specificationFlexboxLayout.removeAllViews();
        if (model.getRows().size() == 0) {
            return;
        }
        // Row 0 values are the fallback; a selected row found later in the loop overwrites them.
        goodsPic = model.getRows().get(0).getPic();
        goodsPrice = model.getRows().get(0).getPrice() + "";
        goodsPromotionPrice = model.getRows().get(0).getPromotionPrice() + "";
        // Loads row 0's image now; it is loaded again below with the selected row's picture.
        HHSoftImageUtils.loadRoundImage(context, R.drawable.default_img, model.getRows().get(0).getPic(), goodsImgImageView);
        int tenDp = HHSoftDensityUtils.dip2px(context, 10);
        for (int i = 0; i < model.getRows().size(); i++) {

            StockListSkuBean.RowsBean bean = model.getRows().get(i);
            TextView tv = new TextView(context);
            FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // With tenDp equal to 10dp, each chip gets 5dp margins on the left, top and right and
            // none at the bottom, plus 10dp horizontal and 5dp vertical padding.
            params.setMargins(tenDp / 2, tenDp / 2, tenDp / 2, 0);
            tv.setTextSize(12);
            tv.setLayoutParams(params);

            // A selected chip copies that row's stock, prices and picture into the fields and is
            // drawn white on the highlighted shape.
            if (bean.select) {
                goodsStock = bean.getStock() + "";
                goodsPrice = model.getRows().get(i).getPrice() + "";
                goodsPromotionPrice = model.getRows().get(i).getPromotionPrice() + "";
                goodsPic = model.getRows().get(i).getPic();
                tv.setTextColor(ContextCompat.getColor(context, R.color.white));
                tv.setBackgroundResource(R.drawable.shape_tv_goods_sp_bg);
                if (bean.getPromotionPrice() != 0 && TurnsUtils.getDouble(bean.getPromotionPrice() + "", 0) > 0) {
                    bean.getPromotionPrice();
                } else {
                    bean.getPrice();
                }
            } else {
                tv.setTextColor(ContextCompat.getColor(context, R.color.black));
                tv.setBackgroundResource(R.drawable.shape_bg_gray_90);
            }
            tv.setPadding(tenDp, tenDp / 2, tenDp, tenDp / 2);
            tv.setGravity(Gravity.CENTER);
            tv.setText(bean.getSpData());
            specificationFlexboxLayout.addView(tv);

            // Each chip's listener stores its own index, so a tap maps back to the right row even
            // after the chips are rebuilt.
            tv.setOnClickListener(new OnSingleClickListener(i));

        }
        // The code shown here is always taken from row 0, whichever row is selected.
        goodsNoTextView.setText("\u5546\u54c1\u7f16\u53f7\uff1a" + model.getRows().get(0).getSkuCode());

        // Example: price 99.0 and promotion 79.0 show 79.0 as the main price with 99.0 struck
        // through beside it, while 99.0 and 99.0 hide the second label.
        if (goodsPrice.equals(goodsPromotionPrice)) {
            GoodsPriceTextView.setVisibility(View.GONE);
        } else {
            GoodsPriceTextView.setVisibility(View.VISIBLE);
            GoodsPriceTextView.setText(goodsPrice);
        }
        priceTextView.setText(goodsPromotionPrice);
        HHSoftImageUtils.loadRoundImage(context, R.drawable.default_img, goodsPic, goodsImgImageView);
        // setFlags replaces the paint's existing flags, leaving only strike-through and
        // anti-aliasing.
        GoodsPriceTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

    }

    /**
     * Listener for one spec chip; it changes the rows' select flags and then calls initView, so
     * the chips and price labels show the new state.
     */
    private class OnSingleClickListener implements View.OnClickListener {
        private int position;

        public OnSingleClickListener(int position) {
            this.position = position;
        }

        @Override
        public void onClick(View v) {
            specificationClick();
            initView();
        }


        /**
         * Only rows with stock above zero can be toggled; other rows show a toast and leave the
         * selection unchanged.
         */
        private void specificationClick() {
            if (model.getRows().get(position).getStock() > 0) {
                // Tapping the already selected chip clears it, leaving no row selected.
                if (model.getRows().get(position).select) {
                    model.getRows().get(position).select = false;
                } else {
                    // Clamps the count to the new row's stock: a count of 5 on a row with stock 3
                    // becomes 3.
                    if (TurnsUtils.getInt(countTextView.getText().toString().trim(), 0) > model.getRows().get(position).getStock()) {
                        countTextView.setText(model.getRows().get(position).getStock() + "");
                    }
                    goodsStock = model.getRows().get(position).getStock() + "";
                    int stock = model.getRows().get(position).getStock();
                    HHSoftLogUtils.e("BaseNetworkUtils", "stock-----------" + stock);
                    if (stock > 0) {
                        boolean select;
                        // Selects this row and clears every other one, so one row is selected
                        // after a selecting tap; the price listener receives the chosen row's
                        // promotion price.
                        for (int i = 0; i < model.getRows().size(); i++) {
                            if (position == i) {
                                select = true;
                            } else {
                                select = false;
                            }
                            if (select) {
                                model.getRows().get(position).select = true;
                                choosePrice.onChoosePrice(model.getRows().get(i).getPromotionPrice() + "");
                            } else {
                                model.getRows().get(i).select = false;
                            }
                        }
                    }

                }


            } else {
                ToastManage.s(context, "\u5e93\u5b58\u4e0d\u8db3");
            }

        }
    }


    /**
     * Scans every row and keeps the last selected index; with none it shows the choose-spec toast
     * and the popup stays open.
     */
    private void sure() {
        int chosenRow = -1;
        for (int i = 0; i < model.getRows().size(); i++) {
            if (model.getRows().get(i).select) {
                chosenRow = i;
            }
        }
        if (chosenRow == -1) {
            HHSoftTipUtils.getInstance().showToast(context, R.string.please_choose_specification);
        } else {
            // The count text is parsed as an int, and the listener gets the row's index in the
            // model, not a SKU id.
            int buyCount = TurnsUtils.getInt(countTextView.getText().toString().trim(), 0);
            chooseOk.onChooseOk(buyCount, chosenRow);
            dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // The count is read before the switch, so each button works on the value shown at the
        // moment of the tap.
        int count = TurnsUtils.getInt(countTextView.getText().toString().trim(), 0);
        switch (v.getId()) {

            case R.id.tv_goods_detail_w_cut:
                // Minus stops at 1: a count of 2 becomes 1 and a count of 1 stays.
                if (count < 2) {
                    return;
                }
                if (count <= 0)
                    return;
                countTextView.setText((--count) + "");
                break;
            case R.id.tv_goods_detail_w_add:
                // Plus stops at the current goodsStock: with stock "3", a count of 2 becomes 3 and
                // a count of 3 stays.
                if (count >= TurnsUtils.getInt(goodsStock, 0))
                    return;
                countTextView.setText((++count) + "");
                if (count > TurnsUtils.getInt(goodsStock, 0)) {
                    countTextView.setText(goodsStock);
                }
                break;
            case R.id.tv_popup_goods_buy:
                sure();
                break;
        }
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // If a typed count exceeds the stock, the text is replaced by the stock value; lower
        // values are left as typed.
        int typedCount = TurnsUtils.getInt(s.toString().trim(), 0);
        if (typedCount > TurnsUtils.getInt(goodsStock, 0)) {
            countTextView.setText(goodsStock);
            if (TextUtils.isEmpty(goodsStock)) {
                return;
            }

        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    /**
     * Receiver for close and backdrop taps, given the count text and the selected row's spData.
     */
    public shopCount shopCount;

    public void setShopCount(ShowChooseGoodsPopupWindow.shopCount shopCount) {
        this.shopCount = shopCount;
    }

    /**
     * Both callers fill the second argument, skuId, with the selected row's spData text.
     */
    public interface shopCount {
        void onShopCount(String shopCount, String skuId);
    }
}
