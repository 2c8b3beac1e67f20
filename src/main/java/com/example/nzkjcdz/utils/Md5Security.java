package com.example.nzkjcdz.utils;

import java.security.MessageDigest;

/**
 * MD5
 */
public class Md5Security {

    /**
     * Returns the MD5 of the string's UTF-8 bytes as 32 lowercase hex characters, or an empty
     * string if hashing throws.
     */
    public static String getMD5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff keeps negative bytes from printing as sign-extended values.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (Exception e) {
            return "";
        }
    }
}
