/*
 * Wraps one shared OkHttpClient with 30 s connect and read timeouts, and offers GET, form POST,
 * multipart upload and raw-body POST. Each method builds a request body and hands it to enqueue.
 * enqueue runs the call asynchronously and posts the outcome to the main thread through one
 * Handler, so callbacks may touch views. GET reuses the POST callback path through a small
 * adapter.
 */
package com.example.nzkjcdz.http.okhttp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * OkHttp 封装, 回调在主线程
 */
public class HttpUtils {
    private static HttpUtils instance;
    private final OkHttpClient client;
    /**
     * Bound to the main looper so that both callbacks run on the UI thread rather than on OkHttp's
     * worker thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    private HttpUtils() {
        client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Synchronized so that concurrent first calls create just one client.
     */
    public static synchronized HttpUtils getInstance() {
        if (instance == null) {
            instance = new HttpUtils();
        }
        return instance;
    }

    public static HttpUtils getInstance(Context context) {
        return getInstance();
    }

    public void get(String url, final GetHttp.HttpGetCallback callback) {
        // A null body is what makes enqueue send a GET; the adapter maps the POST callbacks onto
        // the GET ones.
        enqueue(url, null, new PostHttp.HttpPostCallback() {
            @Override
            public void onPostFailure() {
                callback.onGetFailure();
            }

            @Override
            public void onPostResponse(String response) {
                callback.onGetResponse(response);
            }
        });
    }

    public void post(String url, Map<String, String> params, PostHttp.HttpPostCallback callback) {
        FormBody.Builder builder = new FormBody.Builder();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            // Null values are sent as empty strings instead of being passed to FormBody.
            builder.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        enqueue(url, builder.build(), callback);
    }

    public void postFile(String url, Map<String, String> params, Map<String, String> files, PostHttp.HttpPostCallback callback) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, String> entry : params.entrySet()) {
            builder.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
        }
        for (Map.Entry<String, String> entry : files.entrySet()) {
            // Values in files are local paths. Each file becomes a part named by its key, with the
            // file's own name as the filename.
            File file = new File(entry.getValue());
            builder.addFormDataPart(entry.getKey(), file.getName(),
                    RequestBody.create(MediaType.parse("application/octet-stream"), file));
        }
        enqueue(url, builder.build(), callback);
    }

    public void postString(String url, String body, PostHttp.HttpPostCallback callback) {
        // The body goes out unchanged, so the caller must already have encoded it as form data.
        enqueue(url, RequestBody.create(MediaType.parse("application/x-www-form-urlencoded"), body), callback);
    }

    /**
     * body 为 null 时发 GET
     */
    private void enqueue(String url, RequestBody body, final PostHttp.HttpPostCallback callback) {
        Request.Builder builder = new Request.Builder().url(url);
        // The builder defaults to GET, so only a non-null body turns the request into a POST.
        Request request = (body == null ? builder : builder.post(body)).build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onPostFailure();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read here on OkHttp's thread. Any HTTP status, error codes included,
                // reaches onPostResponse with its body text.
                final String result = response.body().string();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onPostResponse(result);
                    }
                });
            }
        });
    }
}
