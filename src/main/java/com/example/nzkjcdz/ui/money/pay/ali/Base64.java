/*
 * Thin wrapper over android.util.Base64 with NO_WRAP, so encoded text comes out as one line with
 * no breaks.
 */
package com.example.nzkjcdz.ui.money.pay.ali;

/**
 * 标准Base64 (带=补齐, 不换行)
 */
public final class Base64 {

    public static String encode(byte[] data) {
        return android.util.Base64.encodeToString(data, android.util.Base64.NO_WRAP);
    }

    public static byte[] decode(String data) {
        return android.util.Base64.decode(data, android.util.Base64.NO_WRAP);
    }
}
