package com.raltarel.raltarel_car.presenter;

import com.raltarel.raltarel_car.base.BasePresenter;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.model.MallFragment_Model;

import java.util.Map;

/**
 * Each method passes onHttpOK results to the view's onSuccess and onHttpNO messages to its
 * onError, while it is attached.
 */
public class MallFragmentPresenter extends BasePresenter<Contract.IView> implements Contract.MallFPresenter {

    private MallFragment_Model mallFragment_model;

    /** Every request's answer: the result goes to the view while it is attached. */
    private final Contract.MallFModel.MallICallBack toView = new Contract.MallFModel.MallICallBack() {

        @Override
        public void onHttpOK(Object result) {
            if (isViewAttached()) {
                getView().onSuccess(result);
            }
        }

        @Override
        public void onHttpNO(String result) {
            if (isViewAttached()) {
                getView().onError(result);
            }
        }
    };

    @Override
    protected void initModel() {
        mallFragment_model = new MallFragment_Model();
    }

    @Override
    public void getProductCategoryList() {
        mallFragment_model.getProductCategoryList(toView);
    }

    @Override
    public void getProductList(Map<String, Object> map) {
        mallFragment_model.getProductList(map, toView);
    }

    @Override
    public void getMallLink(Map<String, String> map) {
        mallFragment_model.getMallLink(map, toView);
    }
}
