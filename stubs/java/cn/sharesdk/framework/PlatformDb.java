package cn.sharesdk.framework;

import java.util.HashMap;

/**
 * Stand-in for ShareSDK's store of a platform's authorization: the signed-in account's fields.
 * Absent values read as "" (the SDK's own behaviour the callers rely on).
 */
public class PlatformDb {
    private final String platformName;
    private final HashMap<String, String> values = new HashMap<>();

    PlatformDb(String platformName) {
        this.platformName = platformName;
    }

    public String get(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public void put(String key, String value) {
        values.put(key, value);
    }

    public String getUserId() {
        return get("userID");
    }

    public String getPlatformNname() {
        return platformName;
    }

    void clear() {
        values.clear();
    }
}
