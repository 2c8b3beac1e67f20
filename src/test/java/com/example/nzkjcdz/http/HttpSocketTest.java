package com.example.nzkjcdz.http;

import static com.example.nzkjcdz.TestSupport.*;
import static org.junit.Assert.*;


import com.example.nzkjcdz.http.httpsocket.HttpSocket;
import com.example.nzkjcdz.ui.money.pay.ali.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicReference;

/** The protocol rules every job rests on. */
@RunWith(RobolectricTestRunner.class)
public class HttpSocketTest {

    @Test
    public void contentIsBase64WithoutItsFirstCharAndSwappedAlphabet() {
        String json = "{\"token\":\"t?>~\",\"pileNo\":\"12345\"}";
        String content = new HttpSocket().setContentJson(json).getContentJson();
        assertFalse(content.contains("+") || content.contains("/"));
        String decoded = new String(Base64.decode(content.replace(';', '+').replace('#', '/')), StandardCharsets.UTF_8);
        assertEquals(json, "{" + decoded);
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
