package com.valvador.baoerji;

public final class R
{
    public static final class anim
    {
        public static final int nf_lcbjgicglbf = 2130968576;
    }

    public static final class array
    {
        public static final int UMageList = 2131296256;
        public static final int UMgenderList = 2131296257;
    }

    public static final class attr
    {
    }

    public static final class color
    {
        public static final int bg = 2131099651;
        public static final int item_bg = 2131099652;
        public static final int item_bg_press = 2131099653;
        public static final int item_border = 2131099654;
        public static final int item_title = 2131099655;
        public static final int current_version = 2131099656;
        public static final int update_version = 2131099657;
        public static final int note_text = 2131099658;
        public static final int check_text = 2131099659;
        public static final int location_text = 2131099660;
        public static final int btn_text = 2131099661;
        public static final int choose_note = 2131099662;
        public static final int choose_note_line = 2131099663;
        public static final int title_selected = 2131099664;
        public static final int orange = 2131099665;
        public static final int fbfbfb = 2131099666;
        public static final int software_textColor_selected = 2131099667;
        public static final int software_textColor_unselected = 2131099668;
        public static final int openservice = 2131099669;
        public static final int closeservice = 2131099670;
        public static final int window_bg = 2131099648;
        public static final int transparent = 2131099649;
        public static final int white = 2131099650;
    }

