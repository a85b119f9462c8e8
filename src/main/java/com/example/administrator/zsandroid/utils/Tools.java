/*
 * Static helpers used across screens: a login gate that opens the login screen, a one-second click
 * throttle, phone, email and ID-number checks, and the photo steps. The photo steps share static
 * state. getCarema and startPhotoZoom each create a timestamped file and store it, and the caller
 * reads it back with getCaremaFile, getCaremaUri or getTailorFile when the result for request code
 * 1001 or 69 arrives. A second launch before that result replaces the stored file. Dialogs,
 * dialling, text sharing and checks for installed WeChat and Alipay complete the set.
 */
package com.example.administrator.zsandroid.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.support.design.widget.BottomSheetDialog;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;

import com.example.administrator.zsandroid.R;
import com.example.administrator.zsandroid.ui.Activity_Login;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * 通用工具：登录判断、点击防抖、格式校验、拍照/相册/裁剪、对话框、拨号、分享、支付应用检测
 */
public class Tools {

    /**
     * 拍照、相册、裁剪的请求码，调用方在onActivityResult里按这些值区分
     */
    private static final int REQUEST_ALBUM = 1000;
    private static final int REQUEST_CAMERA = 1001;
    private static final int REQUEST_CROP = 69;

    /**
     * Elapsed-realtime milliseconds of the last click fastClick accepted; 0 means none yet.
     */
    private static long lastClickTime;
    /**
     * Set by getCarema and read by the caller once the camera returns.
     */
    private static File caremaFile;
    private static Uri caremaUri;
    /**
     * Set by startPhotoZoom; getTailorFile returns it.
     */
    private static File tailorFile;

    /**
     * 已登录（内存中有token）返回true；否则打开登录界面并返回false
     */
    public static boolean IsLogin(Activity activity) {
        // Only the presence of a token is checked here.
        if (!TextUtils.isEmpty(Utils.getToken())) {
            return true;
        }
        activity.startActivity(new Intent(activity, Activity_Login.class));
        return false;
    }

    /**
     * 防止重复点击：距上一次有效点击不足1秒时返回false
     */
    public static boolean fastClick() {
        long now = SystemClock.elapsedRealtime();
        // elapsedRealtime is used, so changing the wall clock has no effect. Example: a click is
        // accepted at 5000 ms. One at 5600 is rejected and lastClickTime stays 5000, so one at
        // 6000 is accepted.
        if (lastClickTime != 0 && now - lastClickTime < 1000) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    /**
     * 大陆手机号：1开头的11位数字
     */
    public static boolean isMobileNO(String phone) {
        // matches must cover the whole string, so "13800000000" passes but "+8613800000000" or a
        // number with spaces fails.
        return phone != null && phone.matches("1\\d{10}");
    }

    public static boolean isEmail(String email) {
        return email != null && email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }

    /**
     * 18位身份证号：地区码、出生日期、顺序码和校验位（ISO 7064 MOD 11-2）。调用方自己提示错误
     */
    public static boolean getIDCard(Context context, String idCard) {
        // Only 18 characters pass. The year must be 1800–2099, the month 01–12 and the day 01–31,
        // with no check of the day against the month. The context parameter is not read.
        if (idCard == null || !idCard.matches("[1-9]\\d{5}(18|19|20)\\d{2}(0[1-9]|1[0-2])(0[1-9]|[12]\\d|3[01])\\d{3}[\\dXx]")) {
            return false;
        }
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        // The regex has already ensured that the first 17 characters are digits, so subtracting
        // '0' gives each digit's value.
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * weights[i];
        }
        // The remainder 0–10 picks the expected check character from the string: remainder 0
        // expects '1' and remainder 2 expects 'X'. toUpperCase lets a lower-case 'x' match.
        return "10X98765432".charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    /**
     * 打开相册，结果以1000返回
     */
    public static void Picture(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, REQUEST_ALBUM);
    }

