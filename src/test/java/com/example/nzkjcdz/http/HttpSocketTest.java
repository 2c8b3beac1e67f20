package com.example.nzkjcdz.http;

import static com.example.nzkjcdz.TestSupport.*;
import static org.junit.Assert.*;

import com.example.nzkjcdz.http.httpsocket.HttpSocket;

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
        waitFor(() -> answer.get() != null);
        assertEquals("failure", answer.get());
    }
}
