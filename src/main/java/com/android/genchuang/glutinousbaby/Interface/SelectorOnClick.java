/*
 * Callback for a finished address selection: the chosen region ids (province, city, area) and
 * the joined region names.
 */
package com.android.genchuang.glutinousbaby.Interface;

import java.util.List;

public interface SelectorOnClick {
    void selectClickListener(List<String> selectCode, String result);
}
