package com.example.nzkjcdz.tools;

/**
 * 表情过滤. containsEmoji has the meaning UserNameFragment gives it: true when the text may be
 * typed (it holds no emoji), false when it holds an emoji.
 */
public class EmojiFilter {

    public static boolean containsEmoji(String source) {
        for (int i = 0; i < source.length(); i++) {
            if (isEmojiCharacter(source.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Surrogates (emoji outside the BMP), symbol and dingbat blocks, arrows, ZWJ, keycap and
     * the emoji variation selector.
     */
    private static boolean isEmojiCharacter(char c) {
        return (c >= 0xD800 && c <= 0xDFFF) || (c >= 0x2190 && c <= 0x21FF) || (c >= 0x2300 && c <= 0x23FF)
                || (c >= 0x2600 && c <= 0x27BF) || (c >= 0x2B00 && c <= 0x2BFF)
                || c == 0x200D || c == 0x20E3 || c == 0xFE0F || c == 0x3030 || c == 0x303D;
    }
}
