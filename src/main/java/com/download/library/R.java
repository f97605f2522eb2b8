package com.download.library;

public final class R {
    private R() {
    }

    public static final class xml {
        public static final int download_files_public = 2132017153;

        private xml() {
        }
    }

    public static final class string {
        public static final int download_click_open;
        public static final int download_coming_soon_download = 2131820662;
        public static final int download_current_downloaded_length = 2131820663;
        public static final int download_current_downloading_progress;
        public static final int download_download_fail = 2131820665;
        public static final int download_file_download;
        public static final int download_paused;
        public static final int download_tips = 2131820668;
        public static final int download_trickter;

        static {
            download_click_open = 2131820661;
            download_current_downloading_progress = 2131820664;
            download_file_download = 2131820666;
            download_paused = 2131820667;
            download_trickter = 2131820669;
        }

        private string() {
        }
    }
}
