package com.bellerio.azcr.config;

/**
 * Typed values of the server's codes.
 */
public class Type {

    /**
     * Real-name verification state (ConfirmType): 0 none, 1 passed, 2 failed.
     */
    public enum Auth {
        NONE(0, "未认证"), PASSED(1, "已认证"), FAILED(2, "认证失败");

        private final int code;
        private final String desc;

        Auth(int code, String desc) {
            this.code = code;
            this.desc = desc;
        }

        /**
         * An unknown or missing code counts as NONE.
         */
        public static Auth getEnum(int code) {
            for (Auth a : values()) if (a.code == code) return a;
            return NONE;
        }

        public String getDesc() {
            return desc;
        }
    }
}
