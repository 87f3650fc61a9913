/*
 * Lists car wash orders a worker can grab and lets them claim one. onCreate caches the user id and
 * region from stored user info and puts the page into the loading state. getListData fetches
 * orders for the longitude passed in the intent and that region, then either hands the rows to the
 * list callback or shows a tappable empty view. Tapping grab in an adapter row rechecks the order
 * on the server. If its status is still "4", the order is assigned to this user, the customer is
 * notified over the web socket, and the order is returned to the caller as the activity result.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;

import com.tordatix.hhsoftlibrarykit.picture.tools.ToastManage;
import com.tordatix.hhsoftlibrarykit.proxy.HHSoftCallBack;
import com.tordatix.hhsoftlibrarykit.proxy.HHSoftLoadStatus;
import com.tordatix.hhsoftlibrarykit.ui.HHSoftUIBaseListActivity;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftTipUtils;
import com.blankj.utilcode.util.BarUtils;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.SharedPreferencesConstantBean;
import com.raltarel.raltarel_car.bean.car.CarOrderBean;
import com.raltarel.raltarel_car.bean.car.Comment_Bean;
import com.raltarel.raltarel_car.model.UserDataManager;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.utils.websocket_Utils.WebSocketManager;
import com.raltarel.raltarel_car.view.adapter.Grab_A_Single_RecyclerView_Adapter;

import java.util.List;

public class GrabASingleActivity extends HHSoftUIBaseListActivity<CarOrderBean> {

    private String User_Id;
    private String region_id;
    private List<CarOrderBean> list;
    View no_dataVisibility;
    /**
     * Snapshot of the row last reported by the adapter's onData. updateCarOrder reads its customer
     * id and returns it as the result, so it carries state between the two adapter callbacks.
     */
    private Comment_Bean bean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(getWindow(), true);
        topViewManager().titleTextView().setText("抢单");
        // User id and region are read once here and reused by every later request on this screen.
        SharedPreferencesConstantBean userInfo = UserInfoUtils.getUserInfo(this);
        User_Id = userInfo.getUserId();
        region_id = userInfo.getRegion_id();
        loadViewManager().changeLoadState(HHSoftLoadStatus.LOADING);
    }

    @Override
    protected void itemClickListener(int position) {

    }

    @Override
    protected void getListData(final HHSoftCallBack callBack) {

        UserDataManager.getGrabASingle(
                getIntent().getStringExtra("longitude"),
                region_id,
                (call, response) -> {
                    // The progress dialog is dismissed before branching, so it closes on both the
                    // filled and the empty path.
                    HHSoftTipUtils.getInstance().dismissProgressDialog();
                    list = response.rows;

                    // A null or empty rows list takes the empty branch: the list callback gets
                    // null, the list view is hidden and a no-data view is added to the container.
                    if (list != null && list.size() > 0) {
                        loadViewManager().changeLoadState(HHSoftLoadStatus.SUCCESS);
                        callBack.callBack(list);
                        getPageListView().setVisibility(View.VISIBLE);

                    } else {

                        callBack.callBack(null);
                        loadViewManager().changeLoadState(HHSoftLoadStatus.SUCCESS);
                        no_dataVisibility = View.inflate(getPageContext(), R.layout.no_datalayout, null);
                        containerView().addView(no_dataVisibility);

                        no_dataVisibility.setVisibility(View.VISIBLE);
                        getPageListView().setVisibility(View.GONE);
                        // Tapping the no-data view removes it from the container and returns the
                        // page to the loading state.
                        no_dataVisibility.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                if (no_dataVisibility != null) {
                                    containerView().removeView(no_dataVisibility);
                                }
                                loadViewManager().changeLoadState(HHSoftLoadStatus.LOADING);

                            }
                        });
                    }

                },
                (call, t) -> callBack.callBack(null));
    }

    @Override
    protected BaseAdapter instanceAdapter(List<CarOrderBean> list) {

        Grab_A_Single_RecyclerView_Adapter adapter = new Grab_A_Single_RecyclerView_Adapter(getPageContext(), list);
        adapter.setOnItemInfoId(new Grab_A_Single_RecyclerView_Adapter.onItemInfoId() {
            //搶單
            @Override
            public void onInfoId(String orderId, String customerId) {
                UserDataManager.orderInfo(orderId, (call, response) -> {
                    //判断该订单是否被抢走
                    if (response.rows.getOrderList().getRows().get(0).getOrderStatusId().equals("4")) {
                        // Only an order whose first returned row has status "4" is updated. Any
                        // other status dismisses the dialog, shows the order-taken toast and
                        // reloads the list. The check reads row 0, so the response must hold at
                        // least one row.
                        updateCarOrder(orderId);
                    } else {
                        HHSoftTipUtils.getInstance().dismissProgressDialog();
                        ToastManage.s(getPageContext(), "订单已被抢走");
                        loadViewManager().changeLoadState(HHSoftLoadStatus.LOADING);
                    }
                }, (call, t) -> {

                });
            }

            @Override
            public void onData(CarOrderBean.NameValuePairsBeanX nameValuePairsBeanX) {

                // A new bean is built on each onData call from the row's fields. The "" + prefixes
                // turn non-String values into Strings, and a null value becomes the text "null".
                bean = new Comment_Bean();
                bean.setOrderId(nameValuePairsBeanX.getId());
                bean.setCarImage(nameValuePairsBeanX.getCarImage1());
                bean.setOrderNumber("" + nameValuePairsBeanX.getOrderNumber());
                bean.setCarType(nameValuePairsBeanX.getCarType());
                bean.setLocationContent(nameValuePairsBeanX.getCustomerLocationContent());
                bean.setUserPhone("" + nameValuePairsBeanX.getCarPhone());
                bean.setWashPayment("" + nameValuePairsBeanX.getOrderPayment());
                bean.setCustomerId(nameValuePairsBeanX.getCustomerId());
                bean.setCreateTime(nameValuePairsBeanX.getCreateTime());
                bean.setColorId(nameValuePairsBeanX.getColorId());
                bean.setCarNumber(nameValuePairsBeanX.getCarNumber());

            }
        });

        return adapter;
    }

    /**
     * Sets the order to status "3" for this user. Only response code 0 proceeds: the customer is
     * sent the Order_received message, the bean is marked "3" and returned with RESULT_OK under
     * "commentBean", and the screen closes. Any other code, or a failed call, leaves the screen
     * open with no message.
     */
    private void updateCarOrder(String orderId) {
        //修改订单状态
        UserDataManager.updateCarOrder(orderId, User_Id,
                "3", (call, response) -> {
                    if (response.code == 0) {
                        //抢单成功后通知用户
                        WebSocketManager.getInstance().sendMessage(getString(R.string.Order_received), User_Id, bean.getCustomerId());

                        Intent intent = new Intent();
                        bean.setOrderStatusId("3");
                        intent.putExtra("commentBean", bean);
                        setResult(Activity.RESULT_OK, intent);
                        finish();
                    }
                }, (call, t) -> {

                });
    }

    /**
     * Each page request asks for 20 rows.
     */
    @Override
    protected int getPageSize() {
        return 20;
    }
}
