package com.example.administrator.zsandroid.utils.scyOkhttp;

import android.os.Handler;
import android.os.Looper;

import com.example.administrator.zsandroid.utils.systemUtils.L;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.Buffer;

/**
 * The app's one HTTP transport. Requests run asynchronously; the callbacks come on the main
 * thread. The system property {@code zsandroid.server}, when set to a base URL, takes the place of
 * the scheme, host and port of every request.
 */
public class OkHttpUtil {

    public static final String SERVER_PROPERTY = "zsandroid.server";

    private static OkHttpUtil instance;
    private final OkHttpClient client;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private OkHttpUtil() {
        client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    public static synchronized OkHttpUtil getInstance() {
        if (instance == null) {
            instance = new OkHttpUtil();
        }
        return instance;
    }

    /**
     * The URL as sent: on the configured server when the setting names one.
     */
    public static String serverUrl(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        HttpUrl base = server == null || server.isEmpty() ? null : HttpUrl.parse(server);
        HttpUrl target = HttpUrl.parse(url);
        if (base == null || target == null) {
            return url;
        }
        return target.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build().toString();
    }

    public void post(String url, RequestBody body, OkhttpInteface callback) {
        enqueue(url, body, callback);
    }

    /**
     * Multipart uploads (images, voice); the same path as post.
     */
    public void upload(String url, RequestBody body, OkhttpInteface callback) {
        enqueue(url, body, callback);
    }

    /**
     * Logs the URL and the form the request would send, for debugging.
     */
    public void LogUrl(String url, RequestBody body) {
        Buffer buffer = new Buffer();
        try {
            body.writeTo(buffer);
            L.d(url + "?" + buffer.readUtf8());
        } catch (IOException e) {
            L.d(url);
        }
    }

    private void enqueue(String url, RequestBody body, final OkhttpInteface callback) {
        Request request = new Request.Builder().url(serverUrl(url)).post(body).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(final Call call, final IOException e) {
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onFailure(call, e, null);
                    }
                });
            }

            @Override
            public void onResponse(final Call call, final Response response) {
                String data;
                try {
                    data = response.body().string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                final String body = data;
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (response.isSuccessful()) {
                            callback.onSuccess(call, response, body);
                        } else {
                            callback.onFailure(call, new IOException("HTTP " + response.code()), body);
                        }
                    }
                });
            }
        });
    }
}
