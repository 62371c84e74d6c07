package net.brivoza.socialhelper;

public final class R {
    private R() {
    }

    public static final class string {
        private string() {
        }

        public static final int social_error = 0x7f0d0109;

        public static final int social_cancel = 0x7f0d0108;

        public static final int social_error_appid_empty = 0x7f0d010a;

        public static final int social_img_not_found = 0x7f0d010b;

        public static final int social_qq_uninstall = 0x7f0d010c;

        public static final int social_qq_unionid_not_set = 0x7f0d010d;

        public static final int social_share_error = 0x7f0d010e;

        public static final int social_wb_uninstall = 0x7f0d010f;

        public static final int social_wx_uninstall = 0x7f0d0110;

        public static final int social_wx_version_low_error = 0x7f0d0111;

        public static final int app_name = 0x7f0d0074;
    }

    public static final class drawable {
        private drawable() {
        }


        public static final int retry_btn_default = 0x7f0600b8;


        public static final int retry_btn_press = 0x7f0600b9;


        public static final int retry_btn_selector = 0x7f0600ba;

        public static final int weibosdk_common_shadow_top = 0x7f060171;

        public static final int weibosdk_empty_failed = 0x7f060172;
    }
}
