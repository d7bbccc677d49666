/*
 * Holds this module's integer resource ids for attributes, drawables, view ids, layouts, a
 * navigation graph and styles, each group in its own nested class. All ids in one group share
 * their top two bytes, for example every attr starts with 0x7f04 and every drawable with 0x7f08.
 * The styleable arrays repeat attr ids as literals, and the styleable index constants give each
 * attribute's position within its array.
 */
package com.valtatix.appkit;

/**
 * Only a static holder: its private constructor means the constants are reached through the nested
 * classes.
 */
public final class R {

    /**
     * account_button_type, connect_button_size and open_network_select are copied as literals into
     * the styleable arrays below, so a changed value here must be changed there too.
     */
    public static final class attr {
        
        public static final int account_button_type = 0x7f040002;
        
        public static final int connect_button_size = 0x7f0401cd;
        
        /**
         * The modal attributes take consecutive ids from 0x7f0404d8 to 0x7f0404f0 in name order,
         * which is why modalAccent100 sorts before modalAccent80.
         */
        public static final int modalAccent100 = 0x7f0404d8;
        
        public static final int modalAccent80 = 0x7f0404d9;
        
        public static final int modalAccent90 = 0x7f0404da;
        
        public static final int modalBackground100 = 0x7f0404db;
        
        public static final int modalBackground125 = 0x7f0404dc;
        
        public static final int modalBackground150 = 0x7f0404dd;
        
        public static final int modalBackground175 = 0x7f0404de;
        
        public static final int modalBackground200 = 0x7f0404df;
        
        public static final int modalBackground225 = 0x7f0404e0;
        
        public static final int modalBackground250 = 0x7f0404e1;
        
        public static final int modalBackground275 = 0x7f0404e2;
        
        public static final int modalBackground300 = 0x7f0404e3;
        
        public static final int modalError = 0x7f0404e4;
        
        public static final int modalForeground100 = 0x7f0404e5;
        
        public static final int modalForeground125 = 0x7f0404e6;
        
        public static final int modalForeground150 = 0x7f0404e7;
        
        public static final int modalForeground175 = 0x7f0404e8;
        
        public static final int modalForeground200 = 0x7f0404e9;
        
        public static final int modalForeground225 = 0x7f0404ea;
        
        public static final int modalForeground250 = 0x7f0404eb;
        
        public static final int modalForeground275 = 0x7f0404ec;
        
        public static final int modalForeground300 = 0x7f0404ed;
        
        public static final int modalGrayGlass = 0x7f0404ee;
        
        public static final int modalMode = 0x7f0404ef;
        
        public static final int modalSuccess = 0x7f0404f0;
        
        public static final int open_network_select = 0x7f040540;

        /**
         * A private constructor like this one in each nested class keeps every holder from being
         * instantiated.
         */
        private attr() {
        }
    }

    /**
     * Ids rise in the same order as the names, for example browser 0x7f0801c2 comes before dao
     * 0x7f0801f1, with gaps between entries.
     */
    public static final class drawable {
        
        public static final int browser = 0x7f0801c2;
        
        public static final int dao = 0x7f0801f1;
        
        public static final int defi = 0x7f0801f2;
        
        public static final int defi_alt = 0x7f0801f3;
        
        public static final int eth = 0x7f0801fa;
        
        public static final int ic_all_wallets = 0x7f0803a0;
        
        public static final int ic_browser = 0x7f0803bf;
        
        public static final int ic_check = 0x7f0803ee;
        
        public static final int ic_chevron_left = 0x7f0803f4;
        
        public static final int ic_chevron_right = 0x7f0803f5;
        
        public static final int ic_close = 0x7f0803fd;
        
        public static final int ic_compass = 0x7f080400;
        
        public static final int ic_copy = 0x7f080405;
        
        public static final int ic_disconnect = 0x7f080408;
        
        public static final int ic_email = 0x7f08040e;
        
        public static final int ic_error = 0x7f080410;
        
        public static final int ic_external_link = 0x7f080414;
        
        public static final int ic_forward_chevron = 0x7f08041e;
        
        public static final int ic_google_playstore = 0x7f080426;
        
