/*
 * Turns view requests into HttpModel calls and sends each asynchronous reply back to the attached
 * Contract.IView. Every public method builds an anonymous Contract.IModel.CallBack and hands it,
 * with its arguments, to the HttpModel method of the matching name. That callback routes the
 * model's result to getView().onSuccess or getView().onError. The only shared state is the model
 * field, which initModel fills, so initModel has to run before any request method or the call
 * fails on a null model. Results reach the view as plain Objects, and a few methods cast them to a
 * bean type first.
 */
package com.raltarel.raltarel_car.presenter;

import com.raltarel.raltarel_car.base.BasePresenter;
import com.raltarel.raltarel_car.bean.LoginBean;
import com.raltarel.raltarel_car.bean.Send_CodeBean;
import com.raltarel.raltarel_car.bean.Update_PersonnelBean;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.model.HttpModel;

public class ActivityPresenter extends BasePresenter<Contract.IView> implements Contract.IPresenter {

	/**
	 * Holds the one HttpModel used by every request method. It stays null until initModel assigns
	 * it.
	 */
	private HttpModel model;

	@Override
	protected void initModel() {
		// Each call makes a new HttpModel and replaces the old one. Callbacks already handed to an
		// older model still report to this presenter, because they are inner classes of it.
		model = new HttpModel();
	}
	
	@Override
	public void onSend_Code(String phone) {
		
		// The phone number goes to the model unchanged. Nothing here checks its format, so an
		// empty or null phone is left to HttpModel.
		model.Send_SMS_code(phone, new Contract.IModel.CallBack() {
			
			@Override
			public void onSuccess(Object object) {
				// Success is forwarded only while isViewAttached reports a view. Otherwise the
				// result is dropped.
				if (isViewAttached()) {
					getView().onSuccess(object);
				}
			}
			
			@Override
			public void onError(Object object) {
				getView().onError(object);
			}
		});

	}

	@Override
	public void onLogin(String phone, String code, int loginType) {
		
		model.onLogin(phone, code, loginType,new Contract.IModel.CallBack() {
			
			@Override
			public void onSuccess(Object object) {
				// The cast assumes HttpModel delivers a LoginBean on success. Any other type
				// throws ClassCastException here, before the attach check is reached.
				LoginBean loginBean = (LoginBean) object;
				if (isViewAttached()) {
					getView().onSuccess(loginBean);
				}
			}
			
			@Override
			public void onError(Object object) {
				// Login failures are expected as a Send_CodeBean. A different error object makes
				// this cast throw instead of reaching the view.
				Send_CodeBean send_CodeBean = (Send_CodeBean) object;
				if (isViewAttached()) {
					getView().onError(send_CodeBean);
				}
			}
		});
		
	}

	@Override
	public void onVerificationPhone(String phone, String code) {
		
		// Phone and code are passed as given, and the result object reaches the view without a
		// cast.
		model.onVerificationPhone(phone, code, new Contract.IModel.CallBack() {
			
			@Override
			public void onSuccess(Object object) {
				if (isViewAttached()) {
					getView().onSuccess(object);				
				}
			}
			
			@Override
			public void onError(Object object) {
				getView().onError(object);
			}
		});
		
	}

	@Override
	public void get_Token(String refreshToken) {
		
		// The refresh token is the only input. Every method in this class feeds the same
		// onSuccess(Object), so the view must tell a token reply apart from other results by
		// itself.
		model.get_Token(refreshToken, new Contract.IModel.CallBack() {
			
			@Override
			public void onSuccess(Object object) {
				if (isViewAttached()) {
					getView().onSuccess(object);					
				}
			}
			
			@Override
			public void onError(Object object) {
				getView().onError(object);
			}
		});
		
	}

	@Override
	public void onUpdatePersonnel(String userId, String orderStatus, String workStatus, String location) {
		
		// All four values are strings, including location, and they go to the model in the
		// caller's order.
		model.onUpdatePersonnel(userId, orderStatus, workStatus, location, new Contract.IModel.CallBack() {
			
			@Override
			public void onSuccess(Object object) {
				// Success must be an Update_PersonnelBean, or the cast throws. getUpdate_password
				// and onUpdatePersonnel_phone use the same cast, so all three calls expect one
				// result type.
				Update_PersonnelBean update_PersonnelBean = (Update_PersonnelBean) object;
				if (isViewAttached()) {
					getView().onSuccess(update_PersonnelBean);
				}
			}
			
			@Override
			public void onError(Object object) {
					if (isViewAttached()) {
                        getView().onError(object);
                    }
			}
		});
		
	}

