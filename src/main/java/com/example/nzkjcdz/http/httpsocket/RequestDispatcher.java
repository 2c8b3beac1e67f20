/*
 * Sends one request over a plain socket as a hand-built HTTP/1.1 POST and reads the whole reply.
 * It extracts the text of field elements named content with Jsoup, then hands that text, or a
 * failure, to the request's callback on the main thread. goPost blocks the calling thread for the
 * whole exchange.
 */
package com.example.nzkjcdz.http.httpsocket;

import android.os.Handler;
import android.os.Looper;

import org.jsoup.Jsoup;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;

/**
 * HttpSocket 的发送: 原始Socket发出 POST, 读完应答后取 content 字段, 在主线程回调
 */
class RequestDispatcher {

    void goPost(final HttpSocket httpSocket) {
        Handler handler = new Handler(Looper.getMainLooper());
        Socket socket = new Socket();
        try {
            // Each read waits at most 30 s; the connect below has its own 30 s limit.
            socket.setSoTimeout(30000);
            socket.connect(new InetSocketAddress(httpSocket.getURL(), httpSocket.getPORT()), 30 * 1000);
            // Content-Length uses the UTF-8 byte count, not the character count: "a=中" is 3
            // characters but 5 bytes.
            byte[] body = httpSocket.getPostString().getBytes("UTF-8");
            String head = "POST / HTTP/1.1\r\n" +
                    "Host: " + httpSocket.getURL() + ":" + httpSocket.getPORT() + "\r\n" +
                    "Content-Type: application/x-www-form-urlencoded\r\n" +
                    "Content-Length: " + body.length + "\r\n" +
                    "Connection: close\r\n\r\n";
            OutputStream out = socket.getOutputStream();
            out.write(head.getBytes("UTF-8"));
            out.write(body);
            out.flush();
            BufferedReader reader = new BufferedReader(new InputStreamReader(socket.getInputStream(), "UTF-8"));
            StringBuilder str = new StringBuilder();
            // Connection: close lets the loop end when the server closes the stream. Lines are
            // joined without separators, status line and headers included.
            for (String line = reader.readLine(); line != null; line = reader.readLine()) {
                str.append(line);
            }
            // A reply with no matching element still goes to onPostResponse, not onPostFailure.
            final String content = Jsoup.parse(str.toString()).select("field[name=content]").text();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (httpSocket.getPostCallback() != null) {
                        httpSocket.getPostCallback().onPostResponse(content);
                    }
                }
            });
        } catch (Exception e) {
            // Any exception from connect, write, read or parsing is reported as onPostFailure.
            e.printStackTrace();
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (httpSocket.getPostCallback() != null) {
                        httpSocket.getPostCallback().onPostFailure();
                    }
                }
            });
        } finally {
            try {
                socket.close();
            } catch (Exception ignored) {
            }
        }
    }
}
