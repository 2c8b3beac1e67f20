/*
 * Result callbacks for HttpUtils requests, delivered on the main thread.
 */
package com.example.nzkjcdz.http.okhttp;

/**
 * POST 请求的回调
 */
public class PostHttp {

    public interface HttpPostCallback {
        void onPostFailure();

        void onPostResponse(String response);
    }
}