    public static final class drawable
    {
        public static final int aagigif_hhe = 2130837534;
        public static final int ad_caacbe = 2130837531;
        public static final int battery_info_bg = 2130837504;
        public static final int bg = 2130837505;
        public static final int bg_btn_sel = 2130837506;
        public static final int bg_pressed = 2130837507;
        public static final int bh_gbchfgg = 2130837520;
        public static final int bottom_bg = 2130837508;
        public static final int cbdcch_gb = 2130837521;
        public static final int chh_gbacc = 2130837527;
        public static final int ckkjlflb_aiih = 2130837517;
        public static final int cut_line = 2130837509;
        public static final int daahdaf_bg = 2130837518;
        public static final int db_add = 2130837523;
        public static final int dialog_checkbox_checked = 2130837510;
        public static final int dialog_checkbox_disable = 2130837511;
        public static final int dnfiabk_iegkci = 2130837526;
        public static final int easyicon_net_48 = 2130837512;
        public static final int easyicon_net_48_play = 2130837513;
        public static final int ec_eedfeh = 2130837537;
        public static final int ex_doc = 2130837514;
        public static final int ex_folder = 2130837515;
        public static final int fcigie_ifbj = 2130837538;
        public static final int ffe_dcghhd = 2130837525;
        public static final int fork = 2130837516;
        public static final int geg_gfhhb = 2130837536;
        public static final int ggh_cddfhi = 2130837522;
        public static final int ha_iicbbch = 2130837519;
        public static final int haace_dcb = 2130837530;
        public static final int ibegieb_ghb = 2130837524;
        public static final int idb_fhjibeajj = 2130837528;
        public static final int ielki_aiddhhj = 2130837535;
        public static final int ij_gfejeceeeb = 2130837532;
        public static final int ijcj_kchkghfja = 2130837533;
        public static final int ijigf_hfclcda = 2130837529;
        public static final int key_optimization = 2130837540;
        public static final int key_optimization_h = 2130837541;
        public static final int logo_256 = 2130837542;
        public static final int logo_256_2 = 2130837543;
        public static final int logo_72 = 2130837544;
        public static final int mask_number_0 = 2130837545;
        public static final int mask_number_1 = 2130837546;
        public static final int mask_number_2 = 2130837547;
        public static final int mask_number_3 = 2130837548;
        public static final int mask_number_4 = 2130837549;
        public static final int mask_number_5 = 2130837550;
        public static final int mask_number_6 = 2130837551;
        public static final int mask_number_7 = 2130837552;
        public static final int mask_number_8 = 2130837553;
        public static final int mask_number_9 = 2130837554;
        public static final int nekfhb_nljehfj = 2130837539;
        public static final int opti_arrow_right_1 = 2130837555;
        public static final int part = 2130837556;
        public static final int point = 2130837557;
        public static final int power_mode_add_focus = 2130837558;
        public static final int power_mode_add_normal = 2130837559;
        public static final int progress_color_vertical = 2130837560;
        public static final int remove = 2130837561;
        public static final int remove_pressed = 2130837562;
        public static final int repeat_bg = 2130837563;
        public static final int second = 2130837564;
        public static final int second_fucos = 2130837565;
        public static final int seek_bg = 2130837566;
        public static final int seekthumb = 2130837567;
        public static final int selctor_btn_play = 2130837568;
        public static final int selector_bottom_bg = 2130837569;
        public static final int selector_frist = 2130837570;
        public static final int selector_item02 = 2130837571;
        public static final int selector_item03 = 2130837572;
        public static final int selector_name = 2130837573;
        public static final int selector_re = 2130837574;
        public static final int selector_remove = 2130837575;
        public static final int selector_second = 2130837576;
        public static final int selector_set = 2130837577;
        public static final int selector_third = 2130837578;
        public static final int set = 2130837579;
        public static final int set2 = 2130837580;
        public static final int single_choice_checked = 2130837581;
        public static final int single_choice_unchecked = 2130837582;
        public static final int tab_current = 2130837583;
        public static final int tabwidget_btn_bg = 2130837584;
        public static final int third = 2130837585;
        public static final int third_fucos = 2130837586;
        public static final int tip_bg_yellow = 2130837587;
        public static final int titlebar_bg_nor_2 = 2130837588;
        public static final int titlebar_bg_nor_3 = 2130837589;
        public static final int total = 2130837590;
        public static final int u51_normal = 2130837591;
        public static final int u66_normal = 2130837592;
        public static final int u76_normal = 2130837593;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_common_gradient_green = 2130837594;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_common_gradient_orange = 2130837595;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_common_gradient_red = 2130837596;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_bar_bg = 2130837597;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_blank_selector = 2130837598;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_bottom_banner = 2130837599;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_dev_bubble = 2130837600;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_gradient_green = 2130837601;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_gradient_orange = 2130837602;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_gray_frame = 2130837603;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_list_item = 2130837604;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_list_item_pressed = 2130837605;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_list_item_selector = 2130837606;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_point_new = 2130837607;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_point_normal = 2130837608;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_see_list_normal = 2130837609;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_see_list_pressed = 2130837610;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_see_list_selector = 2130837611;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_statusbar_icon = 2130837612;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_submit_selector = 2130837613;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_top_banner = 2130837614;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_user_bubble = 2130837615;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_write_normal = 2130837616;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_write_pressed = 2130837617;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_write_selector = 2130837618;
        public static final int yi_nom = 2130837619;
        public static final int yi_pre = 2130837620;
    }

