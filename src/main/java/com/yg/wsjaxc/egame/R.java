package com.yg.wsjaxc.egame;

public final class R {
    public static final class attr {
    }
    public static final class drawable {
        public static final int bj=0x7f020000;
        public static final int btn_back=0x7f020001;
        public static final int btn_cance_normall=0x7f020002;
        public static final int btn_cancel_pressed=0x7f020003;
        public static final int btn_confirm_normal=0x7f020004;
        public static final int btn_confirm_pressed=0x7f020005;
        public static final int btn_get_normal=0x7f020006;
        public static final int btn_get_normal_selected=0x7f020007;
        public static final int btn_get_pressed=0x7f020008;
        public static final int btn_get_pressed_selected=0x7f020009;
        public static final int gif1=0x7f02000a;
        public static final int gif2=0x7f02000b;
        public static final int icon=0x7f02000c;
        public static final int icon_fail=0x7f02000d;
        public static final int icon_fail_line=0x7f02000e;
        public static final int icon_ok=0x7f02000f;
        public static final int icon_progress=0x7f020010;
        public static final int input_normal_bj=0x7f020011;
        public static final int input_press_bj=0x7f020012;
        public static final int logo=0x7f020013;
        public static final int pay_fail_bj=0x7f020014;
        public static final int pay_sus_bj=0x7f020015;
        public static final int topbar_bg=0x7f020016;
    }
    public static final class string {
        public static final int app_name=0x7f030000;
        public static final int g_class_name=0x7f030001;
    }
}
