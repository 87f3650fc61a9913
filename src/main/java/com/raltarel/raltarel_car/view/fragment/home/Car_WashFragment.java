/*
 * Runs the car-wash worker's home screen: a Tencent map centred on the device's position, a
 * two-page pager of order lists with its tab styling, a notice bar, and buttons to accept orders
 * or open other screens. initView binds the views, and initData then asks the presenter for user
 * info and asks for one location fix. Presenter results come back through onSuccess, which picks
 * the layout by the type of the result bean. The user-info result can start 30-second location
 * updates or a query for in-service orders. Each location fix stores lat/lon, recentres the map
 * and uploads the position. onResume and onHiddenChanged refresh the message list, and its result
 * fills the notice bar and its click target.
 */
package com.raltarel.raltarel_car.view.fragment.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.tordatix.hhsoftlibrarykit.utils.HHSoftDensityUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.app.MyApplication;
import com.raltarel.raltarel_car.base.NewLazyFragment;
import com.raltarel.raltarel_car.bean.MessageBean;
import com.raltarel.raltarel_car.bean.OrderIngBean;
import com.raltarel.raltarel_car.bean.Send_CodeBean;
import com.raltarel.raltarel_car.bean.SharedPreferencesConstantBean;
import com.raltarel.raltarel_car.bean.Update_LocationBean;
import com.raltarel.raltarel_car.bean.Update_PersonnelBean;
import com.raltarel.raltarel_car.bean.car.Comment_Bean;
import com.raltarel.raltarel_car.bean.car.UserInfoBean;
import com.raltarel.raltarel_car.constant.SharedPreferencesConstant;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.presenter.ActivityPresenter;
import com.raltarel.raltarel_car.utils.Cicle;
import com.raltarel.raltarel_car.utils.ClickUtil;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.view.activity.car.Activity_Activity;
import com.raltarel.raltarel_car.view.activity.car.GrabASingleActivity;
import com.raltarel.raltarel_car.view.activity.car.NewsActivity;
import com.raltarel.raltarel_car.view.activity.car.Platform_Activity;
import com.raltarel.raltarel_car.view.adapter.MyFragmentPagerAdapter;
import com.raltarel.raltarel_car.view.fragment.Make_an_appointment_Fragment;
import com.raltarel.raltarel_car.view.fragment.Order_Receiving_Fragment;
import com.tencent.map.geolocation.TencentLocation;
import com.tencent.map.geolocation.TencentLocationListener;
import com.tencent.map.geolocation.TencentLocationManager;
import com.tencent.map.geolocation.TencentLocationRequest;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdate;
import com.tencent.tencentmap.mapsdk.maps.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.maps.MapView;
import com.tencent.tencentmap.mapsdk.maps.TencentMap;
import com.tencent.tencentmap.mapsdk.maps.model.BitmapDescriptorFactory;
import com.tencent.tencentmap.mapsdk.maps.model.CameraPosition;
import com.tencent.tencentmap.mapsdk.maps.model.LatLng;
import com.tencent.tencentmap.mapsdk.maps.model.MarkerOptions;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 洗车
 */
public class Car_WashFragment extends NewLazyFragment<ActivityPresenter> implements Contract.IView, TencentLocationListener, View.OnClickListener {
    /**
     * Red unread dot. onSuccess shows it only when the first message row of a type other than 4
     * and 5 has isRead 0.
     */
    private Cicle cicle1;
    private MapView mMapView;
    private TencentMap tencentMap;

    private TencentLocationManager locationManager;
    /**
     * Latitude and longitude from the last successful fix, kept as decimal strings. Both stay null
     * until onLocationChanged first succeeds, so every reader must handle null.
     */
    private String lat;
    private String lon;
    private ViewPager view_pager;
    private MyFragmentPagerAdapter fragmentPagerAdapter;

