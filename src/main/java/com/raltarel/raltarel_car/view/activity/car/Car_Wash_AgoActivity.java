/*
 * Collects up to four photos taken before a car wash, plus a note of at most 100 characters,
 * uploads the photos, then reports the order as status "6" and returns to HomeActivity. Each image
 * slot can be filled from the camera or the album. The chosen file goes into files with one marker
 * in photoMarks, and the slot's delete button takes both out again. Tapping OK first fetches the
 * order's current info through the presenter; the reply arrives in onSuccess, which either shows a
 * notice for status "8" or sends one upload request per file. Each upload reply adds a server
 * path, and once the paths match the markers in count they are joined and sent with the note in
 * the update request. A successful update sends a WebSocket message and opens HomeActivity with a
 * bean describing the order.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.base.BaseActivity;
import com.raltarel.raltarel_car.bean.ImageBean;
import com.raltarel.raltarel_car.bean.OrderId_InfoBean;
import com.raltarel.raltarel_car.bean.OrderIngBean;
import com.raltarel.raltarel_car.bean.UpdateBean;
import com.raltarel.raltarel_car.bean.WebSocket_Content;
import com.raltarel.raltarel_car.bean.car.Comment_Bean;
import com.raltarel.raltarel_car.constant.Constant;
import com.raltarel.raltarel_car.contract.Contract;
import com.raltarel.raltarel_car.presenter.Fragment_Presenter;
import com.raltarel.raltarel_car.utils.CircularLoading;
import com.raltarel.raltarel_car.utils.CustomClickListener;
import com.raltarel.raltarel_car.utils.SelectDialog;
import com.raltarel.raltarel_car.utils.UserInfoUtils;
import com.raltarel.raltarel_car.utils.websocket_Utils.WebSocketManager;
import com.raltarel.raltarel_car.view.Title_Layout;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;

/**
 * Presenter replies come back through onSuccess and onError, and onSuccess tells them apart by
 * bean type: OrderId_InfoBean for the order lookup, ImageBean for one uploaded photo and
 * UpdateBean for the order update.
 */
public class Car_Wash_AgoActivity extends BaseActivity<Fragment_Presenter> implements Contract.IView {
    @BindView(R.id.title_layout)
    Title_Layout titleLayout;
    @BindView(R.id.image1)
    ImageView image1;
    @BindView(R.id.delete_image1)
    ImageView deleteImage1;
    @BindView(R.id.image2)
    ImageView image2;
    @BindView(R.id.delete_image2)
    ImageView deleteImage2;
    @BindView(R.id.image3)
    ImageView image3;
    @BindView(R.id.delete_image3)
    ImageView deleteImage3;
    @BindView(R.id.image4)
    ImageView image4;
    @BindView(R.id.delete_image4)
    ImageView deleteImage4;
    @BindView(R.id.edit_feedback)
    EditText editFeedback;
    @BindView(R.id.text_count)
    TextView textCount;
    @BindView(R.id.button_ok)
    Button buttonOk;
    @BindView(R.id.recycler)
    LinearLayout recycler;
    private TextView text_title;
    /**
     * Limit for the note. afterTextChanged cuts longer text to this length, and the counter shows
     * how many characters are left out of it.
     */
    private static final int MAX_NUM = 100;
    /**
     * Read from the saved user info in initData. It is sent with the order update and with the
     * WebSocket message.
     */
    protected String User_Id;
    /**
     * Set when bean_data holds an OrderIngBean. After a successful update, its first row is copied
     * into a new Comment_Bean for HomeActivity.
     */
    protected OrderIngBean orderIngBeanBean;
    /**
     * Filled in initView with the camera entry first and the album entry second, so every pick
     * dialog reads position 0 as camera and 1 as album.
     */
    private List<String> pickOptions = new ArrayList<>();
    /**
     * Placeholder picture added to the recycler layout in initData.
     */
    private ImageView imageView;
    /**
     * From the "CustomerId" extra. It is passed to the WebSocket message after a successful
     * update.
     */
    protected String CustomerId;
    /**
     * Set when bean_data holds a Comment_Bean, or built from orderIngBeanBean after a successful
     * update. If it is non-null when the update succeeds, it is marked status "6" and handed to
     * HomeActivity.
     */
    protected Comment_Bean bean;
    /**
     * This holds one "1" for each photo added. Its size is compared with uploadedPaths in onSuccess to
     * know when all uploads have finished.
     */
    private List<String> photoMarks = new ArrayList<>();
    /**
     * These are the image files to upload, in the order they were picked. Gallery picks and camera
     * shots from every slot are added here; a new pick for a slot drops the slot's earlier one.
     */
    private List<File> files = new ArrayList<>();
    /**
     * This holds the server paths returned by each ImageBean. It is joined with "^" and then
     * cleared once the update request is made, and cleared again when OK starts a round of
     * uploads, so paths of a failed round are not sent.
     */
    private List<String> uploadedPaths = new ArrayList<>();
    /**
     * Content Uri of the latest album pick for slots two to four; slot one keeps its Uri in a
     * local variable instead.
     */
    private Uri image;
    /**
     * Filled from the note field just before the update request, so text typed while uploads run
     * is included.
     */
    private String edit_text;
    /**
     * Loading dialog for an upload round. It is closed when the last path arrives or when onError
     * is called.
     */
    private Dialog dialog;

