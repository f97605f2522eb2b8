package com.android.genchuang.glutinousbaby.Bean;

/**
 * Gson bean for the answer of /shoppingCar/addShoppingCar and
 * /shoppingCar/updateShoppingCarNum.
 */
public class JiaRuShoppingBean {

    private int code;

    public int getCode() {
        return code;
    }
}
