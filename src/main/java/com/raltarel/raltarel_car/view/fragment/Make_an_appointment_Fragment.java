/*
 * Shows a washer's current car-wash order as a card and moves it through its statuses with one
 * action button. Order data arrives in three ways: setGrabOrder with a Comment_Bean, the host
 * activity's intent extras read on the first onResume, or a getOrderIng request whose OrderIngBean
 * reply reaches onSuccess. For statuses "3" and "5" the button asks for the order's detail with
 * getOrderId_Info, and onSuccess then shows a cancel dialog ("8"), moves the order to "5", or
 * opens the wash screen; status "6" opens a completion screen. The fields bean, orderIngBeanBean
 * and infoBean are shared by these callbacks and click listeners, so a listener reads whatever the
 * field holds at click time.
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
import com.raltarel.raltarel_car.bean.Cancel_Bean;
import com.raltarel.raltarel_car.bean.OrderId_InfoBean;
import com.raltarel.raltarel_car.bean.OrderIngBean;
import com.raltarel.raltarel_car.bean.UpdateBean;
import com.raltarel.raltarel_car.bean.car.Comment_Bean;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.presenter.Fragment_Presenter;
import com.raltarel.raltarel_car.utils.CustomClickListener;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.utils.websocket_Utils.WebSocketManager;
import com.raltarel.raltarel_car.view.activity.car.Car_Wash_AgoActivity;
import com.raltarel.raltarel_car.view.activity.car.Complete_SubmissionActivity;
import com.raltarel.raltarel_car.view.activity.car.Immediate_Complete_SubmissionActivity;
import com.raltarel.raltarel_car.view.activity.car.SwitchoverActivity;

import java.io.Serializable;

import org.json.JSONException;

/**
 * Implements Contract.IView so the presenter hands its replies to onSuccess and onError, where
 * each reply class picks its own branch.
 */
