/*
 * Collects a shipping address (receiver name, phone, a province/city/district triple and a street
 * address) and submits it either as a new address or as a change to an existing one. onCreate
 * builds the form, then initValues reads the "isEdit" intent extra and, in edit mode, fills the
 * fields from the serialized "addressInfo" row. Tapping the region row loads province.json through
 * initJsonData into three parallel lists and shows a three-level picker whose selection sets the
 * province, city and region fields. The confirm button validates the four inputs and calls
 * addAddress or editAddress; on response code 0 the activity returns RESULT_OK and finishes.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.tordatix.hhsoftlibrarykit.proxy.HHSoftLoadStatus;
import com.tordatix.hhsoftlibrarykit.ui.HHSoftUIBaseLoadActivity;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftTipUtils;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.gson.Gson;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.app.MyApplication;
import com.raltarel.raltarel_car.bean.ProvinceBean;
import com.raltarel.raltarel_car.bean.mall.AddressListBean;
import com.raltarel.raltarel_car.constant.Constant;
import com.raltarel.raltarel_car.model.UserDataManager;
import com.raltarel.raltarel_car.utils.GetJsonDataUtil;
import com.raltarel.raltarel_car.utils.ResponseUtils;
import com.raltarel.raltarel_car.utils.UserInfoUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class AddressAddActivity extends HHSoftUIBaseLoadActivity implements View.OnClickListener{
    private EditText receiverEditText;
    private EditText phoneEditText;
    private LinearLayout regionLinearLayout;
    private TextView regionTextView;
    private EditText addressEditText;
    private TextView sureTextView;
    private String User_Id;
    /**
     * Kept as three separate values because the request sends them separately, while
     * regionTextView shows only their concatenation.
     */
    private String province, region,city;
    private boolean isEdit;
    private AddressListBean.RowsBean addressInfo;

    /**
     * These three lists are indexed in parallel: provinceBeans.get(i) is a province,
     * provinceBeans2Item.get(i) holds its city names, and provinceBeans3iItem.get(i).get(c) holds
     * the districts of city c; the picker relies on these indexes lining up.
     */
    private List<ProvinceBean> provinceBeans =new ArrayList<>();
    private ArrayList<ArrayList<String>> provinceBeans2Item = new ArrayList<ArrayList<String>>();
    private ArrayList<ArrayList<ArrayList<String>>> provinceBeans3iItem = new ArrayList<ArrayList<ArrayList<String>>>();

    private void initListener() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        BarUtils.setStatusBarLightMode(getWindow(),true);
        // Reads the same "isEdit" extra that initValues reads later, so the title and the submit
        // path always agree.
        if (getIntent().getBooleanExtra("isEdit",false)){
            topViewManager().titleTextView().setText(R.string.edit_address);
        }else {
            topViewManager().titleTextView().setText(R.string.add_address);
        }
        // initView must run before initValues, because initValues writes into the views that
        // initView looks up.
        containerView().addView(initView());
        initValues();
        initListener();
        // Nothing is fetched for this form (onPageLoad is empty), so the page goes straight to
        // SUCCESS.
        loadViewManager().changeLoadState(HHSoftLoadStatus.SUCCESS);

    }

    private void initValues() {
        User_Id = UserInfoUtils.getUserInfo(MyApplication.getAppContext()).getUserId();
        isEdit = getIntent().getBooleanExtra("isEdit",false);
        if (isEdit){
            // In edit mode the "addressInfo" extra must be present, as the list screen's edit
            // button supplies it; the getName calls below and editAddress's getId depend on it.
            addressInfo = (AddressListBean.RowsBean) getIntent().getSerializableExtra("addressInfo");
            receiverEditText.setText(addressInfo.getName());
            // Puts the cursor after the prefilled name.
            receiverEditText.setSelection(addressInfo.getName().length());
            // Concatenating with "" turns the phone value into a String whatever its stored type.
            phoneEditText.setText(""+addressInfo.getPhoneNumber());
            province = addressInfo.getProvince();//省
            city = addressInfo.getCity();//市
            region = addressInfo.getRegion();//区
            addressEditText.setText(addressInfo.getDetailAddress());//详细地址

        }else {
            // In add mode the parts start empty, so regionTextView is blank and the region check
            // in addAddress stops the submit until a pick is made.
            province = "";//省
            city = "";//市
            region ="";//区
        }
        // The parts are joined with no separator, the same way the picker callback builds its
        // display text.
        regionTextView.setText(province+city+region);
        initClickListener();
    }


    private View initView(){
        View view = View.inflate(getPageContext(), R.layout.activity_address_add,null);
        receiverEditText = view.findViewById(R.id.et_address_add_receiver);
        phoneEditText = view.findViewById(R.id.et_address_add_phone);
        regionLinearLayout = view.findViewById(R.id.ll_address_add_region);
        regionTextView = view.findViewById(R.id.tv_address_add_region);
        addressEditText = view.findViewById(R.id.et_address_add_address);
        sureTextView = view.findViewById(R.id.tv_address_add_sure);

        Constant.setEditTextHintWithSize(receiverEditText,"请填写收货人姓名",15);
        Constant.setEditTextHintWithSize(phoneEditText,"请填写收货人手机号码",15);
        Constant.setEditTextHintWithSize(addressEditText,"街道、楼牌号等",15);
        return view;
    }

    @Override
    protected void onPageLoad() {

    }

    /**
     * Checks run in order: name, phone, region text, detailed address; the first empty one shows a
     * toast and returns before any request is made. Only emptiness is tested, not the format.
     */
    private void addAddress() {
        String receiveName = receiverEditText.getText().toString();
        if (TextUtils.isEmpty(receiveName)){
            Toast.makeText(this,"收件人不能为空!!!",Toast.LENGTH_SHORT).show();
            return;
        }
        String receiverPhone = phoneEditText.getText().toString();
        if (TextUtils.isEmpty(receiverPhone)){
            Toast.makeText(this,"手机号不能为空!!!",Toast.LENGTH_SHORT).show();
            return;
        }
        // The region check uses the displayed text, which becomes non-empty once any of the three
        // parts is set.
        String receiverAddress = regionTextView.getText().toString();
        if (TextUtils.isEmpty(receiverAddress)){
            Toast.makeText(this,"所在地区不可为空!!!",Toast.LENGTH_SHORT).show();
            return;
        }
        String address = addressEditText.getText().toString();
        if (TextUtils.isEmpty(address)){
            Toast.makeText(this,"请输入详细收货地址!!!",Toast.LENGTH_SHORT).show();
            return;
        }
        // The progress dialog cannot be cancelled by the user; the success callback dismisses it.
        HHSoftTipUtils.getInstance().showProgressDialog(getPageContext(), R.string.waiting,false);
        // Sends the user id with the address parts. On code 0 the caller gets RESULT_OK and this
        // screen closes; other codes leave the form open with no message from this method.
        addRequestCallToMap("addAddress", UserDataManager.addAddress(
                receiveName,receiverPhone,province,city,region, address,User_Id,
                (call, response) -> {
                    HHSoftTipUtils.getInstance().dismissProgressDialog();
                    if (response.code == 0) {
                        setResult(RESULT_OK);
                        finish();
                    }
                },
                (call, e) -> ResponseUtils.defaultFailureCallBack(getPageContext(), call)));
    }

    /**
     * Same validation as addAddress; the only difference is that the request carries addressInfo's
     * id instead of the user id, so this path is valid only in edit mode.
     */
    private void editAddress() {
        String receiveName = receiverEditText.getText().toString();
        if (TextUtils.isEmpty(receiveName)){
            Toast.makeText(this,"收件人不能为空!!!",Toast.LENGTH_SHORT).show();
            return;
        }
        String receiverPhone = phoneEditText.getText().toString();
        if (TextUtils.isEmpty(receiverPhone)){
            Toast.makeText(this,"手机号不能为空!!!",Toast.LENGTH_SHORT).show();
            return;
        }
        String receiverAddress = regionTextView.getText().toString();
        if (TextUtils.isEmpty(receiverAddress)){
            Toast.makeText(this,"所在地区不可为空!!!",Toast.LENGTH_SHORT).show();
            return;
        }
        String address = addressEditText.getText().toString();
        if (TextUtils.isEmpty(address)){
            Toast.makeText(this,"请输入详细收货地址!!!",Toast.LENGTH_SHORT).show();
            return;
        }
        HHSoftTipUtils.getInstance().showProgressDialog(getPageContext(), R.string.waiting,false);
        addRequestCallToMap("addAddress", UserDataManager.editAddress(
                receiveName,receiverPhone,province,city,region, address,addressInfo.getId(),
                (call, response) -> {
                    HHSoftTipUtils.getInstance().dismissProgressDialog();
                    if (response.code == 0) {
                        setResult(RESULT_OK);
                        finish();
                    }
                },
                (call, e) -> ResponseUtils.defaultFailureCallBack(getPageContext(), call)));
    }

    private void initClickListener(){
        sureTextView.setOnClickListener(this);
        regionLinearLayout.setOnClickListener(this);
    }
    @Override
    public void onClick(View view) {
        // The confirm button picks the edit or add path from isEdit; the region row hides the soft
        // keyboard first so it does not cover the picker.
        switch (view.getId()){
            case R.id.tv_address_add_sure:
                if (isEdit){
                    editAddress();
                }else {
                    addAddress();
                }
                break;
            case R.id.ll_address_add_region:
                KeyboardUtils.hideSoftInput(this);
                showPickerView();
                break;
        }
    }

    /**
     * The picker is built again on each tap, and initJsonData is re-run before it.
     */
    private void showPickerView(){
        initJsonData();
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = provinceBeans.size() > 0 ? provinceBeans.get(options1).getPickerViewText() : "";
                String city = provinceBeans2Item.size() > 0
                        && provinceBeans2Item.get(options1).size() > 0
                        ? provinceBeans2Item.get(options1).get(options2)
                        : "";


                String region = provinceBeans2Item.size() > 0
                        && provinceBeans3iItem.get(options1).size() > 0
                        && provinceBeans3iItem.get(options1).get(options2).size() > 0
                        ? provinceBeans3iItem.get(options1).get(options2).get(options3)
                        : "";

                String address = province + city + region;
                // The local variables shadow the fields, so the fields are written through
                // AddressAddActivity.this.
                AddressAddActivity.this.province = province;
                AddressAddActivity.this.region = region;
                AddressAddActivity.this.city = city;
                regionTextView.setText(address);
            }
        })

                .setTitleText("城市选择")
                .setDividerColor(Color.parseColor("#efefef"))
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setSubmitColor(getResources().getColor(R.color.color_25C88A))
                .setCancelColor(getResources().getColor(R.color.color_25C88A))
                .setContentTextSize(13)
                .build();
        // The three lists must share the same province and city indexes for the linked wheels to
        // show matching entries.
        pvOptions.setPicker(provinceBeans, provinceBeans2Item, provinceBeans3iItem);//三级选择器
           pvOptions.show();
    }

    /**
     * Reads province.json through GetJsonDataUtil and parses it with parseData, then derives the
     * city and district lists for each province.
     */
    private void initJsonData() {//解析数据
        String JsonData = new GetJsonDataUtil().getJson(this,"province.json");//获取 province.json 数据
        ArrayList<ProvinceBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         */
        provinceBeans = jsonBean;
        /**
         * 添加城市数据
         */
        //遍历省
        for (int i = 0;i < jsonBean.size();i++){
            //用来存放当前省内城市的数据源
            ArrayList<String> cityList =new ArrayList<>();
            // cityList and provinceAreaList are filled in the same loop, so city index c in one
            // matches area list index c in the other.
            ArrayList<ArrayList<String>> provinceAreaList = new ArrayList<>();//用来存放当前省内所有的行政区数据源

            //遍历当前省内城市
            for (int c= 0; c < jsonBean.get(i).getCityList().size(); c++){
                //当前城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);
                ArrayList<String> cityAreas = new ArrayList<>();//该城市的所有地区列表
                // Copies city c's district names into a new list owned by provinceAreaList.
                cityAreas.addAll(jsonBean.get(i).getCityList().get(c).getArea());

                //添加城市下所有区的数据
                provinceAreaList.add(cityAreas);

        }
            /**
             * 添加城市数据
             */
            provinceBeans2Item.add(cityList);
            /**
             * 添加地区数据
             */
            provinceBeans3iItem.add(provinceAreaList);

        }

    }

    /**
     * Expects a JSON array of province objects; each element is serialized back to a string and
     * mapped by Gson to a ProvinceBean. Any exception, such as unparsable text or a null element,
     * is printed, and the rows parsed up to that point are returned, so bad input yields an empty
     * or partial list.
     */
    public ArrayList<ProvinceBean> parseData(String result){//Gson 解析
        ArrayList<ProvinceBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i=0;i< data.length();i++){
                JSONObject provinceJson = data.optJSONObject(i);
                detail.add(gson.fromJson(provinceJson.toString(),ProvinceBean.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return detail;
    }

}
