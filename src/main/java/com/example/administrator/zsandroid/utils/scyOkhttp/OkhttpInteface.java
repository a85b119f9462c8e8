/*
 * Abstract callback base for OkHttp calls; subclasses get the call, either the response or the
 * IOException, plus a data string.
 */
package com.example.administrator.zsandroid.utils.scyOkhttp;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public abstract class OkhttpInteface {
    protected abstract void onSuccess(Call call, Response response, String data);
    protected abstract void onFailure(Call call, IOException e, String data);
}
