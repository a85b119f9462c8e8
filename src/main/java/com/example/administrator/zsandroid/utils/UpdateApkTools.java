/*
 * Offers an app update in a dialog and, when the user confirms, hands the download URL to a VIEW
 * intent. getInstance keeps one cached instance per activity. showTipDialog builds the dialog and
 * stores its views in fields that a Handler later updates. The Handler maps message codes to UI
 * changes: 1 for the total size, 2 for progress, 3 to close the dialog and launch the installer, 4
 * to switch to the progress layout, and 0 for an error toast. writeDate streams a response body
 * into an APK file on external storage and posts these messages as it goes.
 */
package com.example.administrator.zsandroid.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.example.administrator.zsandroid.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;

import okhttp3.Response;

public class UpdateApkTools {

    /**
     * Last instance handed out by getInstance; it keeps a strong reference to its activity until
     * it is replaced.
     */
    private static UpdateApkTools mTools;

    public static UpdateApkTools getInstance(Activity activity)
    {
        // A new instance is built on first use and whenever a different activity asks, so the
        // returned instance always works with the caller's activity.
        if (mTools == null || mTools.mActivity != activity)
        {
            mTools = new UpdateApkTools(activity);
        }
        return mTools;
    }

    private Activity mActivity;
    public UpdateApkTools(Activity activity) {
        mActivity = activity;
    }

    /**
     * Returns the installed versionCode, or 0 when the package lookup throws
     * NameNotFoundException.
     */
    public int getOldVersion(Context context) {
        int oldVersionCode = 0;
        try {
            PackageManager packageManager = context.getPackageManager();
            //getPackageName()是当前应用的包名，0代表是获取版本信息
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            String versionName = packageInfo.versionName;
            oldVersionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return oldVersionCode;
    }
    private LinearLayout updateMsgLayout, upDateProgressLayout;
    private ProgressBar progressBar;
    private TextView progressBarTv;
    private AlertDialog dialog;
    /**
     * Total size label such as "5.05M", set by message 1 and reused by every message 2.
     */
    private String totle;

    public void showTipDialog(String msg, final String url) {
        View view = LayoutInflater.from(mActivity).inflate(R.layout.check_dialog, null);
        dialog = new AlertDialog.Builder(mActivity, R.style.Dialog_All)
                .setView(view)
                .create();
        // Back and outside touches cannot close the dialog; only the cancel button or message 3
        // dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // These views are kept in fields because the Handler updates them later, so showTipDialog
        // must run before messages 1, 2 or 4 arrive.
        updateMsgLayout = (LinearLayout) view.findViewById(R.id.dialog_update_msg);
        upDateProgressLayout = (LinearLayout) view.findViewById(R.id.dialog_update_pb);
        progressBarTv = (TextView) view.findViewById(R.id.dialog_pb_tv);
        progressBar = (ProgressBar) view.findViewById(R.id.dialog_pb);
        TextView contents = (TextView) view.findViewById(R.id.dialog_contents);
        contents.setText(msg);
        TextView update = (TextView) view.findViewById(R.id.dialog_update);
        TextView cancel = (TextView) view.findViewById(R.id.dialog_cancel);
        update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击立即更新,需要把app的下载地址发给手机端，所以后台传过来一个app的下载地址
                toDownLoadApk(url);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

    }

    private void toDownLoadApk(String url) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        Uri content_url = Uri.parse(url);
        intent.setData(content_url);
        mActivity.startActivity(intent);
    }

    /**
     * Copies the body to the APK file in 1 KB chunks, advances pb by bytes written, and posts
     * message 1 once, message 2 after each chunk and message 3 at the end.
     */
    private void writeDate(Response response, ProgressBar pb) throws IOException {
        InputStream is = null;
        // 确保拿到的是输入流
        is = response.body().byteStream();
        // 总大小先按整KB截断，再换算成以M为单位的double
        long total = response.body().contentLength();
        // Example: 5,300,000 bytes gives 5300000/1024 = 5175, then 5175/1024.0 ≈ 5.0537, which
        // round turns into 5.05.
        double v = total / 1024 / 1024.0;
        double round = round(v, 2);
        // The bar's max and progress are raw byte counts, while the label shows MB.
        pb.setMax((int) total);
        Message msg = new Message();
        msg.what = 1;
        msg.obj = round;
        mHandler.sendMessage(msg);
        int ch = 0;
        if (is != null) {
            // Same path that message 3 hands to the installer; change both together.
            File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath(), "名律会" + ".apk");  // apk下载到这个文件
            FileOutputStream fos = new FileOutputStream(file);
            byte[] bug = new byte[1024];
            int process = 0;
            while ((ch = is.read(bug)) != -1) {
                fos.write(bug, 0, ch);
                process += ch;
                pb.setProgress(process);
                // Same truncation as the total: 524,800 bytes gives 512 KB, then 0.5.
                double round1 = round(process / 1024 / 1024.0, 2);

                Message msg2 = new Message();
                msg2.what = 2;
                msg2.obj = round1;
                mHandler.sendMessage(msg2);
            }
            fos.flush();
            if (fos != null) {
                fos.close();
                is.close();
                // Sent only after read returns -1 and both streams are closed; an earlier
                // IOException propagates to the caller and no message 3 is sent.
                mHandler.sendEmptyMessage(3);  // 跳转到安装界面
            }

        }

    }
    /**
     * Rounds half up to scale decimal places, so 2.345 at scale 2 gives 2.35. Building the
     * BigDecimal from Double.toString uses the short decimal text rather than the double's full
     * binary expansion. A negative scale throws IllegalArgumentException.
     */
    public static double round(double v, int scale) {
        if (scale < 0) {
            throw new IllegalArgumentException("The scale must be a positive integer or zero!!!!!!");
        }
        BigDecimal b = new BigDecimal(Double.toString(v));
        BigDecimal one = new BigDecimal("1");
        return b.divide(one, scale, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    /**
     * A Handler built without a Looper binds to the thread that constructs this object, so the
     * object must be created on the main thread for these view updates to be allowed; writeDate
     * can then post from a worker thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    double l = (Double) msg.obj;
                    // With l = 5.05, totle becomes "5.05M" and the label reads "0M/5.05".
                    totle = l + "M";
                    progressBarTv.setText("0M/" + l);
                    break;
                case 2:
                    double i = (Double) msg.obj;
                    // Relies on message 1 having set totle; writeDate sends 1 before any 2 from
                    // the same thread, and the Handler delivers them in that order.
                    progressBarTv.setText(i + "M/" + totle);
                    break;
                case 3:
                    dialog.dismiss();  // 下载完成后关闭对话框
                    // Launches the installer on the file writeDate wrote, using a file Uri and the
                    // APK MIME type.
                    Intent intent2 = new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(
                                    Uri.fromFile(new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/名律会" + ".apk")),
                                    "application/vnd.android.package-archive");
                    mActivity.startActivity(intent2);
                    break;
                case 4:
                    // Swaps the update text for the progress bar inside the same dialog.
                    updateMsgLayout.setVisibility(View.GONE);
                    upDateProgressLayout.setVisibility(View.VISIBLE);
                    break;
                case 0:
                    Toast.makeText(mActivity, "更新出错了@o@", Toast.LENGTH_SHORT).show();
                    break;
            }
        }
    };


}
