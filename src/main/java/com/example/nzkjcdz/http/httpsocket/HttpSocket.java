/*
 * Builds an XML message for one server call and sends it as a form-encoded POST string. Callers
 * chain setters to supply an interface name or head map, a body map or JSON content, a user ID and
 * a callback. getPostString wraps head and body fields in a message element placed after USERID=
 * and &MSG=. Without a head map the interface name becomes the tranCode field, and without a body
 * map the encoded JSON becomes a single content field. star hands the instance to a
 * RequestDispatcher on a pool thread, and results reach the caller through the SocketPostCallback.
 */
package com.example.nzkjcdz.http.httpsocket;

import com.example.nzkjcdz.constant.RequestURL;
import com.example.nzkjcdz.http.okhttp.HttpUtils;
import com.example.nzkjcdz.http.okhttp.PostHttp;
import com.example.nzkjcdz.ui.money.pay.ali.Base64;
import com.example.nzkjcdz.utils.LogUtils;
import com.example.nzkjcdz.utils.ThreadPoolUtils;
import com.example.nzkjcdz.utils.Utils;

import java.util.Map;

public class HttpSocket {

    private String URL = RequestURL.URL;
    private int PORT = RequestURL.PORT;

    /**
     * Sent as the USERID form value; getUser turns null into an empty string.
     */
    private String userID;

    // head 请求参数
    private Map<String,String> headMap;
    // body请求参数
    private Map<String,String> bodyMap;
    // body请求参数  bodyMap和contentJson 两种选一
    private String contentJson;
    /**
     * 协议内接口名称接口名称
     */
    private String interfaceName;


    protected SocketPostCallback postCallback;

    public String getContentJson() {
        return contentJson;
    }

    /**
     * Drops the first character of the JSON, Base64-encodes the rest, then maps + to ; and / to #.
     * For example, "xab" keeps "ab", which encodes to "YWI=" and contains neither character, so it
     * stays as is. The argument must be non-null because equals is called on it, and an empty
     * string gives an empty encoding. The decoded copy is only logged.
     */
    public HttpSocket setContentJson(String contentJson) {
        String encode = "";
        if (!contentJson.equals("")) {
            encode += contentJson.substring(1);
        }
        encode = Base64.encode(encode.getBytes());
        Utils.out("", encode);
        String decode=new String(Base64.decode(encode));
        Utils.out("",decode);

        encode=encode.replaceAll("\\+",";").
                replaceAll("/","#").
                replaceAll("","");
        Utils.out("编码替换后的json",encode);
        this.contentJson = encode;
        return this;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public HttpSocket setInterfaceName(String interfaceName) {
        this.interfaceName = interfaceName;
        return this;

    }


    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }

    public int getPORT() {
        return PORT;
    }

    public void setPORT(int PORT) {
        this.PORT = PORT;
    }



    public String getUserID() {
        return userID;
    }

    public HttpSocket setUserID(String userID) {
        this.userID = userID;
        return this;
    }



    public Map<String, String> getBodyMap() {
        return bodyMap;
    }

    public HttpSocket setBodyMap(Map<String, String> bodyMap) {
        this.bodyMap = bodyMap;
        return this;
    }

    public Map<String, String> getHeadMap() {
        return headMap;
    }

    public HttpSocket setHeadMap(Map<String, String> headMap) {
        this.headMap = headMap;
        return this;
    }

    /**
     * Yields USERID=u&MSG=<?xml ...?><message><head>...</head><body>...</body></message>. Head and
     * body are built at call time, so setters may still change them up to this point.
     */
    String getPostString() {
        return "USERID=" + getUser() + "&MSG=" +
                "<?xml version=\"" + "1.0" + "\" encoding=\"" + "UTF-8" + "\"?>" +
                "<message>" +
                "<head>" + getHeadParams() + "</head>" +
                "<body>" + getBody() + "</body>" +
                "</message>";
    }

    private String getUser() {
        return getUserID() == null ? "" : getUserID();
    }


    private String getHeadParams() {
        String params;
        // Without a head map, the three head fields are written in a fixed order, with tranCode
        // taken from setInterfaceName.
        if (getHeadMap() == null){
            if (getInterfaceName() == null || getInterfaceName().equals("")){
                new NullPointerException("");
            }
            params = "";
            params += "<field name=\"" + "tranCode" + "\">" + getInterfaceName() + "</field>";
            params += "<field name=\"messageID\">"+"D0209"+"</field>";
            params += "<field name=\"sessionID\">"+"nzkjplt20170909" +"</field>";

        }else {
            // A head map with exactly one entry gets messageID and sessionID added with empty
            // values, which changes the caller's map in place; maps of other sizes are sent as
            // given.
            if (getHeadMap().size() == 1){
                getHeadMap().put("messageID","");
                getHeadMap().put("sessionID","");
            }
            params = getParams(getHeadMap());
        }
        return params ;
    }


    private String getBody() {
        String params;
        // A body map takes precedence; otherwise the already encoded contentJson fills one content
        // field, so setContentJson must be called first in that mode.
        if (getBodyMap() == null){
            if (getContentJson() == null || getContentJson().equals("")){
                new NullPointerException("");
            }

            params = "<field name=\"" + "content" + "\">" + getContentJson() + "</field>";
        }else {
            params = getParams(getBodyMap());
        }
        return params ;
    }


    /**
     * Emits one field element per entry in the map's own iteration order and logs each pair; an
     * empty map yields an empty string.
     */
    String getParams(Map<String,String> fields ) {
        String params = "";
        for (String key : fields.keySet()) {
            String value = fields.get(key);
            LogUtils.logd("====post参数===" + key + "     " + value);
            params += "<field name=\"" + key + "\">" + value + "</field>";
        }
        return params;
    }


    /**
     * Returns once the task is queued; the RequestDispatcher posts the passed instance, which need
     * not be this one, on a ThreadPoolUtils thread.
     */
    public void star(final HttpSocket socketHttp) {
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                RequestDispatcher requestDispatcher = new RequestDispatcher();
                requestDispatcher.goPost(socketHttp);
            }
        });
    }

    /**
     * Forwards both outcomes of HttpUtils.postString to postCallback, which must be set
     * beforehand, or calling it throws NullPointerException.
     */
    private void postString(final HttpSocket socketHttp) {
        HttpUtils.getInstance().postString("http://" + URL + "/appTest", socketHttp.getPostString(), new PostHttp.HttpPostCallback() {
            @Override
            public void onPostFailure() {
                Utils.out("","");
                postCallback.onPostFailure();
            }

            @Override
            public void onPostResponse(String response) {
                Utils.out("",response);
                postCallback.onPostResponse(response);
            }
        });
    }


    /**
     * Same forwarding as postString, but to a fixed address instead of the URL field.
     */
    private void postString1(final HttpSocket socketHttp) {
        HttpUtils.getInstance().postString("http://172.16.0.44:8084/appTest",
                socketHttp.getPostString(), new PostHttp.HttpPostCallback() {
            @Override
            public void onPostFailure() {
                Utils.out("","");
                postCallback.onPostFailure();
            }

            @Override
            public void onPostResponse(String response) {
                Utils.out("",response);
                postCallback.onPostResponse(response);
            }
        });
    }

    public HttpSocket setPostCallback(SocketPostCallback postCallback) {
        this.postCallback = postCallback;
        return this;
    }

    public SocketPostCallback getPostCallback() {
        return postCallback;
    }

    /**
     * Implemented by callers of setPostCallback; onPostResponse receives the raw response text
     * without parsing.
     */
    public interface SocketPostCallback {
        void onPostResponse(String response);
        void onPostFailure();
    }

}
