/*
 * Small app-wide helpers: input checks (phone number, password length), version comparison,
 * number / date formatting, a bitmap to bytes conversion for share thumbnails, a scroll-end
 * check and "are all fields of this bean empty" checks for server answers.
 */
package com.android.genchuang.glutinousbaby.Utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;

import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Pattern;

public class Utils {

    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * Compares dotted versions part by part as numbers ("1.10" is newer than "1.9"); missing parts
     * count as 0. Returns -1 when version1 is older, 0 when equal, 1 when newer.
     */
    public static int compareVersion(String version1, String version2) {
        String[] a = version1 == null ? new String[0] : version1.trim().split("\\.");
        String[] b = version2 == null ? new String[0] : version2.trim().split("\\.");
        int n = Math.max(a.length, b.length);
        for (int i = 0; i < n; i++) {
            long x = i < a.length ? leadingNumber(a[i]) : 0;
            long y = i < b.length ? leadingNumber(b[i]) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    private static long leadingNumber(String part) {
        long value = 0;
        for (int i = 0; i < part.length() && Character.isDigit(part.charAt(i)); i++) {
            value = value * 10 + (part.charAt(i) - '0');
        }
        return value;
    }

    /**
     * Mainland mobile number: 11 digits starting with 13 to 19.
     */
    public static boolean isPhoneLegal(String str) {
        return str != null && MOBILE.matcher(str).matches();
    }

    /**
     * Password length rule: 6 to 16 characters.
     */
    public static boolean checkPassword(String password) {
        return password != null && password.length() >= 6 && password.length() <= 16;
    }

    /**
     * Formats an amount with two decimals ("12.5" gives "12.50"); text that is not a number is
     * returned as it is.
     */
    public static String tWoString(String number) {
        try {
            return new BigDecimal(number.trim()).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return number;
        }
    }

    /**
     * Formats a time stamp in milliseconds as "yyyy-MM-dd HH:mm:ss"; text that is not a number is
     * returned as it is.
     */
    public static String stampToDate(String stamp) {
        try {
            long millis = Long.parseLong(stamp.trim());
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(millis));
        } catch (RuntimeException e) {
            return stamp;
        }
    }

    /**
     * True when the text holds at least one Chinese character (so a page title is shown, a bare
     * URL is not).
     */
    public static boolean isChinese(String str) {
        if (str == null) {
            return false;
        }
        for (int i = 0; i < str.length(); i++) {
            Character.UnicodeBlock block = Character.UnicodeBlock.of(str.charAt(i));
            if (block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS
                    || block == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A
                    || block == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS) {
                return true;
            }
        }
        return false;
    }

    /**
     * True when the list is scrolled to its end.
     */
    public static boolean isSlideToBottom(RecyclerView recyclerView) {
        if (recyclerView == null) {
            return false;
        }
        return recyclerView.computeVerticalScrollExtent() + recyclerView.computeVerticalScrollOffset()
                >= recyclerView.computeVerticalScrollRange();
    }

    /**
     * PNG bytes of the bitmap (share thumbnails); recycles the bitmap when needRecycle is true.
     */
    public static byte[] bmpToByteArray(Bitmap bmp, boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }

    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * True when the object is null or none of its own (non-static) fields holds a value: every
     * field is null, an empty text or an empty list / map.
     */
    public static boolean allFieldIsNULL(Object obj) {
        try {
            return checkObjFieldIsNull(obj);
        } catch (IllegalAccessException e) {
            return false;
        }
    }

    /**
     * Same check as allFieldIsNULL, letting a reflection failure through.
     */
    public static boolean checkObjFieldIsNull(Object obj) throws IllegalAccessException {
        if (isEmptyValue(obj)) {
            return true;
        }
        if (obj instanceof CharSequence || obj instanceof Collection || obj instanceof Map) {
            return false;
        }
        for (Field field : obj.getClass().getDeclaredFields()) {
            if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()) {
                continue;
            }
            field.setAccessible(true);
            if (!isEmptyValue(field.get(obj))) {
                return false;
            }
        }
        return true;
    }

    private static boolean isEmptyValue(Object value) {
        if (value == null) {
            return true;
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() == 0;
        }
        if (value instanceof Collection) {
            return ((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return ((Map<?, ?>) value).isEmpty();
        }
        return false;
    }
}
