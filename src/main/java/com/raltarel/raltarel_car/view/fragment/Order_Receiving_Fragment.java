/*
 * Shows the washer the one order currently in progress and moves it through its status steps with
 * a single action button. Order data reaches the view in two ways. On the first onResume it comes
 * from the host activity's intent extras: an instant order under code 100, a reservation under
 * 200. Otherwise it comes from the presenter, whose results all arrive in onSuccess and are told
 * apart by bean type. A button click asks for order details, and the detail result decides whether
 * to update status 3 to 5, open the pre-wash screen, or show the cancel dialog. Fields
 * orderIngBean, bean, infoBean and User_Id carry state between these callbacks, and
 * setWebSocketContent feeds socket messages into the same presenter requests.
 */
package com.raltarel.raltarel_car.view.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tordatix.hhsoftlibrarykit.utils.HHSoftImageUtils;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.app.MyApplication;
import com.raltarel.raltarel_car.base.BaseActivity;
import com.raltarel.raltarel_car.base.BaseFragment;
import com.raltarel.raltarel_car.bean.ImmediatelyOrderIngBean;
import com.raltarel.raltarel_car.bean.OrderId_InfoBean;
import com.raltarel.raltarel_car.bean.UpdateBean;
import com.raltarel.raltarel_car.bean.car.Comment_Bean;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.presenter.Fragment_Presenter;
import com.raltarel.raltarel_car.utils.CustomClickListener;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.utils.websocket_Utils.WebSocketManager;
import com.raltarel.raltarel_car.view.activity.car.Immediate_Car_Wash_AgoActivity;
import com.raltarel.raltarel_car.view.activity.car.Immediate_Complete_SubmissionActivity;

import java.io.Serializable;

import org.json.JSONException;

/**
 * DESCRIPTION：接单fragment
 */


public class Order_Receiving_Fragment extends BaseFragment<Fragment_Presenter> implements Contract.IView {

