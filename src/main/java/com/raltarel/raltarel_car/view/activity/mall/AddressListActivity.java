/*
 * Shows the signed-in user's saved addresses, fetched in onPageLoad, and opens AddressAddActivity
 * to add or edit them. Setting the load state to LOADING is what refreshes the list: it happens at
 * start, after a successful delete, and when the form returns RESULT_OK. When the
 * "isChooseAddress" extra is 1, tapping a row returns that row in the "addressInfo" extra and
 * finishes. Leaving through either back control returns RESULT_OK with "isCheckbox" set and the
 * first address, if there is one.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tordatix.hhsoftlibrarykit.proxy.HHSoftLoadStatus;
import com.tordatix.hhsoftlibrarykit.ui.HHSoftUIBaseLoadActivity;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftTipUtils;
import com.tordatix.hhsoftlibrarykit.utils.dialog.HHSoftDialog;
import com.tordatix.hhsoftlibrarykit.utils.dialog.HHSoftDialogActionEnum;
import com.blankj.utilcode.util.BarUtils;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.app.MyApplication;
import com.raltarel.raltarel_car.bean.mall.AddressListBean;
import com.raltarel.raltarel_car.imp.IAdapterViewClickListener;
import com.raltarel.raltarel_car.model.UserDataManager;
import com.raltarel.raltarel_car.utils.DialogUtils;
import com.raltarel.raltarel_car.utils.ResponseUtils;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.view.adapter.UserAddressListAdapter;
import com.raltarel.raltarel_car.view.view.HHAtMostListView;

import java.util.ArrayList;
import java.util.List;

public class AddressListActivity extends HHSoftUIBaseLoadActivity implements View.OnClickListener, IAdapterViewClickListener, AdapterView.OnItemClickListener {
    private LinearLayout addressLinearLayout;
    private HHAtMostListView addressListView;
    private TextView addNewTextView;
    private LinearLayout noDataLinearLayout;
    private TextView toAddTextView;
    /**
     * Read once in onCreate from stored user info and sent with each getAddressList request.
     */
    private String User_Id;
    /**
     * ADD_ADDRESS and addRequestCode are both 0. The check against addRequestCode in onActivityResult
     * therefore also matches results coming back from the edit screen.
     */
    private static final int ADD_ADDRESS = 0;
    private int addRequestCode = 0;
    /**
     * Rebuilt on each successful load around the new beans list; the row positions it reports are
     * indexes into beans.
     */
    private UserAddressListAdapter adapter;
    /**
     * Replaced wholesale by response.rows on each load, and shared with the adapter; positions
     * from clicks are looked up here.
     */
    private List<AddressListBean.RowsBean> beans = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topViewManager().titleTextView().setText(getString(R.string.address_list));
        // The top back button goes through back(), so the caller gets the same result as with the
        // hardware back key.
        topViewManager().backTextView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                back();
            }
        });

        containerView().addView(initView());
        User_Id = UserInfoUtils.getUserInfo(MyApplication.getAppContext()).getUserId();
        // Set only after the container view is added and User_Id is read, because the reload it
        // starts uses both.
        loadViewManager().changeLoadState(HHSoftLoadStatus.LOADING);
        BarUtils.setStatusBarLightMode(getWindow(),true);
        initValues();
        initClickListener();
    }

    private void initValues() {
        addNewTextView.setOnClickListener(this);
        toAddTextView.setOnClickListener(this);
        // In choose mode a row listener is set up front; onPageLoad later replaces it with this
        // activity's onItemClick, which returns the row the same way.
        if (getIntent().getIntExtra("isChooseAddress",0) == 1){
            addressListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Intent intent = new Intent();
                    intent.putExtra("addressInfo",beans.get(i));
                    setResult(RESULT_OK,intent);
                    finish();
                }
            });
        }
    }

    private void initClickListener() {
        addNewTextView.setOnClickListener(this);
        toAddTextView.setOnClickListener(this);
    }

    /**
     * pos is the adapter position at the time of the click, used as an index into beans; it runs
     * only after the user confirms in the dialog.
     */
    private void deleteAddress(int pos) {
        AddressListBean.RowsBean addressInfo = beans.get(pos);
        String addressId = addressInfo.getId();
        HHSoftTipUtils.getInstance().showProgressDialog(getPageContext(), R.string.sc_deleteing,false);
        addRequestCallToMap("deleteAddress", UserDataManager.deleteAddress(addressId,
                (call, response) -> {
                    HHSoftTipUtils.getInstance().dismissProgressDialog();
                    // On code 0 the list is reloaded from the server rather than removing the row
                    // locally. Any other code shows the server's message.
                    if (response.code == 0){
                        HHSoftTipUtils.getInstance().showToast(getPageContext(),getString(R.string.delete_ok));
                        loadViewManager().changeLoadState(HHSoftLoadStatus.LOADING);
                    }else {
                        HHSoftTipUtils.getInstance().showToast(getPageContext(),response.msg);
                    }
                },
                (call, e) -> ResponseUtils.defaultFailureCallBack(getPageContext(), call)));
    }

    private View initView() {
        View view = View.inflate(getPageContext(), R.layout.activity_address_list, null);
        addressLinearLayout = getViewByID(view, R.id.ll_address_list_address);
        addressListView = getViewByID(view, R.id.lv_tv_address_list);
        addNewTextView = getViewByID(view, R.id.tv_address_list_add_new);
        noDataLinearLayout = getViewByID(view, R.id.ll_address_list_no_data);
        toAddTextView = getViewByID(view, R.id.tv_address_list_to_add);
        return view;
    }

    @Override
    protected void onPageLoad() {
        // Replaces beans with the server rows. An empty result switches to the no-data layout, and
        // a non-zero code or a failed call shows the FAILED state.
        UserDataManager.getAddressList(User_Id,
                (call, response) -> {
                    if (response.code == 0){
                        // The list the adapter gets is this same reference, so beans and the
                        // displayed rows stay in step.
                        beans = response.rows;
                        if (beans.size() != 0){
                            addressLinearLayout.setVisibility(View.VISIBLE);
                            noDataLinearLayout.setVisibility(View.GONE);
                            adapter = new UserAddressListAdapter(getPageContext(),beans,this);
                            addressListView.setAdapter(adapter);
                            // The item listener is attached again after each load, so only choose
                            // mode lets a row tap return an address.
                            if (getIntent().getIntExtra("isChooseAddress",0) == 1){
                                addressListView.setOnItemClickListener(this);
                            }
                        }else {
                            addressLinearLayout.setVisibility(View.GONE);
                            noDataLinearLayout.setVisibility(View.VISIBLE);
                        }
                        loadViewManager().changeLoadState(HHSoftLoadStatus.SUCCESS);
                    }else {
                        loadViewManager().changeLoadState(HHSoftLoadStatus.FAILED);
                    }
                },
                (call, t) -> {
                    loadViewManager().changeLoadState(HHSoftLoadStatus.FAILED);
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.tv_address_list_add_new:
                // Both add buttons open the same form with request code addRequestCode (0).
                startActivityForResult(new Intent(getPageContext(),AddressAddActivity.class),addRequestCode);
                break;
            case R.id.tv_address_list_to_add:
                startActivityForResult(new Intent(getPageContext(),AddressAddActivity.class),addRequestCode);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK){
            // A save in the form reloads the list; results that are not RESULT_OK leave it
            // unchanged.
            if (requestCode == addRequestCode){
                loadViewManager().changeLoadState(HHSoftLoadStatus.LOADING);
            }
        }
    }

    @Override
    public void adapterClickListener(int pos, View view) {
        switch (view.getId()){
            case R.id.tv_user_address_list_delete:
                // The dialog is dismissed for either button, and the delete runs only on POSITIVE.
                DialogUtils.showOptionDialog(getPageContext(), getString(R.string.is_delete_address),
                        new HHSoftDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(HHSoftDialog dialog, HHSoftDialogActionEnum which) {
                                dialog.dismiss();
                                if (HHSoftDialogActionEnum.POSITIVE == which) {
                                    deleteAddress(pos);

                                }
                            }
                        });
                break;
            case R.id.tv_user_address_list_edit:
                // Passes isEdit=true and the tapped row; AddressAddActivity reads the row to
                // prefill the form and takes its id for the edit request.
                Intent intent = new Intent(getPageContext(),AddressAddActivity.class);
                intent.putExtra("isEdit",true);
                intent.putExtra("addressInfo",beans.get(pos));
                startActivityForResult(intent,ADD_ADDRESS);
                break;

        }
    }

    /**
     * Always returns RESULT_OK with isCheckbox=true. addressInfo carries beans.get(0), for example
     * the first of three saved addresses, and is omitted when the list is empty.
     */
    public void back(){
        Intent intent = new Intent();
        intent.putExtra("isCheckbox",true);
        if (beans.size() != 0) {
            intent.putExtra("addressInfo",beans.get(0));
        }
        setResult(RESULT_OK,intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        // Routes the back key through back(), so the result is set before the activity closes.
        back();
        super.onBackPressed();
    }

    @Override
    public void adapterClickListener(int pos, int position, View view) {
        if (getIntent().getIntExtra("isChooseAddress",0) == 1){
            addressListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    Intent intent = new Intent();
                    intent.putExtra("addressInfo",beans.get(i));
                    setResult(RESULT_OK,intent);
                    finish();
                }
            });
        }
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int pos, long l) {
        if (getIntent().getIntExtra("isChooseAddress",0) == 1){
            Intent intent = new Intent();
            intent.putExtra("addressInfo",beans.get(pos));
            setResult(RESULT_OK,intent);
            finish();
        }
    }
}
