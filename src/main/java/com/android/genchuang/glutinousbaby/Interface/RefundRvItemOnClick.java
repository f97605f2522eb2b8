/*
 * Click callback for a refund-reason row; receives the reason text that was chosen.
 */
package com.android.genchuang.glutinousbaby.Interface;

public interface RefundRvItemOnClick {
    void fundRvItemClickListener(String reason);
}