    private ImageView icon_infonation;
    private ImageView icon_location;
    /**
     * Pager pages in fixed order: index 0 is the order-receiving list and index 1 is the
     * appointment list. onActivityResult casts index 1 to Make_an_appointment_Fragment, so the
     * order must not change.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private TextView text_just_now;//及时单
    private TextView text_immediate;//预约单
    private Button button_order_receiving;
    private RelativeLayout relative;
    private Make_an_appointment_Fragment make_an_appointment_fragment;
    private Order_Receiving_Fragment order_receiving_fragment;
    private RelativeLayout home_line;
    private RelativeLayout relative_prompt;
    private View line1;
    private View line2;
    private String User_Id;
    /**
     * Request code for GrabASingleActivity. onActivityResult acts only on results that carry this
     * code.
     */
    private static final int GrabOrderCode = 1;
    private TextView tvNotice;
    private RelativeLayout relative_service;
    /**
     * Created in initData. onSuccess later reuses it to set 30-second updates when the user has an
     * order in service.
     */
    private TencentLocationRequest mapRequest;
    /**
     * Kept up to date by onPageSelected and applied once when the pager is set up in initData.
     */
    private int viewPagerPosition = 0;

    @Override
    protected int getContentViewId() {
        // Layout that holds every view initView looks up by id.
        return R.layout.fragment_carwash;
    }

    @Override
    protected ActivityPresenter providePresenter() {
        return new ActivityPresenter();
    }


    /**
     * Binds every view and reads the stored user id. initData and the listeners dereference these
     * fields, so this must run first.
     */
    @Override
    protected void initView(View view) {
        super.initView(view);
        User_Id = UserInfoUtils.getUserInfo(MyApplication.getAppContext()).getUserId();
        mMapView = view.findViewById(R.id.mapView);
        icon_infonation = view.findViewById(R.id.icon_infonation);
        icon_location = view.findViewById(R.id.icon_location);
        tvNotice = view.findViewById(R.id.tvNotice);
        button_order_receiving = view.findViewById(R.id.button_order_receiving);
        home_line = view.findViewById(R.id.home_line);
        view_pager = view.findViewById(R.id.view_pager);
        relative = view.findViewById(R.id.relative);
        relative_prompt = view.findViewById(R.id.relative_prompt);
        text_just_now = view.findViewById(R.id.text_just_now);
        text_immediate = view.findViewById(R.id.text_immediate);
        line1 = view.findViewById(R.id.line1);
        line2 = view.findViewById(R.id.line2);
        cicle1 = view.findViewById(R.id.cicle1);
        relative_service = view.findViewById(R.id.relative_service);

    }

    @Override
    protected void initData() {
        super.initData();
        // Clears the base class's isFirstLoad flag as soon as data loading starts.
        this.isFirstLoad = false;

        // The result comes back through onSuccess as a UserInfoBean and decides which layout is
        // shown.
        mPresenter.getUserInfo(User_Id);
        order_receiving_fragment = new Order_Receiving_Fragment();
        make_an_appointment_fragment = new Make_an_appointment_Fragment();
        fragments.add(order_receiving_fragment);
        fragments.add(make_an_appointment_fragment);

        // The adapter gets the list in the order built above, so page 0 is the receiving list and
        // page 1 the appointment list.
        fragmentPagerAdapter = new MyFragmentPagerAdapter(getFragmentManager(), fragments);
        view_pager.setAdapter(fragmentPagerAdapter);
        view_pager.setCurrentItem(viewPagerPosition);

        mapRequest = TencentLocationRequest.create();
        mapRequest.setIndoorLocationMode(true);
        locationManager = TencentLocationManager.getInstance(MyApplication.getAppContext());
        // With a null request, this delivers one fix to onLocationChanged on the main thread. That
        // first fix fills lat/lon and draws the map.
        locationManager.requestSingleFreshLocation(null, this, Looper.getMainLooper());
        // Fragment lifecycle calls also run on the main thread, so tencentMap is set before the
        // queued location callback can reach initMapView.
        tencentMap = mMapView.getMap();
        initClickListener();
    }

