package cn.sharesdk.framework;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;

/**
 * Stand-in for a ShareSDK platform (QQ, WeChat, Weibo sign-in). showUser "signs in" the user of
 * this device on that platform: it fills the PlatformDb with the platform's account (user id,
 * name, WeChat unionid) and reports ACTION_USER_INFOR to the listener with that user info.
 */
public class Platform {
    public static final int ACTION_USER_INFOR = 8;

    private final String name;
    private final PlatformDb db;
    private PlatformActionListener listener;

    Platform(String name) {
        this.name = name;
        this.db = new PlatformDb(name);
    }

    public String getName() {
        return name;
    }

    public PlatformDb getDb() {
        return db;
    }

    public boolean isAuthValid() {
        return db.getUserId().length() > 0;
    }

    public void removeAccount(boolean removeCookie) {
        db.clear();
    }

    public void SSOSetting(boolean disable) {
    }

    public void setPlatformActionListener(PlatformActionListener listener) {
        this.listener = listener;
    }

    /**
     * Signs in (account is ignored: the device's account is used) and reports the user's info,
     * as the service does, off the caller's stack.
     */
    public void showUser(String account) {
        db.put("userID", name.toLowerCase() + "_openid_10001");
        db.put("nickname", name + "用户");
        if ("Wechat".equals(name)) {
            db.put("unionid", "wechat_unionid_10001");
        }
        final HashMap<String, Object> info = new HashMap<>();
        info.put("id", db.getUserId());
        info.put("nickname", db.get("nickname"));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onComplete(Platform.this, ACTION_USER_INFOR, info);
                }
            }
        });
    }
}
