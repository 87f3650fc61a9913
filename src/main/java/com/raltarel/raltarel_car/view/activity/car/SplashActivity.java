/*
 * Entry screen that goes full screen, creates the cache and image directories, then makes startup
 * wait on GPS and runtime permissions. myRequetPermission is the single check. With GPS off it
 * offers the location settings screen. With storage permission missing it requests storage, camera
 * and location together under request code 1. Otherwise it waits two seconds on a background
 * thread and opens HomeActivity if a token is stored, or LoginActivity if not. Permission results
 * and returns from the settings screens either feed back into the same check or show dialogs that
 * re-request permissions or open app settings.
 */
package com.raltarel.raltarel_car.view.activity.car;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.tordatix.hhsoftlibrarykit.utils.HHSoftFileUtils;
import com.tordatix.hhsoftlibrarykit.utils.HHSoftLogUtils;
import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.raltarel.raltarel_car.R;
import com.raltarel.raltarel_car.constant.Constant;
import com.raltarel.raltarel_car.utils.GpsUtil;
import com.raltarel.raltarel_car.utils.UserInfoUtils;

@SuppressLint("NewApi")
public class SplashActivity extends AppCompatActivity {
    private ImmersionBar immersionBar;
    private AlertDialog mDialog;
    /**
     * Request code for the app-details settings screen, which is opened when a permission can no
     * longer be asked for; 3 is used for location settings and 1 for the permission request.
     */
    private static final int NOT_NOTICE = 2;//如果勾选了不再询问
    private AlertDialog alertDialog;
    private Intent intent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //隐藏状态栏
        getWindow().addFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_splash);
        // ImmersionBar also hides the status and navigation bars; init() applies the settings made
        // before it.
        immersionBar= ImmersionBar.with(this);
        immersionBar.hideBar(BarHide.FLAG_HIDE_BAR);
        immersionBar.fullScreen(true);
        immersionBar.init();
        //如果 文件目录 不存在则创建 文件目录  (创建项目保存文件根目录)
        HHSoftFileUtils.createDirectory(Constant.BASE_CACHR_DIR);
        //如果 文件目录 不存在则创建 文件目录  （创建保存图片文件目录)
        HHSoftFileUtils.createDirectory(Constant.IMAGE_SAVE_CACHE);
        //判断定位是否开启
        myRequetPermission();
    }
    //申请权限
    private void myRequetPermission() {
        //判断GPS是否打开
        if (GpsUtil.isOpen(SplashActivity.this)){
            /*** 6.0以上系统动态申请权限 **/
            if (ContextCompat.checkSelfPermission(SplashActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {//判断是否有此权限,若无进行申请
                // Only WRITE_EXTERNAL_STORAGE is checked, but all four permissions are requested;
                // the answers arrive in onRequestPermissionsResult under request code 1.
                ActivityCompat.requestPermissions(SplashActivity.this, new String[]{
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.ACCESS_FINE_LOCATION
                },1);
            }else{//申请过权限，存在UI
                //判断token 是否为空 来进行跳转  登录界面  还是 条状首页界面
                String accessToken = UserInfoUtils.getUserInfo(SplashActivity.this).getAccessToken();
                // Logs only whether the token is non-empty, never the token itself.
                HHSoftLogUtils.e("jwxNew_Wrok", "token==" + !accessToken.isEmpty());
                // A non-empty access token counts as logged in and leads to HomeActivity. The two
                // branches differ only in their target activity.
                if (!accessToken.isEmpty()){
                    new Thread(){
                        @Override
                        public void run() {
                            try{
                                // The two-second sleep keeps the splash visible, and it runs on
                                // its own Thread so the main thread is not blocked while waiting.
                                sleep(2000);
                                Intent intent = new Intent(getApplicationContext(), HomeActivity.class);
                                startActivity(intent);
                                finish();
                            }catch (Exception e ){
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }else {
                    new Thread(){
                        @Override
                        public void run() {
                            try{
                                sleep(2000);
                                Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                                startActivity(intent);
                                finish();
                            }catch (Exception e ){
                                e.printStackTrace();
                            }
                        }
                    }.start();
                }
            }
        }else {
            Toast.makeText(SplashActivity.this, "GPS未开启", Toast.LENGTH_SHORT).show();
            // The positive button opens system location settings with request code 3, and
            // onActivityResult re-runs the check on return. Cancel only closes the dialog, so
            // startup stays on this screen.
            new AlertDialog.Builder(this)
                    .setIcon(android.R.drawable.ic_dialog_info)
                    .setTitle("服务开启")
                    .setMessage( "开启定位").setNegativeButton("取消",null)
                    .setPositiveButton("打开", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent mIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                            startActivityForResult(mIntent, 3);
                            dialog.dismiss();
                        }
                    }).show();
        }

    }

    // 请求权限后回调的方法

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        //如果申请站内存权限
        if (requestCode == 1){
            // denied records whether any earlier entry was refused, so the jump to LoginActivity
            // happens only at the last entry, and only if that entry and every one before it were
            // granted. For example, results of granted, denied, granted, granted set denied at
            // index 1 and skip the jump at index 3.
            boolean denied = false;
            for (int i = 0; i < permissions.length; i++) {
                //requestCode是请求码，grantResults的授权结果。第PERMISSION_GRANTED值为有权限。
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {//已授予权限
                    //全部授予后只跳转一次登录
                    if (i == permissions.length - 1 && !denied) {
                        // After a fresh grant the app opens LoginActivity directly, without the
                        // token check that myRequetPermission does.
                        Intent intent = new Intent(this.getApplicationContext(), LoginActivity.class);
                        startActivity(intent);
                        finish();
                    }
                } else {
                    denied = true;
                    // check 返回 true，表示之前用户没有选择过不在询问。 false 为勾选了 不再提示
                    boolean canAskAgain = ActivityCompat.shouldShowRequestPermissionRationale(this, permissions[i]);
                    if (!canAskAgain) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("权限申请")
                                .setMessage("需要使用相机权限")
                                .setPositiveButton("去允许", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (mDialog != null && mDialog.isShowing()) {
                                            mDialog.dismiss();
                                        }
                                        //引导用户到设置中去进行设置
                                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        // A package URI for this app opens the settings page for
                                        // this app; the return is reported with NOT_NOTICE.
                                        intent.setData(Uri.fromParts("package", getPackageName(), null));
                                        startActivityForResult(intent, NOT_NOTICE);
                                    }
                                });
                        mDialog = builder.create();
                        mDialog.setCanceledOnTouchOutside(false);
                        mDialog.show();
                    } else {
                        // When the system would show a rationale, this dialog's button re-requests
                        // only WRITE_EXTERNAL_STORAGE under code 1, so the answer comes back to
                        // this method.
                        AlertDialog.Builder builder = new AlertDialog.Builder(this);
                        builder.setTitle("权限申请")
                                .setMessage("需要使用移动网络权限")
                                .setPositiveButton("去允许", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        if (alertDialog != null && alertDialog.isShowing()) {
                                            alertDialog.dismiss();
                                        }
                                        //重新申请权限
                                        ActivityCompat.requestPermissions(SplashActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
                                    }
                                });
                        alertDialog = builder.create();
                        alertDialog.setCanceledOnTouchOutside(false);
                        alertDialog.show();
                    }
                }
            }
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //权限设置返回标记
        if (requestCode == NOT_NOTICE) {
            // Returning from app settings (NOT_NOTICE) or location settings (3) re-runs the whole
            // check, so a newly granted permission or newly enabled GPS now lets startup continue.
            myRequetPermission();
        }else if (requestCode == 1){
            myRequetPermission();
        }else if (requestCode == 3){
            myRequetPermission();
        }
    }
}
