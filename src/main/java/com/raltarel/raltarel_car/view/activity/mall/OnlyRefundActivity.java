/*
 * Collects a return, exchange or refund-only request for one mall order item and sends it to the
 * server. onCreate reads the applyType extra for the title, fills the item card from the infoBean
 * extra and wires the clicks. The reason comes from a popup list, the description from a text
 * field and at least one image from a picker, and each picked file is compressed before it enters
 * the gallery. On submit the images are uploaded one at a time by uploadGallery, whose
 * comma-joined paths go to submit, which picks the request by applyType and closes with RESULT_OK
 * when the server answers code 1.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordatix.hhsoftlibrarykit.ui.HHSoftUIBaseActivity;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftDensityUtils;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftImageUtils;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftLogUtils;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftScreenUtils;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftTipUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.bean.GalleryUploadImageInfo;
import com.raltarel.raltarel_car.bean.mall.MallOrderInfoBean;
import com.raltarel.raltarel_car.bean.mall.RecyclerPopupInfo;
import com.raltarel.raltarel_car.constant.Constant;
import com.raltarel.raltarel_car.imp.IAdapterViewClickListener;
import com.raltarel.raltarel_car.model.UserDataManager;
import com.raltarel.raltarel_car.utils.CommonUtils;
import com.raltarel.raltarel_car.utils.ResponseUtils;
import com.raltarel.raltarel_car.utils.luban.CompressionPredicate;
import com.raltarel.raltarel_car.utils.luban.Luban;
import com.raltarel.raltarel_car.utils.luban.OnCompressListener;
import com.raltarel.raltarel_car.view.view.GalleryUploadImageView;
import com.raltarel.raltarel_car.view.view.RecyclerPopupWindow;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OnlyRefundActivity extends HHSoftUIBaseActivity implements View.OnClickListener {

    /**
     * Request code shared by both picker entry points, so onActivityResult handles either the same
     * way.
     */
    private static final int CHOOSE_FRONT_IMG = 5;
    private TextView onlySelectTextView;
    private RecyclerPopupWindow recyclerPopupWindow;
    private EditText editSpecificReason;
    private GalleryUploadImageView onlyRefundCommentGallery;
    /**
     * Upload cursor into the gallery's chosen images; being static, one value is shared by every
     * instance of this screen, and onClick resets it to 0 before each upload run.
     */
    private static int position;


    private MallOrderInfoBean infoBean;
    private TextView applyReturnTitle,returnTextCount,returnTextInfo,returnTextMoney;
    private ImageView applyReturnIcon;
    private TextView butSubmit;
    private LinearLayout refundPhotograph;
    /**
     * Scratch list for compressed files; onActivityResult replaces it for each pick.
     */
    private List<String> paths;
    /**
     * Reason chosen in the popup; null or empty blocks submit.
     */
    private String chooseReason;
    private String description;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String applyType = getIntent().getStringExtra("applyType");
        int operationType = -1;
        // applyType "0", "1" or "2" selects return goods, exchange or refund only; a missing extra
        // makes this String switch throw NullPointerException, and any other value leaves -1 so no
        // title is set here.
        switch (applyType) {
            case "0":
                operationType = 0;
                break;
            case "1":
                operationType = 1;
                break;
            case "2":
                operationType = 2;
                break;
        }
        switch (operationType) {
            case 0:
                topViewManager().titleTextView().setText(getString(R.string.refund_huo));
                break;
            case 1:
                topViewManager().titleTextView().setText(getString(R.string.exchange));
                break;
            case 2:
                topViewManager().titleTextView().setText(getString(R.string.only_refund));
                break;

        }
        // Moves the title to the left edge of the bar, 31.5dp in, spanning the bar's full height.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        layoutParams.leftMargin = HHSoftDensityUtils.dip2px(getPageContext(), 31.5f);
        layoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        topViewManager().titleTextView().setLayoutParams(layoutParams);
        // initView must come before initData and initClickListener, which use the views it looks
        // up.
        containerView().addView(initView());
        initData();
        BarUtils.setStatusBarLightMode(getWindow(), true);
        initClickListener();

    }

    private void initClickListener() {
        // All three clickable views share onClick, which dispatches on view id.
        butSubmit.setOnClickListener(this);
        refundPhotograph.setOnClickListener(this);
        onlySelectTextView.setOnClickListener(this);
    }

    /**
     * Reason options for the popup; their checked flags keep the current choice between openings.
     */
    private List<RecyclerPopupInfo> list=new ArrayList<>();
    private void initData() {
        // The infoBean extra must be present; its id and status are sent again in submit.
        infoBean = (MallOrderInfoBean) getIntent().getSerializableExtra("infoBean");
        applyReturnTitle.setText(infoBean.getProductName());
        returnTextMoney.setText(infoBean.getProductPrice() + "");
        returnTextInfo.setText(infoBean.getProductAttr());
        returnTextCount.setText(infoBean.getProductQuantity() + "件");
        HHSoftImageUtils.loadRoundImage(getPageContext(), R.drawable.ic_launcher_round, infoBean.getProductPic(), applyReturnIcon);
        // The gallery allows at most 4 images, laid out across the screen width less 40dp with
        // 10dp gaps, and its listener sends choose, load and delete events back to this activity.
        GalleryUploadImageView.Builder builder = new GalleryUploadImageView.Builder(getPageContext()).isEdit(true).maxCount(4).paddingWidth(HHSoftDensityUtils.dip2px(getPageContext(), 10)).totalWidth(HHSoftScreenUtils.screenWidth(getPageContext()) - HHSoftDensityUtils.dip2px(getPageContext(), 40)).uploadImageListener(new GalleryUploadImageListener());
        onlyRefundCommentGallery.init(builder);
        // Five fixed reason labels, added once because initData runs only from onCreate.
        list.add(new RecyclerPopupInfo("发错货了"));
        list.add(new RecyclerPopupInfo("商品损坏"));
        list.add(new RecyclerPopupInfo("不想要了"));
        list.add(new RecyclerPopupInfo("商品降价"));
        list.add(new RecyclerPopupInfo("商品与页面不符"));
    }

    private View initView() {
        View view = View.inflate(getPageContext(), R.layout.activity_only_refund, null);
        refundPhotograph = getViewByID(view, R.id.refund_photograph);
        applyReturnIcon = getViewByID(view, R.id.apply_return_icon);
        applyReturnTitle = getViewByID(view, R.id.apply_return_title);
        returnTextInfo = getViewByID(view, R.id.return_text_info);
        returnTextCount = getViewByID(view, R.id.return_text_count);
        returnTextMoney = getViewByID(view, R.id.return_text_money);
        butSubmit = getViewByID(view, R.id.but_submit);
        editSpecificReason = getViewByID(view, R.id.edit_specific_reason);
        onlyRefundCommentGallery = getViewByID(view, R.id.only_refund_comment_gallery);
        onlySelectTextView = getViewByID(view, R.id.only_select);
        Constant.setEditTextHintWithSize(editSpecificReason, "请描述具体原因", 14);
        return view;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.refund_photograph:
                // The first-photo button asks for CAMERA and opens the picker for up to 4 images;
                // a denial does nothing, so the button just stays.
                PermissionUtils.permission("CAMERA").callback(new PermissionUtils.SimpleCallback(){
                    @Override
                    public void onGranted() {
                        CommonUtils.getImg(getPageContext(),4,CHOOSE_FRONT_IMG);
                    }
                    @Override
                    public void onDenied() {

                    }
                }).request();
                break;
            case R.id.only_select:
                if (list.size()!=0){
                    showReason();
                }
                break;
            case R.id.but_submit:
                // Checks run in order: reason, then a non-blank description, then at least one
                // image; the first that fails shows its toast and stops.
                if (TextUtils.isEmpty(chooseReason)){
                    HHSoftTipUtils.getInstance().showToast(getPageContext(), R.string.please_choose_refund_reason);
                    return;
                }
                description = editSpecificReason.getText().toString().trim();
                if (TextUtils.isEmpty(description)) {
                    HHSoftTipUtils.getInstance().showToast(getPageContext(), R.string.specific_reason);
                    return;
                }
                List<GalleryUploadImageInfo> chooseImageList = onlyRefundCommentGallery.getChooseImageList();
                if (chooseImageList.size()!=0){
                    if (chooseImageList.isEmpty()) {
                        submit("");
                    } else {
                        // Reset so that a repeated submit uploads again from the first image.
                        position = 0;
                        uploadGallery(new StringBuilder());
                    }
                }else {
                    HHSoftTipUtils.getInstance().showToast(getPageContext(), R.string.please_upload_the_voucher);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode  == CHOOSE_FRONT_IMG) {
                // Each picked path is compressed separately, and results come back one file at a
                // time through compressPhoto's callback.
                List<String> mPaths = Matisse.obtainPathResult(data);
                paths = new ArrayList<>();
                for (int i=0;i<mPaths.size();i++){
                    compressPhoto(mPaths.get(i));
                }
            }
        }
    }

    private void compressPhoto(String path) {
        // Compresses one image into Constant.IMAGE_SAVE_CACHE and adds the output to the gallery;
        // ignoreBy(100) is the size threshold passed to the compressor.
        Luban.with(this)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(Constant.IMAGE_SAVE_CACHE)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
                        // Skips empty paths and GIFs, matched case-insensitively, so PHOTO.GIF is
                        // left out too.
                        return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                        HHSoftLogUtils.i("jwx", "compressPhoto..onStart==");
                    }

                    @Override
                    public void onSuccess(File file) {
                        // Clearing first means addItems receives only this file, not the files
                        // added by earlier callbacks of the same pick.
                        paths.clear();
                        paths.add(file.getPath());
                        // The first success swaps the photograph button for the gallery view.
                        refundPhotograph.setVisibility(View.GONE);
                        onlyRefundCommentGallery.setVisibility(View.VISIBLE);
                        onlyRefundCommentGallery.addItems(paths);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed image is only logged and never reaches the gallery.
                        HHSoftLogUtils.i("jwx", "compressPhoto..onError==" + e.toString());
                    }
                }).launch();
    }

    private void showReason() {
        // Created once and reused; setData rebinds the list each time the popup opens.
        if (recyclerPopupWindow == null) {
            recyclerPopupWindow = new RecyclerPopupWindow(getPageContext());
        }
        recyclerPopupWindow.setData(list, new IAdapterViewClickListener() {
            @Override
            public void adapterClickListener(int position, View view) {
                // Holds the label text as it was before this click is applied, until the loop.
                chooseReason=onlySelectTextView.getText().toString().trim();
                // Here position is the tapped row, not the upload cursor field. Tapping the reason
                // already on the label unchecks it and resets the label to the prompt; any other
                // tap checks that row and shows its text, and every other row is unchecked.
                // Example: with 商品损坏 on the label, tapping row 1 unchecks it, while tapping row 2
                // checks 不想要了.
                for (int i=0;i<list.size();i++){
                    if (position==i){
                        if (!TextUtils.isEmpty(chooseReason)&&chooseReason.equals(list.get(i).getRemarks())){
                            list.get(i).setCheck(false);
                            onlySelectTextView.setText("请选择");
                        }else {
                            list.get(i).setCheck(true);
                            onlySelectTextView.setText(list.get(position).getRemarks());
                        }
                    }else {
                        list.get(i).setCheck(false);
                    }
                }
                // From here on it holds the reason now chosen, or nothing when it was unchecked.
                chooseReason=list.get(position).isCheck() ? list.get(position).getRemarks() : null;
                recyclerPopupWindow.dismiss();
            }

            @Override
            public void adapterClickListener(int groupPosition, int childPosition, View view) {

            }
        });
        // Shown at the bottom of the window's decor view.
        recyclerPopupWindow.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public class GalleryUploadImageListener implements GalleryUploadImageView.IGalleryUploadImageListener {
        @Override
        public void onChooseImage(int maxCount) {
            PermissionUtils.permission("CAMERA").callback(new PermissionUtils.SimpleCallback(){
                @Override
                public void onGranted() {
                    CommonUtils.getImg(getPageContext(),maxCount,CHOOSE_FRONT_IMG);
                }
                @Override
                public void onDenied() {
                }
            }).request();
        }

        @Override
        public void onLoadImage(String url, ImageView imageView) {
            // Loads each thumbnail with base_gallery_add as the placeholder.
            HHSoftImageUtils.loadImage(getPageContext(), R.drawable.base_gallery_add, url, imageView);
        }

        @Override
        public void onDeleteImage(int position, String url) {
            // Only the gallery's own list changes; this activity keeps no separate copy of the
            // chosen images.
            onlyRefundCommentGallery.deleteImage(position);
        }

        @Override
        public void onBrowerImage(int position, List<GalleryUploadImageInfo> list) {
        }
    }
    // Uploads the chosen images one after another, collecting the returned paths comma-separated, then submits
    private void uploadGallery(final StringBuilder stringBuilder) {
        // The dialog is shown again on every step, and the last step leaves it open until submit's
        // response dismisses it.
        HHSoftTipUtils.getInstance().showProgressDialog(getPageContext(), R.string.waiting, false);
        if (position < onlyRefundCommentGallery.getChooseImageList().size()) {
            Map<String, String> paramMap = new HashMap<>();
            // Sends the thumbImage of the current image as multipartFile.
            paramMap.put("multipartFile", onlyRefundCommentGallery.getChooseImageList().get(position).getThumbImage());
            addRequestCallToMap("addOrderComment", UserDataManager.uploadPhoto(paramMap, (call, response) -> {
                HHSoftTipUtils.getInstance().dismissProgressDialog();
                // The server returns the stored path in rows; paths after the first get a comma
                // before them, giving a, then a,b, then a,b,c for three images.
                String path = (String) response.rows;
                if (TextUtils.isEmpty(stringBuilder.toString())) {
                    stringBuilder.append(path);
                } else {
                    stringBuilder.append(",");
                    stringBuilder.append(path);
                }
                position++;
                // Recursing only from the success callback keeps the uploads strictly one at a
                // time; a failure stops the chain and nothing is submitted.
                uploadGallery(stringBuilder);
            }, (call, throwable) -> ResponseUtils.defaultFailureCallBack(getPageContext(), call)));
        } else {
            // Once position reaches the image count, the joined paths go to submit.
            submit(stringBuilder.toString());
        }
    }

    private void onDestroyFinish() {
        // Tells the calling screen the request was accepted before closing.
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Sends the request that matches applyType with the collected fields; path is the comma-joined
     * upload result.
     */
    private void submit(final String path) {
        // The label holds the chosen reason, since showReason writes it there.
        String applyFor = onlySelectTextView.getText().toString();

        String applyType = getIntent().getStringExtra("applyType");
        int operationType = -1;
        // Same applyType mapping as onCreate; any other value sends no request.
        switch (applyType) {
            case "0":
                operationType = 0;
                break;
            case "1":
                operationType = 1;
                break;
            case "2":
                operationType = 2;
                break;
        }
        switch (operationType) {
            case 0:
                // All three requests send the order id, its status as text, the description, the
                // reason and the joined image paths; only response code 1 closes the screen,
                // otherwise it stays open so the user can submit again.
                addRequestCallToMap("returnGood", UserDataManager.returnGood(infoBean.getId(), "" + infoBean.getStatus(), description, applyFor, path, (call, response) -> {
                    HHSoftTipUtils.getInstance().dismissProgressDialog();
                    if (1 == response.code) {
                        onDestroyFinish();
                    }
                }, (call, throwable) -> ResponseUtils.defaultFailureCallBack(getPageContext(), call)));
                break;
            case 1:
                addRequestCallToMap("changeGood", UserDataManager.changeGood(infoBean.getId(), "" + infoBean.getStatus(), description, applyFor, path, (call, response) -> {
                    HHSoftTipUtils.getInstance().dismissProgressDialog();
                    if (1 == response.code) {
                        onDestroyFinish();
                    }
                }, (call, throwable) -> ResponseUtils.defaultFailureCallBack(getPageContext(), call)));
                break;
            case 2:
                addRequestCallToMap("refund", UserDataManager.refund(infoBean.getId(), "" + infoBean.getStatus(), description, applyFor, path, (call, response) -> {
                    HHSoftTipUtils.getInstance().dismissProgressDialog();
                    if (1 == response.code) {
                        onDestroyFinish();
                    }
                }, (call, throwable) -> ResponseUtils.defaultFailureCallBack(getPageContext(), call)));
                break;
        }
    }
}
