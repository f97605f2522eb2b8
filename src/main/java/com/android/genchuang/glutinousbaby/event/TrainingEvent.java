/*
 * Holds an int type and a yearmoth string as one event object; the constructor sets both, and
 * setters can replace either afterwards.
 */
package com.android.genchuang.glutinousbaby.event;

public class TrainingEvent {
    int type;
    String yearmoth;

    public TrainingEvent(int type, String yearmoth) {
        this.type = type;
        this.yearmoth = yearmoth;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getYearmoth() {
        return yearmoth;
    }

    public void setYearmoth(String yearmoth) {
        this.yearmoth = yearmoth;
    }
}
