/*
 * Tells the address list who opened it ("sub" from the order screen picks an address, "sett" from settings manages them).
 */
package com.android.genchuang.glutinousbaby.event;

public class AddressEvent {
    String message;

    public AddressEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