    /**
     * From the "orderId" extra. It is used for the order lookup on OK and in the update request.
     */
    protected String orderId;
    /**
     * The no-argument Handler is built during activity construction on the main thread, so its
     * messages are handled there. Each message must carry a WebSocket_Content in obj, or the cast
     * below throws.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final WebSocket_Content obj = (WebSocket_Content) msg.obj;
            // The reply to this lookup takes the same path in onSuccess as a tap on OK, so it can
            // start an upload round. This lookup uses the id from the message, while the update
            // request that follows still uses the orderId field.
            mPresenter.getOrderId_Info(obj.getGetId());

        }
    };

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected int provideLayoutId() {
        return R.layout.activity_car_wash_ago;
    }

    @Override
    protected Fragment_Presenter providePresenter() {
        return new Fragment_Presenter();
    }

    @Override
    protected void initView() {
        super.initView();
        //重置 VmPolicy，关闭 file:// Uri 暴露检测
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        builder.detectFileUriExposure();
        // Fills the @BindView fields and links the four image views to onViewClicked; the fields
        // are null until this runs.
        ButterKnife.bind(this);
        pickOptions.add(getString(R.string.camera));
        pickOptions.add(getString(R.string.Photo_album));

    }

    @Override
    protected void initData() {
        super.initData();
        Constant.setEditTextHintWithSize(editFeedback, getString(R.string.car_wash_hint), 15);
        // The title TextView sits inside the Title_Layout, so it is found through that view rather
        // than bound.
        text_title = titleLayout.findViewById(R.id.text_title);
        text_title.setText(R.string.Take_a_picture_before_washing_the_car);

        // Read once when the screen loads and reused for every update and message.
        User_Id = UserInfoUtils.getUserInfo(this).getUserId();
        Intent intent = getIntent();
        // bean_data may hold either bean type. Whichever one matches is kept and the other field
        // stays null, and that choice picks the branch taken after a successful update.
        Serializable serializableExtra = intent.getSerializableExtra("bean_data");
        if (serializableExtra instanceof Comment_Bean) {
            bean = (Comment_Bean) serializableExtra;
        } else if (serializableExtra instanceof OrderIngBean) {
            orderIngBeanBean = (OrderIngBean) serializableExtra;
        }
        orderId = intent.getStringExtra("orderId");
        CustomerId = intent.getStringExtra("CustomerId");
        imageView = new ImageView(this);
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        imageView.setImageResource(R.drawable.cheliang_photo);
        // addView with a width and height takes raw pixels, so the placeholder is 110 by 110
        // pixels whatever the screen density.
        recycler.addView(imageView, 110, 110);


        // Tapping OK does not upload at once: it asks for the order's current info, and onSuccess
        // decides from the reply whether to upload. onFastClick is left empty, so the presenter is
        // called only from onSingleClick.
        buttonOk.setOnClickListener(new CustomClickListener() {
            @Override
            protected void onSingleClick() throws JSONException, Exception {
                mPresenter.getOrderId_Info(orderId);
            }

            @Override
            protected void onFastClick() {

            }
        });

        //增加字数统计框
        editFeedback.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Longer text is cut back to the first 100 characters; for example, a paste that
                // makes 120 characters loses the last 20. Deleting from the Editable calls this
                // watcher again, and that second pass finds 100 characters and only updates the
                // counter.
                if (s.length() > MAX_NUM) {
                    s.delete(MAX_NUM, s.length());
                }
                int remaining = MAX_NUM - s.length();
                // The counter shows characters remaining over the limit, so 37 typed characters
                // read as 63/100.
                textCount.setText(remaining + "/" + MAX_NUM);

            }
        });


    }

    /**
     * The home tab of this order kind: 2 for appointment orders (make_an_appointment), 1 for
     * instant orders (order_receiving).
     */
    protected int homeTab() {
        return 2;
    }

