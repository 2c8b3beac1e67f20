/*
 * Keeps one app-wide OkHttp WebSocket to the server, with the user's token in the URL. It turns
 * incoming JSON messages into EventBus events chosen by busType and reconnects by itself. init
 * builds a new client and socket each time: on the first send when no socket exists, straight away
 * in onClosing, and five seconds after onFailure through a Handler. Every text message also goes
 * to the single stored WebSocketCallback, which the two-argument sendMsg replaces. On closing or
 * failure, StartChargeEvent and StopChargeEvent are posted with their second flag true.
 */
package com.example.nzkjcdz.http.httpsocket;

import android.os.Handler;
import android.os.Message;

import com.example.nzkjcdz.app.App;
import com.example.nzkjcdz.ui.scan.bean.BillSendInfo;
import com.example.nzkjcdz.ui.scan.bean.ChargingDataInfo;
import com.example.nzkjcdz.ui.scan.event.BillSendEvent;
import com.example.nzkjcdz.ui.scan.event.GetChargingDataEvent;
import com.example.nzkjcdz.ui.scan.event.StartChargeEvent;
import com.example.nzkjcdz.ui.scan.event.StopChargeEvent;
import com.example.nzkjcdz.utils.Utils;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class TestWebSocket {
    /**
     * Single shared instance, made on the first getInstance call.
     */
    private static TestWebSocket sockets;
    /**
     * The current token from App is appended each time init runs, so a reconnect picks up a
     * changed token.
     */
    private static String WEBSOCKETPATH = "ws://172.16.66.97/AppServer.wsk?token=";
    private OkHttpClient client;
    private WebSocket webSocket;
    private WebSocketCallback webSocketCallback;

    public static TestWebSocket getInstance() {
        if (sockets == null) {
            sockets = new TestWebSocket();
        }
        return sockets;
    }

//↓*******************************************************重连*******************************↓
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //重连
            init();
        }
    };

