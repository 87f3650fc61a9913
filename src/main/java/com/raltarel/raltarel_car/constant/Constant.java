/*
 * Holds shared app constants: key-name strings, paging defaults, three car-cleaning labels and the
 * cache root path. It also has static helpers for masking a phone number and for sizing an
 * EditText hint. The cache directories are computed once, when the interface is initialized. The
 * root comes from external storage if the library reports an SD card, and from the app's own data
 * folder otherwise.
 */
package com.raltarel.raltarel_car.constant;

import android.os.Environment;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannedString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.widget.EditText;

import com.tordatix.hhsoftlibrarykit.utils.HHSoftFileUtils;

public interface Constant {

    String PACKAGE_NAME = "com.raltarel.raltarel_car";

    String SP_FILE_NAME = "File_Phone";

    /**
     * 存放手机号的SP key
     */
    String SP_PHONE_KEY = "Sp_Phone";

    /**
     * 存放Token
     */
    String Sp_ToKen = "Sp_ToKen";

    /**
     * 项目应用名
     */
    String APK_NAME = "raltarel_car";

    //缓存跟目录
    String BASE_CACHR_DIR = getBaseCacheDir();

    //图片保存缓存目录
    String IMAGE_SAVE_CACHE = BASE_CACHR_DIR + "saveImage/";

    int pageNum = 1;
    int pageSize = 20;

    String bean_data = "bean_data";
    String WeChet_File = "WeChet_File";
    String WeChet = "WeChet";
    String User_Id = "User_Id";
    String Activity_data = "Activity_data";
    String adapter = "adapter";
    String orderId = "orderId";
    String longitude = "longitude";
    String status = "status";
    String multipartFile = "multipartFile";
    String order_receiving_status = "order_receiving";
    String make_an_appointment_status = "make_an_appointment";
    String Platform_data = "Platform_data";
    String Web_View = "Web_View";
    String GET_ID = "GET_ID";
    String AddressAdd = "AddressAdd";
    String orderType = "orderType";
    String GoodsId = "GoodsId";
    String car_clean_In_the = "车内清洁";
    String car_clean_Outside_the = "车外清洁";
    String car_clean_in_outside ="内外清洁";
    String CustomerId = "CustomerId";
    String PRODUCT_CATEGORY_ID = "productCategoryId";
    String PRODUCT_CATEGORY_NAME = "product_category_name";
    String REGION_ID = "REGION_ID";
    String arrayListData = "ArrayList";

    /**
     * 应用缓存根目录
     */
    static String getBaseCacheDir(){
        String basePath;
        // Both branches build a path that ends in a slash, so subfolders such as "saveImage/" can
        // be appended directly.
        if(HHSoftFileUtils.isSDExist()){
            basePath = Environment.getExternalStorageDirectory().getAbsolutePath()+"/" + APK_NAME +"/";
        }else{
            basePath = "/data/data/" +PACKAGE_NAME+"/" + APK_NAME + "/";
        }
        return basePath;
    }

    //手机号星星处理
    static String getStarMobile(String mobile) {
        if (!TextUtils.isEmpty(mobile)) {
            // Masking needs at least 11 characters. Shorter non-empty values come back unchanged,
            // and longer ones keep every character from index 7 on.
            if (mobile.length() >= 11)//防止手机号长度过短崩溃
            {
                // Keeps indexes 0 to 2 and everything from index 7, replacing indexes 3 to 6, so
                // "13812345678" becomes "138****5678".
                mobile = mobile.substring(0, 3) + "****" +
                        mobile.substring(7, mobile.length());
            }
            return mobile;
        } else {
            return "";
        }
    }

    //自定义hite字体大小
    static void setEditTextHintWithSize(EditText editText, String hint, int size) {
        // A null or empty hint leaves the field's current hint untouched.
        if (!TextUtils.isEmpty(hint)) {
            SpannableString ss = new SpannableString(hint);// 输入提示文字
            // The true argument makes size a dip value, so the hint scales with screen density.
            AbsoluteSizeSpan ass = new AbsoluteSizeSpan(size, true); // size 输入文字大小
            // The span covers the whole hint, so every character gets the same size.
            ss.setSpan(ass, 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            editText.setHint(new SpannedString(ss));
        }
    }

}
