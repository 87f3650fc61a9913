/*
 * Builds the mall home page, with an advert banner, a sideways row of product categories with a
 * small scroll indicator, and a two-column product grid. onCreate inflates the layout, shows the
 * loading state and calls initValue, which wires the search box and grid and requests the banner
 * and product lists. onPageLoad requests the categories, fills the row, sizes the indicator and
 * sets the success or failed state. productList is shared state: onPageLoad writes it and onClick
 * reads it through each item's index tag. screenWidth must be set before initScrollView runs,
 * because that method compares the row's width with it.
 */
package com.raltarel.raltarel_car.view.fragment.home;

import android.content.Intent;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tordatix.hhsoftlibrarykit.proxy.HHSoftLoadStatus;
import com.tordatix.hhsoftlibrarykit.ui.HHSoftUIBaseLoadBarFragment;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftDensityUtils;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftScreenUtils;
import com.bumptech.glide.Glide;
import com.gyf.immersionbar.components.SimpleImmersionOwner;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.base.HHBaseRecyclerViewAdapter;
import com.raltarel.raltarel_car.bean.mall.MallHomeBannerBean;
import com.raltarel.raltarel_car.bean.mall.ProductBean;
import com.raltarel.raltarel_car.bean.mall.ProductCategoryListBean;
import com.raltarel.raltarel_car.model.UserDataManager;
import com.raltarel.raltarel_car.utils.ClickUtil;
import com.raltarel.raltarel_car.utils.banner.CommonBannerNormalClickListener;
import com.raltarel.raltarel_car.utils.banner.CommonBannerNormalViewHolder;
import com.raltarel.raltarel_car.view.activity.car.HomeActivity;
import com.raltarel.raltarel_car.view.activity.mall.BaseKeyWordsSearchActivity;
import com.raltarel.raltarel_car.view.activity.mall.Choose_CommodityActivity;
import com.raltarel.raltarel_car.view.activity.mall.GoodsInfo_Activity;
import com.raltarel.raltarel_car.view.adapter.Choose_CommodityAdapter;
import com.raltarel.raltarel_car.view.view.MyScrollView;
import com.wenlan.customviewutils.banner.holder.BannerHolderCreator;
import com.wenlan.customviewutils.banner.holder.BannerViewHolder;
import com.wenlan.customviewutils.banner.view.BannerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Also serves as the click listener for the search box and every category item, and opts out of
 * the immersion bar through SimpleImmersionOwner.
 */
public class MallFragment extends HHSoftUIBaseLoadBarFragment implements View.OnClickListener, SimpleImmersionOwner {

    private BannerView view_mall_banner;
    private RelativeLayout relative;
    private RecyclerView mall_goodsRecycler;
    private LinearLayout mallProductLinear;
    private View indicatorView;
    /**
     * Width in pixels, read in onPageLoad and used as the visible width of the category row.
     */
    private int screenWidth;
    /**
     * Indicator bar width in pixels (20dp), kept so the scroll callback can reuse it.
     */
    private double indicatorWidth;
    /**
     * Full unconstrained width of the category row, measured in initScrollView.
     */
    private int measuredWidth;
    private MyScrollView scrollView;

    private LinearLayout product_categoryLinear;
    /**
     * Categories from the last successful category request; onClick uses a tapped item's tag as an
     * index into this list.
     */
    private List<ProductCategoryListBean.RowsBean> productList;
    private LinearLayout linearView;
    private TextView text_searchFor;

    private List<MallHomeBannerBean.RowsBean> bannerRows;
    private FrameLayout frameLayout_indicator;

    @Override
    protected void onCreate() {
        // Clears the base page's title bar so the mall layout supplies its own header.
        topViewManager().topView().removeAllViews();
        containerView().addView(initView());
        loadViewManager().changeLoadState(HHSoftLoadStatus.LOADING);
        // initValue needs the views that initView has just looked up, so it has to run after
        // addView.
        initValue();

    }

