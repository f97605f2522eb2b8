/*
 * One entry of a JDSelector level (a province, city or district): its shown name, its id and the
 * object it stands for.
 */
package com.android.genchuang.glutinousbaby.Ui;

public interface SelectorItem {
    String getName();

    int getId();

    Object asObject();
}
