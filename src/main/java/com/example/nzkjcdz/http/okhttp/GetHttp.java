/*
 * Callback pair for HttpUtils.get, which invokes both methods on the main thread.
 */
package com.example.nzkjcdz.http.okhttp;

/**
 * GET 请求的回调
 */
public class GetHttp {

    public interface HttpGetCallback {
        void onGetFailure();

        void onGetResponse(String response);
    }
}