	@Override
	public void getUpdate_password(String userId, String bankPassword) {
		
		// The bank password is handed to the model as a plain String argument, with no checks
		// here.
		model.getUpdate_password(userId, bankPassword, new Contract.IModel.CallBack() {
			
			@Override
			public void onSuccess(Object object) {
				Update_PersonnelBean update_PersonnelBean = (Update_PersonnelBean) object;
				if (isViewAttached()) {
					getView().onSuccess(update_PersonnelBean);					
				}
				
			}
			
			@Override
			public void onError(Object object) {
				getView().onError(object);
			}
		});
		
	}

	@Override
	public void onUpdatePersonnel_phone(String userId, String phone) {
		
		// Only the user id and the new phone are sent. The success object is cast to
		// Update_PersonnelBean as in onUpdatePersonnel.
		model.onUpdatePersonnel_phone(userId, phone, new Contract.IModel.CallBack() {
			
			@Override
			public void onSuccess(Object object) {
				Update_PersonnelBean update_PersonnelBean = (Update_PersonnelBean) object;
				if (isViewAttached()) {
					getView().onSuccess(update_PersonnelBean);
				}
			}
			
			@Override
			public void onError(Object object) {
				getView().onError(object);
			}
		});
		
	}

	@Override
	public void get_Reservation_Info(String location, String regionId) {
		
		// Location and regionId are passed through untouched. The reservation result reaches the
		// view uncast.
		model.get_Reservation_Info(location, regionId, new Contract.IModel.CallBack() {
			
			@Override
			public void onSuccess(Object object) {
				if (isViewAttached()) {
					getView().onSuccess(object);					
				}
			}
			
			@Override
			public void onError(Object object) {
				getView().onError(object);
			}
		});
		
	}

	@Override
	public void getCar_Orders(String personnelId, String orderId, String orderStatusId) {
		
		// The three filter strings go to the model in parameter order. A null filter is passed on
		// as null.
		model.getCar_Orders(personnelId, orderId, orderStatusId, new Contract.IModel.CallBack() {
			
			@Override
			public void onSuccess(Object object) {
				if (isViewAttached()) {
					getView().onSuccess(object);					
				}
			}
			
			@Override
			public void onError(Object object) {
				getView().onError(object);
			}
		});
		
	}

	@Override
	public void getAccountList(String userId) {
		
		model.getAccountList(userId, new Contract.IModel.CallBack() {
			
			@Override
			public void onSuccess(Object object) {
				if (isViewAttached()) {
					getView().onSuccess(object);					
				}
			}
			
			@Override
			public void onError(Object object) {
				getView().onError(object);
			}
		});
		
	}

	@Override
	public void getHistory_List(String userId, String operationType, String createTime) {
		
		// 0+"" builds the string "0" as a fixed fourth argument. getHistory_List_one sends "1" in
		// its place, and the three caller values come first in both.
		model.getHistory_List(userId, operationType, createTime, 0+"", new Contract.IModel.CallBack() {
			
			@Override
			public void onSuccess(Object object) {
				if (isViewAttached()) {
					getView().onSuccess(object);					
				}
			}
			
			@Override
			public void onError(Object object) {
				getView().onError(object);
			}
		});
		
	}

	@Override
	public void getHistory_List_one(String userId, String operationType, String createTime) {
		
		// The inputs match getHistory_List, but the fourth argument is 1+"", which gives "1", and
		// a different model method is called.
		model.getHistory_List_one(userId, operationType, createTime,1+"", new Contract.IModel.CallBack() {
			
			@Override
			public void onSuccess(Object object) {
				if (isViewAttached()) {
					getView().onSuccess(object);					
				}
			}
			
			@Override
			public void onError(Object object) {
				getView().onError(object);
			}
		});
		
		
	}

	@Override
	public void getMessageList(String userId) {
		
		// The message list is requested by user id alone.
		model.getMessageList(userId, new Contract.IModel.CallBack() {
			
			@Override
			public void onSuccess(Object object) {
				if (isViewAttached()) {
					getView().onSuccess(object);					
				}
				
			}
			
			@Override
			public void onError(Object object) {
				getView().onError(object);
			}
		});
		
	}

