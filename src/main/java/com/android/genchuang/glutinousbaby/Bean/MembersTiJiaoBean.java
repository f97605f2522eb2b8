package com.android.genchuang.glutinousbaby.Bean;

/**
 * Gson bean for the answer of /userPromotion/queryUserPromotionByuserId and
 * /userPromotion/queryUserPromotionUpExaminebyByUserid.
 */
public class MembersTiJiaoBean {

    private String code;
    private String message;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