//↑*******************************************************重连*******************************↑

    public void init() {
        // Connect attempts wait up to 8 s and reads and writes up to 5 s. The webSocket field is
        // replaced below without closing the earlier socket.
        client =
                new OkHttpClient.Builder()// 设置连接失败自动连接
                        .retryOnConnectionFailure(true)
                        // 设置连接超时时间
                        .connectTimeout(8, TimeUnit.SECONDS)
                        // 设置读取超时时间
                        .readTimeout(5, TimeUnit.SECONDS)
                        // 设置写入超时时间
                        .writeTimeout(5, TimeUnit.SECONDS).build();

        // websocket路径
        Request request = new Request.Builder().url(WEBSOCKETPATH + App.getInstance().getToken()).build();
        // the token is left out of the log
        Utils.out("webSocket地址", WEBSOCKETPATH.split("\\?")[0]);
        // newWebSocket returns at once and connects in the background, so a send made right after
        // init is queued until the socket opens.
        webSocket = client.newWebSocket(request, new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                super.onOpen(webSocket, response);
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
                try {
                    // A missing key such as failReason or billNo throws JSONException. The catch
                    // then also skips the callback call below for that message.
                    JSONObject jsonObject=new JSONObject(text);
                    boolean hasBusType = jsonObject.has("busType");
                    if (hasBusType) {
                        String busType = jsonObject.getString("busType");
                        // failReason "0" counts as success, so
                        // {"busType":"startChargeResult","failReason":"0","billNo":"B1"} posts
                        // StartChargeEvent(true, false, "B1"). Any other value posts a failure
                        // event without a bill number.
                        if (busType.equals("startChargeResult")) {
                            if (jsonObject.getString("failReason").equals("0")) {
                                //启动充电返回成功
                                EventBus.getDefault().post(new StartChargeEvent(true, false, jsonObject.getString("billNo")));
                            } else {
                                //充电启动失败
                                EventBus.getDefault().post(new StartChargeEvent(false, false));
                            }
                        } else if (busType.equals("stopChargeResult")) {
                            if (jsonObject.getString("failReason").equals("0")) {
                                //停止充电返回成功
                                EventBus.getDefault().post(new StopChargeEvent(true, false));
                            } else {
                                //充电停止失败
                                EventBus.getDefault().post(new StopChargeEvent(false, false));
                            }
                        }else if (busType.equals("billSend")){
                            // Gson maps the whole message text onto BillSendInfo; the busType key
                            // is only used to pick the branch.
                            BillSendInfo billSendInfo = new Gson().fromJson(text, BillSendInfo.class);
                            EventBus.getDefault().post(new BillSendEvent(billSendInfo));
                        } else if (busType.equals("GetChargingData")){
                            ChargingDataInfo chargingDataInfo = new Gson().fromJson(text, ChargingDataInfo.class);
                            EventBus.getDefault().post(new GetChargingDataEvent(chargingDataInfo));
                        }
                    }
                    // The raw text reaches the callback for every message parsed without error,
                    // including ones with no busType or an unknown busType.
                    if (webSocketCallback!=null) {
                        webSocketCallback.onPostResponse(text);
                    }
                } catch (Exception e) {
                    Utils.out("websocket错误", e+"");
                    e.printStackTrace();
                }
            }

            // Binary messages are only logged and reach neither EventBus nor the callback.
            @Override
            public void onMessage(WebSocket webSocket, ByteString bytes) {
                super.onMessage(webSocket, bytes);
                System.out.println("=====WebSocket====onMessage==2==");
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                super.onClosing(webSocket, code, reason);
                System.out.println("======WebSocket===onClosing====");


                EventBus.getDefault().post(new StartChargeEvent(false, true));
                EventBus.getDefault().post(new StopChargeEvent(false, true));

//*************************重连**************************重连**************************重连**************************↓
                // 重新连接
                init();
//*************************重连**************************重连**************************重连**************************↑
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                super.onClosed(webSocket, code, reason);
                System.out.println("=======WebSocket==onClosed====");

            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                super.onFailure(webSocket, t, response);
                System.out.println("========WebSocket===onFailure====");
                EventBus.getDefault().post(new StartChargeEvent(false, true));
                EventBus.getDefault().post(new StopChargeEvent(false, true));
//*************************重连**************************重连**************************重连**************************↓
                //5秒后重连
                handler.sendEmptyMessageDelayed(1, 5 * 1000);
//*************************重连**************************重连**************************重连**************************↑
            }
        });
    }

    /**
     * Creates the socket on first use. The result is OkHttp's send result: true only if the
     * message was queued, false once the socket is closing or closed.
     */
    public boolean sendMsg(String s) {
        if (webSocket != null) {
            boolean b = webSocket.send(s);
            System.out.println("========已初始化==发送数据==" + b);
            return b;
        } else {
            init();
            boolean b = webSocket.send(s);
            System.out.println("=======未初始化===发送数据==" + b);
            return b;
        }
    }

    /**
     * Replaces the one stored callback, so only the latest caller gets later messages. The send
     * result is only logged.
     */
    public void sendMsg(String s,WebSocketCallback webSocketCallback) {
        this.webSocketCallback = webSocketCallback;
        if (webSocket != null) {
            boolean b = webSocket.send(s);
            System.out.println("========已初始化==发送数据==" + b);
        } else {
            init();
            boolean b = webSocket.send(s);
            System.out.println("=======未初始化===发送数据==" + b);
        }
    }

    public void closeWebSocket() {
        if (webSocket != null) {
            // Code 1000 is the standard normal-closure code. The webSocket field keeps pointing at
            // this socket afterwards.
            webSocket.close(1000, "");
        }
    }

    public void setWebSocketCallback(WebSocketCallback webSocketCallback) {
        this.webSocketCallback = webSocketCallback;
    }

    /**
     * Called on OkHttp's message thread, not the main thread, with the raw text of each text
     * message.
     */
    public interface WebSocketCallback {

        void onPostResponse(String content);

    }
}
