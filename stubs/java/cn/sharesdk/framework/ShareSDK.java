package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Stand-in for the ShareSDK sign-in service (the third-party SDK is not available): hands out one
 * Platform per name (QQ, Wechat, SinaWeibo) for this process.
 */
public class ShareSDK {
    private static final HashMap<String, Platform> platforms = new HashMap<>();

    public static synchronized Platform getPlatform(String name) {
        Platform platform = platforms.get(name);
        if (platform == null) {
            platform = new Platform(name);
            platforms.put(name, platform);
        }
        return platform;
    }
}
