package com.valtatix.appkit;

public final class R {
  private R() {
  }

  public static final class attr {
    public static final int account_button_type = 2130968581;

    public static final int connect_button_size = 2130969086;

    public static final int modalAccent100 = 2130969828;

    public static final int modalAccent80 = 2130969829;

    public static final int modalAccent90 = 2130969830;

    public static final int modalBackground100 = 2130969831;

    public static final int modalBackground125 = 2130969832;

    public static final int modalBackground150 = 2130969833;

    public static final int modalBackground175 = 2130969834;

    public static final int modalBackground200 = 2130969835;

    public static final int modalBackground225 = 2130969836;

    public static final int modalBackground250 = 2130969837;

    public static final int modalBackground275 = 2130969838;

    public static final int modalBackground300 = 2130969839;

    public static final int modalError = 2130969840;

    public static final int modalForeground100 = 2130969841;

    public static final int modalForeground125 = 2130969842;

    public static final int modalForeground150 = 2130969843;

    public static final int modalForeground175 = 2130969844;

    public static final int modalForeground200 = 2130969845;

    public static final int modalForeground225 = 2130969846;

    public static final int modalForeground250 = 2130969847;

    public static final int modalForeground275 = 2130969848;

    public static final int modalForeground300 = 2130969849;

    public static final int modalGrayGlass = 2130969850;

    public static final int modalMode = 2130969851;

    public static final int modalSuccess = 2130969852;

    public static final int open_network_select = 2130969925;

    private attr() {
    }
  }

  public static final class drawable {
    public static final int browser = 2131231181;

    public static final int dao = 2131231246;

    public static final int defi = 2131231247;

    public static final int defi_alt = 2131231248;

    /**
     * Gets eth icon
     */
    public static final int eth = 2131231254;

    /**
     * Gets all wallets icon
     */
    public static final int ic_all_wallets = 2131231595;

    /**
     * Gets browser icon
     */
    public static final int ic_browser = 2131231622;

    public static final int ic_check = 2131231653;

    /**
     * Gets chevron left icon
     */
    public static final int ic_chevron_left = 2131231660;

    /**
     * Gets chevron right icon
     */
    public static final int ic_chevron_right = 2131231661;

    public static final int ic_close = 2131231669;

    public static final int ic_compass = 2131231676;

    public static final int ic_copy = 2131231681;

    /**
     * Gets disconnect icon
     */
    public static final int ic_disconnect = 2131231684;

    public static final int ic_email = 2131231690;

    public static final int ic_error = 2131231692;

    /**
     * Gets external link icon
     */
    public static final int ic_external_link = 2131231695;

    public static final int ic_forward_chevron = 2131231704;

    public static final int ic_google_playstore = 2131231711;

    public static final int ic_info = 2131231721;

    public static final int ic_mobile = 2131231755;

    public static final int ic_question_mark = 2131231825;

    public static final int ic_retry = 2131231828;

    public static final int ic_scan = 2131231847;

    public static final int ic_scan_qr = 2131231848;

    public static final int ic_search = 2131231849;

    /**
     * Gets select network icon
     */
    public static final int ic_select_network = 2131231851;

    public static final int ic_success = 2131231899;

    public static final int ic_swap = 2131231900;

    /**
     * Gets wallet icon
     */
    public static final int ic_wallet = 2131231919;

    public static final int ic_wallet_connect_logo = 2131231924;

    public static final int ic_wallet_connect_qr_logo = 2131231925;

    public static final int ic_web = 2131231929;

    public static final int layers = 2131231936;

    public static final int lock = 2131231937;

    public static final int login = 2131231938;

    /**
     * Gets network icon
     */
    public static final int network = 2131232152;

    /**
     * Gets nft icon
     */
    public static final int nft = 2131232153;

    /**
     * Gets noun icon
     */
    public static final int noun = 2131232170;

    /**
     * Gets profile icon
     */
    public static final int profile = 2131232423;

    /**
     * Gets system icon
     */
    public static final int system = 2131232514;

    /**
     * Gets wallet placeholder image
     */
    public static final int wallet_placeholder = 2131232616;

    /**
     * Gets walletconnect blue icon
     */
    public static final int walletconnect_blue = 2131232617;

    private drawable() {
    }
  }

  public static final class id {
    public static final int AUTO = 2131361795;

    public static final int DARK = 2131361819;

    public static final int LIGHT = 2131361846;

    public static final int MIXED = 2131361856;

    public static final int NORMAL = 2131361866;

    public static final int SMALL = 2131361896;

    public static final int root = 2131363998;

    public static final int web3ModalGraph = 2131364684;

    public static final int web3ModalSheet = 2131364685;

    private id() {
    }
  }

  public static final class layout {
    public static final int view_button = 2131559076;

    public static final int view_web3modal = 2131559088;

    private layout() {
    }
  }

  public static final class navigation {
    public static final int web3modal_graph = 2131820551;

    private navigation() {
    }
  }

  public static final class style {
    public static final int Web3ModalBottomSheetDialogTheme = 2132083636;

    public static final int Web3ModalStyle = 2132083637;

    public static final int Web3ModalTheme = 2132083638;

    public static final int Web3ModalTheme_DialogTheme = 2132083639;

    private style() {
    }
  }

  public static final class styleable {
    public static final int AccountButton_account_button_type = 0;

    public static final int ConnectButton_connect_button_size = 0;

    public static final int Web3Button_account_button_type = 0;

    public static final int Web3Button_connect_button_size = 1;

    public static final int Web3ModalView_open_network_select = 0;

    public static final int[] AccountButton = new int[]{
    2130968581
    };

    public static final int[] ConnectButton = new int[]{
    2130969086
    };

    public static final int[] Web3Button = new int[]{
    2130968581, 2130969086
    };

    public static final int[] Web3ModalView = new int[]{
    2130969925
    };

    private styleable() {
    }
  }
}
