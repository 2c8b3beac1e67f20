/*
 * Sends one hand-built HTTP/1.1 POST over a plain socket to the host and port held by a
 * TestSocket. It reads the whole reply until the server closes the connection and pulls the text
 * of the field elements named content out of it with Jsoup. That text, or a failure, goes to the
 * TestSocket's callback on the main thread through a Handler. goPost blocks, so it has to run off
 * the main thread; TestSocket.star runs it on a pool thread with a new dispatcher for each
 * request.
 */
package com.example.nzkjcdz.http.httpsocket;

import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketAddress;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;

public class TestRequestDispatcher {
    /**
     * getInstance is an instance method, so this lazily made object belongs to the instance it is
     * called on and is not shared between dispatchers.
     */
    private TestRequestDispatcher dispatcher;
    /**
     * Created inside goPost for posting callbacks to the main looper and reset to null in the
     * finally block after each call.
     */
    private Handler handler;

    public TestRequestDispatcher getInstance() {
        if (dispatcher == null) {
            dispatcher = new TestRequestDispatcher();
        }
        return dispatcher;
    }

    void goPost(final TestSocket testSocket) {
        Socket socket = null;
        OutputStream outputStream = null;
        InputStream inputStream = null;
        BufferedReader reader = null;
        try {
            System.out.println("=========开始连接...");
            socket = new Socket();
            SocketAddress socketAddress = new InetSocketAddress(testSocket.getURL(), testSocket.getPORT());
            // Each readLine waits at most 30 s; a SocketTimeoutException lands in the catch block
            // and is reported as a failure.
            socket.setSoTimeout(30000);//根据实际需要设置
            // The connect attempt is also limited to 30 s, so an unreachable host fails within
            // that time.
            socket.connect(socketAddress, 30 * 1000);
            outputStream = socket.getOutputStream();
            inputStream = socket.getInputStream();
            handler = new Handler(Looper.getMainLooper());
            if (outputStream != null) {
                PrintWriter writer = new PrintWriter(new OutputStreamWriter(outputStream, "UTF-8"));
                String postString = testSocket.getPostString();
                System.out.println("========发送数据..." + postString);
                // Content-Length is the UTF-8 byte count, not the character count, so "a中" is sent
                // as 4. "Connection: close" asks the server to close after replying, and that
                // close is what ends the read loop below.
                String protocolContext = "POST / HTTP/1.1\n" +
                        "Content-Type: application/x-www-form-urlencoded\n" +
                        "Content-Length: " + postString.getBytes("UTF-8").length + "\n" +
                        "Connection: close\n\n";
                protocolContext = protocolContext + postString;
                System.out.println("========发送请求..." + protocolContext);
                writer.write(protocolContext);
                writer.flush();
                System.out.println("===========成功完成");
                // The line breaks are dropped as lines are joined, so the status line, headers and
                // body run together in one string. Only the field elements in it matter to the
                // parser.
                String str = "";
                reader = new BufferedReader(new InputStreamReader(inputStream, "UTF-8"));
                // readLine returns null only at end of stream, which means the server closed the
                // connection; until then the loop waits, up to the 30 s read timeout per line.
                for (; ; ) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    str = str + line;
                }
                System.out.println("=======响应报文是：" + str);
                final Document doc = Jsoup.parse(str);
                // text() joins the text of every matching field element with spaces, and gives an
                // empty string when none match.
                final String content = doc.select("field[name=content]").text();
                // The callback runs on the main thread, so it can touch the UI; a null callback is
                // skipped.
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (testSocket.getPostCallback() != null) {
                            testSocket.getPostCallback().onPostResponse(content);
                        }
                    }
                });
            } else {
                System.out.println("========连接失败...");
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (testSocket.getPostCallback() != null) {
                            testSocket.getPostCallback().onPostFailure();
                        }
                    }
                });
            }

        } catch (Exception e) {
            // Any exception ends up here, including those thrown while building the post string
            // and read timeouts, not only unknown hosts.
            System.out.println("======连接失败==UnknownHostException===" + e);
            // the connection may fail before the handler was created
            if (handler == null) {
                handler = new Handler(Looper.getMainLooper());
            }
            // Failures are also delivered on the main thread, through the same callback null check
            // as a success.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (testSocket.getPostCallback() != null) {
                        testSocket.getPostCallback().onPostFailure();
                    }
                }
            });
            e.printStackTrace();

        } finally {
            try {
                if (outputStream != null) {
                    outputStream.close();
                }
                if (inputStream != null) {
                    inputStream.close();
                }
                if (reader != null) {
                    reader.close();
                }
                if (socket != null) {
                    socket.close();
                }
                // Clearing the handler makes the next goPost on this instance create a fresh one.
                handler = null;
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

    }
}
