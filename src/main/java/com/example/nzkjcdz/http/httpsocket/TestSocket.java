/*
 * Holds the settings of one request: host, port, user id, interface name, JSON content or explicit
 * head and body maps, and a callback. They are set through chainable setters, then getPostString
 * renders them as USERID=...&MSG=<XML message> with the fields inside head and body elements. star
 * passes an instance to a new TestRequestDispatcher on a pool thread, which sends the request and
 * calls back on the main thread. The caller must set either an interface name or a head map, and
 * either content JSON or a body map. Otherwise getPostString throws NullPointerException, which
 * the dispatcher catches and reports through onPostFailure.
 */
package com.example.nzkjcdz.http.httpsocket;

import android.app.Activity;

import com.example.nzkjcdz.ui.money.pay.ali.Base64;
import com.example.nzkjcdz.utils.LogUtils;
import com.example.nzkjcdz.utils.ThreadPoolUtils;
import com.example.nzkjcdz.utils.Utils;

import java.util.Map;

public class TestSocket {
    /**
     * Default host and port, used unless setURL or setPORT is called; unlike the other setters,
     * those two do not return this.
     */
    private String URL="server.example";
    private int PORT=8092;
    private String interfaceName;
    private Activity mActivity;
    private String userID;
    private String contentJson;
    private Map<String,String> headMap;//可以为null
    private Map<String,String> bodyMap;//可以为null
    protected SocketPostCallback postCallback;




    public Activity getmActivity() {
        return mActivity;
    }

    public TestSocket setmActivity(Activity mActivity) {
        this.mActivity = mActivity;
        return this;
    }

    public String getContentJson() {
        return contentJson;
    }

    /**
     * Base64-encodes the JSON's bytes in the platform default charset. The decode only feeds the
     * log. The stored value then has + changed to ;, / changed to # and line breaks removed, so
     * "ab+/\n" is stored as "ab;#". A null argument throws at getBytes.
     */
    public TestSocket setContentJson(String contentJson) {
        String base64 = Base64.encode(contentJson.getBytes());

        Utils.out("编码的json",base64);
        String s = new String(Base64.decode(base64));
        Utils.out("解码的json", s);
        // replaceAll takes regular expressions, so + must be escaped, and "\\n" matches a newline
        // character.
        base64=base64.replaceAll("\\+",";");
        base64=base64.replaceAll("/","#");
        base64=base64.replaceAll("\\n","");
        Utils.out("编码替换后的json", base64);
        this.contentJson = base64;
        return this;
    }

    public String getInterfaceName() {
        return interfaceName;
    }

    public TestSocket setInterfaceName(String interfaceName) {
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

    public TestSocket setUserID(String userID) {
        this.userID = userID;
        return this;
    }

    public Map<String, String> getBodyMap() {
        return bodyMap;
    }

    public TestSocket setBodyMap(Map<String, String> bodyMap) {
        this.bodyMap = bodyMap;

        return this;
    }

    public Map<String, String> getHeadMap() {
        return headMap;
    }

    public TestSocket setHeadMap(Map<String, String> headMap) {
        this.headMap = headMap;
        return this;
    }

    /**
     * Output looks like USERID=u&MSG=<?xml
     * ...?><message><head>fields</head><body>fields</body></message>. It calls getHeadParams and
     * getBody, so it throws when either of them is missing its required input.
     */
    String getPostString() {
        return "USERID="+getUser()+"&MSG=" +
                "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" +
                "<message>" +
                "<head>" +getHeadParams()+"</head>" +
                "<body>" +getBody()+"</body>" +
                "</message>";
    }

    /**
     * A fixed fallback id is sent when no user id has been set.
     */
    private String getUser() {
        String user;
        if (getUserID() == null) {
            user = "32432432432";
        }else {
            user=getUserID();
        }
        return user;
    }
    /**
     * Without a head map, the interface name must be non-empty and becomes tranCode next to fixed
     * messageID and sessionID fields. A head map with exactly one entry gets messageID and
     * sessionID added to the caller's own map, which throws UnsupportedOperationException if the
     * map cannot be modified. Maps of any other size are sent as they are.
     */
    private String getHeadParams() {
        String headFlagString="";
        if (getHeadMap()==null){
            if(getInterfaceName()==null||getInterfaceName().equals("")) {
                throw new NullPointerException("缺少接口名称。。。。。。。");
            }
            headFlagString=headFlagString+"<field name=\"messageID\">D0209</field>";
            headFlagString=headFlagString+"<field name=\"sessionID\">nzkjplt20170909</field>";
            headFlagString=headFlagString+"<field name=\"tranCode\">"+getInterfaceName()+"</field>";
        }else {
            if(getHeadMap().size()==1){
                getHeadMap().put("messageID","D0209");
                getHeadMap().put("sessionID","nzkjplt20170909");
            }
            headFlagString=getParams(getHeadMap());
        }
        return headFlagString;
    }
    /**
     * Without a body map, the encoded content JSON is sent as a single content field and must not
     * be empty. A body map replaces it completely.
     */
    private String getBody() {
        String bodyString="";
        if(getBodyMap()==null){
            if(getContentJson()==null||getContentJson().equals("")) {
                throw new NullPointerException("缺少请求参数。。。。。。");
            }

            bodyString=bodyString+"<field name=\"content\">"+getContentJson()+"</field>";
        }else {
            bodyString=getParams(getBodyMap());
        }

        return bodyString;
    }

      /**
       * Each entry becomes a field element, in the map's iteration order. A null value is written
       * as the text "null", and an empty map gives an empty string.
       */
      String getParams(Map<String,String> src){
        String params="";
        for(String key : src.keySet()){
                LogUtils.logd("====post参数===" + key + "     " + src.get(key));
            params=params+"<field name=\"" +key+"\">"+ src.get(key)+"</field>";
        }
        return params;
    }


    /**
     * Uses the argument, not this, and returns at once. The new dispatcher for each call keeps
     * requests from sharing handler state.
     */
    public void star(final TestSocket socket){
        ThreadPoolUtils.execute(new Runnable() {
            @Override
            public void run() {
                TestRequestDispatcher dispatcher=new TestRequestDispatcher();
                dispatcher.goPost(socket);
            }
        });
    }

    public TestSocket setPostCallback(SocketPostCallback postCallback) {
        this.postCallback = postCallback;
        return this;
    }

    public SocketPostCallback getPostCallback() {
        return postCallback;
    }

    /**
     * Both methods are called on the main thread. onPostResponse gets the text of the response's
     * content fields, possibly empty.
     */
    public interface SocketPostCallback {

        void onPostResponse(String content);

        void onPostFailure();

    }

}