    public static final class id
    {
        public static final int acaah_cbd = 2131361824;
        public static final int ag_aahbbd = 2131361825;
        public static final int akie_edldegafd = 2131361858;
        public static final int baoerji_linear = 2131361792;
        public static final int baoerji_linear2 = 2131361797;
        public static final int baoerji_mypb = 2131361798;
        public static final int baoerji_tv02 = 2131361799;
        public static final int bbb_gfec = 2131361828;
        public static final int bchid_agea = 2131361857;
        public static final int cbe_dea = 2131361848;
        public static final int cdhgjkamlkd_aan = 2131361816;
        public static final int cicjdiadd_cgb = 2131361822;
        public static final int daily_tv = 2131361793;
        public static final int dce_bea = 2131361819;
        public static final int dgahg_ddf = 2131361853;
        public static final int drawview = 2131361872;
        public static final int ega_ahfff = 2131361817;
        public static final int egf_ahbbb = 2131361855;
        public static final int fafc_eb = 2131361821;
        public static final int fetwjehjfrqsmtdaxn_showbox_again_load = 2131361831;
        public static final int fetwjehjfrqsmtdaxn_showbox_bartitle = 2131361827;
        public static final int fetwjehjfrqsmtdaxn_showbox_free = 2131361841;
        public static final int fetwjehjfrqsmtdaxn_showbox_linearLayout0 = 2131361840;
        public static final int fetwjehjfrqsmtdaxn_showbox_linearLayout1 = 2131361846;
        public static final int fetwjehjfrqsmtdaxn_showbox_listview1 = 2131361832;
        public static final int fetwjehjfrqsmtdaxn_showbox_loading_textview = 2131361830;
        public static final int fetwjehjfrqsmtdaxn_showbox_percentage = 2131361849;
        public static final int fetwjehjfrqsmtdaxn_showbox_pointTextView = 2131361826;
        public static final int fetwjehjfrqsmtdaxn_showbox_shortMemo = 2131361845;
        public static final int fetwjehjfrqsmtdaxn_showbox_size = 2131361843;
        public static final int fetwjehjfrqsmtdaxn_showbox_title = 2131361842;
        public static final int fetwjehjfrqsmtdaxn_showbox_title1 = 2131361847;
        public static final int fetwjehjfrqsmtdaxn_showbox_version = 2131361844;
        public static final int fetwjehjfrqsmtdaxn_showboxitem_button = 2131361838;
        public static final int fetwjehjfrqsmtdaxn_showboxitem_guess = 2131361833;
        public static final int fetwjehjfrqsmtdaxn_showboxitem_imageview = 2131361836;
        public static final int fetwjehjfrqsmtdaxn_showboxitem_line2 = 2131361850;
        public static final int fetwjehjfrqsmtdaxn_showboxitem_linearLayout = 2131361837;
        public static final int fetwjehjfrqsmtdaxn_showboxitem_notLove = 2131361851;
        public static final int fetwjehjfrqsmtdaxn_showboxitem_point = 2131361839;
        public static final int fetwjehjfrqsmtdaxn_showboxitem_relativeLayout = 2131361835;
        public static final int fetwjehjfrqsmtdaxn_showboxitem_why = 2131361852;
        public static final int ffchgaa_fe = 2131361829;
        public static final int figjea_dbje = 2131361818;
        public static final int frontstep_btn = 2131361802;
        public static final int gfgicf_gfdc = 2131361820;
        public static final int gghh_hbac = 2131361834;
        public static final int header2_title = 2131361806;
        public static final int header_backbtn = 2131361805;
        public static final int header_below_title = 2131361808;
        public static final int header_opbtn = 2131361807;
        public static final int header_title1 = 2131361803;
        public static final int help_imageV = 2131361810;
        public static final int help_instruction_tv = 2131361815;
        public static final int help_relative = 2131361811;
        public static final int help_relative_imageview01 = 2131361814;
        public static final int help_relative_linear = 2131361812;
        public static final int help_relative_textview01 = 2131361813;
        public static final int hgfbbbjej_gb = 2131361856;
        public static final int icehdgeikf_gmee = 2131361823;
        public static final int img = 2131361870;
        public static final int info = 2131361873;
        public static final int iv_mark = 2131361901;
        public static final int kakfcf_ikkjg = 2131361854;
        public static final int layout1_linear1_imageview01 = 2131361861;
        public static final int layout1_linear1_textview01 = 2131361862;
        public static final int layout1_linear1_textview02 = 2131361863;
        public static final int layout1_linear2_imageview01 = 2131361866;
        public static final int layout1_linear2_remove = 2131361869;
        public static final int layout1_linear2_textview01 = 2131361867;
        public static final int layout1_linear2_textview02 = 2131361868;
        public static final int linear1 = 2131361859;
        public static final int linear1Layout = 2131361801;
        public static final int linear1_layout01 = 2131361860;
        public static final int linear1_layout02 = 2131361865;
        public static final int linear2 = 2131361864;
        public static final int linear2Layout = 2131361903;
        public static final int linear3Layout = 2131361809;
        public static final int nextstep_btn = 2131361804;
        public static final int play_type_tv = 2131361796;
        public static final int shezhi_relative = 2131361874;
        public static final int shezhi_relative_imageview01 = 2131361878;
        public static final int shezhi_relative_linear = 2131361875;
        public static final int shezhi_relative_textview01 = 2131361876;
        public static final int shezhi_relative_textview02 = 2131361877;
        public static final int sound = 2131361898;
        public static final int startbtn = 2131361800;
        public static final int step1_edittext = 2131361879;
        public static final int step2_linear1 = 2131361880;
        public static final int step2_linear1_imageview01 = 2131361882;
        public static final int step2_linear1_layout = 2131361881;
        public static final int step2_linear1_textview01 = 2131361883;
        public static final int step2_linear2 = 2131361884;
        public static final int step2_linear2_imageview01 = 2131361886;
        public static final int step2_linear2_layout = 2131361885;
        public static final int step2_linear2_textview01 = 2131361887;
        public static final int step2_linear3 = 2131361888;
        public static final int step2_linear3_imageview01 = 2131361890;
        public static final int step2_linear3_layout = 2131361889;
        public static final int step2_linear3_textview01 = 2131361891;
        public static final int step2_linear3_textview02 = 2131361892;
        public static final int step3_linear1 = 2131361893;
        public static final int step3_linear1_imageview01 = 2131361895;
        public static final int step3_linear1_layout = 2131361894;
        public static final int step3_linear1_textview01 = 2131361896;
        public static final int step4_tv = 2131361897;
        public static final int tabhost = 2131361941;
        public static final int time_img1 = 2131361794;
        public static final int time_img2 = 2131361795;
        public static final int title = 2131361871;
        public static final int tv_show = 2131361899;
        public static final int tv_title = 2131361900;
        public static final int type_layout1 = 2131361904;
        public static final int type_layout2 = 2131361902;
        public static final int viewpager = 2131361942;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_common_app = 2131361905;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_common_appIcon = 2131361906;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_common_description = 2131361913;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_common_notification = 2131361911;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_common_notification_controller = 2131361908;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_common_progress_bar = 2131361914;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_common_progress_text = 2131361907;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_common_rich_notification_cancel = 2131361910;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_common_rich_notification_continue = 2131361909;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_common_title = 2131361912;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_age_spinner = 2131361938;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_atomLinearLayout = 2131361915;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_atom_left_margin = 2131361916;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_atom_right_margin = 2131361920;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_atomtxt = 2131361918;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_bottom_sub = 2131361922;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_btnSendFb = 2131361924;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_bubble = 2131361917;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_content = 2131361937;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_conversation_title = 2131361921;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_dev_reply = 2131361928;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_editTxtFb = 2131361923;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_exitBtn = 2131361932;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_feedbackpreview = 2131361927;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_gender_spinner = 2131361939;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_goback_btn = 2131361935;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_imgBtn_submitFb = 2131361925;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_new_dev_reply_box = 2131361931;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_new_reply_alert_title = 2131361930;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_new_reply_notifier = 2131361926;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_rootId = 2131361934;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_see_detail_btn = 2131361933;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_see_list_btn = 2131361936;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_stateOrTime = 2131361919;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_state_or_date = 2131361929;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_submit = 2131361940;
        public static final int SecondaryProgress = 16842752;
    }

