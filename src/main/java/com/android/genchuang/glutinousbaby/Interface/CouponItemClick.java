/*
 * Click callback for a coupon row; receives the tapped position.
 */
package com.android.genchuang.glutinousbaby.Interface;

public interface CouponItemClick {
    void couponItemClickListener(int position);
}