    /**
     * Sends the uploaded photo paths ("^"-joined) and the text with the order update.
     */
    protected void updateOrder(String image, String content) {
        // The local beans are also marked "6" in the UpdateBean branch of onSuccess, so
        // HomeActivity receives the same status the request sent.
        mPresenter.getUpdate_Order(User_Id, orderId, "6", image, content);
    }

    /**
     * Text for the toast shown when OK finds no photos. It asks the user to add photos taken
     * before the wash.
     */
    protected String noPhotoTip() {
        return "请添加洗车前照片!!!";
    }

    /**
     * Each reply type drives the next step of the OK flow. OrderId_InfoBean starts the uploads,
     * each ImageBean adds one path until all are in, and UpdateBean finishes by sending a message
     * and leaving the screen.
     */
    @Override
    public void onSuccess(Object o) {
        if (o instanceof ImageBean) {
            ImageBean imageBean = (ImageBean) o;
            // Paths are kept in the order the replies arrive; nothing here matches a path back to
            // the file it came from.
            uploadedPaths.add(imageBean.getRealPath());
            // photoMarks gets one entry per photo picked, so it gives the number of uploads expected. The
            // order update is sent only once every ImageBean reply has come back and uploadedPaths has
            // one server path per photo.
            if (photoMarks.size() == uploadedPaths.size()) {
                String strPath = "";
                for (int i = 0; i < uploadedPaths.size(); i++) {
                    strPath += uploadedPaths.get(i) + "^";
                }

                edit_text = editFeedback.getText().toString();//洗车前端输入的文字

                // The loading dialog closes before the update request goes out, so no spinner is
                // shown while the update runs.
                CircularLoading.closeDialog(dialog);
                // The joined paths end with a trailing "^", which is cut off here. For example,
                // "a" and "b" give "a^b^", which becomes "a^b". At least one path is always
                // present because one was just added. updateOrder sends status "6" here.
                updateOrder(strPath.substring(0, strPath.length() - 1), edit_text);
                uploadedPaths.clear();

            }
        } else if (o instanceof UpdateBean) {
            // With any other code the user stays on this screen with no message. The paths are
            // already cleared, so a new tap on OK uploads every photo again.
            if (((UpdateBean) o).getCode() == 0) {

                //洗车时推送数据到商家
                WebSocketManager.getInstance().sendMessage(getString(R.string.Arrived), User_Id, CustomerId);

                // HomeActivity is started on the homeTab() tab with its 200 extra in both
                // branches. If neither bean was passed in, no screen is started.
                Intent intent = new Intent(this, HomeActivity.class);
                intent.putExtra("status", homeTab());
                if (bean != null) {
                    // Marks the passed-in bean with the new status so HomeActivity receives it as
                    // status "6".
                    bean.setOrderStatusId("6");
                    intent.putExtra("bean_data", bean);
                    intent.putExtra(homeTab() == 2 ? "make_an_appointment" : "order_receiving", 200);
                    startActivity(intent);
                } else if (orderIngBeanBean != null) {

                    // The row is set to "6" first, so the status copied into the new bean below is
                    // also "6". The rows list must hold at least one row, because every field is
                    // read through get(0).
                    orderIngBeanBean.getRows().get(0).setOrderStatusId("6");

                    // A new Comment_Bean fills the null bean field, so HomeActivity gets the same
                    // extra type in both branches.
                    bean = new Comment_Bean();
                    bean.setOrderId(orderIngBeanBean.getRows().get(0).getId());
                    bean.setCarImage(orderIngBeanBean.getRows().get(0).getCarImage1());
                    bean.setOrderNumber(orderIngBeanBean.getRows().get(0).getOrderNumber());
                    bean.setCarType(orderIngBeanBean.getRows().get(0).getCarType());
                    //用户地址
                    bean.setLocationContent(orderIngBeanBean.getRows().get(0).getCustomerLocationContent());
                    // Appending "" turns the phone and payment values into text for the setters.
                    bean.setUserPhone(orderIngBeanBean.getRows().get(0).getCarPhone() + "");//用户电话
                    bean.setWashPayment(orderIngBeanBean.getRows().get(0).getWashPayment() + "");
                    bean.setOrderStatusId(orderIngBeanBean.getRows().get(0).getOrderStatusId());
                    bean.setCustomerId(orderIngBeanBean.getRows().get(0).getCustomerId());
                    bean.setCreateTime(orderIngBeanBean.getRows().get(0).getCreateTime());
                    bean.setColorId(orderIngBeanBean.getRows().get(0).getColorId());
                    bean.setCarNumber(orderIngBeanBean.getRows().get(0).getCarNumber());
                    bean.setCleanType(orderIngBeanBean.getRows().get(0).getCleanType());

                    intent.putExtra("bean_data", bean);
                    intent.putExtra(homeTab() == 2 ? "make_an_appointment" : "order_receiving", 200);
                    startActivity(intent);

                }
            }
        } else if (o instanceof OrderId_InfoBean) {
            OrderId_InfoBean orderInfo = (OrderId_InfoBean) o;
            // Status "8" shows the notice dialog and uploads nothing; any other status goes on to
            // the photo check.
            if (orderInfo.getOrderList().getRows().get(0).getOrderStatusId().equals("8")) {
                initPopuptWindow(orderInfo);
            } else {
                // With no photos picked, only the toast is shown and no request is made.
                if (files.size() != 0) {
                    dialog = CircularLoading.showLoadDialog(this, "加载中...", true);
                    uploadedPaths.clear();
                    for (int i = 0; i < files.size(); i++) {
                        MultipartBody.Part imgPart = MultipartBody.Part.createFormData("multipartFile", files.get(i).getName(), RequestBody.create(MediaType.parse("image/*"), files.get(i)));
                        mPresenter.Before_car_washing(imgPart);
                    }

                } else {
                    Toast.makeText(this, noPhotoTip(), Toast.LENGTH_SHORT).show();


                }
            }
        }
    }

