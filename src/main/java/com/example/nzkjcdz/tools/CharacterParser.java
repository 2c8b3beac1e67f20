package com.example.nzkjcdz.tools;

import android.icu.text.Transliterator;

/**
 * 汉字转拼音: getSelling gives the lower-case pinyin of the Chinese characters without tones or
 * spaces, other characters kept (e.g. "奔驰" -> "benchi", "Model 3" -> "model3").
 */
public class CharacterParser {
    private static CharacterParser characterParser;
    private final Transliterator transliterator = Transliterator.getInstance("Han-Latin; Latin-ASCII; Lower");

    public static synchronized CharacterParser getInstance() {
        if (characterParser == null) {
            characterParser = new CharacterParser();
        }
        return characterParser;
    }

    /**
     * 把一个字符串转换成拼音（不带空格和声调）
     */
    public String getSelling(String chs) {
        return transliterator.transliterate(chs).replace(" ", "");
    }
}
