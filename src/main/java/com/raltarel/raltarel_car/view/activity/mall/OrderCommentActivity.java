/*
 * Shows one ordered product and lets the user rate it, write text and attach up to four images,
 * then posts the comment. onCreate builds the layout first, then initValues fills it from the
 * launching intent and initListener wires the rating bar and submit button. Picked images come
 * back through onActivityResult, are compressed, and are added to the gallery view. On submit,
 * uploadGallery walks the gallery's chosen list one request at a time, sharing the position field
 * and a StringBuilder. submitComment then sends the joined image results and closes the page with
 * RESULT_OK when the response code is 0.
 */
package com.raltarel.raltarel_car.view.activity.mall;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tordatix.hhsoftlibrarykit.picture.tools.ToastManage;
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
import com.raltarel.raltarel_car.constant.Constant;
import com.raltarel.raltarel_car.model.UserDataManager;
import com.raltarel.raltarel_car.utils.CommonUtils;
import com.raltarel.raltarel_car.utils.ResponseUtils;
import com.raltarel.raltarel_car.utils.luban.CompressionPredicate;
import com.raltarel.raltarel_car.utils.luban.Luban;
import com.raltarel.raltarel_car.utils.luban.OnCompressListener;
import com.raltarel.raltarel_car.view.view.GalleryUploadImageView;
import com.raltarel.raltarel_car.view.view.ratingbar.BaseRatingBar;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单评论页面
 */
public class OrderCommentActivity extends HHSoftUIBaseActivity implements View.OnClickListener {

    //图片选择
    private static final int CHOOSE_IMG = 0;

    //商品图标、名称、类型、价格、数量
    private ImageView goodsImgImageView;
    private TextView goodsNameTextView, goodsPriceTextView, goodsCountTextView;
    private TextView goodsTypeTextView, orderGoodsStatus;
    //评论信息
    private EditText contentEditText;
    private GalleryUploadImageView uploadView;
    private BaseRatingBar baseRatingBar;
    private TextView starHintTextView, submitTextView;

