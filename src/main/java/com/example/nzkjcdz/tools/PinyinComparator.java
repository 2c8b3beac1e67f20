/*
 * Orders sort models by their sort letters, putting "#" after every other value and comparing the
 * rest as strings.
 */
package com.example.nzkjcdz.tools;

import com.example.nzkjcdz.ui.personal.mode.SortModel;

import java.util.Comparator;

/**
 * 按首字母排序: A-Z, then "#".
 */
public class PinyinComparator implements Comparator<SortModel> {

    @Override
    public int compare(SortModel o1, SortModel o2) {
        if (o1.getSortLetters().equals("#") && !o2.getSortLetters().equals("#")) {
            return 1;
        } else if (!o1.getSortLetters().equals("#") && o2.getSortLetters().equals("#")) {
            return -1;
        } else {
            // Two "#" entries compare equal; a null sort letter throws.
            return o1.getSortLetters().compareTo(o2.getSortLetters());
        }
    }
}
