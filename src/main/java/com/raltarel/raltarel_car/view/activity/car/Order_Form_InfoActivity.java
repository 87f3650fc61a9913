/*
 * Shows the details of one order whose id arrives in the intent extra "orderId". initData sends
 * that id and the logged-in user's id to the presenter, and onSuccess fills every view from the
 * returned OrderId_InfoBean, using the first row of its order list and its car section. The status
 * id of that row picks the badge image and decides whether the before-wash and after-wash photo
 * rows are visible. Tapping a photo row forwards the whole bean to the matching photo screen.
 * Tapping the masked phone number dials the full number, and the copy button puts the order number
 * on the clipboard.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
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
import com.raltarel.raltarel_car.base.BaseActivity;
import com.raltarel.raltarel_car.bean.OrderId_InfoBean;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.presenter.ActivityPresenter;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.view.Title_Layout;

public class Order_Form_InfoActivity extends BaseActivity<ActivityPresenter> implements Contract.IView {


    @BindView(R.id.title_layout)
    Title_Layout titleLayout;
    /**
     * Not bound by ButterKnife; initView looks it up inside the title layout, and initData writes
     * to it, so initView has to run first.
     */
    private TextView text_title;
    @BindView(R.id.image_car)
    ImageView imageCar;
    @BindView(R.id.item_license_plate_number)
    TextView itemLicensePlateNumber;
    @BindView(R.id.item_car_type)
    TextView itemCarType;
    @BindView(R.id.car_wash_ago)
    RelativeLayout carWashAgo;
    @BindView(R.id.car_wash_queen)
    RelativeLayout carWashQueen;
    @BindView(R.id.text_numder)
    TextView textNumder;
    @BindView(R.id.text_order_time)
    TextView textOrderTime;
    @BindView(R.id.text_orders_time)
    TextView textOrdersTime;
    @BindView(R.id.text_Arrivals_time)
    TextView textArrivalsTime;
    @BindView(R.id.text_ok_time)
    TextView textOkTime;
    @BindView(R.id.text_pay_time)
    TextView textPayTime;
    @BindView(R.id.text_money)
    TextView textMoney;
    @BindView(R.id.text_phone)
    TextView textPhone;
    @BindView(R.id.text_copy)
    Button textCopy;
    @BindView(R.id.imageType)
    ImageView imageType;

    /**
     * Id of the logged-in user, read in initData and sent with the order request.
     */
    private String User_Id;
    /**
     * Keeps the full, unmasked number from the car section so the dial listener can call it while
     * the view shows only the masked form.
     */
    private String userPhone;

    @Override
    protected ActivityPresenter providePresenter() {
        return new ActivityPresenter();
    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_order_form_info;
    }

    @Override
    protected void initView() {
        super.initView();
        ButterKnife.bind(this);
        text_title = titleLayout.findViewById(R.id.text_title);

    }

    @Override
    protected void initData() {
        super.initData();
        text_title.setText(R.string.order_form_info);

        User_Id = UserInfoUtils.getUserInfo(this).getUserId();

        String orderId = getIntent().getStringExtra("orderId");
        // The reply arrives through onSuccess or onError. A missing "orderId" extra is passed on
        // as null.
        mPresenter.getOrderId_Info(orderId, User_Id, "", "1");
    }

    @Override
    public void onSuccess(final Object o) {
        // Only an OrderId_InfoBean fills the screen; any other result object is ignored.
        if (o instanceof OrderId_InfoBean) {
            final OrderId_InfoBean bean = (OrderId_InfoBean) o;
            // Everything is read from row 0, so an empty row list throws here before any view is
            // filled.
            String orderStatusId = bean.getOrderList().getRows().get(0).getOrderStatusId();
            // Statuses "2", "9" and "0" show both photo rows, and "7" and "8" hide them. Any other
            // value leaves the visibility and badge as the layout set them. A null status throws
            // NullPointerException, because a switch on a null String does.
            switch (orderStatusId) {
                case "2":
                    carWashAgo.setVisibility(View.VISIBLE);
                    carWashQueen.setVisibility(View.VISIBLE);
                    imageType.setImageResource(R.drawable.icon_completed);
                    break;
                case "7":
                    carWashAgo.setVisibility(View.GONE);
                    carWashQueen.setVisibility(View.GONE);
                    imageType.setImageResource(R.drawable.yiwancheng);
                    break;
                case "8":
                    carWashAgo.setVisibility(View.GONE);
                    carWashQueen.setVisibility(View.GONE);
                    imageType.setImageResource(R.drawable.icon_yiquxiao);
                    break;
                case "9":
                    carWashAgo.setVisibility(View.VISIBLE);
                    carWashQueen.setVisibility(View.VISIBLE);
                    imageType.setImageResource(R.drawable.yiwancheng);
                    break;
                case "0":
                    carWashAgo.setVisibility(View.VISIBLE);
                    carWashQueen.setVisibility(View.VISIBLE);
                    imageType.setImageResource(R.drawable.yiwancheng);
                    break;

            }

            HHSoftImageUtils.loadRoundImage(context(), R.mipmap.ic_launcher_round, bean.getCar().getCarImage(), imageCar);  // 设置车辆图片
            itemLicensePlateNumber.setText(bean.getCar().getCarNumber());   // 设置车牌号

            userPhone = bean.getCar().getUserPhone();  // 设置手机号

            // The mask keeps characters 0–2 and 7–10. For example, "12345678901" gives "123" and
            // "8901", shown as "123****8901". A number shorter than 11 characters makes substring
            // throw StringIndexOutOfBoundsException.
            String phoneStart = userPhone.substring(0, 3);
            String phoneEnd = userPhone.substring(7, 11);

            textPhone.setText(phoneStart + "****" + phoneEnd);


            textOrderTime.setText(bean.getOrderList().getRows().get(0).getCreateTime());    // 下单时间
            textNumder.setText(bean.getOrderList().getRows().get(0).getOrderNumber());      // 订单编号
            // Appending "" turns a missing time into the text "null" instead of passing null to
            // setText.
            textOrdersTime.setText(bean.getOrderList().getRows().get(0).getConfirmationTime() + "");     // 接单时间
            itemCarType.setText(bean.getCar().getCarType() + "/" + bean.getCar().getColorId() + "/" + bean.getCar().getCleanType());    // 车辆类型

            // The actual payment is prefixed with the yuan sign as it stands, with no number
            // formatting.
            textMoney.setText("￥" + bean.getOrderList().getRows().get(0).getOrderActualPayment());     // 订单金额

            textArrivalsTime.setText(bean.getOrderList().getRows().get(0).getArriveTime() + "");   // 到达时间
            textOkTime.setText(bean.getOrderList().getRows().get(0).getCompletionTime() + "");      // 完成时间
            // The pay-time row shows the row's update time, not a separate payment field.
            textPayTime.setText(bean.getOrderList().getRows().get(0).getUpdateTime() + "");        // 更新时间


            // The listeners are attached on each successful load, and each replaces the previous
            // one. Each captures the bean from this response.
            carWashAgo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Order_Form_InfoActivity.this, Wash_Car_Before_Image_Activity.class);
                    // The bean travels under the key "ArrayList", which the photo screens have to
                    // read with the same key.
                    intent.putExtra("ArrayList", bean);
                    startActivity(intent);
                }
            });
            carWashQueen.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(Order_Form_InfoActivity.this, Wash_car_After_Image_Activity.class);
                    intent.putExtra("ArrayList", bean);
                    startActivity(intent);
                }
            });
            textPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes a "tel:" URI built from the full stored number to the base class's
                    // call helper.
                    call("tel:" + userPhone);
                }
            });
            textCopy.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only on API 23 and above is the order number copied and the toast shown. On
                    // older versions, a tap does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                        cmb.setText(bean.getOrderList().getRows().get(0).getOrderNumber() + "");
                        Toast.makeText(Order_Form_InfoActivity.this, "复制成功", Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }



    /**
     * A failed request leaves every field at its layout default, and nothing is shown to the user.
     */
    @Override
    public void onError(Object o) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields again after the base class's onCreate.
        ButterKnife.bind(this);
    }
}