    /**
     * This shows the order number, location and car number from the first order row and the car.
     * Touching outside does not close it, so the only way out is the button, which returns to
     * HomeActivity on the homeTab() tab.
     */
    private void initPopuptWindow(OrderId_InfoBean bean) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        View view = getLayoutInflater().inflate(R.layout.cancle_order, null);
        TextView text_number = view.findViewById(R.id.text_numder);//订单号
        TextView text_loaction = view.findViewById(R.id.text_location);//用户地址
        TextView text_car_number = view.findViewById(R.id.text_car_num);//车牌号
        Button button = view.findViewById(R.id.button_dismiss);
        builder.setView(view);
        // This local dialog hides the loading-dialog field of the same name, so showing or
        // dismissing it leaves that field untouched.
        AlertDialog dialog = builder.create();
        dialog.setCanceledOnTouchOutside(false);
        //定单号
        text_number.setText(bean.getOrderList().getRows().get(0).getOrderNumber());
        //用户地址
        text_loaction.setText(bean.getOrderList().getRows().get(0).getLocationContent());
        //车牌号
        text_car_number.setText(bean.getCar().getCarNumber());

        button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the success path, HomeActivity is started here with only the status
                // extra, and no bean or 200 extra. The notice is dismissed after startActivity is
                // called.
                Intent intent = new Intent(Car_Wash_AgoActivity.this, HomeActivity.class);
                intent.putExtra("status", homeTab());
                startActivity(intent);
                dialog.dismiss();

            }
        });
        dialog.show();
    }


    /**
     * Request codes follow the slot: slot n uses 2n-1 for the album and 2n for the camera, so
     * image3 uses 5 and 6. onActivityResult relies on this mapping to know which image view and
     * delete button to update.
     */
    @OnClick({R.id.image1, R.id.image2, R.id.image3, R.id.image4})
    public void onViewClicked(View view) {

        // Asked on every tap with request code 1, and the pick dialog below opens at once without
        // waiting for the user's answer.
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
        switch (view.getId()) {
            case R.id.image1:
                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Position 0 is the camera and position 1 is the album, matching the order
                        // of pickOptions filled in initView.
                        switch (position) {

                            // Code 2 for the camera and code 1 for the album send the result to
                            // slot one.
                            case 0:
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                startActivityForResult(intent, 2);
                                break;
                            case 1:
                                Intent intent1 = new Intent(Intent.ACTION_PICK, null);
                                intent1.setAction(Intent.ACTION_PICK);
                                intent1.setType("image/*");
                                startActivityForResult(intent1, 1);
                                break;
                        }
                    }
                }, pickOptions);


                break;

            case R.id.image2:
                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {

                            // Code 4 for the camera and code 3 for the album send the result to
                            // slot two.
                            case 0:
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                startActivityForResult(intent, 4);
                                break;
                            case 1:
                                Intent intent1 = new Intent(Intent.ACTION_PICK, null);
                                intent1.setAction(Intent.ACTION_PICK);
                                intent1.setType("image/*");
                                startActivityForResult(intent1, 3);
                                break;
                        }

                    }
                }, pickOptions);


                break;

            case R.id.image3:
                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {

                            // Code 6 for the camera and code 5 for the album send the result to
                            // slot three.
                            case 0:
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                startActivityForResult(intent, 6);
                                break;
                            case 1:
                                Intent intent1 = new Intent(Intent.ACTION_PICK, null);
                                intent1.setAction(Intent.ACTION_PICK);
                                intent1.setType("image/*");
                                startActivityForResult(intent1, 5);
                                break;
                        }
                    }
                }, pickOptions);

                break;
            case R.id.image4:

                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {

                            // Code 8 for the camera and code 7 for the album send the result to
                            // slot four.
                            case 0:
                                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                                startActivityForResult(intent, 8);
                                break;
                            case 1:

                                Intent intent1 = new Intent(Intent.ACTION_PICK, null);
                                intent1.setAction(Intent.ACTION_PICK);
                                intent1.setType("image/*");
                                startActivityForResult(intent1, 7);
                                break;

                        }

                    }
                }, pickOptions);

                break;
        }
    }

    /**
     * Builds the SelectDialog with the transparent frame style and shows it only while the
     * activity is not finishing. The dialog is returned whether or not it was shown.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!this.isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Odd codes are album picks and even codes are camera shots, paired slot by slot. Album picks
     * need only non-null data, while camera shots need RESULT_OK. Both kinds show the new bitmap,
     * clear the slot's earlier photo, add the file and a marker, and set a delete button that
     * undoes exactly that addition.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                try {
                    if (data != null) {
                        // The decoded bitmap is only for display; the file to upload comes from
                        // the same Uri through uri2File.
                        Uri uri1 = data.getData();
                        Bitmap bm = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));
                        File file = uri2File(uri1);

                        String[] proj = {MediaStore.Images.Media.DATA};
                        // If the query returns null or a path lookup fails, the exception is
                        // caught below before the slot has been changed, so the earlier photo
                        // stays.
                        Cursor actualimagecursor = this.getContentResolver().query(uri1, proj, null, null, null);
                        actualimagecursor.moveToFirst();

                        String img_path = actualimagecursor.getString(actualimagecursor.getColumnIndex(proj[0]));
                        String encode = URLEncoder.encode(img_path, "utf-8");
                        actualimagecursor.close();
                        // Pressing the visible delete button first removes the slot's previous
                        // file and one marker, so a new pick replaces the old one rather than
                        // adding to it.
                        if (deleteImage1.getVisibility() == View.VISIBLE) {
                            deleteImage1.performClick();
                        }
                        image1.setImageBitmap(bm);

                        // The file and its "1" marker are added together, so files and photoMarks grow in
                        // step for every photo.
                        files.add(file);
                        photoMarks.add("1");
                        deleteImage1.setVisibility(View.VISIBLE);
                        // The listener keeps this pick's File. files.remove matches by path
                        // equality, and removing any one "1" is enough because every marker is the
                        // same.
                        deleteImage1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                image1.setImageResource(R.drawable.cheliang_photo);
                                deleteImage1.setVisibility(View.GONE);
                                files.remove(file);
                                photoMarks.remove("1");
                            }
                        });
                    }
                } catch (Exception e) {
                    // Failures only print a stack trace; the user sees no message and the slot
                    // keeps what it showed before.
                    e.printStackTrace();
                }
                break;
            case 2:
                // Cancelling the camera gives a result code other than RESULT_OK, so nothing in
                // the slot changes.
                if (requestCode == 2 && resultCode == RESULT_OK) {

                    // With no output Uri given to the camera, it returns a small bitmap in the
                    // "data" extra. That bitmap is both shown and saved.
                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");

                    // Taking a new shot for slot one overwrites temp1.jpg; the delete click below
                    // then drops the earlier list entry, which has the same path.
                    File file = getFile1(bitmap);
                    if (deleteImage1.getVisibility() == View.VISIBLE) {
                        deleteImage1.performClick();
                    }

                    files.add(file);
                    photoMarks.add("1");
                    image1.setImageBitmap(bitmap);

                    deleteImage1.setVisibility(View.VISIBLE);
                    deleteImage1.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            image1.setImageResource(R.drawable.cheliang_photo);
                            deleteImage1.setVisibility(View.GONE);

                            files.remove(file);
                            photoMarks.remove("1");
                        }
                    });
                }

                break;
            case 3:
                try {
                    if (data != null) {
                        // Kept in the image field rather than a local, then handled the same way
                        // as the slot-one pick.
                        image = data.getData();
                        Bitmap bm = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));

                        File file = uri2File(image);

                        String[] proj = {MediaStore.Images.Media.DATA};
                        Cursor actualimagecursor = this.getContentResolver().query(image, proj, null, null, null);
                        actualimagecursor.moveToFirst();

                        String img_path = actualimagecursor.getString(actualimagecursor.getColumnIndex(proj[0]));
                        try {
                            String encode = URLEncoder.encode(img_path, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        actualimagecursor.close();
                        // Same replace-before-add step as slot one, applied to slot two.
                        if (deleteImage2.getVisibility() == View.VISIBLE) {
                            deleteImage2.performClick();
                        }
                        image2.setImageBitmap(bm);

                        files.add(file);
                        photoMarks.add("1");
                        deleteImage2.setVisibility(View.VISIBLE);
                        deleteImage2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                image2.setImageResource(R.drawable.cheliang_photo);
                                deleteImage2.setVisibility(View.GONE);
                                files.remove(file);
                                photoMarks.remove("1");
                            }
                        });
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 4:
                if (requestCode == 4 && resultCode == RESULT_OK) {

                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");

                    // Saved through getFile2 to temp2.jpg, so each slot's camera shot has its own
                    // file.
                    File file = getFile2(bitmap);
                    if (deleteImage2.getVisibility() == View.VISIBLE) {
                        deleteImage2.performClick();
                    }

                    files.add(file);
                    photoMarks.add("1");

                    image2.setImageBitmap(bitmap);
                    deleteImage2.setVisibility(View.VISIBLE);

                    deleteImage2.setVisibility(View.VISIBLE);
                    deleteImage2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            image2.setImageResource(R.drawable.cheliang_photo);
                            deleteImage2.setVisibility(View.GONE);
                            files.remove(file);
                            photoMarks.remove("1");
                        }
                    });
                }
                break;
            case 5:
                try {
                    if (data != null) {
                        // Album pick for slot three, handled like slot two's.
                        image = data.getData();
                        Bitmap bm = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));

                        File file = uri2File(image);

                        String[] proj = {MediaStore.Images.Media.DATA};
                        Cursor actualimagecursor = this.getContentResolver().query(image, proj, null, null, null);
                        actualimagecursor.moveToFirst();

                        String img_path = actualimagecursor.getString(actualimagecursor.getColumnIndex(proj[0]));
                        try {
                            String encode = URLEncoder.encode(img_path, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        actualimagecursor.close();
                        if (deleteImage3.getVisibility() == View.VISIBLE) {
                            deleteImage3.performClick();
                        }
                        image3.setImageBitmap(bm);

                        files.add(file);
                        photoMarks.add("1");
                        deleteImage3.setVisibility(View.VISIBLE);
                        deleteImage3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                image3.setImageResource(R.drawable.cheliang_photo);
                                deleteImage3.setVisibility(View.GONE);
                                files.remove(file);
                                photoMarks.remove("1");
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case 6:
                if (requestCode == 6 && resultCode == RESULT_OK) {

                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");

                    // Saved through getFile3 to temp3.jpg.
                    File file = getFile3(bitmap);
                    if (deleteImage3.getVisibility() == View.VISIBLE) {
                        deleteImage3.performClick();
                    }


                    files.add(file);
                    photoMarks.add("1");
                    image3.setImageBitmap(bitmap);
                    deleteImage3.setVisibility(View.VISIBLE);
                    deleteImage3.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            image3.setImageResource(R.drawable.cheliang_photo);
                            deleteImage3.setVisibility(View.GONE);
                            files.remove(file);
                            photoMarks.remove("1");
                        }
                    });
                }
                break;
            case 7:
                try {
                    if (data != null) {
                        // Album pick for slot four, handled like slot two's.
                        image = data.getData();
                        Bitmap bm = BitmapFactory.decodeStream(getContentResolver().openInputStream(data.getData()));

                        File file = uri2File(image);

                        String[] proj = {MediaStore.Images.Media.DATA};
                        Cursor actualimagecursor = this.getContentResolver().query(image, proj, null, null, null);
                        actualimagecursor.moveToFirst();

                        String img_path = actualimagecursor.getString(actualimagecursor.getColumnIndex(proj[0]));
                        try {
                            String encode = URLEncoder.encode(img_path, "utf-8");
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        actualimagecursor.close();
                        if (deleteImage4.getVisibility() == View.VISIBLE) {
                            deleteImage4.performClick();
                        }
                        image4.setImageBitmap(bm);

                        files.add(file);
                        photoMarks.add("1");
                        deleteImage4.setVisibility(View.VISIBLE);
                        deleteImage4.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                deleteImage4.setVisibility(View.GONE);
                                image4.setImageResource(R.drawable.cheliang_photo);
                                files.remove(file);
                                photoMarks.remove("1");
                            }
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 8:
                if (requestCode == 8 && resultCode == RESULT_OK) {

                    Bitmap bitmap = (Bitmap) data.getExtras().get("data");

                    // Saved through getFile4 to temp4.jpg.
                    File file = getFile4(bitmap);
                    if (deleteImage4.getVisibility() == View.VISIBLE) {
                        deleteImage4.performClick();
                    }


                    files.add(file);
                    photoMarks.add("1");

                    image4.setImageBitmap(bitmap);
                    deleteImage4.setVisibility(View.VISIBLE);


                    deleteImage4.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            image4.setImageResource(R.drawable.cheliang_photo);
                            deleteImage4.setVisibility(View.GONE);
                            files.remove(file);
                            photoMarks.remove("1");
                        }
                    });

                }
                break;
        }


    }

    /**
     * uploadedPaths keeps whatever paths arrived before the failure, and the next OK clears it
     * before uploading again. photoMarks is not changed, so the count check still expects a path
     * for every photo.
     */
    @Override
    public void onError(Object o) {
        // A failed upload ends the round: the dialog closes, and OK uploads every photo again.
        CircularLoading.closeDialog(dialog);
    }

    /**
     * This writes the bitmap as a JPEG at quality 50 to a fixed file, temp1.jpg, in the app's cache
     * folder, which needs no storage permission. The File is returned even if writing threw, in
     * which case the file may be empty or missing.
     */
    public File getFile1(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // The whole JPEG is built in memory at quality 50 before anything is written to disk.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        String path = getCacheDir()
                + "/temp1.jpg";//将要保存图片的路径
        File file1 = new File(path);
        try {
            // createNewFile returns false when the file already exists, and the stream below then
            // replaces its contents.
            file1.createNewFile();
            FileOutputStream fos = new FileOutputStream(file1);
            InputStream is = new ByteArrayInputStream(baos.toByteArray());
            // Copies the in-memory JPEG in chunks of 1024 * 100 bytes until read returns -1.
            byte[] buffer = new byte[1024 * 100];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file1;
    }

    /**
     * Same steps as getFile1, but writes to temp2.jpg for slot two.
     */
    public File getFile2(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        String path = getCacheDir()
                + "/temp2.jpg";//将要保存图片的路径
        File file2 = new File(path);
        try {
            file2.createNewFile();
            FileOutputStream fos = new FileOutputStream(file2);
            InputStream is = new ByteArrayInputStream(baos.toByteArray());
            byte[] buffer = new byte[1024 * 100];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file2;
    }

    /**
     * Same steps as getFile1, but writes to temp3.jpg for slot three.
     */
    public File getFile3(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        String path = getCacheDir()
                + "/temp3.jpg";//将要保存图片的路径
        File file3 = new File(path);
        try {
            file3.createNewFile();
            FileOutputStream fos = new FileOutputStream(file3);
            InputStream is = new ByteArrayInputStream(baos.toByteArray());
            byte[] buffer = new byte[1024 * 100];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file3;
    }

    /**
     * Same steps as getFile1, but writes to temp4.jpg for slot four.
     */
    public File getFile4(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
        String path = getCacheDir()
                + "/temp4.jpg";//将要保存图片的路径
        File file4 = new File(path);
        try {
            file4.createNewFile();
            FileOutputStream fos = new FileOutputStream(file4);
            InputStream is = new ByteArrayInputStream(baos.toByteArray());
            byte[] buffer = new byte[1024 * 100];
            int len = 0;
            while ((len = is.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
            }
            fos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return file4;
    }


    //讲uri转为file文件
    private File uri2File(Uri uri) {
        // Reads the DATA column of the first row for the Uri. When managedQuery returns null, the
        // Uri's own path is used instead. A missing column makes getColumnIndexOrThrow throw, and
        // a null path makes new File throw; the album cases in onActivityResult catch both before
        // the slot changes.
        String img_path;
        String[] proj = {MediaStore.Images.Media.DATA};
        // managedQuery leaves the cursor to the activity's lifecycle, so it is not closed here,
        // unlike the cursors queried in onActivityResult.
        Cursor actualimagecursor = this.managedQuery(uri, proj, null, null, null);
        if (actualimagecursor == null) {
            img_path = uri.getPath();
        } else {
            int actual_image_column_index = actualimagecursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            actualimagecursor.moveToFirst();
            img_path = actualimagecursor.getString(actual_image_column_index);
        }

        File file = new File(img_path);
        return file;
    }


}
