/*
 * Carries a choice back to the order screen: either a coupon (money, user coupon id, threshold
 * value) or a delivery address (name, mobile, state, full address, address id, free-postage flag,
 * postage). Fields of the other kind stay null.
 */
package com.android.genchuang.glutinousbaby.event;

public class SubmitAnOrderEvent {
    String couponMoney;
    String userCouponId;
    String couponValue;

    String name;
    String moblie;
    String state;
    String address;
    String addressId;
    String isPostage;
    String postageMoney;

    public SubmitAnOrderEvent(String couponMoney, String userCouponId, String couponValue) {
        this.couponMoney = couponMoney;
        this.userCouponId = userCouponId;
        this.couponValue = couponValue;
    }

    public SubmitAnOrderEvent(String name, String moblie, String state, String address, String addressId,
                              String isPostage, String postageMoney) {
        this.name = name;
        this.moblie = moblie;
        this.state = state;
        this.address = address;
        this.addressId = addressId;
        this.isPostage = isPostage;
        this.postageMoney = postageMoney;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getUserCouponId() {
        return userCouponId;
    }

    public String getCouponValue() {
        return couponValue;
    }

    public String getName() {
        return name;
    }

    public String getMoblie() {
        return moblie;
    }

    public String getState() {
        return state;
    }

    public String getAddress() {
        return address;
    }

    public String getAddressId() {
        return addressId;
    }

    public String getIsPostage() {
        return isPostage;
    }

    public String getPostageMoney() {
        return postageMoney;
    }
}
