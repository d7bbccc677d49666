package com.solsato.lib.ui;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int nothing = 2130772059;
        public static final int slide_in_right = 2130772083;
        public static final int slide_out_right = 2130772085;

        private anim() {
        }
    }

    public static final class array {
        public static final int preloaded_fonts = 2130903050;
        public static final int com_google_android_gms_fonts_certs = 2130903042;
        public static final int com_google_android_gms_fonts_certs_dev = 2130903043;
        public static final int com_google_android_gms_fonts_certs_prod = 2130903044;

        private array() {
        }
    }

    public static final class attr {
        public static final int bbt_buttonType = 2130968780;
        public static final int bbt_title = 2130968781;
        public static final int sv_animationDuration = 2130970320;
        public static final int sv_animationType = 2130970321;
        public static final int sv_background = 2130970322;
        public static final int sv_doneCircleColor = 2130970323;
        public static final int sv_doneCircleRadius = 2130970324;
        public static final int sv_doneStepLineColor = 2130970325;
        public static final int sv_doneStepMarkColor = 2130970326;
        public static final int sv_doneTextColor = 2130970327;
        public static final int sv_nextStepCircleColor = 2130970328;
        public static final int sv_nextStepCircleEnabled = 2130970329;
        public static final int sv_nextStepLineColor = 2130970330;
        public static final int sv_nextTextColor = 2130970331;
        public static final int sv_selectedCircleColor = 2130970332;
        public static final int sv_selectedCircleRadius = 2130970333;
        public static final int sv_selectedStepNumberColor = 2130970334;
        public static final int sv_selectedTextColor = 2130970335;
        public static final int sv_stepLineWidth = 2130970336;
        public static final int sv_stepNumberTextSize = 2130970337;
        public static final int sv_stepPadding = 2130970338;
        public static final int sv_stepViewStyle = 2130970339;
        public static final int sv_steps = 2130970340;
        public static final int sv_stepsNumber = 2130970341;
        public static final int sv_textPadding = 2130970342;
        public static final int sv_textSize = 2130970343;
        public static final int sv_typeface = 2130970344;

        private attr() {
        }
    }

    public static final class dimen {
        public static final int fab_margin = 2131165371;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int bg_bottom_tips = 2131231076;
        public static final int bg_tips = 2131231168;
        public static final int btn_bg_base = 2131231182;
        public static final int btn_bg_base_disable = 2131231183;
        public static final int btn_bg_base_ripple = 2131231184;
        public static final int btn_bg_light_base_ripple = 2131231185;
        public static final int btn_bg_lite_base = 2131231186;
        public static final int btn_bg_retake = 2131231187;
        public static final int btn_bg_retake_ripple = 2131231188;
        public static final int btn_bg_wemo_confirm = 2131231189;
        public static final int btn_bg_wemo_confirm_ripple = 2131231190;
        public static final int circle_shape = 2131231203;
        public static final int circular_progress_bar = 2131231204;
        public static final int ic_arrow_right = 2131231604;
        public static final int ic_baseline_arrow_back_24 = 2131231608;
        public static final int ic_baseline_arrow_white_24 = 2131231610;
        public static final int ic_baseline_close_24 = 2131231612;
        public static final int ic_camera = 2131231630;
        public static final int ic_camera_circle_disable = 2131231631;
        public static final int ic_camera_circle_mid = 2131231632;
        public static final int ic_camera_take_wemo = 2131231634;
        public static final int ic_circle_back = 2131231662;
        public static final int ic_confirm = 2131231679;
        public static final int ic_confirm_circle_mid = 2131231680;
        public static final int ic_outline_info_24 = 2131231777;
        public static final int ic_round_arrow_back_24 = 2131231843;
        public static final int ic_round_check_24 = 2131231844;
        public static final int ripple_item_bg_normal = 2131232486;
        public static final int round_blue_fill = 2131232490;
        public static final int round_corner = 2131232491;
        public static final int selector_cl_ocr_item = 2131232498;
        public static final int selector_continue_button = 2131232499;
        public static final int shape_circle_success = 2131232507;
        public static final int shape_circle_white = 2131232508;
        public static final int shape_item_bg_focused = 2131232510;
        public static final int shape_item_bg_normal = 2131232511;
        public static final int shape_uploading_frame = 2131232513;

        private drawable() {
        }
    }

    public static final class font {
        public static final int noto_sans = 2131296256;

        private font() {
        }
    }

    public static final class id {
        public static final int All = 2131361796;
        public static final int Circle = 2131361816;
        public static final int Line = 2131361853;
        public static final int None = 2131361868;
        public static final int action_close = 2131361980;
        public static final int animation_loading = 2131362056;
        public static final int back = 2131362108;
        public static final int both = 2131362171;
        public static final int btn_base_b_back = 2131362250;
        public static final int btn_base_b_close = 2131362251;
        public static final int btn_consent = 2131362255;
        public static final int btn_dialog_confirm = 2131362256;
        public static final int btn_done = 2131362257;
        public static final int btn_redo = 2131362262;
        public static final int btn_reject = 2131362263;
        public static final int btn_snackbar_action = 2131362264;
        public static final int btn_timeout_confirm = 2131362265;
        public static final int button_layout = 2131362279;
        public static final int close = 2131362370;
        public static final int container_result_option = 2131362435;
        public static final int image_view = 2131362867;
        public static final int img_loading_success = 2131362875;
        public static final int img_snackbar_icon = 2131362877;
        public static final int lottie_loading = 2131363180;
        public static final int none = 2131363604;
        public static final int progressContainer = 2131363762;
        public static final int progressTitle = 2131363763;
        public static final int progressView = 2131363764;
        public static final int r_base_btn_type = 2131363806;
        public static final int toolbar_container = 2131364319;
        public static final int txt_base_b_title = 2131364597;
        public static final int txt_base_btn_title = 2131364598;
        public static final int txt_dialog_desc = 2131364600;
        public static final int txt_dialog_title = 2131364601;
        public static final int txt_loading = 2131364610;
        public static final int txt_result_option_desc = 2131364611;
        public static final int txt_result_option_title = 2131364612;
        public static final int txt_snackbar = 2131364613;
        public static final int txt_timeout_dialog_desc = 2131364614;
        public static final int txt_timeout_dialog_title = 2131364615;
        public static final int token_alert_text = 2131364314;
        public static final int view_loading = 2131364663;
        public static final int view_snackbar = 2131364666;
        public static final int view_timeout_alert = 2131364667;
        public static final int view_token_alert = 2131364668;
        public static final int web_view = 2131364690;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_confirm_photo = 2131558460;
        public static final int agreement_view = 2131558499;
        public static final int page_loading = 2131558881;
        public static final int toolbar_base_b = 2131559074;
        public static final int view_check_item = 2131559077;
        public static final int view_dialog_base = 2131559078;
        public static final int view_loading = 2131559083;
        public static final int view_progress_container = 2131559084;
        public static final int view_snackbar = 2131559085;
        public static final int view_timeout = 2131559086;
        public static final int view_token_alert = 2131559087;

        private layout() {
        }
    }

    public static final class menu {
        public static final int home_menu = 2131689476;

        private menu() {
        }
    }

    public static final class raw {
        public static final int loading = 2131951674;

        private raw() {
        }
    }

    public static final class string {
        public static final int sdk_extraDocument_confirmDoc = 2132019404;
        public static final int sdk_extraDocument_form_authority_title = 2132019405;
        public static final int sdk_extraDocument_form_cardSide_back = 2132019406;
        public static final int sdk_extraDocument_form_cardSide_front = 2132019407;
        public static final int sdk_extraDocument_form_cardSide_title = 2132019408;
        public static final int sdk_extraDocument_form_cardSide_unassigned = 2132019409;
        public static final int sdk_extraDocument_form_content = 2132019410;
        public static final int sdk_extraDocument_form_description_title = 2132019411;
        public static final int sdk_extraDocument_form_issuingCountry_title = 2132019412;
        public static final int sdk_extraDocument_form_name_title = 2132019413;
        public static final int sdk_extraDocument_form_remainingCount = 2132019414;
        public static final int sdk_extraDocument_form_title = 2132019415;
        public static final int sdk_extraDocument_landing_content = 2132019416;
        public static final int sdk_extraDocument_landing_remainingCount = 2132019417;
        public static final int sdk_extraDocument_landing_title = 2132019418;
        public static final int sdk_extraDocument_landing_uploadFile = 2132019419;
        public static final int sdk_extraDocument_multiUpload_capture_hint = 2132019420;
        public static final int sdk_extraDocument_preview_content = 2132019421;
        public static final int sdk_extraDocument_preview_remainingCount = 2132019422;
        public static final int sdk_extraDocument_preview_title = 2132019423;
        public static final int sdk_extraDocument_preview_uploadFile = 2132019424;
        public static final int sdk_extraDocument_preview_uploadedFile_cardSide_back = 2132019425;
        public static final int sdk_extraDocument_preview_uploadedFile_cardSide_front = 2132019426;
        public static final int sdk_extraDocument_preview_uploadedFile_cardSide_title = 2132019427;
        public static final int sdk_extraDocument_preview_uploadedFile_cardSide_unassigned = 2132019428;
        public static final int sdk_extraDocument_preview_uploadedFile_title = 2132019429;
        public static final int sdk_extraDocument_uploadMethod_album = 2132019430;
        public static final int sdk_extraDocument_uploadMethod_capture = 2132019431;
        public static final int sdk_extraDocument_uploadMethod_content = 2132019432;
        public static final int sdk_extraDocument_uploadMethod_file = 2132019433;
        public static final int sdk_extraDocument_uploadMethod_title = 2132019434;
        public static final int sdk_extraFiles_clear = 2132019435;
        public static final int sdk_extraFiles_confirmfile = 2132019436;
        public static final int sdk_extraFiles_form_authority_title = 2132019437;
        public static final int sdk_extraFiles_form_cardSide_back = 2132019438;
        public static final int sdk_extraFiles_form_cardSide_front = 2132019439;
        public static final int sdk_extraFiles_form_cardSide_title = 2132019440;
        public static final int sdk_extraFiles_form_cardSide_unassigned = 2132019441;
        public static final int sdk_extraFiles_form_content = 2132019442;
        public static final int sdk_extraFiles_form_description_title = 2132019443;
        public static final int sdk_extraFiles_form_issuingCountry_title = 2132019444;
        public static final int sdk_extraFiles_form_name_title = 2132019445;
        public static final int sdk_extraFiles_form_remainingCount = 2132019446;
        public static final int sdk_extraFiles_form_title = 2132019447;
        public static final int sdk_extraFiles_landing_content = 2132019448;
        public static final int sdk_extraFiles_landing_remainingCount = 2132019449;
        public static final int sdk_extraFiles_landing_title = 2132019450;
        public static final int sdk_extraFiles_landing_uploadFile = 2132019451;
        public static final int sdk_extraFiles_multiUpload_capture_hint = 2132019452;
        public static final int sdk_extraFiles_preview_content = 2132019453;
        public static final int sdk_extraFiles_preview_remainingCount = 2132019454;
        public static final int sdk_extraFiles_preview_title = 2132019455;
        public static final int sdk_extraFiles_preview_uploadFile = 2132019456;
        public static final int sdk_extraFiles_preview_uploadedFile_cardSide_back = 2132019457;
        public static final int sdk_extraFiles_preview_uploadedFile_cardSide_front = 2132019458;
        public static final int sdk_extraFiles_preview_uploadedFile_cardSide_title = 2132019459;
        public static final int sdk_extraFiles_preview_uploadedFile_cardSide_unassigned = 2132019460;
        public static final int sdk_extraFiles_preview_uploadedFile_title = 2132019461;
        public static final int sdk_extraFiles_retry = 2132019462;
        public static final int sdk_extraFiles_title = 2132019463;
        public static final int sdk_extraFiles_uploadMethod_album = 2132019464;
        public static final int sdk_extraFiles_uploadMethod_capture = 2132019465;
        public static final int sdk_extraFiles_uploadMethod_content = 2132019466;
        public static final int sdk_extraFiles_uploadMethod_file = 2132019467;
        public static final int sdk_extraFiles_uploadMethod_title = 2132019468;
        public static final int sdk_general_accept = 2132019469;
        public static final int sdk_general_backSide = 2132019470;
        public static final int sdk_general_cancel = 2132019471;
        public static final int sdk_general_complete = 2132019472;
        public static final int sdk_general_confirm = 2132019473;
        public static final int sdk_general_continue = 2132019474;
        public static final int sdk_general_detection = 2132019475;
        public static final int sdk_general_done = 2132019476;
        public static final int sdk_general_error_alert_offline = 2132019477;
        public static final int sdk_general_error_approved_content = 2132019481;
        public static final int sdk_general_error_approved_title = 2132019482;
        public static final int sdk_general_error_browser_doesntSupportCamera = 2132019483;
        public static final int sdk_general_error_cameraLowResolution = 2132019484;
        public static final int sdk_general_error_cameraNotFound_content = 2132019485;
        public static final int sdk_general_error_cameraNotFound_title = 2132019486;
        public static final int sdk_general_error_confirmDelete_title = 2132019487;
        public static final int sdk_general_error_eventNameInvalid_content = 2132019489;
        public static final int sdk_general_error_eventNameInvalid_title = 2132019490;
        public static final int sdk_general_error_exceedFileSizeLimit_content = 2132019491;
        public static final int sdk_general_error_exceedFileSizeLimit_title = 2132019492;
        public static final int sdk_general_error_exceedUploadLimit_content = 2132019493;
        public static final int sdk_general_error_exceedUploadLimit_title = 2132019494;
        public static final int sdk_general_error_functionNotEnabled = 2132019495;
        public static final int sdk_general_error_gyro_content = 2132019496;
        public static final int sdk_general_error_gyro_title = 2132019497;
        public static final int sdk_general_error_initializeFail_content = 2132019498;
        public static final int sdk_general_error_initializeFail_title = 2132019499;
        public static final int sdk_general_error_nfcDoesntSupport_content = 2132019500;
        public static final int sdk_general_error_nfcDoesntSupport_title = 2132019501;
        public static final int sdk_general_error_nfcNotTurnOn_content = 2132019502;
        public static final int sdk_general_error_nfcNotTurnOn_title = 2132019503;
        public static final int sdk_general_error_notAllowedNewEvent = 2132019504;
        public static final int sdk_general_error_retry = 2132019505;
        public static final int sdk_general_error_screenSizeChange_content = 2132019506;
        public static final int sdk_general_error_screenSizeChange_title = 2132019507;
        public static final int sdk_general_error_singleUploadLimit_content = 2132019508;
        public static final int sdk_general_error_singleUploadLimit_title = 2132019509;
        public static final int sdk_general_error_timeout_content = 2132019510;
        public static final int sdk_general_error_timeout_title = 2132019511;
        public static final int sdk_general_error_unexpectedError = 2132019513;
        public static final int sdk_general_error_updateVersion_content = 2132019514;
        public static final int sdk_general_error_updateVersion_title = 2132019515;
        public static final int sdk_general_error_uploadFail_content = 2132019516;
        public static final int sdk_general_error_uploadFail_reload = 2132019517;
        public static final int sdk_general_error_uploadFail_title = 2132019518;
        public static final int sdk_general_error_uploadLimit_content = 2132019519;
        public static final int sdk_general_error_uploadLimit_title = 2132019520;
        public static final int sdk_general_error_warningNotSave_content = 2132019521;
        public static final int sdk_general_error_warningNotSave_title = 2132019522;
        public static final int sdk_general_error_wrong_content = 2132019523;
        public static final int sdk_general_error_wrong_title = 2132019524;
        public static final int sdk_general_exit = 2132019525;
        public static final int sdk_general_footer = 2132019526;
        public static final int sdk_general_frontSide = 2132019527;
        public static final int sdk_general_insufficientScreen_content = 2132019528;
        public static final int sdk_general_insufficientScreen_title = 2132019529;
        public static final int sdk_general_loading = 2132019530;
        public static final int sdk_general_manualCapture = 2132019531;
        public static final int sdk_general_nextStep = 2132019532;
        public static final int sdk_general_nfc_scan_title = 2132019533;
        public static final int sdk_general_preparing = 2132019534;
        public static final int sdk_general_retry = 2132019535;
        public static final int sdk_general_return = 2132019536;
        public static final int sdk_general_setting = 2132019537;
        public static final int sdk_general_start = 2132019538;
        public static final int sdk_general_uploading = 2132019541;
        public static final int sdk_general_verify_error_blur = 2132019542;
        public static final int sdk_general_verify_error_cardCutByCamera = 2132019543;
        public static final int sdk_general_verify_error_clientCustomerId_deactivate = 2132019544;
        public static final int sdk_general_verify_error_clientCustomerId_inProgress = 2132019545;
        public static final int sdk_general_verify_error_clientCustomerId_notFound = 2132019546;
        public static final int sdk_general_verify_error_missmatch = 2132019550;
        public static final int sdk_general_verify_error_needDeformationFrontal = 2132019552;
        public static final int sdk_general_verify_error_needHoldCard = 2132019554;
        public static final int sdk_general_verify_error_noCard = 2132019558;
        public static final int sdk_general_verify_error_pass = 2132019561;
        public static final int sdk_general_verify_error_reflective = 2132019562;
        public static final int sdk_general_verify_error_showFront = 2132019563;
        public static final int sdk_general_verify_error_stagePass = 2132019564;
        public static final int sdk_general_verify_error_switchCamera = 2132019565;
        public static final int sdk_general_verify_error_wrongCardType = 2132019566;
        public static final int sdk_general_verify_success = 2132019567;
        public static final int sdk_guard_verify_allowCamera = 2132019568;
        public static final int sdk_guard_verify_content_step1 = 2132019569;
        public static final int sdk_guard_verify_guide_fraudDescribe = 2132019570;
        public static final int sdk_guard_verify_guide_idCardFlip = 2132019571;
        public static final int sdk_guard_verify_guide_start = 2132019572;
        public static final int sdk_guard_verify_subtitle_step1 = 2132019573;
        public static final int sdk_guard_verify_subtitle_step2 = 2132019574;
        public static final int sdk_guard_verify_title = 2132019575;
        public static final int sdk_home_guard_title = 2132019576;
        public static final int sdk_home_selectCountry = 2132019577;
        public static final int sdk_home_selectCountry_AUS = 2132019578;
        public static final int sdk_home_selectCountry_CAN = 2132019579;
        public static final int sdk_home_selectCountry_CHN = 2132019580;
        public static final int sdk_home_selectCountry_COL = 2132019581;
        public static final int sdk_home_selectCountry_DEU = 2132019582;
        public static final int sdk_home_selectCountry_EGY = 2132019583;
        public static final int sdk_home_selectCountry_ESP = 2132019584;
        public static final int sdk_home_selectCountry_FRA = 2132019585;
        public static final int sdk_home_selectCountry_GBR = 2132019586;
        public static final int sdk_home_selectCountry_HKG = 2132019587;
        public static final int sdk_home_selectCountry_IDN = 2132019588;
        public static final int sdk_home_selectCountry_IND = 2132019589;
        public static final int sdk_home_selectCountry_ITA = 2132019590;
        public static final int sdk_home_selectCountry_JPN = 2132019591;
        public static final int sdk_home_selectCountry_KOR = 2132019592;
        public static final int sdk_home_selectCountry_MEX = 2132019593;
        public static final int sdk_home_selectCountry_MYS = 2132019594;
        public static final int sdk_home_selectCountry_NLD = 2132019595;
        public static final int sdk_home_selectCountry_PHL = 2132019596;
        public static final int sdk_home_selectCountry_RUS = 2132019597;
        public static final int sdk_home_selectCountry_SAU = 2132019598;
        public static final int sdk_home_selectCountry_SGP = 2132019599;
        public static final int sdk_home_selectCountry_TUR = 2132019600;
        public static final int sdk_home_selectCountry_TWN = 2132019601;
        public static final int sdk_home_selectCountry_USA = 2132019602;
        public static final int sdk_home_selectCountry_ZAF = 2132019603;
        public static final int sdk_home_selectCountry_other = 2132019604;
        public static final int sdk_home_selectCountry_title = 2132019605;
        public static final int sdk_home_selectDocument = 2132019606;
        public static final int sdk_home_selectDocument_driverLicense = 2132019607;
        public static final int sdk_home_selectDocument_healthCard = 2132019608;
        public static final int sdk_home_selectDocument_idCard = 2132019609;
        public static final int sdk_home_selectDocument_myNumberCard = 2132019610;
        public static final int sdk_home_selectDocument_nfcDriverLicense = 2132019611;
        public static final int sdk_home_selectDocument_nfcMyNumberCard = 2132019612;
        public static final int sdk_home_selectDocument_nfcPassport = 2132019613;
        public static final int sdk_home_selectDocument_nfcResidentCard = 2132019614;
        public static final int sdk_home_selectDocument_passport = 2132019615;
        public static final int sdk_home_selectDocument_residentCard = 2132019616;
        public static final int sdk_home_title = 2132019617;
        public static final int sdk_liveness_detection_content = 2132019618;
        public static final int sdk_liveness_detection_header = 2132019619;
        public static final int sdk_liveness_detection_infopageHint_environment = 2132019620;
        public static final int sdk_liveness_detection_infopageHint_face = 2132019621;
        public static final int sdk_liveness_detection_step = 2132019623;
        public static final int sdk_liveness_detection_subtitle = 2132019624;
        public static final int sdk_liveness_detection_title = 2132019625;
        public static final int sdk_nfc_verify_result_jpn_driverLicense_address = 2132019626;
        public static final int sdk_nfc_verify_result_jpn_driverLicense_color = 2132019627;
        public static final int sdk_nfc_verify_result_jpn_driverLicense_condition1 = 2132019628;
        public static final int sdk_nfc_verify_result_jpn_driverLicense_dateOfBirth = 2132019629;
        public static final int sdk_nfc_verify_result_jpn_driverLicense_documentNumber = 2132019630;
        public static final int sdk_nfc_verify_result_jpn_driverLicense_expiryDate = 2132019631;
        public static final int sdk_nfc_verify_result_jpn_driverLicense_homeAddress = 2132019632;
        public static final int sdk_nfc_verify_result_jpn_driverLicense_issueDate = 2132019633;
        public static final int sdk_nfc_verify_result_jpn_driverLicense_issuingAuthority = 2132019634;
        public static final int sdk_nfc_verify_result_jpn_driverLicense_kanaName = 2132019635;
        public static final int sdk_nfc_verify_result_jpn_driverLicense_motorcycleLicenseDate = 2132019636;
        public static final int sdk_nfc_verify_result_jpn_driverLicense_name = 2132019637;
        public static final int sdk_nfc_verify_result_jpn_driverLicense_referenceNumber = 2132019638;
        public static final int sdk_nfc_verify_result_jpn_driverLicense_uniformName = 2132019639;
        public static final int sdk_nfc_verify_result_jpn_driverLicense_yearCode = 2132019640;
        public static final int sdk_nfc_verify_result_jpn_residentCard_address = 2132019641;
        public static final int sdk_nfc_verify_result_jpn_residentCard_addressBack = 2132019642;
        public static final int sdk_nfc_verify_result_jpn_residentCard_dateOfBirth = 2132019643;
        public static final int sdk_nfc_verify_result_jpn_residentCard_dateOfIssue = 2132019644;
        public static final int sdk_nfc_verify_result_jpn_residentCard_documentNumber = 2132019645;
        public static final int sdk_nfc_verify_result_jpn_residentCard_expiryDate = 2132019646;
        public static final int sdk_nfc_verify_result_jpn_residentCard_gender = 2132019647;
        public static final int sdk_nfc_verify_result_jpn_residentCard_municipalCode = 2132019648;
        public static final int sdk_nfc_verify_result_jpn_residentCard_name = 2132019649;
        public static final int sdk_nfc_verify_result_jpn_residentCard_nationality = 2132019650;
        public static final int sdk_nfc_verify_result_jpn_residentCard_periodOfStay = 2132019651;
        public static final int sdk_nfc_verify_result_jpn_residentCard_permissionAll = 2132019652;
        public static final int sdk_nfc_verify_result_jpn_residentCard_permissionDate = 2132019653;
        public static final int sdk_nfc_verify_result_jpn_residentCard_permissionSeparate = 2132019654;
        public static final int sdk_nfc_verify_result_jpn_residentCard_permissionType = 2132019655;
        public static final int sdk_nfc_verify_result_jpn_residentCard_renewalStatus = 2132019656;
        public static final int sdk_nfc_verify_result_jpn_residentCard_reviseDate = 2132019657;
        public static final int sdk_nfc_verify_result_jpn_residentCard_status = 2132019658;
        public static final int sdk_nfc_verify_result_jpn_residentCard_workRestrictions = 2132019659;
        public static final int sdk_ocr_jpn_nfcDrvingLicense_guide_step1_subtitle = 2132019660;
        public static final int sdk_ocr_jpn_nfcDrvingLicense_guide_step1_title = 2132019661;
        public static final int sdk_ocr_jpn_nfcDrvingLicense_guide_step2_subtitle = 2132019662;
        public static final int sdk_ocr_jpn_nfcDrvingLicense_guide_step2_title = 2132019663;
        public static final int sdk_ocr_jpn_nfcDrvingLicense_guide_step3_subtitle = 2132019664;
        public static final int sdk_ocr_jpn_nfcDrvingLicense_guide_step3_title = 2132019665;
        public static final int sdk_ocr_jpn_nfcDrvingLicense_guide_subtitle = 2132019666;
        public static final int sdk_ocr_jpn_nfcDrvingLicense_guide_title = 2132019667;
        public static final int sdk_ocr_jpn_nfcDrvingLicense_password_content = 2132019668;
        public static final int sdk_ocr_jpn_nfcDrvingLicense_password_erroe_alert = 2132019669;
        public static final int sdk_ocr_jpn_nfcDrvingLicense_password_password1 = 2132019670;
        public static final int sdk_ocr_jpn_nfcDrvingLicense_password_password2 = 2132019671;
        public static final int sdk_ocr_jpn_nfcDrvingLicense_password_title = 2132019672;
        public static final int sdk_ocr_jpn_nfcDrvingLicense_scan_scanFail_disconnect = 2132019673;
        public static final int sdk_ocr_jpn_nfcDrvingLicense_scan_scanFail_error = 2132019674;
        public static final int sdk_ocr_jpn_nfcDrvingLicense_scan_scanFail_locked = 2132019675;
        public static final int sdk_ocr_jpn_nfcDrvingLicense_scan_scanFail_unRead = 2132019676;
        public static final int sdk_ocr_jpn_nfcDrvingLicense_scan_scanFail_wrongPassword = 2132019677;
        public static final int sdk_ocr_jpn_nfcDrvingLicense_scan_scanSuccess_check = 2132019678;
        public static final int sdk_ocr_jpn_nfcDrvingLicense_scan_scanSuccess_step1 = 2132019679;
        public static final int sdk_ocr_jpn_nfcDrvingLicense_scan_scanSuccess_step2 = 2132019680;
        public static final int sdk_ocr_jpn_nfcDrvingLicense_scan_scanSuccess_step3 = 2132019681;
        public static final int sdk_ocr_jpn_nfcDrvingLicense_scan_scanning_iphone = 2132019682;
        public static final int sdk_ocr_jpn_nfcDrvingLicense_scan_searchChip_iphone = 2132019683;
        public static final int sdk_ocr_jpn_nfcResidentCard_cradNumber_content = 2132019684;
        public static final int sdk_ocr_jpn_nfcResidentCard_cradNumber_cradNumber = 2132019685;
        public static final int sdk_ocr_jpn_nfcResidentCard_cradNumber_title = 2132019686;
        public static final int sdk_ocr_jpn_nfcResidentCard_guide_step1_subtitle = 2132019687;
        public static final int sdk_ocr_jpn_nfcResidentCard_guide_step1_title = 2132019688;
        public static final int sdk_ocr_jpn_nfcResidentCard_guide_step2_subtitle = 2132019689;
        public static final int sdk_ocr_jpn_nfcResidentCard_guide_step2_title = 2132019690;
        public static final int sdk_ocr_jpn_nfcResidentCard_guide_step3_subtitle = 2132019691;
        public static final int sdk_ocr_jpn_nfcResidentCard_guide_step3_title = 2132019692;
        public static final int sdk_ocr_jpn_nfcResidentCard_guide_subtitle = 2132019693;
        public static final int sdk_ocr_jpn_nfcResidentCard_guide_title = 2132019694;
        public static final int sdk_ocr_jpn_nfcResidentCard_scan_scanFail_disconnect = 2132019695;
        public static final int sdk_ocr_jpn_nfcResidentCard_scan_scanFail_error = 2132019696;
        public static final int sdk_ocr_jpn_nfcResidentCard_scan_scanFail_unRead = 2132019697;
        public static final int sdk_ocr_jpn_nfcResidentCard_scan_scanSuccess_check = 2132019698;
        public static final int sdk_ocr_jpn_nfcResidentCard_scan_scanSuccess_step1 = 2132019699;
        public static final int sdk_ocr_jpn_nfcResidentCard_scan_scanning_iphone = 2132019700;
        public static final int sdk_ocr_jpn_nfcResidentCard_scan_searchChip_iphone = 2132019701;
        public static final int sdk_ocr_nfcMyNumberCard_error_doesntSupport_content = 2132019702;
        public static final int sdk_ocr_nfcMyNumberCard_error_doesntSupport_title = 2132019703;
        public static final int sdk_ocr_nfcMyNumberCard_guide_step1_subtitle = 2132019704;
        public static final int sdk_ocr_nfcMyNumberCard_guide_step1_title = 2132019705;
        public static final int sdk_ocr_nfcMyNumberCard_guide_step2_subtitle = 2132019706;
        public static final int sdk_ocr_nfcMyNumberCard_guide_step2_title = 2132019707;
        public static final int sdk_ocr_nfcMyNumberCard_guide_step3_subtitle = 2132019708;
        public static final int sdk_ocr_nfcMyNumberCard_guide_step3_title = 2132019709;
        public static final int sdk_ocr_nfcMyNumberCard_guide_subtitle = 2132019710;
        public static final int sdk_ocr_nfcMyNumberCard_guide_title = 2132019711;
        public static final int sdk_ocr_nfcMyNumberCard_password_hint = 2132019712;
        public static final int sdk_ocr_nfcMyNumberCard_password_subtitle = 2132019713;
        public static final int sdk_ocr_nfcMyNumberCard_password_title = 2132019714;
        public static final int sdk_ocr_nfcMyNumberCard_scan_error_alert = 2132019715;
        public static final int sdk_ocr_nfcMyNumberCard_scan_error_passwordLock = 2132019716;
        public static final int sdk_ocr_nfcMyNumberCard_scan_error_passwordWrong = 2132019717;
        public static final int sdk_ocr_nfcMyNumberCard_scan_error_wrong = 2132019718;
        public static final int sdk_ocr_nfcMyNumberCard_scan_error_wrongDocument = 2132019719;
        public static final int sdk_ocr_nfcMyNumberCard_scan_scanSuccess_check = 2132019720;
        public static final int sdk_ocr_nfcMyNumberCard_scan_scanSuccess_step1 = 2132019721;
        public static final int sdk_ocr_nfcMyNumberCard_scan_scanSuccess_step2 = 2132019722;
        public static final int sdk_ocr_nfcMyNumberCard_scan_scanSuccess_step3 = 2132019723;
        public static final int sdk_ocr_nfcMyNumberCard_scan_searchChip_iphone = 2132019724;
        public static final int sdk_ocr_nfcMyNumberCard_scan_title = 2132019725;
        public static final int sdk_ocr_nfcPass_scan_cancel = 2132019726;
        public static final int sdk_ocr_nfcPass_scan_confirm = 2132019727;
        public static final int sdk_ocr_nfcPass_scan_scanFail_disconnect = 2132019728;
        public static final int sdk_ocr_nfcPass_scan_scanFail_notMatch = 2132019729;
        public static final int sdk_ocr_nfcPass_scan_scanFail_unRead = 2132019730;
        public static final int sdk_ocr_nfcPass_scan_scanSuccess_check = 2132019731;
        public static final int sdk_ocr_nfcPass_scan_scanSuccess_step1 = 2132019732;
        public static final int sdk_ocr_nfcPass_scan_scanSuccess_step2 = 2132019733;
        public static final int sdk_ocr_nfcPass_scan_scanSuccess_step3 = 2132019734;
        public static final int sdk_ocr_nfcPass_scan_scanning = 2132019735;
        public static final int sdk_ocr_nfcPass_scan_searchChip_iphone = 2132019736;
        public static final int sdk_ocr_nfcPassport_guide_step1_subtitle = 2132019737;
        public static final int sdk_ocr_nfcPassport_guide_step1_title = 2132019738;
        public static final int sdk_ocr_nfcPassport_guide_step2_subtitle = 2132019739;
        public static final int sdk_ocr_nfcPassport_guide_step2_title = 2132019740;
        public static final int sdk_ocr_nfcPassport_guide_step3_subtitle = 2132019741;
        public static final int sdk_ocr_nfcPassport_guide_step3_title = 2132019742;
        public static final int sdk_ocr_nfcPassport_guide_subtitle = 2132019743;
        public static final int sdk_ocr_nfcPassport_guide_title = 2132019744;
        public static final int sdk_ocr_nfcPassport_scan_searchChip_android = 2132019745;
        public static final int sdk_ocr_nfcPassport_scan_title = 2132019746;
        public static final int sdk_ocr_nfcPassport_scanfail = 2132019747;
        public static final int sdk_ocr_nfcPassport_success = 2132019748;
        public static final int sdk_ocr_verify_clear = 2132019749;
        public static final int sdk_ocr_verify_confirmDriverBack = 2132019750;
        public static final int sdk_ocr_verify_confirmDriverFront = 2132019751;
        public static final int sdk_ocr_verify_confirmHealthCardFront = 2132019752;
        public static final int sdk_ocr_verify_confirmIdCardBack = 2132019753;
        public static final int sdk_ocr_verify_confirmIdCardFront = 2132019754;
        public static final int sdk_ocr_verify_confirmMyNumberCardBack = 2132019755;
        public static final int sdk_ocr_verify_confirmMyNumberCardFront = 2132019756;
        public static final int sdk_ocr_verify_confirmPassportFront = 2132019757;
        public static final int sdk_ocr_verify_confirmResidentCardBack = 2132019758;
        public static final int sdk_ocr_verify_confirmResidentCardFront = 2132019759;
        public static final int sdk_ocr_verify_countdown = 2132019760;
        public static final int sdk_ocr_verify_countdown_promptText = 2132019761;
        public static final int sdk_ocr_verify_driverBackSide = 2132019762;
        public static final int sdk_ocr_verify_driverFrontSide = 2132019763;
        public static final int sdk_ocr_verify_healthCardFrontSide = 2132019764;
        public static final int sdk_ocr_verify_idCardBackSide = 2132019765;
        public static final int sdk_ocr_verify_idCardFrontSide = 2132019766;
        public static final int sdk_ocr_verify_myNumberCardBackSide = 2132019767;
        public static final int sdk_ocr_verify_myNumberCardFrontSide = 2132019768;
        public static final int sdk_ocr_verify_passportFrontSide = 2132019769;
        public static final int sdk_ocr_verify_residentCardBackSide = 2132019770;
        public static final int sdk_ocr_verify_residentCardFrontSide = 2132019771;
        public static final int sdk_ocr_verify_result_address = 2132019772;
        public static final int sdk_ocr_verify_result_addressUpdated = 2132019773;
        public static final int sdk_ocr_verify_result_age = 2132019774;
        public static final int sdk_ocr_verify_result_authority = 2132019775;
        public static final int sdk_ocr_verify_result_birthDate = 2132019776;
        public static final int sdk_ocr_verify_result_cardNumber = 2132019777;
        public static final int sdk_ocr_verify_result_condition = 2132019778;
        public static final int sdk_ocr_verify_result_conditions = 2132019779;
        public static final int sdk_ocr_verify_result_controlNo = 2132019780;
        public static final int sdk_ocr_verify_result_controlNumber = 2132019781;
        public static final int sdk_ocr_verify_result_country = 2132019782;
        public static final int sdk_ocr_verify_result_dateOfBirth = 2132019783;
        public static final int sdk_ocr_verify_result_dateOfIssue = 2132019784;
        public static final int sdk_ocr_verify_result_declarationDate = 2132019785;
        public static final int sdk_ocr_verify_result_documentNumber = 2132019786;
        public static final int sdk_ocr_verify_result_documentType = 2132019787;
        public static final int sdk_ocr_verify_result_expiry = 2132019788;
        public static final int sdk_ocr_verify_result_expiryDate = 2132019789;
        public static final int sdk_ocr_verify_result_father = 2132019790;
        public static final int sdk_ocr_verify_result_female = 2132019791;
        public static final int sdk_ocr_verify_result_gender = 2132019792;
        public static final int sdk_ocr_verify_result_givenName = 2132019793;
        public static final int sdk_ocr_verify_result_goodDriver = 2132019794;
        public static final int sdk_ocr_verify_result_idName = 2132019795;
        public static final int sdk_ocr_verify_result_idNumber = 2132019796;
        public static final int sdk_ocr_verify_result_idNumberBackSide = 2132019797;
        public static final int sdk_ocr_verify_result_idn_driverLicenseFront_documentNumber = 2132019798;
        public static final int sdk_ocr_verify_result_idn_driverLicenseFront_expiryDate = 2132019799;
        public static final int sdk_ocr_verify_result_idn_driverLicenseFront_gender = 2132019800;
        public static final int sdk_ocr_verify_result_idn_driverLicenseFront_name = 2132019801;
        public static final int sdk_ocr_verify_result_idn_driverLicenseFront_placeOfBirth = 2132019802;
        public static final int sdk_ocr_verify_result_idn_idCardFront_address = 2132019803;
        public static final int sdk_ocr_verify_result_idn_idCardFront_gender = 2132019804;
        public static final int sdk_ocr_verify_result_idn_idCardFront_idNumber = 2132019805;
        public static final int sdk_ocr_verify_result_idn_idCardFront_name = 2132019806;
        public static final int sdk_ocr_verify_result_idn_idCardFront_placeOfBirth = 2132019807;
        public static final int sdk_ocr_verify_result_idn_idCardFront_rtrw = 2132019808;
        public static final int sdk_ocr_verify_result_idn_idCardFront_subdistrict = 2132019809;
        public static final int sdk_ocr_verify_result_idn_idCardFront_village = 2132019810;
        public static final int sdk_ocr_verify_result_issueCity = 2132019811;
        public static final int sdk_ocr_verify_result_issueCountry = 2132019812;
        public static final int sdk_ocr_verify_result_issueDate = 2132019813;
        public static final int sdk_ocr_verify_result_issueType = 2132019814;
        public static final int sdk_ocr_verify_result_issuingOrganization = 2132019815;
        public static final int sdk_ocr_verify_result_licenseNumber = 2132019816;
        public static final int sdk_ocr_verify_result_male = 2132019817;
        public static final int sdk_ocr_verify_result_militaryService = 2132019818;
        public static final int sdk_ocr_verify_result_mother = 2132019819;
        public static final int sdk_ocr_verify_result_name = 2132019820;
        public static final int sdk_ocr_verify_result_nationality = 2132019821;
        public static final int sdk_ocr_verify_result_periodOfStay = 2132019822;
        public static final int sdk_ocr_verify_result_permissionActivities = 2132019823;
        public static final int sdk_ocr_verify_result_permissionDate = 2132019824;
        public static final int sdk_ocr_verify_result_permissionType = 2132019825;
        public static final int sdk_ocr_verify_result_placeHolder = 2132019826;
        public static final int sdk_ocr_verify_result_placeOfBirth = 2132019827;
        public static final int sdk_ocr_verify_result_remarks = 2132019828;
        public static final int sdk_ocr_verify_result_restrictionEmployment = 2132019829;
        public static final int sdk_ocr_verify_result_security = 2132019830;
        public static final int sdk_ocr_verify_result_serialNumber = 2132019831;
        public static final int sdk_ocr_verify_result_spouse = 2132019832;
        public static final int sdk_ocr_verify_result_status = 2132019833;
        public static final int sdk_ocr_verify_result_surname = 2132019834;
        public static final int sdk_ocr_verify_result_title_HealthCard = 2132019835;
        public static final int sdk_ocr_verify_result_title_driverLicense = 2132019836;
        public static final int sdk_ocr_verify_result_title_idCard = 2132019837;
        public static final int sdk_ocr_verify_result_title_myNumberCard = 2132019838;
        public static final int sdk_ocr_verify_result_title_passport = 2132019839;
        public static final int sdk_ocr_verify_result_title_residentCard = 2132019840;
        public static final int sdk_ocr_verify_result_type = 2132019841;
        public static final int sdk_ocr_verify_result_visaStatus = 2132019842;
        public static final int sdk_ocr_verify_result_workApproval = 2132019843;
        public static final int sdk_ocr_verify_result_workRestrictions = 2132019844;
        public static final int sdk_ocr_verify_retry = 2132019845;
        public static final int sdk_thickness_detection_confirmDriver = 2132019846;
        public static final int sdk_thickness_detection_confirmMyNumberCard = 2132019847;
        public static final int sdk_thickness_detection_confirmResidentCard = 2132019848;
        public static final int sdk_thickness_detection_driverFrontSide_auto = 2132019849;
        public static final int sdk_thickness_detection_driverFrontSide_manual = 2132019850;
        public static final int sdk_thickness_detection_guide_content = 2132019851;
        public static final int sdk_thickness_detection_guide_subtitle = 2132019852;
        public static final int sdk_thickness_detection_guide_subtitle_content = 2132019853;
        public static final int sdk_thickness_detection_guide_title = 2132019854;
        public static final int sdk_thickness_detection_myNumberCardFrontSide_auto = 2132019855;
        public static final int sdk_thickness_detection_myNumberCardFrontSide_manual = 2132019856;
        public static final int sdk_thickness_detection_residentCardFrontSide_auto = 2132019857;
        public static final int sdk_thickness_detection_residentCardFrontSide_manual = 2132019858;
        public static final int sdk_verify_driverLicense_header = 2132019859;
        public static final int sdk_verify_error_blurRetake_content = 2132019860;
        public static final int sdk_verify_error_blurRetake_title = 2132019861;
        public static final int sdk_verify_extraDocument_header = 2132019862;
        public static final int sdk_verify_header_stepper = 2132019863;
        public static final int sdk_verify_healthCard_header = 2132019864;
        public static final int sdk_verify_idCard_header = 2132019865;
        public static final int sdk_verify_myNumberCard_header = 2132019866;
        public static final int sdk_verify_passport_header = 2132019867;
        public static final int sdk_verify_residentCard_header = 2132019868;
        public static final int sdk_general_startVerify = 2132019539;
        public static final int sdk_general_successUpload = 2132019540;
        public static final int sdk_general_verify_error_faceNotAtCenter = 2132019547;
        public static final int sdk_general_verify_error_faceTooLarge = 2132019548;
        public static final int sdk_general_verify_error_getCloser = 2132019549;
        public static final int sdk_general_verify_error_needCloseMouth = 2132019551;
        public static final int sdk_general_verify_error_needFaceToCamera = 2132019553;
        public static final int sdk_general_verify_error_needOpenEyes = 2132019555;
        public static final int sdk_general_verify_error_needOpenMouth = 2132019556;
        public static final int sdk_general_verify_error_needSmile = 2132019557;
        public static final int sdk_general_verify_error_noFace = 2132019559;
        public static final int sdk_general_verify_error_noShelter = 2132019560;
        public static final int sdk_general_error_alert_serverError = 2132019478;
        public static final int sdk_general_error_alert_timeout = 2132019479;
        public static final int sdk_general_error_content = 2132019488;
        public static final int sdk_general_error_title = 2132019512;
        public static final int sdk_liveness_detection_needMoreFrame = 2132019622;

        private string() {
        }
    }

    public static final class style {
        public static final int AuthmeActivityAnimation = 2132082729;
        public static final int AuthmeFont = 2132082730;
        public static final int AuthmeHeader = 2132082731;
        public static final int AuthmeHeader_Button = 2132082732;
        public static final int AuthmeWhitePageTheme = 2132082733;
        public static final int StepView = 2132083284;
        public static final int WhiteAccent = 2132083640;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] BaseBToolbar = new int[]{2130968780, 2130968781};
        public static final int BaseBToolbar_bbt_buttonType = 0;
        public static final int BaseBToolbar_bbt_title = 1;
        public static final int[] StepView = new int[]{2130970320, 2130970321, 2130970322, 2130970323, 2130970324, 2130970325, 2130970326, 2130970327, 2130970328, 2130970329, 2130970330, 2130970331, 2130970332, 2130970333, 2130970334, 2130970335, 2130970336, 2130970337, 2130970338, 2130970339, 2130970340, 2130970341, 2130970342, 2130970343, 2130970344};
        public static final int StepView_sv_animationDuration = 0;
        public static final int StepView_sv_animationType = 1;
        public static final int StepView_sv_background = 2;
        public static final int StepView_sv_doneCircleColor = 3;
        public static final int StepView_sv_doneCircleRadius = 4;
        public static final int StepView_sv_doneStepLineColor = 5;
        public static final int StepView_sv_doneStepMarkColor = 6;
        public static final int StepView_sv_doneTextColor = 7;
        public static final int StepView_sv_nextStepCircleColor = 8;
        public static final int StepView_sv_nextStepCircleEnabled = 9;
        public static final int StepView_sv_nextStepLineColor = 10;
        public static final int StepView_sv_nextTextColor = 11;
        public static final int StepView_sv_selectedCircleColor = 12;
        public static final int StepView_sv_selectedCircleRadius = 13;
        public static final int StepView_sv_selectedStepNumberColor = 14;
        public static final int StepView_sv_selectedTextColor = 15;
        public static final int StepView_sv_stepLineWidth = 16;
        public static final int StepView_sv_stepNumberTextSize = 17;
        public static final int StepView_sv_stepPadding = 18;
        public static final int StepView_sv_stepViewStyle = 19;
        public static final int StepView_sv_steps = 20;
        public static final int StepView_sv_stepsNumber = 21;
        public static final int StepView_sv_textPadding = 22;
        public static final int StepView_sv_textSize = 23;
        public static final int StepView_sv_typeface = 24;

        private styleable() {
        }
    }
}
