package com.solsato.lib.liveness.ui;

public final class R {
    private R() {}

    public static final class layout {
        public static final int view_liveness_confirm = 2131559080;
        public static final int view_liveness_info = 2131559081;
        public static final int view_liveness_info_page = 2131559082;
        public static final int activity_liveness = 2131558469;
        public static final int item_liveness = 2131558686;

        private layout() {}
    }

    public static final class id {
        public static final int btn_info_start = 2131362258;
        public static final int img_info_cover = 2131362874;
        public static final int txt_info_title = 2131364605;
        public static final int txt_info_sub1 = 2131364603;
        public static final int txt_info_sub2 = 2131364604;
        public static final int txt_info_desc = 2131364602;
        public static final int view_liveness_info = 2131364660;
        public static final int view_liveness_info_page = 2131364661;
        public static final int btn_back = 2131362249;
        public static final int toolbar_info = 2131364320;
        public static final int progress_info_loading = 2131363768;
        public static final int txt_btn_info_start = 2131364599;
        public static final int livenessPreviewView = 2131363087;
        public static final int livenessDrawView = 2131363085;
        public static final int txt_liveness_tips = 2131364609;
        public static final int txt_liveness_statement = 2131364608;
        public static final int view_liveness_loading = 2131364662;
        public static final int btn_close = 2131362253;
        public static final int animation_scanning_2_small = 2131362058;
        public static final int animation_scanning_2_large = 2131362057;
        public static final int container_ocr_result_option = 2131362434;
        public static final int image_check = 2131362864;
        public static final int livenessFrameLayout = 2131363086;
        public static final int progressBar = 2131363761;
        public static final int txt_liveness_info_subtitle = 2131364606;
        public static final int txt_liveness_info_title = 2131364607;

        private id() {}
    }

    public static final class raw {
        public static final int circle_sm_to_large_80 = 2131951667;
        public static final int circle_large_to_sm_80 = 2131951665;

        private raw() {}
    }

    public static final class style {
        public static final int FullScreenDialog = 2132083052;

        private style() {}
    }

    public static final class drawable {
        public static final int img_active_liveness = 2131231932;
        public static final int img_liveness_info = 2131231933;
        public static final int shape_liveness_close_bg = 2131232512;
        public static final int circle = 2131231202;

        private drawable() {}
    }
}