public class Make_an_appointment_Fragment extends BaseFragment<Fragment_Presenter> implements Contract.IView {
    @BindView(R.id.text_rinse_type)
    TextView textRinseType;
    @BindView(R.id.text_car_type)
    TextView textCarType;
    @BindView(R.id.text_location)
    TextView textLocation;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.location)
    TextView location;
    @BindView(R.id.view_method)
    View viewMethod;
    @BindView(R.id.text_time)
    TextView textTime;
    @BindView(R.id.text_license_plate_number)
    TextView textLicensePlateNumber;
    @BindView(R.id.button_depart)
    Button buttonDepart;
    @BindView(R.id.text_money)
    TextView textMoney;
    @BindView(R.id.button_switchover)
    Button buttonSwitchover;
    @BindView(R.id.image_icon)
    ImageView imageIcon;
    @BindView(R.id.time)
    TextView time;
    @BindView(R.id.text_orderNum)
    TextView textOrderNum;
    @BindView(R.id.relative_fragment)
    RelativeLayout relativeFragment;
    @BindView(R.id.text_prompt)
    TextView textPrompt;
    /**
     * True until the first onResume; only that call reads the launch intent's extras, and every
     * later resume asks the server again with getOrderIng.
     */
    private boolean firstResume = true;
    /**
     * Order taken from a grab, set by setGrabOrder or by intent code 200; Car_Wash_AgoActivity
     * receives it only when orderIngBeanBean is null.
     */
    private Comment_Bean bean;
    /**
     * Latest in-progress order list; only row 0 is ever shown or acted on.
     */
    private OrderIngBean orderIngBeanBean;
    /**
     * Detail from the last getOrderId_Info reply; the UpdateBean branch reads it, which works
     * because Update_OrderStatusId is only requested right after this field is assigned.
     */
    private OrderId_InfoBean infoBean;
    private TextView text_numder;
    /**
     * Read again in loadData and in each onResume, so a change of signed-in user is picked up on
     * the next resume.
     */
    private String User_Id;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_make_an_appointment;
    }

    @Override
    protected void initView(View view) {

    }

    @Override
    protected void loadData() {
        // Fills every @BindView field; until this runs they are null, so setGrabOrder, onResume
        // and onSuccess all need loadData to have run first.
        ButterKnife.bind(this, getView());
        User_Id = UserInfoUtils.getUserInfo(MyApplication.getAppContext()).getUserId();
    }

    /**
     * Shows a grabbed order at once, with no server round trip, using the same layout and button
     * rules as intent code 200 in onResume. A status other than "3", "5" or "6" leaves the
     * button's label and listener as they were.
     */
    public void setGrabOrder(Comment_Bean comment_bean) {
        bean = comment_bean;
        textPrompt.setVisibility(View.GONE);
        relativeFragment.setVisibility(View.VISIBLE);
        textTime.setText(bean.getCreateTime());
        HHSoftImageUtils.loadRoundImage(getContext(), R.mipmap.ic_launcher_round, bean.getCarImage(), imageIcon);
        textLicensePlateNumber.setText(bean.getCarNumber());
        textCarType.setText(bean.getCarType());
        textLocation.setText("" + bean.getLocationContent());
        final String customerPhone = bean.getUserPhone();
        textOrderNum.setText(bean.getOrderNumber());
        // Masks the middle of the number: "12345678901" gives "123" and "8901", shown as
        // "123****8901". The number needs at least 11 characters, otherwise substring throws
        // StringIndexOutOfBoundsException.
        String phoneHead = customerPhone.substring(0, 3);
        String phoneTail = customerPhone.substring(7, 11);
        textPhone.setText("" + phoneHead + "****" + phoneTail);
        textPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((BaseActivity) getActivity()).call("tel:" + customerPhone);
            }
        });
        // Appends the yuan sign to the amount, unlike the intent code 100 path, which shows the
        // bare number.
        textMoney.setText(bean.getWashPayment() + "元");
        String orderStatusId = bean.getOrderStatusId();
        // equals is called on the status itself, so a null status throws NullPointerException
        // here.
        if (orderStatusId.equals("6")) {
            buttonDepart.setText(R.string.car_wash_ok);
            buttonDepart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The completion screen gets the whole Comment_Bean plus its order and
                    // customer ids as separate extras.
                    Intent intent = new Intent(context(), Complete_SubmissionActivity.class);
                    intent.putExtra("bean_data", bean);
                    intent.putExtra("orderId", bean.getOrderId());
                    intent.putExtra("CustomerId", bean.getCustomerId());
                    startActivity(intent);
                }
            });
        } else if (orderStatusId.equals("3")) {  //出发洗车
            buttonDepart.setText(R.string.Departure_car_wash);
            buttonDepart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No status change happens here; onSuccess decides from the fresh detail, so
                    // an order cancelled in the meantime ("8") brings up the cancel dialog instead
                    // of departing.
                    mPresenter.getOrderId_Info(bean.getOrderId());
                }
            });
        } else if (orderStatusId.equals("5")) {
            buttonDepart.setText(R.string.Arrive_at_destination);
            buttonDepart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mPresenter.getOrderId_Info(bean.getOrderId());
                }
            });
        }
    }


    /**
     * Binds the switch button each time, then fills the card from intent extras on the first
     * resume or from the server otherwise.
     */
    @Override
    public void onResume() {
        super.onResume();
        buttonSwitchover.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context(), SwitchoverActivity.class);
                // The extra named "Sp_Phone" carries the shown order number text, not a phone
                // number.
                intent.putExtra("Sp_Phone", textOrderNum.getText().toString());
                startActivity(intent);
            }
        });
        User_Id = UserInfoUtils.getUserInfo(MyApplication.getAppContext()).getUserId();
        // When the extra is absent it defaults to 0, which matches neither 100 nor 200 and falls
        // through to a server fetch.
        int make_an_appointment = getActivity().getIntent().getIntExtra("make_an_appointment", 0);
        Serializable bean_data = getActivity().getIntent().getSerializableExtra("bean_data");
        if (firstResume) {
            firstResume = false;
            if (make_an_appointment == 100) {   //进行中的
                // The extra must hold an OrderIngBean with at least one row; an empty row list
                // throws IndexOutOfBoundsException on get(0).
                orderIngBeanBean = (OrderIngBean) bean_data;
                textPrompt.setVisibility(View.GONE);
                relativeFragment.setVisibility(View.VISIBLE);
                String carType = orderIngBeanBean.getRows().get(0).getCarType();
                String orderNumber = orderIngBeanBean.getRows().get(0).getOrderNumber();
                String createTime = orderIngBeanBean.getRows().get(0).getCreateTime();
                String customerLocationContent = orderIngBeanBean.getRows().get(0).getCustomerLocationContent();
                String colorId = orderIngBeanBean.getRows().get(0).getColorId();
                Double washPayment = orderIngBeanBean.getRows().get(0).getWashPayment();
                // "" + washPayment prints the Double as is, so 30.0 shows as "30.0" and a null
                // shows as "null".
                textMoney.setText("" + washPayment);
                textTime.setText(createTime);
                HHSoftImageUtils.loadRoundImage(getContext(), R.mipmap.ic_launcher_round, orderIngBeanBean.getRows().get(0).getCarImage1(), imageIcon);
                textLicensePlateNumber.setText(orderIngBeanBean.getRows().get(0).getCarNumber());
                textOrderNum.setText(orderNumber);
                //电话
                final String customerPhone = orderIngBeanBean.getRows().get(0).getCarPhone();
                String phoneHead = customerPhone.substring(0, 3);
                String phoneTail = customerPhone.substring(7, 11);
                textPhone.setText("" + phoneHead + "****" + phoneTail);
                textLocation.setText("" + customerLocationContent);
                // Joins type and colour id with a slash: "A" and "B" give "A/B".
                textCarType.setText(carType + "/" + colorId);
                textPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((BaseActivity) getActivity()).call("tel:" + customerPhone);
                    }
                });
                String orderStatusId = orderIngBeanBean.getRows().get(0).getOrderStatusId();
                switch (orderStatusId) {
                    case "3":         //出发洗车
                        buttonDepart.setText(R.string.Departure_car_wash);
                        // Only onSingleClick issues the request; onFastClick is left empty, so
                        // clicks the listener treats as fast do nothing.
                        buttonDepart.setOnClickListener(new CustomClickListener() {
                            @Override
                            protected void onSingleClick() throws JSONException, Exception {
                                mPresenter.getOrderId_Info(orderIngBeanBean.getRows().get(0).getId());
                            }

                            @Override
                            protected void onFastClick() {

                            }
                        });
                        break;
                    case "5":       //洗车中
                        buttonDepart.setText(R.string.Arrive_at_destination);
                        buttonDepart.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPresenter.getOrderId_Info(orderIngBeanBean.getRows().get(0).getId());
                            }
                        });
                        break;
                    //即时单跳转
                    case "6":    //6完成洗车
                        buttonDepart.setText(R.string.car_wash_ok);
                        buttonDepart.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // This path opens Immediate_Complete_SubmissionActivity, while
                                // status "6" from setGrabOrder, intent code 200 or an OrderIngBean
                                // reply opens Complete_SubmissionActivity.
                                Intent intent = new Intent(getContext(), Immediate_Complete_SubmissionActivity.class);
                                intent.putExtra("orderId", orderIngBeanBean.getRows().get(0).getId());
                                intent.putExtra("CustomerId", orderIngBeanBean.getRows().get(0).getCustomerId());
                                intent.putExtra("bean_data", orderIngBeanBean);
                                startActivity(intent);
                            }
                        });
                        break;
                }
            } else if (make_an_appointment == 200) {  //抢单接单
                // The extra must hold a Comment_Bean; the rest mirrors setGrabOrder.
                bean = (Comment_Bean) bean_data;
                textPrompt.setVisibility(View.GONE);
                relativeFragment.setVisibility(View.VISIBLE);
                textTime.setText(bean.getCreateTime());
                HHSoftImageUtils.loadRoundImage(getContext(), R.mipmap.ic_launcher_round, bean.getCarImage(), imageIcon);
                textLicensePlateNumber.setText(bean.getCarNumber());
                textCarType.setText(bean.getCarType());
                textLocation.setText("" + bean.getLocationContent());
                final String customerPhone = bean.getUserPhone();
                textOrderNum.setText(bean.getOrderNumber());
                String phoneHead = customerPhone.substring(0, 3);
                String phoneTail = customerPhone.substring(7, 11);
                textPhone.setText("" + phoneHead + "****" + phoneTail);
                textPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((BaseActivity) getActivity()).call("tel:" + customerPhone);
                    }
                });
                textMoney.setText(bean.getWashPayment() + "元");
                String orderStatusId = bean.getOrderStatusId();
                if (orderStatusId.equals("6")) {    //完成洗车
                    buttonDepart.setText(R.string.car_wash_ok);
                    buttonDepart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(context(), Complete_SubmissionActivity.class);
                            intent.putExtra("bean_data", bean);
                            intent.putExtra("orderId", bean.getOrderId());
                            intent.putExtra("CustomerId", bean.getCustomerId());
                            startActivity(intent);
                        }
                    });
                } else if (orderStatusId.equals("3")) {  //出发洗车
                    buttonDepart.setText(R.string.Departure_car_wash);
                    buttonDepart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.getOrderId_Info(bean.getOrderId());
                        }
                    });
                } else if (orderStatusId.equals("5")) {    //洗车中
                    buttonDepart.setText(R.string.Arrive_at_destination);
                    buttonDepart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.getOrderId_Info(bean.getOrderId());
                        }
                    });
                }
            } else {
                // With no recognised launch code the card is filled from the server; the reply
                // goes to the OrderIngBean branch of onSuccess.
                mPresenter.getOrderIng(User_Id, "0", "1");
            }
        } else {
            // Every later resume refreshes from the server, so changes made on other screens show
            // up on return.
            mPresenter.getOrderIng(User_Id, "0", "1");
        }

    }


    @Override
    protected Fragment_Presenter providePresenter() {
        return new Fragment_Presenter();
    }

    private Button button_dismiss;

    private TextView text_car_num;

    /**
     * Builds and shows a dialog from the cancle_order layout with the order number and location of
     * row 0 and the car's plate number, taken from the detail reply.
     */
    public void initPopuptWindow(final OrderId_InfoBean orderId_infoBean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View view = getActivity().getLayoutInflater().inflate(R.layout.cancle_order, null);
        text_numder = view.findViewById(R.id.text_numder);
        TextView text_location = view.findViewById(R.id.text_location);

        text_car_num = view.findViewById(R.id.text_car_num);

        button_dismiss = view.findViewById(R.id.button_dismiss);
        builder.setView(view);
        final AlertDialog dialog = builder.create();
        // Only the dismiss button closes the dialog, so it is not lost by a stray touch outside
        // it.
        dialog.setCanceledOnTouchOutside(false);
        text_numder.setText(orderId_infoBean.getOrderList().getRows().get(0).getOrderNumber());
        text_location.setText(orderId_infoBean.getOrderList().getRows().get(0).getLocationContent());
        text_car_num.setText(orderId_infoBean.getCar().getCarNumber());

        button_dismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing firstResume here makes any later resume fetch from the server rather
                // than read the intent extras.
                firstResume = false;
                dialog.dismiss();
            }
        });
        dialog.show();


    }

    /**
     * Dispatches on the reply's class; a class matching no branch is ignored.
     */
    @Override
    public void onSuccess(Object response) {

        if (response instanceof UpdateBean) {
            int code = ((UpdateBean) response).getCode();
            // Code 0 means the move to status "5" was accepted: the button becomes "arrive", and
            // its next click fetches the detail again, which now has status "5" and opens
            // Car_Wash_AgoActivity.
            if (code == 0) {    //出发洗车  --    确认到达
                buttonDepart.setText(R.string.Arrive_at_destination);
                // The customer id comes from infoBean, the detail of the order just set off.
                WebSocketManager.getInstance().sendMessage(getString(R.string.Set_off), User_Id, infoBean.getOrderList().getRows().get(0).getCustomerId());
                buttonDepart.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Uses the id from infoBean, the detail that led to this update.
                        mPresenter.getOrderId_Info(infoBean.getOrderList().getRows().get(0).getId());
                    }
                });
            } else {
                // Any non-zero code leaves the button unchanged, so pressing it again repeats the
                // detail fetch.
                Toast.makeText(MyApplication.getAppContext(), getString(R.string.net_Work_Smal_difference), Toast.LENGTH_SHORT).show();
            }
        } else if (response instanceof Cancel_Bean) {          //取消接口
            int code = ((Cancel_Bean) response).getCode();    //0接口 走通

        } else if (response instanceof OrderIngBean) {      //进行中的订单
            orderIngBeanBean = (OrderIngBean) response;
            // An empty list means no order is in progress: the else branch shows the prompt and
            // hides the card.
            if (orderIngBeanBean.getRows().size() != 0) {
                textOrderNum.setText(orderIngBeanBean.getRows().get(0).getOrderNumber());
                textPrompt.setVisibility(View.GONE);
                relativeFragment.setVisibility(View.VISIBLE);
                String carType = orderIngBeanBean.getRows().get(0).getCarType();
                String carNumber = orderIngBeanBean.getRows().get(0).getCarNumber();
                String createTime = orderIngBeanBean.getRows().get(0).getCreateTime();
                String colorId = orderIngBeanBean.getRows().get(0).getColorId();
                textTime.setText(createTime);
                HHSoftImageUtils.loadRoundImage(getContext(), R.mipmap.ic_launcher_round, orderIngBeanBean.getRows().get(0).getCarImage1(), imageIcon);
                textLicensePlateNumber.setText(carNumber);
                textCarType.setText(carType);
                final String customerPhone = orderIngBeanBean.getRows().get(0).getCarPhone();
                String phoneHead = customerPhone.substring(0, 3);
                String phoneTail = customerPhone.substring(7, 11);
                textPhone.setText("" + phoneHead + "****" + phoneTail);
                textPhone.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ((BaseActivity) getActivity()).call("tel:" + customerPhone);
                    }
                });
                String customerLocationContent = orderIngBeanBean.getRows().get(0).getCustomerLocationContent();
                textLocation.setText("" + customerLocationContent);
                textMoney.setText(orderIngBeanBean.getRows().get(0).getWashPayment() + "元");

                textCarType.setText(carType + "/" + colorId);
                String status = orderIngBeanBean.getRows().get(0).getOrderStatusId();
                // Statuses other than "3", "5" and "6" leave the button as it was.
                if (status.equals("6")) {
                    buttonDepart.setText(R.string.car_wash_ok);
                    buttonDepart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(getContext(), Complete_SubmissionActivity.class);
                            intent.putExtra("orderId", orderIngBeanBean.getRows().get(0).getId());
                            intent.putExtra("CustomerId", orderIngBeanBean.getRows().get(0).getCustomerId());
                            intent.putExtra("bean_data", orderIngBeanBean);
                            startActivity(intent);
                        }
                    });
                } else if (status.equals("3")) {    //第一次进来 出发洗车
                    buttonDepart.setText(R.string.Departure_car_wash);
                    buttonDepart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.getOrderId_Info(orderIngBeanBean.getRows().get(0).getId());
                        }

                    });
                } else if (status.equals("5")) {
                    buttonDepart.setText(R.string.Arrive_at_destination); //确认到达
                    buttonDepart.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mPresenter.getOrderId_Info(orderIngBeanBean.getRows().get(0).getId());
                        }
                    });

                }
            } else {
                textPrompt.setVisibility(View.VISIBLE);
                relativeFragment.setVisibility(View.GONE);
            }
        } else if (response instanceof OrderId_InfoBean) {     //根据订单编号 获取信息
            infoBean = (OrderId_InfoBean) response;
            // Only row 0 of the detail is read; an empty row list throws
            // IndexOutOfBoundsException.
            String orderStatusId = infoBean.getOrderList().getRows().get(0).getOrderStatusId();
            if (orderStatusId.equals("8")) {      //取消订单 直接跳出弹窗
                // Refreshes the in-progress list, so the card reflects the cancellation, before
                // showing the dialog.
                mPresenter.getOrderIng(User_Id, "0", "1");
                // runOnUiThread runs the block at once on the UI thread and posts it from any
                // other thread, so the dialog is always built on the UI thread.
                getActivity().runOnUiThread(new Runnable() {//此时已在主线程中，可以更新UI了
                    @Override
                    public void run() {
                        initPopuptWindow(infoBean);
                    }
                });
            } else if (infoBean.getOrderList().getRows().get(0).getOrderStatusId().equals("3")) {
                // Advances the order to "5"; the reply arrives as an UpdateBean and is handled in
                // the first branch.
                mPresenter.Update_OrderStatusId(User_Id, infoBean.getOrderList().getRows().get(0).getId(), "5");
            } else if (infoBean.getOrderList().getRows().get(0).getOrderStatusId().equals("5")) {
                Intent intent = new Intent(getContext(), Car_Wash_AgoActivity.class);
                intent.putExtra("orderId", infoBean.getOrderList().getRows().get(0).getId());
                intent.putExtra("CustomerId", infoBean.getOrderList().getRows().get(0).getCustomerId());
                // Prefers the in-progress order over the grabbed one as bean_data; when both are
                // null, no screen is opened.
                if (orderIngBeanBean != null) {
                    intent.putExtra("bean_data", orderIngBeanBean);
                    startActivity(intent);
                } else if (bean != null) {
                    intent.putExtra("bean_data", bean);
                    startActivity(intent);
                }
            }
        }
    }

    /**
     * Failures are dropped: nothing is retried and the card keeps its current state.
     */
    @Override
    public void onError(Object msg) {

    }

    /**
     * content is not read here. tableId is passed on as the id to look up. The card stays hidden
     * unless a later getOrderIng response with rows shows it again.
     */
    public void setWebSocketContent(String content, String tableId) {
        // The reply goes through the OrderId_InfoBean branch of onSuccess, so status "8" brings up
        // the cancel dialog, "3" advances the order and "5" opens the wash screen.
        mPresenter.getOrderId_Info(tableId);
        textPrompt.setVisibility(View.VISIBLE);
        relativeFragment.setVisibility(View.GONE);
    }


}