    /**
     * Buffer handed to uploadView.addItems; it is recreated on each picker result and reset to a
     * single path on each compression success.
     */
    private List<String> mList;
    /**
     * Order item read from the "infoBean" intent extra; initValues dereferences it at once, so the
     * extra must be present.
     */
    private MallOrderInfoBean infoBean;
    /**
     * Trimmed text captured on submit and read later by submitComment, after all image uploads
     * have finished.
     */
    private String content;
    /**
     * Index of the next chosen image for uploadGallery to send; onClick resets it to 0 for each
     * submit.
     */
    private int position = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses a light status bar, so the status bar icons are drawn dark.
        BarUtils.setStatusBarLightMode(getWindow(), true);
        //标题
        topViewManager().titleTextView().setText(R.string.order_comment);
        // initView assigns every view field, so it must run before initValues and initListener
        // touch those fields.
        containerView().addView(initView());
        // Replaces the title's layout params to move it to the left edge with a 31.5dp margin.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.MATCH_PARENT);
        params.leftMargin = HHSoftDensityUtils.dip2px(getPageContext(), 31.5f);
        params.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        topViewManager().titleTextView().setLayoutParams(params);
        initValues();
        initListener();
    }

    /**
     * 基础数据
     */
    private void initValues() {
        infoBean = (MallOrderInfoBean) getIntent().getSerializableExtra("infoBean");
        // Shows default_img as the placeholder while the product picture loads.
        HHSoftImageUtils.loadImage(getPageContext(), R.drawable.default_img, infoBean.getProductPic(), goodsImgImageView);
        goodsNameTextView.setText(infoBean.getProductName());
        goodsTypeTextView.setText(infoBean.getProductAttr());
        goodsPriceTextView.setText(getString(R.string.rmb) + infoBean.getProductPrice());
        goodsCountTextView.setText("共" + infoBean.getProductQuantity() + "件");
        // Sets up an editable gallery of at most four images with 10dp padding; its total width is
        // the screen width minus 40dp, e.g. 1080px at density 3 gives 1080 - 120 = 960px.
        GalleryUploadImageView.Builder build = new GalleryUploadImageView.Builder(getPageContext())
                .isEdit(true)
                .maxCount(4)
                .paddingWidth(HHSoftDensityUtils.dip2px(getPageContext(), 10))
                .totalWidth(HHSoftScreenUtils.screenWidth(getPageContext()) - HHSoftDensityUtils.dip2px(getPageContext(), 40))
                .uploadImageListener(new GalleryUploadImageListener());
        uploadView.init(build);
        // Sets the hint text shown before any rating change arrives.
        starHintTextView.setText("超赞");
    }

    /**
     * 监听事件
     */
    private void initListener() {
        baseRatingBar.setOnRatingChangeListener(new BaseRatingBar.OnRatingChangeListener() {
            @Override
            public void onRatingChange(BaseRatingBar ratingBar, float rating) {
                // Maps the rating to index rating - 1 of the hint array; fractions truncate, so
                // 3.0 gives index 2 and 3.5 gives (int) 2.5 = 2.
                starHintTextView.setText(getResources().getStringArray(R.array.order_comment_star_hint)[(int) (rating - 1)]);
            }
        });

        // Only the submit button is routed to onClick.
        submitTextView.setOnClickListener(this);
    }

    /**
     * 图片选择
     *
     * @param requestCode 请求吗
     * @param resultCode  返回吗
     * @param data        值
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only successful results, and among those only the picker request CHOOSE_IMG.
        if (resultCode == RESULT_OK) {
            if (requestCode == CHOOSE_IMG) {
                // Matisse returns the selected files as path strings.
                final List<String> list = Matisse.obtainPathResult(data);
                mList = new ArrayList<>();
                for (int j = 0; j < list.size(); j++) {
                    // Each path goes through compressPhoto; compressed images reach the gallery
                    // from its onSuccess callback.
                    compressPhoto(list.get(j));
                }
                uploadView.addItems(mList);
            }
        }
    }

    private void compressPhoto(String data) {
        // Output goes to Constant.IMAGE_SAVE_CACHE. The filter returns false for empty paths and
        // for any path ending in ".gif" in any case, e.g. "A.GIF", so those paths are excluded
        // from compression.
        Luban.with(this).load(data)
                .ignoreBy(100)
                .setTargetDir(Constant.IMAGE_SAVE_CACHE)
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String path) {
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
                        // Each success replaces the buffer with just the new file's path, so each
                        // call adds exactly one image; three picks lead to three addItems calls of
                        // one path each.
                        mList.clear();
                        mList.add(file.getPath());
                        uploadView.addItems(mList);
                    }

                    @Override
                    public void onError(Throwable e) {
                        HHSoftLogUtils.i("jwx", "compressPhoto..onError==" + e.toString());
                    }
                })
                .launch();
    }

    /**
     * 初始化view
     *
     * @return view
     */
    private View initView() {
        // Inflated with no parent; onCreate attaches the result to containerView.
        View view = View.inflate(getPageContext(), R.layout.activity_order_comment, null);
        goodsImgImageView = getViewByID(view, R.id.iv_user_order_goods_img);     //商品图标
        goodsNameTextView = getViewByID(view, R.id.tv_user_order_goods_name);    //商品名称
        goodsPriceTextView = getViewByID(view, R.id.tv_user_order_goods_price); //商品价格
        goodsCountTextView = getViewByID(view, R.id.tv_user_order_goods_count);//商品数量
        contentEditText = getViewByID(view, R.id.et_order_comment_content);
        uploadView = getViewByID(view, R.id.giv_order_comment_gallery);
        baseRatingBar = getViewByID(view, R.id.rb_order_comment_star);
        starHintTextView = getViewByID(view, R.id.tv_order_comment_star_hint);
        submitTextView = getViewByID(view, R.id.tv_order_comment_submit);
        goodsTypeTextView = getViewByID(view, R.id.tv_user_order_goods_type);
        orderGoodsStatus = getViewByID(view, R.id.tv_user_order_goods_status);
        // Hides the shared order-item layout's status label on this page.
        orderGoodsStatus.setVisibility(View.GONE);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_order_comment_submit:
                // Trimming makes whitespace-only input count as empty and be rejected below.
                content = contentEditText.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastManage.s(getPageContext(), "请输入评价内容");
                    return;
                }
                // At least one image is required before anything is uploaded.
                if (uploadView.getChooseImageList().size() == 0) {
                    ToastManage.s(getPageContext(), "请添加图片");
                    return;
                }
                List<GalleryUploadImageInfo> imageInfos = uploadView.getChooseImageList();
                Map<String, String> stringMap = new HashMap<>();
                for (int i = 0; i < imageInfos.size(); i++) {
                    stringMap.put("image", imageInfos.get(i).getThumbImage());
                }
                //每次提交都从第一张图片开始上传
                position = 0;
                // Starts with an empty builder; uploadGallery appends each image result to it,
                // separated by commas.
                uploadGallery(new StringBuilder());
                break;
            default:
                break;
        }
    }

    /**
     * Recurses once per image. Each success appends the returned string and advances position,
     * then calls itself again. When position reaches the list size, the joined string goes to
     * submitComment. For example, three images returning a, b and c produce "a,b,c". The progress
     * dialog is shown again at the start of every step.
     */
    private void uploadGallery(StringBuilder sb) {
        HHSoftTipUtils.getInstance().showProgressDialog(getPageContext(), R.string.waiting, false);
        if (position < uploadView.getChooseImageList().size()) {
            Map<String, String> stringMap = new HashMap<>();
            // Sends the chosen item's thumb image path under the key "multipartFile".
            stringMap.put("multipartFile", uploadView.getChooseImageList().get(position).getThumbImage());
            addRequestCallToMap("addOrderComment", UserDataManager.uploadPhoto(stringMap, (call, response) -> {
                HHSoftTipUtils.getInstance().dismissProgressDialog();
                // The upload result is read as a String from response.rows.
                String data = (String) response.rows;
                // The first result is appended without a leading comma; each later result is
                // preceded by one.
                if (TextUtils.isEmpty(sb.toString())) {
                    sb.append(data);
                } else {
                    sb.append(",").append(data);
                }
                position += 1;
                uploadGallery(sb);
            }, (call, throwable) -> ResponseUtils.defaultFailureCallBack(getPageContext(), call)));
        } else {
            submitComment(sb.toString());
        }
    }

    /**
     * 提交评论
     */
    private void submitComment(String commentImg) {
        // The order id comes from the "orderId" intent extra, separate from infoBean.
        String order_id = getIntent().getStringExtra("orderId");
        HHSoftTipUtils.getInstance().dismissProgressDialog();
        // The rating is truncated before sending, so 4.5 becomes 4 and is sent as the string "4".
        int score = (int) baseRatingBar.getRating();
        addRequestCallToMap("addOrderComment", UserDataManager.addOrderComment(order_id, infoBean.getProductId(), commentImg,
                content, score + "", (call, response) -> {
                    HHSoftTipUtils.getInstance().dismissProgressDialog();
                    // Only response code 0 sets RESULT_OK and closes the page; any other code
                    // leaves the page open.
                    if (response.code == 0) {
                        setResult(RESULT_OK);
                        finish();
                    }
                }, (call, throwable) -> ResponseUtils.defaultFailureCallBack(getPageContext(), call)));
    }

    /**
     * Connects the gallery view's load, choose, browse and delete events to this activity.
     */
    public class GalleryUploadImageListener implements GalleryUploadImageView.IGalleryUploadImageListener {

        @Override
        public void onLoadImage(String path, ImageView imageView) {
            // Shows base_gallery_add as the placeholder while each gallery image loads.
            HHSoftImageUtils.loadImage(getPageContext(), R.drawable.base_gallery_add, path, imageView);
        }

        @Override
        public void onChooseImage(int leftCount) {
            // Asks for the camera permission before opening the picker. leftCount is passed on so
            // no more than the remaining slots can be picked, and a denial does nothing.
            PermissionUtils.permission("CAMERA").callback(new PermissionUtils.SimpleCallback() {
                @Override
                public void onGranted() {
                    CommonUtils.getImg(getPageContext(), leftCount, CHOOSE_IMG);
                }

                @Override
                public void onDenied() {
                }
            }).request();
        }

        @Override
        public void onBrowerImage(int position, List<GalleryUploadImageInfo> datas) {

        }

        @Override
        public void onDeleteImage(int position, String path) {
            // Removal is delegated to the gallery view by index.
            uploadView.deleteImage(position);
        }
    }
}