        public static final int ic_info = 0x7f080430;
        
        public static final int ic_mobile = 0x7f080453;
        
        public static final int ic_question_mark = 0x7f0804a8;
        
        public static final int ic_retry = 0x7f0804ac;
        
        public static final int ic_scan = 0x7f0804bf;
        
        public static final int ic_scan_qr = 0x7f0804c0;
        
        public static final int ic_search = 0x7f0804c1;
        
        public static final int ic_select_network = 0x7f0804c3;
        
        public static final int ic_success = 0x7f0804f6;
        
        public static final int ic_swap = 0x7f0804f7;
        
        public static final int ic_wallet = 0x7f080509;
        
        public static final int ic_wallet_connect_logo = 0x7f08050f;
        
        public static final int ic_wallet_connect_qr_logo = 0x7f080510;
        
        public static final int ic_web = 0x7f080516;
        
        public static final int layers = 0x7f080532;
        
        public static final int lock = 0x7f080535;
        
        public static final int login = 0x7f080536;
        
        public static final int network = 0x7f0805af;
        
        public static final int nft = 0x7f0805b1;
        
        public static final int noun = 0x7f0805c2;
        
        public static final int profile = 0x7f0805ce;
        
        public static final int system = 0x7f0805eb;
        
        public static final int wallet_placeholder = 0x7f080660;
        
        public static final int walletconnect_blue = 0x7f080661;

        private drawable() {
        }
    }

    /**
     * Uppercase names sort first and get the lowest ids here, from AUTO 0x7f0a0003 up to
     * web3ModalSheet 0x7f0a081d.
     */
    public static final class id {
        
        public static final int AUTO = 0x7f0a0003;
        
        public static final int DARK = 0x7f0a0014;
        
        public static final int LIGHT = 0x7f0a0029;
        
        public static final int MIXED = 0x7f0a0033;
        
        public static final int NORMAL = 0x7f0a003a;
        
        public static final int SMALL = 0x7f0a0053;
        
        public static final int root = 0x7f0a0661;
        
        public static final int web3ModalGraph = 0x7f0a081c;
        
        public static final int web3ModalSheet = 0x7f0a081d;

        private id() {
        }
    }

    public static final class layout {
        
        public static final int view_button = 0x7f0d01c9;
        
        public static final int view_web3modal = 0x7f0d01d5;

        private layout() {
        }
    }

    /**
     * This graph id is distinct from id.web3ModalGraph, 0x7f0a081c, which sits in the view id
     * group.
     */
    public static final class navigation {
        
        public static final int web3modal_graph = 0x7f110004;

        private navigation() {
        }
    }

    /**
     * A dot in a style resource name becomes an underscore in its field name, as in
     * Web3ModalTheme_DialogTheme.
     */
    public static final class style {
        
        public static final int Web3ModalBottomSheetDialogTheme = 0x7f150495;
        
        public static final int Web3ModalStyle = 0x7f150496;
        
        public static final int Web3ModalTheme = 0x7f150497;
        
        public static final int Web3ModalTheme_DialogTheme = 0x7f150498;

        private style() {
        }
    }

    /**
     * Each index constant is a position in its array: Web3Button_connect_button_size is 1 because
     * Web3Button lists 0x7f040002 first and 0x7f0401cd, connect_button_size, second.
     */
    public static final class styleable {
        
        public static final int AccountButton_account_button_type = 0x00000000;
        
        public static final int ConnectButton_connect_button_size = 0x00000000;
        
        public static final int Web3Button_account_button_type = 0x00000000;
        
        public static final int Web3Button_connect_button_size = 0x00000001;
        
        public static final int Web3ModalView_open_network_select = 0x00000000;
        
        public static final int[] AccountButton = { 0x7f040002 };
        
        public static final int[] ConnectButton = { 0x7f0401cd };
        
        /**
         * Joins the entries of the two single-entry arrays above, so values read with it appear at
         * index 0 for account_button_type and 1 for connect_button_size.
         */
        public static final int[] Web3Button = { 0x7f040002, 0x7f0401cd };
        
        public static final int[] Web3ModalView = { 0x7f040540 };

        private styleable() {
        }
    }

    private R() {
    }
}
