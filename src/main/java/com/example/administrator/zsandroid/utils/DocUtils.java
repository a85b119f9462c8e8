/*
 * Ties one document URL to a local file named after its last path segment, and either opens that
 * file or downloads it. downDoc() opens an existing file at once; otherwise it downloads on a new
 * thread and posts the label update back through the given Handler. The body is written to a .tmp
 * sibling and renamed only when complete, so beingDoc() sees finished files only.
 */
package com.example.administrator.zsandroid.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import android.widget.Toast;

import com.example.administrator.zsandroid.utils.scyOkhttp.OkHttpUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 订单合同文档：已下载过就直接打开，否则下载到应用的文件目录
 */
public class DocUtils {

    private static final OkHttpClient client = new OkHttpClient();

    private Context context;
    private String url;
    /**
     * 以URL最后一段命名；URL没有文件名时为null
     */
    private File file;

    public DocUtils(Context context, String url) {
        this.context = context;
        this.url = url;
        // For a path ending /doc/contract.pdf this gives contract.pdf. With no path it is null, so
        // file stays null and download() fails at once. URLs sharing a last segment share one
        // file.
        String name = Uri.parse(url).getLastPathSegment();
        if (name != null) {
            File dir = context.getExternalFilesDir(null);
            file = new File(dir != null ? dir : context.getFilesDir(), name);
        }
    }

    /**
     * 文档是否已经下载过
     */
    public boolean beingDoc() {
        return file != null && file.exists();
    }

    /**
     * 已下载就打开；否则在子线程下载，界面更新经mainHandler回到主线程。调用方在调用前已把label设为不可点击
     */
    public void downDoc(final TextView label, final Handler mainHandler) {
        if (beingDoc()) {
            openDoc();
            label.setText("查看");
            label.setClickable(true);
            return;
        }
        label.setText("下载中…");
        new Thread(new Runnable() {
            @Override
            public void run() {
                final boolean ok = download();
                // Views are touched only in this posted runnable, so mainHandler must run on the
                // main thread.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        label.setText(ok ? "查看" : "下载");
                        label.setClickable(true);
                        if (!ok) {
                            Toast.makeText(context, "下载失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
            }
        }).start();
    }

    private boolean download() {
        if (file == null) {
            return false;
        }
        // 和其它请求一样经OkHttpUtil换到配置的服务器
        HttpUrl httpUrl = HttpUrl.parse(OkHttpUtil.serverUrl(url));
        // A malformed or non-http(s) address parses to null and counts as a failed download.
        if (httpUrl == null) {
            return false;
        }
        File temp = new File(file.getPath() + ".tmp");
        try (Response response = client.newCall(new Request.Builder().url(httpUrl).build()).execute()) {
            if (!response.isSuccessful()) {
                return false;
            }
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(temp)) {
                byte[] buffer = new byte[8192];
                int len;
                while ((len = in.read(buffer)) != -1) {
                    out.write(buffer, 0, len);
                }
            }
            return temp.renameTo(file);
        } catch (IOException e) {
            e.printStackTrace();
            // Deletes any partial .tmp file so a later attempt starts clean.
            temp.delete();
            return false;
        }
    }

    /**
     * 按扩展名的MIME类型，经FileProvider的content Uri交给其它应用打开
     */
    private void openDoc() {
        String name = file.getName();
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        String mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setDataAndType(Tools.getShareUri(context, file), mime != null ? mime : "*/*");
        // Lets the receiving app read the content Uri without needing its own file permission.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(context, "没有可以打开此文档的应用", Toast.LENGTH_SHORT).show();
        }
    }
}