    /**
     * 打开相机，照片经FileProvider的content Uri写入新文件，结果以1001返回
     */
    public static void getCarema(Activity activity) {
        // Each call makes a new timestamped file in the app's external Pictures directory and
        // replaces the stored file and Uri.
        caremaFile = newImageFile(activity, "IMG_");
        caremaUri = getShareUri(activity, caremaFile);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, caremaUri);
        // The grant lets the camera app write through the content Uri it gets in EXTRA_OUTPUT.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        activity.startActivityForResult(intent, REQUEST_CAMERA);
    }

    /**
     * 交给其它应用的content Uri，经清单里的FileProvider（目录见res/xml/file_paths.xml）
     */
    public static Uri getShareUri(Context context, File file) {
        // The authority, package name plus ".fileprovider", must match the provider declared in
        // the manifest, or getUriForFile throws IllegalArgumentException.
        return FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
    }

    public static File getCaremaFile() {
        return caremaFile;
    }

    public static Uri getCaremaUri() {
        return caremaUri;
    }

    /**
     * 相册Uri对应的文件：先查_data列，没有时把内容复制到缓存目录；失败返回null
     */
    public static File getPictureFile(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return new File(uri.getPath());
        }
        ContentResolver resolver = context.getContentResolver();
        Cursor cursor = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
        if (cursor != null) {
            try {
                int index = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
                // The path is used only if the column exists, its value is non-null and the file
                // can be read; otherwise the content is copied.
                if (cursor.moveToFirst() && index >= 0 && cursor.getString(index) != null) {
                    File file = new File(cursor.getString(index));
                    if (file.canRead()) {
                        return file;
                    }
                }
            } finally {
                // Closed in finally, so the early return above also releases the cursor.
                cursor.close();
            }
        }
        // Each fallback call writes a new timestamped copy into the cache directory.
        File file = new File(context.getCacheDir(), "PIC_" + System.currentTimeMillis() + ".jpg");
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On an I/O error null is returned; a partly written file is left in the cache.
            return null;
        }
        return file;
    }

    /**
     * 用应用自带的裁剪（1:1，Activity_Crop）处理图片，结果以69返回，裁剪后的文件由getTailorFile取得
     */
    public static void startPhotoZoom(Activity activity, Uri uri) {
        // A new output file per call, stored so that getTailorFile can return it when result 69
        // arrives.
        tailorFile = newImageFile(activity, "CROP_");
        Intent intent = new Intent(activity, Activity_Crop.class);
        intent.setData(uri);
        // The 400 by 400 output size goes to Activity_Crop as extras.
        intent.putExtra("outputX", 400);
        intent.putExtra("outputY", 400);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tailorFile));
        activity.startActivityForResult(intent, REQUEST_CROP);
    }

    /**
     * 裁剪结果文件
     */
    public static File getTailorFile(Context context, Intent data) {
        // Returns the file stored by the most recent startPhotoZoom call.
        return tailorFile;
    }

    /**
     * 拍照/相册选择框
     */
    public static void showCameraDialog(final Activity activity) {
        View view = activity.getLayoutInflater().inflate(R.layout.pic_dialog, null);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(activity, R.style.Dialog_All);
        bottomSheetDialog.setContentView(view);
        bottomSheetDialog.show();
        view.findViewById(R.id.dialog_camera_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Launches the camera before closing the sheet; the result reaches the activity's
                // onActivityResult with code 1001.
                getCarema(activity);
                bottomSheetDialog.dismiss();
            }
        });
        view.findViewById(R.id.dialog_Album_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Picture(activity);
                bottomSheetDialog.dismiss();
            }
        });
        view.findViewById(R.id.dialog_cancel_tv).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
    }

    /**
     * 确认对话框，点确定时回调onConfirm
     */
    public static void showDilog(Context context, String msg, final OnConfirmListener listener) {
        new AlertDialog.Builder(context)
                .setMessage(msg)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancel has no listener and only closes the dialog.
                        listener.onConfirm();
                    }
                })
                .show();
    }

    public interface OnConfirmListener {
        void onConfirm();
    }

    /**
     * 打开拨号界面（ACTION_DIAL不需要权限）
     */
    public static void SystemCallPhone(Context context, String phone) {
        context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
    }

    /**
     * 系统分享：标题作主题，正文后接链接。图片地址系统分享用不到
     */
    public static void showShare(Context context, String title, String text, String imageUrl, String url) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, title);
        intent.putExtra(Intent.EXTRA_TEXT, TextUtils.isEmpty(text) ? url : text + "\n" + url);
        context.startActivity(Intent.createChooser(intent, "分享"));
    }

    public static boolean isWeixinAvilible(Context context) {
        return isInstalled(context, "com.tencent.mm");
    }

    public static boolean checkAliPayInstalled(Context context) {
        return isInstalled(context, "com.eg.android.AlipayGphone");
    }

    /**
     * getPackageInfo throws NameNotFoundException when the package is not found, which is read as
     * not installed.
     */
    private static boolean isInstalled(Context context, String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static File newImageFile(Context context, String prefix) {
        // Names are the prefix plus a millisecond timestamp, e.g. IMG_1600000000000.jpg.
        return new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), prefix + System.currentTimeMillis() + ".jpg");
    }
}
