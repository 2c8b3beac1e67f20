/*
 * Keeps one process-wide OkHttp WebSocket to the server, opened with the app's current token
 * appended to WEBSOCKETPATH. Each init call builds a fresh client and socket and stores it in the
 * static webSocket field that the static sendMsg overloads write to. sendMsg calls init itself
 * when no socket exists yet, and the first overload also calls it when a send is refused. The
 * listener only logs events, a callback is stored by the second sendMsg overload and cleared by
 * removeCallback, and closeWebSocket ends the shared socket with the normal-closure code.
 */
package com.example.nzkjcdz.http.httpsocket;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.constant.RequestURL;
import com.example.nzkjcdz.utils.Utils;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class WebSockets {

    /**
     * Lazily created by getInstance on first call.
     */
    private static WebSockets sockets;

    /**
     * Static so that the static send and close methods reach the socket created by the latest
     * init.
     */
    private static WebSocket webSocket;

    private OkHttpClient client;

    /**
     * Evaluated once when the class loads, so it keeps the token of that moment; init reads the
     * token afresh instead.
     */
    private static String WEBSOCKETPATH = RequestURL.WEBSOCKETPATH + App.getInstance().getToken();

    private WebSocketCallback webSocketCallback;

    //有token时重新建立连接
    private Handler handler = new Handler() {
        // Any message triggers a reconnect, but only when a token exists, because the socket URL
        // ends with it.
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            String token = App.getInstance().getToken();
            if (token != null) {
                init();
            }
        }
    };

    public static WebSockets getInstance() {
        if (sockets == null) {
            sockets = new WebSockets();
        }
        return sockets;
    }

    /**
     * 启动socket
     */
    public void init() {
        //获取实例
        client = new OkHttpClient.Builder()
                .retryOnConnectionFailure(true)
                .connectTimeout(8, TimeUnit.SECONDS)
                .readTimeout(5, TimeUnit.SECONDS)
                .writeTimeout(5, TimeUnit.SECONDS)
                .build();
        //创建一个Request
        Request request = new Request.Builder().url(RequestURL.WEBSOCKETPATH + App.getInstance().getToken()).build();
        // Only the prefix is logged; the request above carries the token, and a null token would
        // be appended as the text "null".
        Utils.out("webSocket地址", RequestURL.WEBSOCKETPATH);
        //创建一个WebSocket
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
                // An IOException from reading the handshake response body is printed and otherwise
                // ignored.
                try {
                    System.out.println("======WebSocket===onOpen====" + response.body().string());
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                super.onMessage(webSocket, text);
                System.out.println("======WebSocket===onMessage===1=" + text);
            }

            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
                System.out.println("=====WebSocket====onMessage==2==");
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                System.out.println("======WebSocket===onClosing==code==" + code + "==reason==" + reason);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
            }

            // Failures are only logged here; a reconnect happens later, when sendMsg finds its
            // send refused or no socket present.
            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                System.out.println("========WebSocket===onFailure====");
                t.printStackTrace();
            }
        });
    }


    public static void showNotifictionIcon(Context mContext) {
    }

    /**
     * Cancels the notification with ID 0; any exception, for instance from a null context, is
     * caught and printed.
     */
    public static void cancelNotifictionIcon(Context mContext) {
        try {
            NotificationManager nm = (NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE);
            nm.cancel(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends on the shared socket, creating it first if needed. OkHttp's send returns false when
     * the message cannot be enqueued, for example after close or failure. In that case init
     * rebuilds the socket, but this call still returns false, so the caller must resend.
     */
    public static boolean sendMsg(String s) {
        boolean isSend = false;
        if (webSocket != null) {
            isSend = webSocket.send(s);
            System.out.println("========已初始化==发送数据==" + isSend);
        } else {
            // newWebSocket assigns the socket before returning and lets messages queue until the
            // handshake completes, so a send right after init can be accepted.
            WebSockets.getInstance().init();
            isSend = webSocket.send(s);
            System.out.println("=======未初始化===发送数据==" + isSend);
        }
        if (!isSend) {
            WebSockets.getInstance().init();
        }
        return isSend;
    }

    /**
     * Same send path without the reconnect on refusal. Afterwards the callback is stored on the
     * singleton, replacing any earlier one, so only the latest caller stays registered.
     */
    public static void sendMsg(String s, WebSocketCallback webSocketCallback) {
        boolean isSend = false;
        if (webSocket != null) {
            isSend = webSocket.send(s);
            System.out.println("========已初始化==发送数据==" + isSend);
        } else {
            WebSockets.getInstance().init();
            isSend = webSocket.send(s);
            System.out.println("=======未初始化===发送数据==" + isSend);
        }
        sockets.setWebSocketCallback(webSocketCallback);
    }

    /**
     * Needs the singleton to exist already, as after getInstance or any sendMsg call; before that,
     * sockets is null.
     */
    public static void removeCallback() {
        sockets.setWebSocketCallback(null);
    }

    /**
     * 1000 is the WebSocket normal-closure status; the field keeps the closed socket, so a later
     * first-overload sendMsg gets false and rebuilds through init.
     */
    public static void closeWebSocket() {
        if (webSocket != null) {
            webSocket.close(1000, "");
        }
    }

    public void setWebSocketCallback(WebSocketCallback webSocketCallback) {
        this.webSocketCallback = webSocketCallback;
    }

    /**
     * Registered through the two-argument sendMsg and cleared by removeCallback.
     */
    public interface WebSocketCallback {
        void onPostResponse(String retCode);
    }
}