    public static final class layout
    {
        public static final int baoerji = 2130903040;
        public static final int divier = 2130903041;
        public static final int ec_eaeae = 2130903051;
        public static final int eea_aa = 2130903048;
        public static final int iehhehe_bdd = 2130903049;
        public static final int abf_eegga = 2130903050;
        public static final int header = 2130903042;
        public static final int header2 = 2130903043;
        public static final int header_below = 2130903044;
        public static final int help = 2130903045;
        public static final int help_indicator = 2130903046;
        public static final int help_instruction1 = 2130903047;
        public static final int layout1_linear1 = 2130903052;
        public static final int layout1_linear2 = 2130903053;
        public static final int listview = 2130903054;
        public static final int main = 2130903055;
        public static final int shezhi_indicator = 2130903056;
        public static final int shezhi_layout = 2130903057;
        public static final int step1 = 2130903058;
        public static final int step2 = 2130903059;
        public static final int step2_linear1 = 2130903060;
        public static final int step2_linear2 = 2130903061;
        public static final int step2_linear3 = 2130903062;
        public static final int step3 = 2130903063;
        public static final int step3_indicator = 2130903064;
        public static final int step4 = 2130903065;
        public static final int sub = 2130903066;
        public static final int tabwidget = 2130903067;
        public static final int type_layout = 2130903068;
        public static final int viewpager = 2130903078;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_common_download_notification = 2130903069;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_atom = 2130903070;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_conversation = 2130903071;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_conversation_item = 2130903072;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_conversations = 2130903073;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_conversations_item = 2130903074;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_list_item = 2130903075;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_new_reply_alert_dialog = 2130903076;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_fb_send_feedback = 2130903077;
    }

