/*
 * Carries one string value (the amount to withdraw) from the cashier screen to the withdrawal screen.
 */
package com.android.genchuang.glutinousbaby.event;

public class PublicEvent {
    String event;

    public PublicEvent(String event) {
        this.event = event;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }
}