	@Override
	public void getMessageListMsg() {
		
		// Takes no arguments, so what is loaded depends only on HttpModel.
		model.getMessageListMsg(new Contract.IModel.CallBack() {
			
			@Override
			public void onSuccess(Object object) {
				if (isViewAttached()) {
					getView().onSuccess(object);					
				}
			}
			
			@Override
			public void onError(Object object) {
				getView().onError(object);
			}
		});
		
	}

	@Override
	public void getUserInfo(String userId) {
		
		// Here both success and error are checked against isViewAttached before reaching the view.
		model.getUserInfo(userId, new Contract.IModel.CallBack() {
			
			@Override
			public void onSuccess(Object object) {
				if (isViewAttached()){
					getView().onSuccess(object);
				}
			}
			
			@Override
			public void onError(Object object) {
				if (isViewAttached()){
					getView().onError(object);
				}
			}
		});
		
	}

	@Override
	public void getMessage_Info(String userId, String messageId) {
		
		model.getMessage_Info(userId, messageId, new Contract.IModel.CallBack() {
			
			@Override
			public void onSuccess(Object object) {
			    if (isViewAttached()){
                    getView().onSuccess(object);
                }
			}
			
			@Override
			public void onError(Object object) {
				if (isViewAttached()){
					getView().onError(object);
				}
			}
		});
	}

	@Override
	public void getOrderIng(String userId, String personnelType, String orderType) {

		// The three strings reach the model in the same order as the parameters.
		model.getOrderIng(userId, personnelType, orderType, new Contract.IModel.CallBack() {
			
			@Override
			public void onSuccess(Object object) {
				if (isViewAttached()){
					getView().onSuccess(object);
				}
			}
			
			@Override
			public void onError(Object object) {
				getView().onError(object);
			}
		});
		
		
	}

	@Override
	public void getOrderId_Info(String orderId,String token,String userId,String page) {
		
		model.getOrderId_Info(orderId, new Contract.IModel.CallBack() {
			
			@Override
			public void onSuccess(Object object) {
				if (isViewAttached()){
					getView().onSuccess(object);
				}
			}
			
			@Override
			public void onError(Object object) {
				if (isViewAttached()){
					getView().onError(object);
				}
			}
		});
		
		
	}

	@Override
	public void getUpdate_APP() {
		
		// No input is sent. The reply is forwarded to onSuccess or onError while a view is
		// attached.
		model.getUpdate_APP(new Contract.IModel.CallBack() {
			
			@Override
			public void onSuccess(Object object) {
				if (isViewAttached()){
					getView().onSuccess(object);
				}
			}
			
			@Override
			public void onError(Object object) {
				if (isViewAttached()){
					getView().onError(object);
				}
			}
		});
	}

	@Override
	public void getLocation(String userId, String location) {
		
		// The user id and a location string are both passed unchanged to the model.
		model.getLocation(userId, location, new Contract.IModel.CallBack() {
			
			@Override
			public void onSuccess(Object object) {
				if (isViewAttached()){
					getView().onSuccess(object);
				}
			}
			
			@Override
			public void onError(Object object) {
				if (isViewAttached()){
					getView().onError(object);
				}
			}
		});
		
	}

	@Override
	public void getUpdate_OpenId(String userId, String openId) {
		
		// The openId is passed as a plain String alongside the user id.
		model.getUpdate_OpenId(userId, openId, new Contract.IModel.CallBack() {
			
			@Override
			public void onSuccess(Object object) {
				if (isViewAttached()){
					getView().onSuccess(object);
				}
			}
			
			@Override
			public void onError(Object object) {
				if (isViewAttached()){
					getView().onError(object);
				}
			}
		});
		
	}

	@Override
	public void getWithdraw(String userId, double money, String type, String openId) {
		
		// money stays a double all the way to the model. No rounding or sign check happens here,
		// so 0 or a negative amount is passed on as is.
		model.getWithdraw(userId, money, type, openId, new Contract.IModel.CallBack() {
			
			@Override
			public void onSuccess(Object object) {
				if (isViewAttached()){
					getView().onSuccess(object);
				}
			}
			
			@Override
			public void onError(Object object) {
				if (isViewAttached()){
					getView().onError(object);
				}
			}
		});
		
	}


}
