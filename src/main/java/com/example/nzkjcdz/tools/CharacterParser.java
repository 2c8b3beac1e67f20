/*
 * Turns a string into lower-case toneless pinyin one character at a time through pinyin4j, keeping
 * non-Chinese characters in lower case and dropping spaces. One shared instance holds the output
 * format.
 */
package com.example.nzkjcdz.tools;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;

/**
 * 汉字转拼音: getSelling gives the lower-case pinyin of the Chinese characters without tones, the
 * other characters kept in lower case, spaces dropped (e.g. "奔驰" -> "benchi", "Model 3" -> "model3").
 */
public class CharacterParser {
    private static CharacterParser characterParser;
    private final HanyuPinyinOutputFormat format = new HanyuPinyinOutputFormat();

    public static synchronized CharacterParser getInstance() {
        if (characterParser == null) {
            characterParser = new CharacterParser();
        }
        return characterParser;
    }

    /**
     * The format is set once here and reused for every character conversion.
     */
    private CharacterParser() {
        format.setCaseType(HanyuPinyinCaseType.LOWERCASE);
        format.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
    }

    /**
     * 把一个字符串转换成拼音（不带空格和声调）
     */
    public String getSelling(String chs) {
        StringBuilder sb = new StringBuilder();
        for (char c : chs.toCharArray()) {
            String[] pinyin = null;
            try {
                // Returns null for characters pinyin4j has no reading for, which the else branch
                // then keeps in lower case.
                pinyin = PinyinHelper.toHanyuPinyinStringArray(c, format);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (pinyin != null && pinyin.length > 0) {
                // Characters with several readings use the first one pinyin4j lists.
                sb.append(pinyin[0]);
            } else if (c != ' ') {
                sb.append(Character.toLowerCase(c));
            }
        }
        return sb.toString();
    }
}