    /**
     * These views are bound by ButterKnife in loadData. relativeFragment is the order card and
     * textPrompt the empty-state prompt; every branch below toggles the two as a pair, one VISIBLE
     * and the other GONE.
     */
    @BindView(R.id.relative_fragment)
    RelativeLayout relativeFragment;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.view_method)
    View viewMethod;
    @BindView(R.id.text_prompt)
    TextView textPrompt;
    /**
     * Holds the current instant order. It is set from the intent under code 100 or from an
     * instant-order result, and reset to null when that result has no rows. It is checked before
     * bean wherever both could apply.
     */
    private ImmediatelyOrderIngBean orderIngBean;
    /**
     * Holds the reservation order taken from the intent under code 200. It is only written in
     * onResume, so once set it keeps its value for the fragment's lifetime.
     */
    private Comment_Bean bean;
    @BindView(R.id.text_money)
    TextView textMoney;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.image_icon)
    ImageView imageIcon;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_location)
    TextView textLocation;
    @BindView(R.id.text_car_type)
    TextView textCarType;
    @BindView(R.id.text_rinse_type)
    TextView textRinseType;
    @BindView(R.id.button_depart)
    Button buttonDepart;
    @BindView(R.id.text_license_plate_number)
    TextView textLicensePlateNumber;
    /**
     * Reused to launch the pre-wash screen when the order detail reports status 5; the other
     * screen launches build a local Intent instead.
     */
    private Intent intent;
    /**
     * Holds the latest order-detail result. The status-update branch of onSuccess reads the
     * customer id from it, so a detail result must arrive before any update result, which the
     * request order below guarantees.
     */
    private OrderId_InfoBean infoBean;
    /**
     * Read again from the stored user info on every onResume. It is used for status updates,
     * socket messages and refresh requests, so those paths rely on onResume having run first.
     */
    private String User_Id;
    /**
     * Lets the intent extras be consumed on the first onResume only. Later resumes query the
     * instant order again, because the host activity's intent still carries the same, possibly
     * stale, extras.
     */
    private boolean firstResume = true;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_receiving;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void loadData() {
        // Binds the views against the already created root view; the @BindView fields stay null
        // until this runs, and every view access in this class depends on it.
        ButterKnife.bind(this, getView());
        String user_id = UserInfoUtils.getUserInfo(MyApplication.getAppContext()).getUserId();
        // Reads the user id locally here rather than from User_Id. The instant-order result comes
        // back through the ImmediatelyOrderIngBean branch of onSuccess.
        mPresenter.getimmediateOrderIng(user_id, "0", "0");

    }

    @Override
    protected Fragment_Presenter providePresenter() {
        return new Fragment_Presenter();
    }

    @Override
    public void onSuccess(Object obj) {
        // This is the result of a status update, which the fragment only requests from the detail
        // branch below when the order is at status 3.
        if (obj instanceof UpdateBean) {
            UpdateBean bean = (UpdateBean) obj;
            // Code 0 counts as success. The button moves to the arrival step, the customer is told
            // over the socket, and the next click fetches details again, which for an order now at
            // status 5 opens the pre-wash screen.
            if (bean.getCode() == 0) {
                buttonDepart.setText(R.string.Arrive_at_destination);
                //状态修改成功，通知发单人
                WebSocketManager.getInstance().sendMessage(getString(R.string.Set_off), User_Id, infoBean.getOrderList().getRows().get(0).getCustomerId());
                //到店逻辑
                buttonDepart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // orderIngBean is checked first, so once it holds an instant order the
                        // order is handled as instant even if a reservation bean is also present.
                        if (orderIngBean != null) {
                            //即时
                            mPresenter.getOrderId_Info(orderIngBean.getRows().get(0).getId());
                        } else if (Order_Receiving_Fragment.this.bean != null) {
                            //预约
                            mPresenter.getOrderId_Info(Order_Receiving_Fragment.this.bean.getOrderId());
                        }


                    }
                });
            } else {
                // Any non-zero code only shows a toast and leaves the button's text and listener
                // as they were, so the user can press it again.
                Toast.makeText(MyApplication.getAppContext(), getString(R.string.net_Work_Smal_difference), Toast.LENGTH_SHORT).show();
            }

        } else if (obj instanceof ImmediatelyOrderIngBean) {
            //即时订单
            orderIngBean = (ImmediatelyOrderIngBean) obj;
            // Only the first row is ever shown; an empty list means no instant order is in
            // progress.
            if (orderIngBean.getRows().size() != 0) {
                //有数据
                textPrompt.setVisibility(View.GONE);
                relativeFragment.setVisibility(View.VISIBLE);
                String carType = orderIngBean.getRows().get(0).getCarType();
                int cleanType = orderIngBean.getRows().get(0).getCleanType();
                // Clean types 0, 1 and 2 map to outside, inside and both. Any other value leaves
                // the previous text in place.
                switch (cleanType) {
                    case 0:
                        textRinseType.setText("车外清洁");
                        break;
                    case 1:
                        textRinseType.setText("车内清洁");
                        break;
                    case 2:
                        textRinseType.setText("内外清洁");
                        break;
                }
                String colorId = orderIngBean.getRows().get(0).getColorId();
                String carNumber = orderIngBean.getRows().get(0).getCarNumber();
                String createTime = orderIngBean.getRows().get(0).getCreateTime();
                String customerLocationContent = orderIngBean.getRows().get(0).getCustomerLocationContent();
                double washPayment = orderIngBean.getRows().get(0).getWashPayment();
                // The amount goes through Java's double-to-string conversion plus the unit, so a
                // payment of 25 shows as "25.0元".
                textMoney.setText(washPayment + "元");
                textTime.setText(createTime);
                HHSoftImageUtils.loadRoundImage(getContext(), R.mipmap.ic_launcher_round, orderIngBean.getRows().get(0).getCarImage1(), imageIcon);
                textLicensePlateNumber.setText(carNumber);
                String customerPhone = orderIngBean.getRows().get(0).getCustomerPhone();
                // Masks the middle digits by keeping characters 0–2 and 7–10, so "12345678901"
                // shows as "123****8901". The number needs at least 11 characters, otherwise
                // substring throws StringIndexOutOfBoundsException.
                String phone1 = customerPhone.substring(0, 3);
                String phone2 = customerPhone.substring(7, 11);
                textPhone.setText(phone1 + "****" + phone2);
                // The dial action uses the full, unmasked number and casts the host activity to
                // BaseActivity.
                textPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((BaseActivity) getActivity()).call("tel:" + customerPhone);

                    }
                });
                textLocation.setText("" + customerLocationContent);
                textCarType.setText(carType + "/" + colorId);
                // Only statuses 3, 5 and 6 rebind the button. For any other status it keeps
                // whatever text and listener it had before.
                String orderStatusId = orderIngBean.getRows().get(0).getOrderStatusId();
                if (orderStatusId.equals("6")) {
                    // 6  洗车完成
                    buttonDepart.setText(R.string.car_wash_ok);
                    buttonDepart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // Status 6 hands the order id, the customer id and the whole
                            // instant-order bean to the completion screen.
                            Intent intent = new Intent(getContext(), Immediate_Complete_SubmissionActivity.class);
                            intent.putExtra("orderId", orderIngBean.getRows().get(0).getId());
                            intent.putExtra("CustomerId", orderIngBean.getRows().get(0).getCustomerId());
                            intent.putExtra("bean_data", orderIngBean);
                            startActivity(intent);

                        }
                    });
                } else if (orderStatusId.equals("3")) {
                    //3  出发中  点击 出发洗车 ==> 查询订单详情
                    buttonDepart.setText(R.string.Departure_car_wash);
                    buttonDepart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //OrderId_Info  详情接口
                            mPresenter.getOrderId_Info(orderIngBean.getRows().get(0).getId());
                        }
                    });

                } else if (orderStatusId.equals("5")) {
                    //5  已就位   点击 【到达目的地】  ==》 查询订单详情
                    buttonDepart.setText(R.string.Arrive_at_destination);
                    buttonDepart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            //OrderId_Info  详情接口
                            mPresenter.getOrderId_Info(orderIngBean.getRows().get(0).getId());

                        }
                    });
                }
            } else {
                // No instant order: a reservation bean shown by onResume is then the one to act on.
                orderIngBean = null;
                textPrompt.setVisibility(View.VISIBLE);
                relativeFragment.setVisibility(View.GONE);
            }
        } else if (obj instanceof OrderId_InfoBean) {
            //详情
            infoBean = (OrderId_InfoBean) obj;
            // Only the first row of the detail's order list is examined, and statuses other than
            // 8, 3 and 5 are ignored.
            String orderStatusId = infoBean.getOrderList().getRows().get(0).getOrderStatusId();
            if (orderStatusId.equals("8")) {
                //取消
                //先刷新订单，再弹框

                mPresenter.getOrderIng(User_Id,"0","1");

                // runOnUiThread runs the Runnable at once when already on the UI thread and posts
                // it otherwise, so the dialog is always built on the UI thread. The fragment must
                // still be attached for getActivity() to work here.
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //显示取消弹框
                        initPopuptWindow(infoBean);
                    }
                });
            } else if (infoBean.getOrderList().getRows().get(0).getOrderStatusId().equals("3")) {
                //点击【出发】修改status为“5”
                mPresenter.Update_OrderStatusId(User_Id, infoBean.getOrderList().getRows().get(0).getId(), "5");
            } else if (infoBean.getOrderList().getRows().get(0).getOrderStatusId().equals("5")) {
                //已经到达
                intent = new Intent(getContext(), Immediate_Car_Wash_AgoActivity.class);
                // The ids come from the detail result, but the bean passed along comes from
                // orderIngBean or, failing that, bean. If both are null, no screen starts.
                intent.putExtra("orderId", infoBean.getOrderList().getRows().get(0).getId());
                intent.putExtra("CustomerId", infoBean.getOrderList().getRows().get(0).getCustomerId());
                if (orderIngBean != null) {
                    //即时
                    intent.putExtra("bean_data", orderIngBean);
                    startActivity(intent);
                } else if (bean != null) {
                    //预约
                    intent.putExtra("bean_data", bean);
                    startActivity(intent);
                }

            }
        }
    }

    /**
     * Errors from the presenter are dropped, so a failed request leaves the view and button
     * unchanged.
     */
    @Override
    public void onError(Object obj) {

    }

    //弹取消框
    private void initPopuptWindow(OrderId_InfoBean bean) {
        // The parameter bean shadows the reservation field of the same name. Everything here reads
        // the detail result passed in: the order number and location from its first row, and the
        // plate from its car object.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View dialogView = getActivity().getLayoutInflater().inflate(R.layout.cancle_order, null);
        TextView text_numder = dialogView.findViewById(R.id.text_numder);
        TextView text_location = dialogView.findViewById(R.id.text_location);
        TextView text_car_num = dialogView.findViewById(R.id.text_car_num);
        Button button_dismiss = dialogView.findViewById(R.id.button_dismiss);
        builder.setView(dialogView);
        final AlertDialog dialog = builder.create();
        // Touches outside the dialog do not close it. setCancelable is not changed, so the back
        // key still can, and then the card stays visible because only the button resets it.
        dialog.setCanceledOnTouchOutside(false);
        text_numder.setText(bean.getOrderList().getRows().get(0).getOrderNumber());
        text_location.setText(bean.getOrderList().getRows().get(0).getLocationContent());
        text_car_num.setText(bean.getCar().getCarNumber());
        button_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing through the button hides the order card and shows the waiting prompt,
                // the same view state an empty instant-order result produces.
                textPrompt.setVisibility(View.VISIBLE);
                relativeFragment.setVisibility(View.GONE);
                //点击完成，显示接单状态：待接单

                dialog.dismiss();

            }
        });
        dialog.show();

    }

    /**
     * Compares the socket message with localized strings, so the sender must use the same resource
     * text; messages matching neither string are ignored.
     */
    public void setWebSocketContent(String message, String customerId) {
        if (message.equals(getString(R.string.Order_received))) {
            // An accepted order triggers a fresh instant-order request, whose result redraws the
            // card through onSuccess, and a reply goes back to the given customer id.
            mPresenter.getimmediateOrderIng(User_Id, "0", "0");
            //反馈接单，下发设置接单状态到发单人
            WebSocketManager.getInstance().sendMessage("接单了", User_Id, customerId);

        } else if (message.equals(getString(R.string.Cancelled))) {
            // The customerId argument is passed as the id for the detail request. Its result goes
            // through the detail branch of onSuccess, where status 8 refreshes and shows the
            // cancel dialog.
            mPresenter.getOrderId_Info(customerId);
        }


    }

    @Override
    public void onResume() {
        super.onResume();
         User_Id = UserInfoUtils.getUserInfo(MyApplication.getAppContext()).getUserId();
        // Extras are read from the host activity's intent, not from fragment arguments. A missing
        // order_receiving defaults to 0, and on the first resume that matches neither branch, so
        // nothing is drawn here.
        Intent intent = getActivity().getIntent();
        int order_receiving = intent.getIntExtra("order_receiving", 0);
        Serializable serializableExtra = intent.getSerializableExtra("bean_data");
        if (firstResume) {
            firstResume = false;
            // Code 100 means bean_data holds an ImmediatelyOrderIngBean and 200 means a
            // Comment_Bean. The cast throws ClassCastException if the extra has the other type.
            if (order_receiving == 100) {
                //即时接单
                orderIngBean = (ImmediatelyOrderIngBean) serializableExtra;
                textPrompt.setVisibility(View.GONE);
                relativeFragment.setVisibility(View.VISIBLE);
                // Builds the same card as the instant-order branch of onSuccess, with two
                // differences: the phone comes from getCarPhone instead of getCustomerPhone, and
                // the amount is printed without the unit, so 25 shows as "25.0".
                String carType = orderIngBean.getRows().get(0).getCarType();
                String carNumber = orderIngBean.getRows().get(0).getCarNumber();
                String createTime = orderIngBean.getRows().get(0).getCreateTime();
                String customerLocationContent = orderIngBean.getRows().get(0).getCustomerLocationContent();
                String colorId = orderIngBean.getRows().get(0).getColorId();
                Double washPayment = orderIngBean.getRows().get(0).getWashPayment();

                textMoney.setText("" + washPayment);
                textTime.setText(createTime);

                HHSoftImageUtils.loadRoundImage(getContext(), R.mipmap.ic_launcher_round, orderIngBean.getRows().get(0).getCarImage1(), imageIcon);
                textLicensePlateNumber.setText(carNumber);
                String customerPhone = orderIngBean.getRows().get(0).getCarPhone();
                String phone1 = customerPhone.substring(0, 3);
                String phone2 = customerPhone.substring(7, 11);
                textPhone.setText(phone1 + "****" + phone2);
                textLocation.setText("" + customerLocationContent);
                textCarType.setText(carType + "/" + colorId);

                int cleanType = orderIngBean.getRows().get(0).getCleanType();
                switch (cleanType) {
                    case 0:
                        //车外清洁
                        textRinseType.setText("车外清洁");
                        break;
                    case 1:
                        //车内清洁
                        textRinseType.setText("车内清洁");
                        break;
                    case 2:
                        //内外清洁
                        textRinseType.setText("内外清洁");
                        break;
                }
                textPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((BaseActivity) getActivity()).call("tel:" + customerPhone);
                    }
                });
                String orderStatusId = orderIngBean.getRows().get(0).getOrderStatusId();
                // A switch on a null String throws NullPointerException; unmatched statuses leave
                // the button untouched.
                switch (orderStatusId) {
                    case "6":
                        // 6  洗车完成

                        buttonDepart.setText(R.string.car_wash_ok);
                        buttonDepart.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent intent = new Intent(getContext(), Immediate_Complete_SubmissionActivity.class);
                                intent.putExtra("orderId", orderIngBean.getRows().get(0).getId());
                                intent.putExtra("CustomerId", orderIngBean.getRows().get(0).getCustomerId());
                                intent.putExtra("bean_data", orderIngBean);
                                startActivity(intent);
                            }
                        });
                        break;
                    case "3":
                        //3  出发中  点击 出发洗车 ==> 查询订单详情
                        buttonDepart.setText(R.string.Departure_car_wash);
                        // Status 3 uses CustomClickListener here. The detail request is made from
                        // onSingleClick, while onFastClick does nothing.
                        buttonDepart.setOnClickListener(new CustomClickListener() {
                            @Override
                            protected void onSingleClick() throws JSONException, Exception {
                                //OrderId_Info  详情接口
                                mPresenter.getOrderId_Info(orderIngBean.getRows().get(0).getId());
                            }

                            @Override
                            protected void onFastClick() {

                            }
                        });
                        break;
                    case "5":
                        //5  已就位   点击 【到达目的地】  ==》 查询订单详情
                        buttonDepart.setText(R.string.Arrive_at_destination);
                        buttonDepart.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //OrderId_Info  详情接口
                                mPresenter.getOrderId_Info(orderIngBean.getRows().get(0).getId());

                            }
                        });
                        break;
                }


            } else if (order_receiving == 200) {
                //预约
                bean = (Comment_Bean) serializableExtra;

                // The reservation card reads the same fields from Comment_Bean. Its amount is
                // already a String and is shown as is, and the photo comes from getCarImage.
                textPrompt.setVisibility(View.GONE);
                relativeFragment.setVisibility(View.VISIBLE);
                String carType = bean.getCarType();
                String carNumber = bean.getCarNumber();
                String createTime = bean.getCreateTime();
                String LocationContent = bean.getLocationContent();
                String colorId = bean.getColorId();
                String washPayment = bean.getWashPayment();

                textMoney.setText("" + washPayment);
                textTime.setText(createTime);

                HHSoftImageUtils.loadRoundImage(getContext(), R.mipmap.ic_launcher_round, bean.getCarImage(), imageIcon);
                textLicensePlateNumber.setText(carNumber);
                // Applies the same 11-character masking as the instant card to the user phone; the
                // dial action still uses the full number.
                String UserPhone = bean.getUserPhone();
                String phone1 = UserPhone.substring(0, 3);
                String phone2 = UserPhone.substring(7, 11);
                textPhone.setText(phone1 + "****" + phone2);
                textLocation.setText("" + LocationContent);
                textCarType.setText(carType + "/" + colorId);

                int cleanType = bean.getCleanType();
                switch (cleanType) {
                    case 0:
                        //车外清洁
                        textRinseType.setText("车外清洁");
                        break;
                    case 1:
                        //车内清洁
                        textRinseType.setText("车内清洁");
                        break;
                    case 2:
                        //内外清洁
                        textRinseType.setText("内外清洁");
                        break;
                }
                textPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((BaseActivity) getActivity()).call("tel:" + UserPhone);

                    }
                });
                String orderStatusId = bean.getOrderStatusId();
                // The button wiring mirrors the instant-order switch, but requests details by
                // bean.getOrderId() and hands the Comment_Bean to the completion screen.
                switch (orderStatusId) {
                    case "6":
                        // 6  洗车完成


                        buttonDepart.setText(R.string.car_wash_ok);
                        buttonDepart.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                Intent intent = new Intent(getContext(), Immediate_Complete_SubmissionActivity.class);
                                intent.putExtra("orderId", bean.getOrderId());
                                intent.putExtra("CustomerId", bean.getCustomerId());
                                intent.putExtra("bean_data", bean);
                                startActivity(intent);

                            }
                        });
                        break;
                    case "3":
                        //3  出发中  点击 出发洗车 ==> 查询订单详情
                        buttonDepart.setText(R.string.Departure_car_wash);
                        buttonDepart.setOnClickListener(new CustomClickListener() {
                            @Override
                            protected void onSingleClick() throws JSONException, Exception {
                                //OrderId_Info  详情接口
                                mPresenter.getOrderId_Info(bean.getOrderId());
                            }

                            @Override
                            protected void onFastClick() {

                            }
                        });
                        break;
                    case "5":
                        //5  已就位   点击 【到达目的地】  ==》 查询订单详情
                        buttonDepart.setText(R.string.Arrive_at_destination);
                        buttonDepart.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //OrderId_Info  详情接口
                                mPresenter.getOrderId_Info(bean.getOrderId());

                            }
                        });
                        break;
                }
            }

        } else {
            // Every later resume queries the instant order with the same arguments as loadData.
            // Reservation data is not reloaded, so bean keeps what the intent gave it.
            mPresenter.getimmediateOrderIng(User_Id, "0", "0");
        }
    }
}