    public static final class raw
    {
        public static final int pink_noise = 2131034112;
        public static final int white_noise = 2131034113;
    }

    public static final class string
    {
        public static final int hello = 2131165184;
        public static final int app_name = 2131165185;
        public static final int appname = 2131165186;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_common_action_info_exist = 2131165187;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_common_info_interrupt = 2131165188;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_common_action_pause = 2131165189;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_common_action_continue = 2131165190;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_common_action_cancel = 2131165191;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_common_download_notification_prefix = 2131165192;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_common_network_break_alert = 2131165193;
        public static final int xlzfkpncgvhadoeshjyofdiqgrvpmfxujkwqnimykv_common_download_failed = 2131165194;
        public static final int UMEmptyFbNotAllowed = 2131165195;
        public static final int UMContentTooLong = 2131165196;
        public static final int UMFbList_ListItem_State_ReSend = 2131165197;
        public static final int UMFbList_ListItem_State_Sending = 2131165198;
        public static final int UMFbList_ListItem_State_Resending = 2131165199;
        public static final int UMFbList_ListItem_State_Fail = 2131165200;
        public static final int UMFb_Atom_State_Fail = 2131165201;
        public static final int UMFb_Atom_State_Sending = 2131165202;
        public static final int UMFb_Atom_State_Resend = 2131165203;
        public static final int UMFeedbackUmengTitle = 2131165204;
        public static final int UMFeedbackListTitle = 2131165205;
        public static final int UMFeedbackConversationTitle = 2131165206;
        public static final int UMFeedbackTitle = 2131165207;
        public static final int UMFeedbackContent = 2131165208;
        public static final int UMFeedbackSummit = 2131165209;
        public static final int UMFeedbackGoBack = 2131165210;
        public static final int UMFeedbackGotIt = 2131165211;
        public static final int UMFeedbackSeeDetail = 2131165212;
        public static final int UMViewThread = 2131165213;
        public static final int UMNewReplyAlertTitle = 2131165214;
        public static final int UMDeleteThread = 2131165215;
        public static final int UMViewFeedback = 2131165216;
        public static final int UMDeleteFeedback = 2131165217;
        public static final int UMResendFeedback = 2131165218;
        public static final int UMDeleteMsg = 2131165219;
        public static final int UMNewReplyFlick = 2131165220;
        public static final int UMNewReplyTitle = 2131165221;
        public static final int UMNewReplyHint = 2131165222;
    }

    public static final class style
    {
        public static final int progressBar = 2131230720;
    }
}