    /**
     * Sends the tab, button and icon clicks to onClick and keeps viewPagerPosition and the tab
     * styling in step with swipes.
     */
    private void initClickListener() {
        text_just_now.setOnClickListener(this);
        text_immediate.setOnClickListener(this);

        view_pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Remembers the page so the pager can restore it the next time initData sets it
                // up.
                viewPagerPosition = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // While the pager is settling, getCurrentItem already returns the target page, so
                // the styling matches where the swipe ends.
                int currentItem = view_pager.getCurrentItem();
                // Tab styling changes only when a swipe settles, not while dragging, and mirrors
                // what the tab clicks in onClick do.
                if (currentItem == 1 && state == ViewPager.SCROLL_STATE_SETTLING) {
                    relative.setVisibility(View.VISIBLE);
                    line1.setVisibility(View.GONE);
                    line2.setVisibility(View.VISIBLE);
                    text_just_now.setTextColor(getResources().getColor(R.color.color_ff000000));
                    text_immediate.setTextColor(getResources().getColor(R.color.color_25C88A));
                } else if (currentItem == 0 && state == ViewPager.SCROLL_STATE_SETTLING) {
                    relative.setVisibility(View.GONE);
                    line1.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.GONE);
                    text_just_now.setTextColor(getResources().getColor(R.color.color_25C88A));
                    text_immediate.setTextColor(getResources().getColor(R.color.color_ff000000));
                }

            }
        });
        // The appointment entry only shows on page 1. Its click opens GrabASingleActivity for a
        // result.
        relative.setOnClickListener(this);
        button_order_receiving.setOnClickListener(this);
        icon_infonation.setOnClickListener(this);
        icon_location.setOnClickListener(this);
    }

    @Override
    public void onSuccess(Object obj) {
        // Picks the handler by the runtime type of the bean. MessageBean is checked in a second,
        // separate chain after this one, so it still reaches its branch when nothing here matches.
        if (obj instanceof Update_PersonnelBean) {
            Update_PersonnelBean update_personnelBean = (Update_PersonnelBean) obj;
            String status = update_personnelBean.getStatus();
            // Only status "1" switches to the in-service layout. Any other status leaves the
            // screen as it is.
            if (status.equals("1")) {   //接单成功  status   1：接单成功
                home_line.setVisibility(View.VISIBLE);
                button_order_receiving.setVisibility(View.GONE);
                // Moves the 40×40 dp locate button to 10 dp from the left and 320 dp from the top.
                // dip2px turns these dp values into pixels for this activity's screen density.
                RelativeLayout.LayoutParams linearParams_location = new RelativeLayout.LayoutParams(HHSoftDensityUtils.dip2px
                        (getActivity(), 40), HHSoftDensityUtils.dip2px(getActivity(), 40));
                linearParams_location.setMargins(HHSoftDensityUtils.dip2px(getActivity(), 10), HHSoftDensityUtils.dip2px
                        (getActivity(), 320), 0, 0);
                icon_location.setLayoutParams(linearParams_location);
            }
        } else if (obj instanceof UserInfoBean) {//获取用户信息

            UserInfoBean userInfoBean = (UserInfoBean) obj;
            // Stores the region id as a string, so a region id of 12 is saved as "12".
            int regionId = userInfoBean.getRegionId();
            UserInfoUtils.saveInfo(MyApplication.getAppContext(), SharedPreferencesConstant.REGION_ID, regionId + "");

            int orderStatus = userInfoBean.getOrderStatus();//  订单状态   0：无服务中订单 1：有服务中订单
            int workStatus = userInfoBean.getWorkStatus();//    工作状态
            // Three cases: orderStatus 0 with workStatus 1 shows the prompt bar; orderStatus 1
            // starts location updates; orderStatus 0 with workStatus 0 asks for in-service orders.
            // Any other pair, such as orderStatus 0 with workStatus 2, changes nothing.
            if (orderStatus == 0 && workStatus == 1) {//进行中
                RelativeLayout.LayoutParams linearParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, HHSoftDensityUtils.dip2px(getActivity(), 30));
                linearParams2.setMargins(0, HHSoftDensityUtils.dip2px(getActivity(), 345), 0, 0);
                relative_prompt.setLayoutParams(linearParams2);

                relative_prompt.setVisibility(View.VISIBLE);
                home_line.setVisibility(View.VISIBLE);
                button_order_receiving.setVisibility(View.GONE);
                RelativeLayout.LayoutParams linearParams_location = new RelativeLayout.LayoutParams(HHSoftDensityUtils.dip2px
                        (getActivity(), 40), HHSoftDensityUtils.dip2px(getActivity(), 40));
                linearParams_location.setMargins(HHSoftDensityUtils.dip2px(getActivity(), 15), HHSoftDensityUtils.dip2px
                        (getActivity(), 291), 0, 0);
                icon_location.setLayoutParams(linearParams_location);

            } else if (orderStatus == 1) {//有订单
                // 30 * 1000 gives 30000 ms between fixes. Each fix goes to onLocationChanged,
                // which recentres the map and uploads the position again.
                mapRequest.setInterval(30 * 1000).setRequestLevel(1);//每30秒定位一次
                // A return of 0 means the update request was registered. The upload right after it
                // sends the position of the earlier fixes; before the first fix there is none.
                if (locationManager.requestLocationUpdates(mapRequest, this) == 0 && lat != null) {//成功
                    //上传定位
                    mPresenter.getLocation(User_Id, lon + "," + lat);
                }
                // The layout matches the in-service branch of the OrderIngBean result: prompt bar
                // hidden here, locate button at 300 dp from the top.
                home_line.setVisibility(View.VISIBLE);
                relative_prompt.setVisibility(View.GONE);
                button_order_receiving.setVisibility(View.GONE);

                RelativeLayout.LayoutParams linearParams_location = new RelativeLayout.LayoutParams(HHSoftDensityUtils.dip2px
                        (getActivity(), 40), HHSoftDensityUtils.dip2px(getActivity(), 40));
                linearParams_location.setMargins(HHSoftDensityUtils.dip2px(getActivity(), 15), HHSoftDensityUtils.dip2px
                        (getActivity(), 300), 0, 0);
                icon_location.setLayoutParams(linearParams_location);
            } else if (orderStatus == 0 && workStatus == 0) {
                // The answer comes back as an OrderIngBean and is handled further down in this
                // method.
                mPresenter.getOrderIng(User_Id, "0", "1");//查询是否有服务中订单
            }

        } else if (obj instanceof Send_CodeBean) {
            Send_CodeBean sendCodeBean = (Send_CodeBean) obj;
            String msg = sendCodeBean.getMsg();
            // Shows whatever message text the server returned for this request.
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        } else if (obj instanceof OrderIngBean) {//查询是否有服务中订单
            OrderIngBean orderIngBean = (OrderIngBean) obj;
            // No rows: the accept button shows and the locate button drops to 550 dp. Any rows:
            // the prompt-bar layout shows, with the locate button at 300 dp instead of the 291 dp
            // used for the user-info case.
            if (orderIngBean.getRows().size() == 0) {
                relative_prompt.setVisibility(View.GONE);
                home_line.setVisibility(View.GONE);
                button_order_receiving.setVisibility(View.VISIBLE);
                RelativeLayout.LayoutParams linearParams_location = new RelativeLayout.LayoutParams(HHSoftDensityUtils.dip2px
                        (getActivity(), 40), HHSoftDensityUtils.dip2px(getActivity(), 40));
                linearParams_location.setMargins(HHSoftDensityUtils.dip2px(getActivity(), 15), HHSoftDensityUtils.dip2px
                        (getActivity(), 550), 0, 0);
                icon_location.setLayoutParams(linearParams_location);
            } else if (orderIngBean.getRows().size() != 0) {//有订单
                RelativeLayout.LayoutParams linearParams2 = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, HHSoftDensityUtils.dip2px(getActivity(), 30));
                linearParams2.setMargins(0, HHSoftDensityUtils.dip2px(getActivity(), 345), 0, 0);
                relative_prompt.setLayoutParams(linearParams2);

                relative_prompt.setVisibility(View.VISIBLE);
                home_line.setVisibility(View.VISIBLE);
                button_order_receiving.setVisibility(View.GONE);
                RelativeLayout.LayoutParams linearParams_location = new RelativeLayout.LayoutParams(HHSoftDensityUtils.dip2px
                        (getActivity(), 40), HHSoftDensityUtils.dip2px(getActivity(), 40));
                linearParams_location.setMargins(HHSoftDensityUtils.dip2px(getActivity(), 15), HHSoftDensityUtils.dip2px
                        (getActivity(), 300), 0, 0);
                icon_location.setLayoutParams(linearParams_location);

            }


        }
        // Message-list result, requested by onResume and onHiddenChanged.
        if (obj instanceof MessageBean) {//获取消息列表
            MessageBean bean = (MessageBean) obj;
            int isread;
            if (bean.getRows().size() != 0) {
                for (int i = 0; i < bean.getRows().size(); i++) {
                    // Only the first row whose type is neither 4 nor 5 fills the notice and sets
                    // the dot. For rows of types [4, 2, 3], the type-2 row at index 1 is used and
                    // the loop stops there.
                    if (bean.getRows().get(i).getMsgType() != 4 && bean.getRows().get(i).getMsgType() != 5) {
                        tvNotice.setText(bean.getRows().get(i).getMsgTitle());
                        tvNotice.setFocusable(true);
                        tvNotice.setFocusableInTouchMode(true);
                        tvNotice.requestFocus();

                        isread = bean.getRows().get(i).getIsRead();
                        if (isread == 0) {
                            cicle1.setVisibility(View.VISIBLE);
                        } else {
                            cicle1.setVisibility(View.GONE);
                        }
                        break;
                    }
                }

                // New lists are built for every message-list result, so a notice only shows in the
                // lists of the result it arrived in.
                List<MessageBean.RowsBean> platformNotices = new ArrayList<>();
                List<MessageBean.RowsBean> activityNotices = new ArrayList<>();


                for (int i = 0; i < bean.getRows().size(); i++) {

                    // publishObject is a comma-separated list, so "1,2" splits into "1" and "2".
                    // Only rows that list "1" are bucketed: type 2 into platformNotices and type 3
                    // into activityNotices. Other types are ignored here.
                    String[] publishObject = bean.getRows().get(i).getPublishObject().split(",");

                    for (int j = 0; j < publishObject.length; j++) {
                        // The string is compared whole, so an entry such as " 1" with a space does
                        // not match. A row whose list names "1" twice, such as "1,1", is added
                        // twice.
                        if (publishObject[j].equals("1")) {//发布对象(字符串形式,多选，例如：司机1、洗车店2-)

                            if (bean.getRows().get(i).getMsgType() == 2) {

                                platformNotices.add(bean.getRows().get(i));
                            } else if (bean.getRows().get(i).getMsgType() == 3) {
                                activityNotices.add(bean.getRows().get(i));
                            }
                        }
                    }

                }

                // The listener is replaced on every message-list result and captures that result's
                // two lists. A click walks the rows in order, skips every type other than 2 and 3,
                // and acts on the first type 2 or 3 row. Type 3 opens Activity_Activity with
                // activityNotices under "Activity_data". Type 2 opens Platform_Activity with
                // platformNotices under "Platform_data".
                relative_service.setOnClickListener(new View.OnClickListener() {
                    // The click handler reads the same bean and lists captured when this listener
                    // was set.
                    @Override
                    public void onClick(View v) {
                        for (int i = 0; i < bean.getRows().size(); i++) {
                            if (bean.getRows().get(i).getMsgType() != 4 && bean.getRows().get(i).getMsgType() != 5) {
                                //平台
                                if (bean.getRows().get(i).getMsgType() == 3) {
                                    Intent intent = new Intent(getActivity(), Activity_Activity.class);
                                    intent.putExtra("Activity_data", (Serializable) activityNotices);
                                    startActivity(intent);
                                    // Emptying the list after the launch means a second click on
                                    // the same result passes an empty list, until the next
                                    // message-list result replaces the listener.
                                    activityNotices.clear();
                                    break;

                                } else if (bean.getRows().get(i).getMsgType() == 2) {

                                    Intent intent = new Intent(getActivity(), Platform_Activity.class);
                                    intent.putExtra("Platform_data", (Serializable) platformNotices);
                                    startActivity(intent);
                                    platformNotices.clear();
                                    break;
                                }
                            }
                        }

                    }
                });
            } else {
                // With no rows only the text is cleared. The dot and the service click listener
                // keep what the last non-empty result set.
                tvNotice.setText("");
            }
        } else if (obj instanceof Update_LocationBean) {
            Update_LocationBean bean = (Update_LocationBean) obj;
        }
    }

    /**
     * 初始化标记物对象
     */
    private void initMapView() {

        tencentMap.setMapType(1000);
        // Centres the camera on the stored fix at zoom 16, with the other two camera values at 0.
        // trim() strips any whitespace around the stored strings before they are parsed.
        CameraPosition pos = new CameraPosition(
                new LatLng(Double.parseDouble(lat.trim()), Double.parseDouble(lon.trim())),
                16, 0, 0);
        CameraUpdate update = CameraUpdateFactory.newCameraPosition(pos);
        tencentMap.moveCamera(update);
        // 添加标记物
        TencentMap.OnMapLoadedCallback mapLoadedCallback = new TencentMap.OnMapLoadedCallback() {
            // Runs once the map has loaded, then puts the custom marker view at the position
            // captured when initMapView ran.
            @Override
            public void onMapLoaded() {
                LatLng latLng = new LatLng(Double.parseDouble(lat),
                        Double.parseDouble(lon));
                tencentMap.addMarker(new MarkerOptions().position(latLng))
                        .setIcon(BitmapDescriptorFactory.fromView(getMyView()));
            }
        };
        // Each successful fix calls initMapView again, so this callback is set again with the
        // newest coordinates.
        tencentMap.setOnMapLoadedCallback(mapLoadedCallback);
    }

    /**
     * 获取标记物view对象
     */
    protected View getMyView() {
        // Inflated with no parent, so the marker view takes its size from its own layout and the
        // map SDK draws it into the marker bitmap.
        return getLayoutInflater().inflate(R.layout.mymarker, null);
    }

    @Override
    public void onLocationChanged(TencentLocation tencentLocation, int error, String reason) {
        // Only a successful fix with a location changes state. On an error code, a toast shows and
        // lat/lon keep their earlier values, or null before any fix.
        if (error == TencentLocation.ERROR_OK) {//成功
            if (tencentLocation != null) {
                // 位置服务结果
                lat = String.valueOf(tencentLocation.getLatitude());
                lon = String.valueOf(tencentLocation.getLongitude());
                // Saved longitude first: a fix at latitude 30.5 and longitude 114.3 is stored as
                // "114.3,30.5". The upload below and the accept and grab requests use the same
                // order.
                UserInfoUtils.saveInfo(getActivity(), SharedPreferencesConstant.LONGITUDE, lon + "," + lat);
                initMapView();
                //上传经纬度
                mPresenter.getLocation(User_Id, lon + "," + lat);
            }
        } else {
            Toast.makeText(getActivity(), getString(R.string.Location_failed), Toast.LENGTH_SHORT).show();
        }
    }

    /*
        生命周期相关
     */
    @Override
    public void onResume() {
        super.onResume();

        // The message list is fetched again on every resume, so the notice bar and its click
        // target follow the newest messages.
        mPresenter.getMessageList("1");

        mMapView.onResume();
        // Reads the host activity's launch intent. status 1 shows the receiving page with the
        // accept button, and status 2 shows the appointment page. A missing extra gives 0, which
        // changes nothing.
        Intent intent = getActivity().getIntent();
        //获取意图里面传的值
        String orderType = intent.getStringExtra("orderType");
        //从意图里头拿出int类型的值
        int status = intent.getIntExtra("status", 0);
        if (status == 1) {
            view_pager.setCurrentItem(0);
            relative.setVisibility(View.GONE);
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.GONE);
            button_order_receiving.setVisibility(View.VISIBLE);
            home_line.setVisibility(View.VISIBLE);
            text_just_now.setTextColor(getResources().getColor(R.color.color_25C88A));
            text_immediate.setTextColor(getResources().getColor(R.color.color_ff000000));
        } else if (status == 2) {
            view_pager.setCurrentItem(1);
            relative.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
            line2.setVisibility(View.VISIBLE);
            home_line.setVisibility(View.VISIBLE);
            text_just_now.setTextColor(getResources().getColor(R.color.color_ff000000));
            text_immediate.setTextColor(getResources().getColor(R.color.color_25C88A));
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // The MapView must receive each lifecycle event from its host. Here and in the following
        // overrides, each callback is forwarded to it.
        mMapView.onStart();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mMapView.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // Stops the 30-second updates that onSuccess may have started. Without this, the listener
        // would keep getting fixes after the fragment is gone.
        locationManager.removeUpdates(this);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the fragment is shown again, it reads the user id again and asks again for user
        // info and messages, so a different login or order state is picked up.
        if (!hidden) {
            mMapView.onResume();
            SharedPreferencesConstantBean userInfo = UserInfoUtils.getUserInfo(getActivity());
            User_Id = userInfo.getUserId();
            mPresenter.getUserInfo(User_Id);

            mPresenter.getMessageList("1");
        }
    }

    @Override
    public void initImmersionBar() {
        // Sets the system bars through ImmersionBar with the FLAG_SHOW_BAR option.
        ImmersionBar bar=ImmersionBar.with(this);
        bar.hideBar(BarHide.FLAG_SHOW_BAR);
        bar.init();
    }

    @Override
    public boolean immersionBarEnabled() {
        return true;
    }

    @Override
    public Context context() {
        return null;
    }

    @Override
    public void onError(Object data) {

    }

    @Override
    public void onStatusUpdate(String api, int errCode, String errMsg) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result from GrabASingleActivity: switches to the appointment page and passes it the
        // Comment_Bean the activity returned.
        if (resultCode == Activity.RESULT_OK && requestCode == GrabOrderCode) {//跳转到预约订单页
            view_pager.setCurrentItem(1);
            fragments.get(1);
            // Assumes the returned intent is non-null and carries the "commentBean" extra.
            Comment_Bean commentBean = (Comment_Bean) data.getSerializableExtra("commentBean");
            Make_an_appointment_Fragment make_an_appointment_fragment = (Make_an_appointment_Fragment) fragments.get(1);
            make_an_appointment_fragment.setGrabOrder(commentBean);

        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The accept request carries the current "lon,lat", or no position before the first
            // fix. Its result returns as an Update_PersonnelBean, whose status "1" switches the
            // layout.
            case R.id.button_order_receiving://接单
                // Before the first fix, the position argument is null rather than the text
                // "null,null".
                mPresenter.onUpdatePersonnel(User_Id, "1", "1",
                        lat == null ? null : lon + "," + lat);
                break;
            case R.id.icon_infonation://消息中心

                // ClickUtil throttles repeated taps, so a fast double tap opens one screen, not
                // two.
                if (ClickUtil.isNotFastClick()) {//避免快速点击造成页面跳转错乱
                    Intent intent_news = new Intent(getActivity(), NewsActivity.class);
                    startActivity(intent_news);
                }
                break;
            case R.id.relative://跳转至预约订单页面
                if (ClickUtil.isNotFastClick()) {//避免快速点击造成页面跳转错乱
                    // Passes the position as "lon,lat". Both parts read "null" when no fix has
                    // happened yet.
                    Intent intent_order_receiving = new Intent(getActivity(), GrabASingleActivity.class);
                    intent_order_receiving.putExtra("longitude", lon + "," + lat);
                    intent_order_receiving.putExtra("User_Id", User_Id);
                    startActivityForResult(intent_order_receiving, GrabOrderCode);
                }
                break;
            case R.id.icon_location://返回到中心点
                // 尚未定位成功时没有坐标可用
                if (lat == null || lon == null) {
                    break;
                }
                // Returns the camera to the last fix at zoom 16, the same view initMapView sets.
                CameraPosition position = new CameraPosition(
                        new LatLng(Double.parseDouble(lat.trim()), Double.parseDouble(lon.trim())),
                        16, 0, 0);
                CameraUpdate update = CameraUpdateFactory.newCameraPosition(position);
                tencentMap.moveCamera(update);
                break;
            case R.id.text_immediate:

                // The adapter is refreshed before the page change, and the tab styling below
                // copies the swipe handling in onPageScrollStateChanged.
                fragmentPagerAdapter.notifyDataSetChanged();

                view_pager.setCurrentItem(1);
                relative.setVisibility(View.VISIBLE);
                line1.setVisibility(View.GONE);
                line2.setVisibility(View.VISIBLE);
                text_just_now.setTextColor(getResources().getColor(R.color.color_ff000000));
                text_immediate.setTextColor(getResources().getColor(R.color.color_25C88A));
                break;
            case R.id.text_just_now:
                fragmentPagerAdapter.notifyDataSetChanged();
                view_pager.setCurrentItem(0);
                relative.setVisibility(View.GONE);
                line1.setVisibility(View.VISIBLE);
                line2.setVisibility(View.GONE);
                text_just_now.setTextColor(getResources().getColor(R.color.color_25C88A));
                text_immediate.setTextColor(getResources().getColor(R.color.color_ff000000));
                break;
        }
    }

    /**
     * Routes socket messages by exact text: "已接单" goes only to the receiving list, "已取消" goes to
     * both lists, and any other text is ignored. The message must be non-null, and initData must
     * have run so that both fragments exist.
     */
    public void setWebSocketContent(String message, String tableId) {
        if (message.equals("已接单")) {
            order_receiving_fragment.setWebSocketContent(message, tableId);
        } else if (message.equals("已取消")) {
            make_an_appointment_fragment.setWebSocketContent(message, tableId);
            order_receiving_fragment.setWebSocketContent(message, tableId);
        }

    }
}
