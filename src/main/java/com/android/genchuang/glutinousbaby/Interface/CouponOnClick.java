/*
 * Click callback for a coupon / logistics button in a list; receives the tapped position.
 */
package com.android.genchuang.glutinousbaby.Interface;

public interface CouponOnClick {
    void couponClickListener(int position);
}