    private void initValue() {
        text_searchFor.setOnClickListener(this);
        // Two products per row, scrolling vertically.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        gridLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mall_goodsRecycler.setLayoutManager(gridLayoutManager);

        //获取广告banner
        addRequestCallToMap("getMallLink", UserDataManager.getMallLink((call, response) -> {
            // The banner is built only when code is 0; other codes leave the banner without pages.
            if (response.code == 0) {
                bannerRows = response.rows;
                initBanner(bannerRows);

            }
        }, (call, e) -> loadViewManager().changeLoadState(HHSoftLoadStatus.LOADING)));

        // The grid sits inside a scroll view, so its own nested scrolling is turned off and the
        // outer view does the scrolling.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mall_goodsRecycler.setNestedScrollingEnabled(false);
        }

        // The product request is stored under the same key string that onPageLoad uses for the
        // category request.
        addRequestCallToMap("getProductCategoryList", UserDataManager.getProductList((call, response) -> {
            // A non-empty list fills the grid and hides the relative view; an empty list hides the
            // grid and shows relative instead.
            if (response.rows.size() != 0) {
                initRecyclerData(response.rows);
                linearView.setVisibility(View.VISIBLE);
                relative.setVisibility(View.GONE);
            } else {
                linearView.setVisibility(View.GONE);
                relative.setVisibility(View.VISIBLE);
            }


        }, (call, e) -> loadViewManager().changeLoadState(HHSoftLoadStatus.LOADING)));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            mall_goodsRecycler.setNestedScrollingEnabled(false);
        }


    }

    /**
     * Inflates the page and keeps references to the views that the other methods fill or show and
     * hide.
     */
    private View initView() {
       View view = View.inflate(getPageContext(), R.layout.fragment_mall, null);
        view_mall_banner = view.findViewById(R.id.view_mall_banner);
        relative = view.findViewById(R.id.relative);
        mall_goodsRecycler = view.findViewById(R.id.mall_goodsRecycler);
        scrollView = view.findViewById(R.id.scrollView);
        indicatorView = view.findViewById(R.id.v_mall_function_indicator);
        product_categoryLinear = view.findViewById(R.id.product_categoryLinear);
        linearView = view.findViewById(R.id.linearView);
        text_searchFor = view.findViewById(R.id.text_searchFor);
        frameLayout_indicator = view.findViewById(R.id.frameLayout_indicator);
        return view;
    }

    @Override
    protected void onPageLoad() {

        addRequestCallToMap("getProductCategoryList", UserDataManager.getProductCategoryList((call, response) -> {
            // A refused request comes back without rows; it and a failed one show the failed
            // state, whose tap loads the page again.
            if (response.code == 0 && response.rows != null) {
                productList = response.rows;
                product_categoryLinear.removeAllViews();
                // Each category gets its own inflated item, so each can carry its own click
                // listener and tag. With 5 categories, tags 0 to 4 match productList indexes 0 to
                // 4.
                for (int i = 0; i < productList.size(); i++) {
                    View itemView = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_mall_productitem, null);
                    TextView accessories = itemView.findViewById(R.id.Car_accessories);
                    ImageView car_typeIcon = itemView.findViewById(R.id.car_typeIcon);
                    // The field is overwritten on each pass, so after the loop it refers to the
                    // last item only; each item's listener and tag are set while it is current.
                    mallProductLinear = itemView.findViewById(R.id.mall_product);
                    accessories.setText(productList.get(i).getName());
                    Glide.with(getPageContext()).load(productList.get(i).getIcon()).into(car_typeIcon);
                    product_categoryLinear.addView(itemView);
                    //为了给每一个item设置点击效果，使用for循环将所有的item添加到线性布局
                    mallProductLinear.setOnClickListener(MallFragment.this);
                    //给每一个item设置tag，item产生点击效果时，通过tag获取这个实例
                    mallProductLinear.setTag(i);

                }
                // Must be set before initScrollView, which compares the row width with it and
                // divides by their difference.
                screenWidth = HHSoftScreenUtils.screenWidth(getActivity());

                initScrollView();
                GradientDrawable selected = new GradientDrawable();
                selected.setColor((ContextCompat.getColor(getPageContext(), R.color.transparent)));
                selected.setCornerRadius(90);
                // The page leaves the loading state only after the category row has been built.
                loadViewManager().changeLoadState(HHSoftLoadStatus.SUCCESS);
            } else {
                loadViewManager().changeLoadState(HHSoftLoadStatus.FAILED);
            }
        }, (call, e) -> loadViewManager().changeLoadState(HHSoftLoadStatus.FAILED)));


    }

    @Override
    public void onClick(View view) {
        // The search box and every category item share this handler, told apart by view ID.
        switch (view.getId()) {
            case R.id.text_searchFor:
                startActivity(new Intent(getActivity(), BaseKeyWordsSearchActivity.class));
                break;
            case R.id.mall_product:
                if (ClickUtil.isNotFastClick()) {
                    // The tag is the index set in onPageLoad, so it points at the category that
                    // was tapped.
                    int tag = (int) view.getTag();
                    // A category with exactly this name does not open a listing; it switches the
                    // hosting HomeActivity to tab 0.
                    if (productList.get(tag).getName().equals("e滴洗车")) {
                        //跳转到洗车界面
                        ((HomeActivity) getActivity()).checkItem(0);
                    } else {
                        // Any other category opens the commodity list, passing the category id and
                        // name as extras.
                        Intent commodityIntent = new Intent(getActivity(), Choose_CommodityActivity.class);
                        commodityIntent.putExtra("productCategoryId", productList.get(tag).getId());
                        commodityIntent.putExtra("product_category_name", productList.get(tag).getName());
                        startActivity(commodityIntent);
                    }

                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a new adapter for each response, so an earlier product list is replaced rather than
     * appended to.
     */
    private void initRecyclerData(final List<ProductBean.RowsBean> list) {
        Choose_CommodityAdapter commodityAdapter = new Choose_CommodityAdapter(getActivity(), list);
        mall_goodsRecycler.setAdapter(commodityAdapter);
        // The footer view is added after the adapter is attached, below the products.
        commodityAdapter.addFootView(View.inflate(getActivity(), R.layout.recyclerview_foot_view, null));
        /** 设置商品点击事件*/
        commodityAdapter.setOnItemClickListener(new HHBaseRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (ClickUtil.isNotFastClick()) {
                    Intent intent = new Intent(getActivity(), GoodsInfo_Activity.class);
                    // position indexes the list captured for this adapter, so the id comes from
                    // the batch being displayed.
                    intent.putExtra("GoodsId", list.get(position).getId());
                    startActivity(intent);
                }

            }
        });

    }

    /**
     * Shows a thin indicator under the category row only when the row is wider than the screen,
     * and moves it as the row scrolls.
     */
    private void initScrollView() {
        //获得ScrollView的宽度
        scrollView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The view is measured with UNSPECIFIED, so this is the width the row wants, not the width
        // it is given.
        measuredWidth = scrollView.getMeasuredWidth();
        //===== 先判断是否需要显示indicator =====
        if (measuredWidth <= screenWidth) {
            // If every category fits on screen there is nothing to scroll, so the indicator is
            // hidden and no scroll listener is set.
            frameLayout_indicator.setVisibility(View.GONE);
        } else {
            frameLayout_indicator.setVisibility(View.VISIBLE);
            //===== 开始初始化滚动条 =====
            indicatorWidth = HHSoftDensityUtils.dip2px(getPageContext(), 20);
            //indicator初始位置：屏幕宽度减去40dp后居中
            FrameLayout.LayoutParams param1 = new FrameLayout.LayoutParams((int) indicatorWidth,
                    HHSoftDensityUtils.dip2px(getActivity(), 3));
            param1.leftMargin = ((screenWidth - HHSoftDensityUtils.dip2px(getActivity(), 40)) / 2);
            indicatorView.setLayoutParams(param1);

            // This branch only runs when measuredWidth is greater than screenWidth, so the divisor
            // below is always positive.
            scrollView.setOnScrollListener(new MyScrollView.OnScrollListener() {
                @Override
                public void onScroll(int l, int t) {
                    //===== 首先确定indicator移动距离 =====
                    //根据scrollView的滚动距离让indicator跟着走
                    //===== 开始计算indicator应该的位置 =====
                    if (l < 0) {
                        // Negative offsets, such as from overscroll, are held at the starting
                        // position.
                        l = 0;
                    }
                    //43dp减去indicator的长度得到的是indicator可移动的距离的总长度
                    //乘以 l / (measuredWidth - screenWidth) 就是距离初始位置的位移
                    double relativeLeft = (HHSoftDensityUtils.dip2px(getActivity(), 43) - indicatorWidth)
                            * l / (measuredWidth - screenWidth);
                    // Example at 3 px per dp: the indicator is 60px and the travel is 129 - 60 =
                    // 69px. For a row of 1620px on a 1080px screen and l = 270, relativeLeft = 69
                    // × 270 / 540 = 34.5.
                    FrameLayout.LayoutParams param = new FrameLayout.LayoutParams((int) indicatorWidth,
                            HHSoftDensityUtils.dip2px(getActivity(), 3));
                    // Continuing the example, the start margin is (1080 - 120) / 2 = 480, so the
                    // new leftMargin is 480 + 34 = 514.
                    param.leftMargin = ((screenWidth - HHSoftDensityUtils.dip2px(getActivity(), 40)) / 2) + (int) (relativeLeft);
                    indicatorView.setLayoutParams(param);

                }
            });
        }
    }

    //设置banner广告
    private void initBanner(List<MallHomeBannerBean.RowsBean> list) {
        // This local shadows the field and reads the width again.
        int screenWidth = HHSoftScreenUtils.screenWidth(getActivity());
        // The banner keeps a 2:1 ratio; a 1080px screen gives a 1080 × 540 banner.
        FrameLayout.LayoutParams bannerViewParams = new FrameLayout.LayoutParams(screenWidth, screenWidth / 2);
        view_mall_banner.setLayoutParams(bannerViewParams);
        List<String> pages = new ArrayList<>();
        ArrayList<MallHomeBannerBean.RowsBean> banners = (ArrayList<MallHomeBannerBean.RowsBean>) list;
        // For a null or empty list, one page with an empty image path and one blank bean are used.
        // The pages and the click listener's list then stay the same length, and the placeholder
        // holder can show its default image.
        if (banners == null || banners.size() == 0) {
            pages.add("");
            banners = new ArrayList<>();
            banners.add(new MallHomeBannerBean.RowsBean());
        } else {
            for (MallHomeBannerBean.RowsBean banner : banners) {
                pages.add(banner.getImg());
            }
        }

        // The click listener receives the same bean list the pages were built from, so page i
        // matches bean i.
        view_mall_banner.setBannerPageClickListener(new CommonBannerNormalClickListener(getActivity(), banners));
        view_mall_banner.setIndicatorRes(R.drawable.shape_banner_iindicator_normal_community, R.drawable.shape_banner_indicator_selected_community);
        view_mall_banner.setIndicatorVisible(true);
        view_mall_banner.setPages(pages, new BannerHolderCreator() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new CommonBannerNormalViewHolder(CommonBannerNormalViewHolder.ImageShape.RECTANGLE, R.drawable.bannerdefalt);
            }
        });
        // Auto-play starts only when there is more than one page; a single page or the placeholder
        // stays still.
        if (pages.size() > 1) {
            view_mall_banner.start();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each time the fragment is shown again it repeats initValue, which re-requests the banner
        // and products, then goes back to the loading state.
        if (!hidden) {
            //重新显示到最前端中
            //获取广告banner
            initValue();
            loadViewManager().changeLoadState(HHSoftLoadStatus.LOADING);
        }
    }

    //设置不使用沉浸式布局
    @Override
    public boolean immersionBarEnabled() {
        return false;
    }
}
