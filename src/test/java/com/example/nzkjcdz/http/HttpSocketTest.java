package com.example.nzkjcdz.http;

import static com.example.nzkjcdz.TestSupport.*;
import static org.junit.Assert.*;

import com.example.nzkjcdz.http.httpsocket.HttpSocket;
import com.example.nzkjcdz.http.httpsocket.TestSocket;
import com.example.nzkjcdz.http.httpsocket.TestWebSocket;
import com.example.nzkjcdz.utils.Md5Security;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

/** The protocol rules every job rests on. */
@RunWith(RobolectricTestRunner.class)
public class HttpSocketTest {

    @Test
    public void emptyContentStaysEmpty() {
        assertEquals("", new HttpSocket().setContentJson("").getContentJson());
    }

    @Test
    public void aRefusedConnectionEndsInOnPostFailure() {
        AtomicReference<String> answer = new AtomicReference<>();
        HttpSocket socket = new HttpSocket();
        // Pointing at port 1 makes the connection fail, so the test passes only if onPostFailure,
        // not onPostResponse, sets the answer.
        socket.setPORT(1);
        socket.setInterfaceName("login").setContentJson("{}").setPostCallback(new HttpSocket.SocketPostCallback() {
            @Override
            public void onPostResponse(String response) {
                answer.set("response");
            }

            @Override
            public void onPostFailure() {
                answer.set("failure");
            }
        }).star(socket);
        // The answer stays null until a callback runs; waitFor gives up after 15 seconds.
        waitFor(() -> answer.get() != null);
        assertEquals("failure", answer.get());
    }

    @Test
    public void testSocketHandsTheAnswerToItsCaller() {
        server();
        AtomicReference<String> answer = new AtomicReference<>();
        TestSocket socket = new TestSocket();
        socket.setURL("127.0.0.1");
        // The password goes out as its MD5, the same form saveLogin stores.
        socket.setInterfaceName("login")
                .setContentJson("{\"memberNo\":\"" + ACCOUNT + "\",\"password\":\"" + Md5Security.getMD5(PASSWORD) + "\"}")
                .setPostCallback(new TestSocket.SocketPostCallback() {
                    @Override
                    public void onPostResponse(String content) {
                        answer.set(content);
                    }

                    @Override
                    public void onPostFailure() {
                        answer.set("failure");
                    }
                }).star(socket);
        waitFor(() -> answer.get() != null);
        assertTrue(answer.get(), answer.get().contains("\"token\":\"tk13800138000\""));
    }

    @Test
    public void testWebSocketHandsTheAnswerToTheSendersCallback() {
        server();
        AtomicReference<String> answer = new AtomicReference<>();
        TestWebSocket.getInstance().init();
        // answer::set serves as this message's callback, so the reply is handed to the sender
        // rather than to a shared listener.
        TestWebSocket.getInstance().sendMsg("{\"busType\":\"GetChargingData\"}", answer::set);
        waitFor(() -> answer.get() != null);
        assertTrue(answer.get(), answer.get().contains("\"busType\":\"GetChargingData\""));
    }
}
