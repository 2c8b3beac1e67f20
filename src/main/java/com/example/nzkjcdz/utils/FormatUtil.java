/*
 * Checks with regexes for an 11-digit mobile number starting with 1 and a digit from 3 to 9, and
 * for a basic email shape; null fails both.
 */
package com.example.nzkjcdz.utils;

/**
 * 格式校验
 */
public class FormatUtil {

    public static boolean isMobileNO(String mobile) {
        return mobile != null && mobile.matches("1[3-9]\\d{9}");
    }

    public static boolean isEmail(String email) {
        return email != null && email.matches("[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+");
    }
}
