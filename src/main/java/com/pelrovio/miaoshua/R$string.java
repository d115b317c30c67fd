/*
 * Maps string resource names to the int ids that the Android resource system uses to find each
 * string, so other code can call Context.getString or Resources.getString with a named constant
 * instead of looking strings up by name. Every member is a public static final int initialised
 * with a literal, which makes it a compile-time constant: Java copies the value into each class
 * that reads it, so a changed value here reaches only callers that are recompiled. The ids share
 * the high bits 0x7f11, and the low 16 bits step by one from field to field in the byte order of
 * the names. The class holds no state and cannot be instantiated.
 */
package com.pelrovio.miaoshua;

/**
 * Declared final, with a private constructor and only static constants, so the type serves purely
 * as a namespace: callers read R$string.name and never need an instance or a subclass.
 */
public final class R$string {
  /**
   * Entry index 0x0000 marks the first string of this type. 0x7f in the top byte is the package id
   * Android gives an app's own resources, and 0x11 is the type byte shared by every field here. An
   * id of 0 never names a resource, because Android treats 0 as no resource.
   */
  public static final int abc_action_bar_home_description = 0x7f110000;

  /**
   * To get the text, pass this int to getString. The text returned can differ with device locale
   * or other configuration, because the resource table may hold several alternative values under
   * one id.
   */
  public static final int abc_action_bar_up_description = 0x7f110001;

  public static final int abc_action_menu_overflow_description = 0x7f110002;

  public static final int abc_action_mode_done = 0x7f110003;

  public static final int abc_activity_chooser_view_see_all = 0x7f110004;

  public static final int abc_activitychooserview_choose_application = 0x7f110005;

  /**
   * The off and on labels have separate ids, 0x06 and 0x07. Code that alternates between them
   * picks an id before resolving it, so both must exist in the packaged resource table, or the
   * lookup for the missing one throws Resources.NotFoundException.
   */
  public static final int abc_capital_off = 0x7f110006;

  public static final int abc_capital_on = 0x7f110007;

  public static final int abc_menu_alt_shortcut_label = 0x7f110008;

  public static final int abc_menu_ctrl_shortcut_label = 0x7f110009;

  public static final int abc_menu_delete_shortcut_label = 0x7f11000a;

  public static final int abc_menu_enter_shortcut_label = 0x7f11000b;

  public static final int abc_menu_function_shortcut_label = 0x7f11000c;

  public static final int abc_menu_meta_shortcut_label = 0x7f11000d;

  public static final int abc_menu_shift_shortcut_label = 0x7f11000e;

  public static final int abc_menu_space_shortcut_label = 0x7f11000f;

  public static final int abc_menu_sym_shortcut_label = 0x7f110010;

  public static final int abc_prepend_shortcut_label = 0x7f110011;

  public static final int abc_search_hint = 0x7f110012;

  public static final int abc_searchview_description_clear = 0x7f110013;

  public static final int abc_searchview_description_query = 0x7f110014;

  public static final int abc_searchview_description_search = 0x7f110015;

  public static final int abc_searchview_description_submit = 0x7f110016;

  public static final int abc_searchview_description_voice = 0x7f110017;

  public static final int abc_shareactionprovider_share_with = 0x7f110018;

  public static final int abc_shareactionprovider_share_with_application = 0x7f110019;

  public static final int abc_toolbar_collapse_description = 0x7f11001a;

  /**
   * 0x7f11001b splits into package 0x7f, type 0x11 and entry 0x001b = 27. A raw number like this
   * is only meaningful against the same resource table, and Resources.getResourceEntryName turns
   * an id back into its name when a stored value must be checked.
   */
  public static final int app_name = 0x7f11001b;

  /**
   * Comes after app_name because '_' (0x5F) sorts below 'b' (0x62). That gives app_name 0x1b and
   * appbar_scrolling_view_behavior 0x1c, even though "app" reads as a prefix of both.
   */
  public static final int appbar_scrolling_view_behavior = 0x7f11001c;

  public static final int aweme_loading = 0x7f11001d;

  public static final int aweme_open_error_tips_cancel = 0x7f11001e;

  public static final int aweme_open_network_error_confirm = 0x7f11001f;

  public static final int aweme_open_network_error_tips = 0x7f110020;

  public static final int aweme_open_network_error_title = 0x7f110021;

  public static final int aweme_open_ssl_cancel = 0x7f110022;

  public static final int aweme_open_ssl_continue = 0x7f110023;

  /**
   * The ssl entries run from 0x22 to 0x2a. Because each field is a constant expression, code that
   * chooses among these strings can use them directly as case labels in a switch.
   */
  public static final int aweme_open_ssl_error = 0x7f110024;

  public static final int aweme_open_ssl_expired = 0x7f110025;

  public static final int aweme_open_ssl_mismatched = 0x7f110026;

  public static final int aweme_open_ssl_notyetvalid = 0x7f110027;

  public static final int aweme_open_ssl_ok = 0x7f110028;

  public static final int aweme_open_ssl_untrusted = 0x7f110029;

  public static final int aweme_open_ssl_warning = 0x7f11002a;

  public static final int background_downloading = 0x7f11002b;

  /**
   * Entry 0x2c = 44. The value behind this name lives in the resource table and is read at runtime
   * through getString, so changing it means editing the resource, not this int. Like any string
   * resource, it can be overridden per configuration.
   */
  public static final int banner_unit_id = 0x7f11002c;

  public static final int ble_update_tip = 0x7f11002d;

  public static final int bottom_sheet_behavior = 0x7f11002e;

  public static final int brvah_load_complete = 0x7f11002f;

  public static final int brvah_load_end = 0x7f110030;

  public static final int brvah_load_failed = 0x7f110031;

  /**
   * brvah_load_failed (0x31) comes before brvah_loading (0x32) because the underscore after "load"
   * sorts below 'i'. This keeps the three load_ names together, ahead of loading.
   */
  public static final int brvah_loading = 0x7f110032;

  /**
   * Field names keep the mixed case of the resource name. Java field names are case-sensitive, so
   * a reference must be spelled campaign_appName exactly, and campaign_appname would not compile.
   */
  public static final int campaign_appName = 0x7f110033;

  public static final int campaign_iconUrl = 0x7f110034;

  public static final int campaign_imageUrl = 0x7f110035;

  public static final int character_counter_content_description = 0x7f110036;

  public static final int character_counter_overflowed_content_description = 0x7f110037;

  public static final int character_counter_pattern = 0x7f110038;

  public static final int chip_text = 0x7f110039;

  public static final int clear_text_end_icon_content_description = 0x7f11003a;

  public static final int click_hint = 0x7f11003b;

  public static final int coin_withdraw = 0x7f11003c;

  public static final int continue_downloading = 0x7f11003d;

  public static final int default_filedownloader_notification_content = 0x7f11003e;

  public static final int default_filedownloader_notification_title = 0x7f11003f;

  /**
   * Entry 0x40 = 64. It sits between default_filedownloader_notification_title (0x3f) and
   * dialog_new (0x41), because '_' (0x5F) sorts below 's' (0x73), so the default_ names come
   * first.
   */
  public static final int defaults = 0x7f110040;

  public static final int dialog_new = 0x7f110041;

  /**
   * At 0x42, directly after dialog_new at 0x41, because the shorter name is a prefix of this one
   * and no other name falls between them.
   */
  public static final int dialog_new_size = 0x7f110042;

  public static final int download_completed = 0x7f110043;

  public static final int download_error = 0x7f110044;

  /**
   * The dyAction, dyEffect and dyStrategy groups fall in that order, spanning 0x45 to 0x55,
   * because the capitals after "dy" compare as A < E < S. Within each group, the suffixes after
   * "get" follow the same byte ordering, so getLogicClick (0x46) precedes getLongClick (0x47).
   */
  public static final int dyAction_getClick = 0x7f110045;

  public static final int dyAction_getLogicClick = 0x7f110046;

  public static final int dyAction_getLongClick = 0x7f110047;

  public static final int dyAction_getMove = 0x7f110048;

  public static final int dyAction_getWobble = 0x7f110049;

  public static final int dyEffect_getCountDown = 0x7f11004a;

  public static final int dyEffect_getVisible = 0x7f11004b;

  public static final int dyEffect_getVisibleParam = 0x7f11004c;

  public static final int dyEffect_getWobble = 0x7f11004d;

  public static final int dyStrategy_feedback = 0x7f11004e;

  public static final int dyStrategy_getActivity = 0x7f11004f;

  public static final int dyStrategy_getClose = 0x7f110050;

  public static final int dyStrategy_getDeeplink = 0x7f110051;

  public static final int dyStrategy_getDownload = 0x7f110052;

  public static final int dyStrategy_notice = 0x7f110053;

  public static final int dyStrategy_permissionInfo = 0x7f110054;

  public static final int dyStrategy_privateAddress = 0x7f110055;

  /**
   * Error icon content description
   */
  public static final int error_icon_content_description = 0x7f110056;

  public static final int exposed_dropdown_menu_content_description = 0x7f110057;

  public static final int fab_transformation_scrim_behavior = 0x7f110058;

  public static final int fab_transformation_sheet_behavior = 0x7f110059;

  /**
   * The three feed_ unit ids take entries 0x5a, 0x5b and 0x5c. Each resolves on its own, so a
   * lookup with one of them never returns another's text, even if the resource table gives them
   * equal values.
   */
  public static final int feed_express_unit_id = 0x7f11005a;

  public static final int feed_mix_unit_id = 0x7f11005b;

  public static final int feed_native_unit_id = 0x7f11005c;

  public static final int full_video_horizontal_unit_id = 0x7f11005d;

  public static final int full_video_vertical_unit_id = 0x7f11005e;

  public static final int hide_bottom_view_on_scroll_behavior = 0x7f11005f;

  public static final int home_obtain_reward_draw_unit_id = 0x7f110060;

  public static final int home_take_all_reward_vertical_unit_id = 0x7f110061;

  public static final int home_view_video_take_coin = 0x7f110062;

  /**
   * hours_ago (0x63), just_now (0x67) and minutes_ago (0xcd) sit far apart because ids follow name
   * order, not where the strings are used. Finding every string a screen needs means searching by
   * name, not scanning a range of ids.
   */
  public static final int hours_ago = 0x7f110063;

  public static final int icon_content_description = 0x7f110064;

  public static final int interstitial_unit_id = 0x7f110065;

  public static final int item_view_role_description = 0x7f110066;

  public static final int just_now = 0x7f110067;

  public static final int klevin_apkdownloader_apknotification_delete_task = 0x7f110068;

  public static final int klevin_apkdownloader_apknotification_install_task = 0x7f110069;

  public static final int klevin_apkdownloader_download = 0x7f11006a;

  public static final int klevin_apkdownloader_native_detail_jump_web_error_tips = 0x7f11006b;

  public static final int klevin_apkdownloader_native_detail_privacy_protocol = 0x7f11006c;

  public static final int klevin_apkdownloader_native_detail_summary_title = 0x7f11006d;

  public static final int klevin_apkdownloader_native_detail_update_time_title = 0x7f11006e;

  public static final int klevin_apkdownloader_native_detail_update_version_title = 0x7f11006f;

  public static final int klevin_apkdownloader_native_detail_user_protocol = 0x7f110070;

  /**
   * Its name is close to klevin_apkdownloader_apknotification_delete_task, but at 0x71 it is a
   * separate id from that one at 0x68. Editing the text behind one leaves the other unchanged, so
   * both need updating if they must stay alike.
   */
  public static final int klevin_apknotification_delete_task = 0x7f110071;

  public static final int klevin_download = 0x7f110072;

  public static final int klevin_native_detail_jump_web_error_tips = 0x7f110073;

  public static final int klevin_native_detail_privacy_protocol = 0x7f110074;

  public static final int klevin_native_detail_summary_title = 0x7f110075;

  public static final int klevin_native_detail_update_time_title = 0x7f110076;

  public static final int klevin_native_detail_update_version_title = 0x7f110077;

  public static final int klevin_native_detail_user_protocol = 0x7f110078;

  public static final int ksad_ad_default_username_normal = 0x7f110079;

  public static final int ksad_card_tips_interested = 0x7f11007a;

  public static final int ksad_card_tips_pre = 0x7f11007b;

  public static final int ksad_click_immediate = 0x7f11007c;

  public static final int ksad_data_error_toast = 0x7f11007d;

  public static final int ksad_deep_link_dialog_content = 0x7f11007e;

  public static final int ksad_default_no_more_tip_or_toast_txt = 0x7f11007f;

  public static final int ksad_download_kwai_waiting = 0x7f110080;

  public static final int ksad_half_page_loading_error_tip = 0x7f110081;

  public static final int ksad_install_tips = 0x7f110082;

  public static final int ksad_launch_tips = 0x7f110083;

  public static final int ksad_leave_persist = 0x7f110084;

  public static final int ksad_left_slide_to_next = 0x7f110085;

  public static final int ksad_network_error_toast = 0x7f110086;

  public static final int ksad_no_title_common_dialog_negativebtn_title = 0x7f110087;

  public static final int ksad_no_title_common_dialog_positivebtn_title = 0x7f110088;

  public static final int ksad_page_load_no_more_tip = 0x7f110089;

  /**
   * The sub_title entry (0x8a) comes before the matching title entry (0x8b) because the names
   * first differ at 's' versus 't'. The order of ids says nothing about how the two strings are
   * laid out on screen.
   */
  public static final int ksad_page_loading_data_error_sub_title = 0x7f11008a;

  public static final int ksad_page_loading_data_error_title = 0x7f11008b;

  public static final int ksad_page_loading_error_retry = 0x7f11008c;

  public static final int ksad_page_loading_network_error_sub_title = 0x7f11008d;

  public static final int ksad_page_loading_network_error_title = 0x7f11008e;

  public static final int ksad_request_install_content = 0x7f11008f;

  public static final int ksad_request_install_nagative = 0x7f110090;

  public static final int ksad_request_install_positive = 0x7f110091;

  public static final int ksad_request_install_title = 0x7f110092;

  public static final int ksad_reward_playable_load_error_toast = 0x7f110093;

  public static final int ksad_reward_success_tip = 0x7f110094;

  public static final int ksad_right_slide_to_return = 0x7f110095;

  public static final int ksad_see_detail = 0x7f110096;

  public static final int ksad_skip_text = 0x7f110097;

  public static final int ksad_splash_preload_tips_text = 0x7f110098;

  public static final int ksad_watch_continue = 0x7f110099;

  public static final int latest_version = 0x7f11009a;

  /**
   * Entry 0x9b = 155. Names with a capital S after the first letter sort before material_, because
   * uppercase 'S' (0x53) compares below lowercase 'a' (0x61). That places this group between
   * latest_version and material_slider_range_end.
   */
  public static final int mSplashData_setAdClickText = 0x7f11009b;

  public static final int mSplashData_setAppInfo = 0x7f11009c;

  public static final int mSplashData_setCountDownText = 0x7f11009d;

  public static final int mSplashData_setLogoImage = 0x7f11009e;

  public static final int mSplashData_setLogoText = 0x7f11009f;

  public static final int mSplashData_setNoticeImage = 0x7f1100a0;

  /**
   * end (0xa1) comes before start (0xa2) purely by name order. Code handling a pair of ids must
   * not read a start-to-end relation from their numeric order.
   */
  public static final int material_slider_range_end = 0x7f1100a1;

  public static final int material_slider_range_start = 0x7f1100a2;

  public static final int mbridge_cm_feedback_btn_text = 0x7f1100a3;

  public static final int mbridge_cm_feedback_dialog_close_close = 0x7f1100a4;

  public static final int mbridge_cm_feedback_dialog_close_submit = 0x7f1100a5;

  public static final int mbridge_cm_feedback_dialog_content_balck_screen = 0x7f1100a6;

  public static final int mbridge_cm_feedback_dialog_content_cnr = 0x7f1100a7;

  public static final int mbridge_cm_feedback_dialog_content_other = 0x7f1100a8;

  public static final int mbridge_cm_feedback_dialog_content_stuck = 0x7f1100a9;

  public static final int mbridge_cm_feedback_dialog_title = 0x7f1100aa;

  public static final int mbridge_cm_progress_status_descri_default = 0x7f1100ab;

  public static final int mbridge_cm_progress_status_descri_ins = 0x7f1100ac;

  public static final int mbridge_cm_progress_status_descri_open = 0x7f1100ad;

  public static final int mbridge_cm_progress_status_descri_pause = 0x7f1100ae;

  public static final int mbridge_download_notify_cancel = 0x7f1100af;

  public static final int mbridge_download_notify_continue = 0x7f1100b0;

  public static final int mbridge_download_notify_download_failed = 0x7f1100b1;

  public static final int mbridge_download_notify_download_finish_to_install = 0x7f1100b2;

  public static final int mbridge_download_notify_download_interrupt = 0x7f1100b3;

  public static final int mbridge_download_notify_downloading = 0x7f1100b4;

  public static final int mbridge_download_notify_ins = 0x7f1100b5;

  public static final int mbridge_download_notify_ins_progress_des = 0x7f1100b6;

  public static final int mbridge_download_notify_network_error = 0x7f1100b7;

  public static final int mbridge_download_notify_open = 0x7f1100b8;

  public static final int mbridge_download_notify_open_progress_des = 0x7f1100b9;

  public static final int mbridge_download_notify_pause = 0x7f1100ba;

  public static final int mbridge_download_notify_prefix_download = 0x7f1100bb;

  public static final int mbridge_download_notify_prefix_pause = 0x7f1100bc;

  public static final int mbridge_download_notify_start_download = 0x7f1100bd;

  public static final int mbridge_download_notify_update_finish_to_install = 0x7f1100be;

  public static final int mbridge_download_notify_update_package = 0x7f1100bf;

  public static final int mbridge_reward_appdesc = 0x7f1100c0;

  public static final int mbridge_reward_apptitle = 0x7f1100c1;

  public static final int mbridge_reward_clickable_cta_btntext = 0x7f1100c2;

  public static final int mbridge_reward_endcard_ad = 0x7f1100c3;

  public static final int mbridge_reward_endcard_vast_notice = 0x7f1100c4;

  public static final int mbridge_reward_heat_count_unit = 0x7f1100c5;

  public static final int mbridge_reward_install = 0x7f1100c6;

  public static final int mbridge_reward_video_view_reward_time_complete = 0x7f1100c7;

  public static final int mbridge_reward_video_view_reward_time_left = 0x7f1100c8;

  public static final int mbridge_reward_viewed_text_str = 0x7f1100c9;

  /**
   * The three can_skip ids order as can_skip (0xca), can_skip_not (0xcb) and can_skip_s (0xcc):
   * the bare name first, then the suffixes, with 'n' before 's'.
   */
  public static final int mbridge_splash_count_time_can_skip = 0x7f1100ca;

  public static final int mbridge_splash_count_time_can_skip_not = 0x7f1100cb;

  public static final int mbridge_splash_count_time_can_skip_s = 0x7f1100cc;

  public static final int minutes_ago = 0x7f1100cd;

  /**
   * Entry 0xce = 206, the first of the moku_ run, which continues to moku_video_tip_default at
   * 0x10f = 271 before the mtrl_ names begin.
   */
  public static final int moku_answer_incorrect_content = 0x7f1100ce;

  public static final int moku_answer_incorrect_content_for_cpa_dialog = 0x7f1100cf;

  public static final int moku_answer_incorrect_content_for_follow_up_task_group = 0x7f1100d0;

  public static final int moku_answer_incorrect_content_for_task_group = 0x7f1100d1;

  public static final int moku_answer_incorrect_title = 0x7f1100d2;

  public static final int moku_basic_info_tip = 0x7f1100d3;

  public static final int moku_broadcast_name_action_compress = 0x7f1100d4;

  public static final int moku_broadcast_name_action_task_submit = 0x7f1100d5;

  public static final int moku_btn_confirm = 0x7f1100d6;

  public static final int moku_btn_continue = 0x7f1100d7;

  public static final int moku_btn_continue_task = 0x7f1100d8;

  public static final int moku_btn_no = 0x7f1100d9;

  public static final int moku_btn_ok = 0x7f1100da;

  public static final int moku_cpa_answer_basic_info_tip = 0x7f1100db;

  public static final int moku_cpa_normal_basic_info_tip = 0x7f1100dc;

  public static final int moku_data_error = 0x7f1100dd;

  public static final int moku_dialog_btn_text__i_know = 0x7f1100de;

  public static final int moku_dialog_detail_text_qr_code_scan_tip = 0x7f1100df;

  public static final int moku_do_not_use_emulators = 0x7f1100e0;

  /**
   * A double underscore sorts ahead of a single underscore followed by a letter. So
   * moku_intent_extra__submit_task (0xe1) and moku_intent_extra__video_url (0xe2) precede
   * moku_intent_extra_compress_image_code (0xe3), and any reference must repeat both underscores.
   */
  public static final int moku_intent_extra__submit_task = 0x7f1100e1;

  public static final int moku_intent_extra__video_url = 0x7f1100e2;

  public static final int moku_intent_extra_compress_image_code = 0x7f1100e3;

  public static final int moku_intent_extra_compress_image_message = 0x7f1100e4;

  public static final int moku_intent_extra_cpl_from_type_key = 0x7f1100e5;

  /**
   * Every moku_intent_ entry comes before the moku_internet_ ones because "intent" and "internet"
   * part at the fifth letter, where 'n' (0x6E) sorts below 'r' (0x72).
   */
  public static final int moku_internet_error_no_comment = 0x7f1100e6;

  public static final int moku_internet_error_tip = 0x7f1100e7;

  public static final int moku_loading_tips = 0x7f1100e8;

  public static final int moku_masking_btn_text__i_know = 0x7f1100e9;

  /**
   * '_' (0x5F) is below 'p' (0x70), so moku_my_participate_in (0xea) comes before
   * moku_myparticipationin_account_remaining (0xeb), although the two names read almost alike.
   */
  public static final int moku_my_participate_in = 0x7f1100ea;

  public static final int moku_myparticipationin_account_remaining = 0x7f1100eb;

  public static final int moku_myparticipationin_account_remaining_chance = 0x7f1100ec;

  public static final int moku_net_tip_time_out = 0x7f1100ed;

  public static final int moku_option_is_check_usage = 0x7f1100ee;

  public static final int moku_option_is_show_all_task_list_page = 0x7f1100ef;

  public static final int moku_option_is_show_customer_service = 0x7f1100f0;

  public static final int moku_option_is_show_high_task_list_page = 0x7f1100f1;

  public static final int moku_option_is_show_simple_task_list_page = 0x7f1100f2;

  public static final int moku_sdk_name = 0x7f1100f3;

  public static final int moku_sp_android_id = 0x7f1100f4;

  public static final int moku_sp_android_version = 0x7f1100f5;

  public static final int moku_sp_device_id = 0x7f1100f6;

  public static final int moku_sp_domain_name = 0x7f1100f7;

  public static final int moku_sp_imei = 0x7f1100f8;

  public static final int moku_sp_imsi = 0x7f1100f9;

  public static final int moku_sp_ip = 0x7f1100fa;

  public static final int moku_sp_is_open_first_at_rewardtask = 0x7f1100fb;

  public static final int moku_sp_is_show_dialog_gallery_tip = 0x7f1100fc;

  public static final int moku_sp_is_show_guide_my_participate_in_tip = 0x7f1100fd;

  public static final int moku_sp_is_show_qr_code_scan_tip = 0x7f1100fe;

  public static final int moku_sp_is_show_video = 0x7f1100ff;

  /**
   * Entry 0x100 = 256, the first index past one byte. The entry part occupies the low 16 bits, so
   * indexes up to 0xffff fit without changing the type byte 0x11 above them.
   */
  public static final int moku_sp_last_submit_time = 0x7f110100;

  public static final int moku_sp_location = 0x7f110101;

  public static final int moku_sp_mobile_brand_model = 0x7f110102;

  public static final int moku_sp_mobile_brand_name = 0x7f110103;

  public static final int moku_sp_mobile_network = 0x7f110104;

  public static final int moku_sp_mobile_operators = 0x7f110105;

  public static final int moku_sp_moku_options = 0x7f110106;

  public static final int moku_sp_style_config = 0x7f110107;

  public static final int moku_sp_version_code = 0x7f110108;

  public static final int moku_sp_version_name = 0x7f110109;

  public static final int moku_start_task_btn_text__take_up = 0x7f11010a;

  public static final int moku_start_task_btn_text_pkg_exist = 0x7f11010b;

  public static final int moku_task_continue_content = 0x7f11010c;

  public static final int moku_task_reward_arrived = 0x7f11010d;

  public static final int moku_uninstall = 0x7f11010e;

  public static final int moku_video_tip_default = 0x7f11010f;

  /**
   * Badge content description when the badge number is not shown.
   */
  public static final int mtrl_badge_numberless_content_description = 0x7f110110;

  /**
   * Close icon content description for Chip close icon
   */
  public static final int mtrl_chip_close_icon_content_description = 0x7f110111;

  /**
   * Badge content description when the badge number exceeds the max badge number.
   */
  public static final int mtrl_exceed_max_badge_number_content_description = 0x7f110112;

  /**
   * Suffix for Badge max number to indicate that there are more numbers than shown.
   */
  public static final int mtrl_exceed_max_badge_number_suffix = 0x7f110113;

  /**
   * Content description label for the 'next month' button in the MaterialDatePicker.
   */
  public static final int mtrl_picker_a11y_next_month = 0x7f110114;

  /**
   * Content description label for the 'previous month' button in the MaterialDatePicker.
   */
  public static final int mtrl_picker_a11y_prev_month = 0x7f110115;

  /**
   * Content description label to announce the current selection when it changes for the
   *             MaterialDatePicker.
   */
  public static final int mtrl_picker_announce_current_selection = 0x7f110116;

  /**
   * Text label for the MaterialDatePicker dismiss/cancel button.
   */
  public static final int mtrl_picker_cancel = 0x7f110117;

  /**
   * Text label for the MaterialDatePicker confirm button.
   */
  public static final int mtrl_picker_confirm = 0x7f110118;

  /**
   * Heading content description when a date is selected.
   */
  public static final int mtrl_picker_date_header_selected = 0x7f110119;

  /**
   * Heading content description when no date has been selected.
   */
  public static final int mtrl_picker_date_header_title = 0x7f11011a;

  /**
   * Heading prompt text when no date has been selected.
   */
  public static final int mtrl_picker_date_header_unselected = 0x7f11011b;

  /**
   * Has no description, unlike its neighbours, but it is the same kind of handle. If its text
   * holds format placeholders, the caller must supply them through getString(id, args), and
   * nothing in this class checks that they match.
   */
  public static final int mtrl_picker_day_of_week_column_header = 0x7f11011c;

  /**
   * A text generally used as an error message when a TextInputLayout is in an invalid state,
   *             in the MaterialDatePicker.
   */
  public static final int mtrl_picker_invalid_format = 0x7f11011d;

  /**
   * A text generally used as an error message when a TextInputLayout is in an invalid state,
   *             in the MaterialDatePicker.
   */
  public static final int mtrl_picker_invalid_format_example = 0x7f11011e;

  /**
   * A text generally used as an error message when a TextInputLayout is in an invalid state,
   *             in the MaterialDatePicker.
   */
  public static final int mtrl_picker_invalid_format_use = 0x7f11011f;

  /**
   * A text generally used as an error message when a TextInputLayout is in an invalid state,
   *             in the MaterialDatePicker.
   */
  public static final int mtrl_picker_invalid_range = 0x7f110120;

  /**
   * Sits at 0x121, between mtrl_picker_invalid_range (0x120) and mtrl_picker_out_of_range (0x122),
   * because 'n' falls between 'i' and 'o'.
   */
  public static final int mtrl_picker_navigate_to_year_description = 0x7f110121;

  /**
   * A text generally used as an error message when a TextInputLayout is in an invalid state,
   *             in the MaterialDatePicker.
   */
  public static final int mtrl_picker_out_of_range = 0x7f110122;

  /**
   * only_end_selected (0x123) precedes only_start_selected (0x124) by name alone, not by the order
   * in which a range is chosen. Code mapping a selection state to one of these must name the
   * constant, not compute it from the other.
   */
  public static final int mtrl_picker_range_header_only_end_selected = 0x7f110123;

  public static final int mtrl_picker_range_header_only_start_selected = 0x7f110124;

  /**
   * Selected heading content description when a valid range is selected.
   */
  public static final int mtrl_picker_range_header_selected = 0x7f110125;

  /**
   * Heading content description when no range has been selected.
   */
  public static final int mtrl_picker_range_header_title = 0x7f110126;

  /**
   * Unselected heading prompt text when no range has been selected.
   */
  public static final int mtrl_picker_range_header_unselected = 0x7f110127;

  /**
   *  Text button label for MaterialDatePicker's save/confirm button.
   */
  public static final int mtrl_picker_save = 0x7f110128;

  /**
   * Date input text field hint in the MaterialDatePicker for an input marked as a single date.
   */
  public static final int mtrl_picker_text_input_date_hint = 0x7f110129;

  /**
   * Date input text field hint in the MaterialDatePicker for an input marked as the end date of a
   *             range.
   */
  public static final int mtrl_picker_text_input_date_range_end_hint = 0x7f11012a;

  /**
   * Date input text field hint in the MaterialDatePicker for an input marked as the start date of
   *             a range.
   */
  public static final int mtrl_picker_text_input_date_range_start_hint = 0x7f11012b;

  /**
   * Abbreviated text denoting the day of the month placeholder in the MaterialDatePicker.
   */
  public static final int mtrl_picker_text_input_day_abbr = 0x7f11012c;

  /**
   * Abbreviated text denoting the month of the year placeholder in the MaterialDatePicker.
   */
  public static final int mtrl_picker_text_input_month_abbr = 0x7f11012d;

  /**
   * Abbreviated text denoting the year placeholder in the MaterialDatePicker.
   */
  public static final int mtrl_picker_text_input_year_abbr = 0x7f11012e;

  /**
   * Content description for the button that toggles the MaterialDatePicker to calendar input
   *             mode, when accessibility is turned on.
   */
  public static final int mtrl_picker_toggle_to_calendar_input_mode = 0x7f11012f;

  public static final int mtrl_picker_toggle_to_day_selection = 0x7f110130;

  /**
   * Content description for the button that toggles the MaterialDatePicker to text input mode,
   *             when accessibility is turned on.
   */
  public static final int mtrl_picker_toggle_to_text_input_mode = 0x7f110131;

  /**
   * Text label for the button that toggles the MaterialDatePicker to the year selection view.
   */
  public static final int mtrl_picker_toggle_to_year_selection = 0x7f110132;

  /**
   * "Password Visibility Toggle" content description
   */
  public static final int password_toggle_content_description = 0x7f110133;

  /**
   * Entry 0x134 = 308. Four path_password_ ids run consecutively to 0x137 in the name order eye,
   * eye_mask_strike_through, eye_mask_visible, strike_through.
   */
  public static final int path_password_eye = 0x7f110134;

  public static final int path_password_eye_mask_strike_through = 0x7f110135;

  public static final int path_password_eye_mask_visible = 0x7f110136;

  public static final int path_password_strike_through = 0x7f110137;

  public static final int plz_latter_again = 0x7f110138;

  /**
   * The unnumbered name takes 0x139 and its numbered variants follow at 0x13a and 0x13b, because a
   * name that is a prefix of another sorts first. Each variant is a separate string, resolved
   * separately.
   */
  public static final int plz_read_privacy_policy = 0x7f110139;

  public static final int plz_read_privacy_policy2 = 0x7f11013a;

  public static final int plz_read_privacy_policy3 = 0x7f11013b;

  public static final int privacy_policy_content = 0x7f11013c;

  public static final int qmui_tool_fixellipsize = 0x7f11013d;

  public static final int reward_horizontal_unit_id = 0x7f11013e;

  public static final int reward_luckycat_award_coin = 0x7f11013f;

  public static final int reward_luckycat_award_toast_content = 0x7f110140;

  public static final int reward_luckycat_award_toast_string = 0x7f110141;

  public static final int search_menu_title = 0x7f110142;

  public static final int sig_ad = 0x7f110143;

  public static final int sig_back = 0x7f110144;

  public static final int sig_close = 0x7f110145;

  public static final int sig_close_ad_cancel = 0x7f110146;

  public static final int sig_close_ad_message = 0x7f110147;

  public static final int sig_close_ad_ok = 0x7f110148;

  public static final int sig_close_ad_title = 0x7f110149;

  /**
   * sig_close_ad_title (0x149) comes before sig_close_args (0x14a) because the names part at "ad"
   * and "ar", and 'd' sorts below 'r'.
   */
  public static final int sig_close_args = 0x7f11014a;

  public static final int sig_skip_ad_args = 0x7f11014b;

  public static final int sig_skip_args_1 = 0x7f11014c;

  public static final int sig_skip_args_2 = 0x7f11014d;

  public static final int splash_unit_id = 0x7f11014e;

  public static final int start_download = 0x7f11014f;

  public static final int start_download_hint = 0x7f110150;

  /**
   * start_download_hint (0x150) comes before start_downloading (0x151) because '_' is below 'i'.
   * The three start_ ids are therefore not in order of word length.
   */
  public static final int start_downloading = 0x7f110151;

  /**
   * "star" and "stat" differ at the fourth letter, where 'r' is below 't', so
   * status_bar_notification_info_overflow (0x152) comes after every start_ entry.
   */
  public static final int status_bar_notification_info_overflow = 0x7f110152;

  /**
   * Entry 0x153 = 339. The str block runs from here to 0x16a. It follows
   * status_bar_notification_info_overflow because 'r' is above 'a' at the third letter, and its
   * camel-case capitals take part in the ordering within the block.
   */
  public static final int strNetworkTipsCancelBtn = 0x7f110153;

  public static final int strNetworkTipsConfirmBtn = 0x7f110154;

  public static final int strNetworkTipsMessage = 0x7f110155;

  public static final int strNetworkTipsTitle = 0x7f110156;

  public static final int strNotificationClickToContinue = 0x7f110157;

  public static final int strNotificationClickToInstall = 0x7f110158;

  public static final int strNotificationClickToRetry = 0x7f110159;

  public static final int strNotificationClickToView = 0x7f11015a;

  public static final int strNotificationDownloadError = 0x7f11015b;

  public static final int strNotificationDownloadSucc = 0x7f11015c;

  public static final int strNotificationDownloading = 0x7f11015d;

  public static final int strNotificationHaveNewVersion = 0x7f11015e;

  public static final int strToastCheckUpgradeError = 0x7f11015f;

  /**
   * strToastCheckUpgradeError (0x15f) comes before this entry (0x160) because uppercase 'U' (0x55)
   * sorts below lowercase 'i' (0x69) at the point where "CheckU" and "Checki" part.
   */
  public static final int strToastCheckingUpgrade = 0x7f110160;

  public static final int strToastYourAreTheLatestVersion = 0x7f110161;

  public static final int strUpgradeDialogCancelBtn = 0x7f110162;

  public static final int strUpgradeDialogContinueBtn = 0x7f110163;

  public static final int strUpgradeDialogFeatureLabel = 0x7f110164;

  public static final int strUpgradeDialogFileSizeLabel = 0x7f110165;

  public static final int strUpgradeDialogInstallBtn = 0x7f110166;

  public static final int strUpgradeDialogRetryBtn = 0x7f110167;

  /**
   * UpdateTimeLabel (0x168) comes before UpgradeBtn (0x169) because "Upd" and "Upg" part at 'd'
   * versus 'g'. The dialog labels and buttons are interleaved by name, not grouped by role.
   */
  public static final int strUpgradeDialogUpdateTimeLabel = 0x7f110168;

  public static final int strUpgradeDialogUpgradeBtn = 0x7f110169;

  public static final int strUpgradeDialogVersionLabel = 0x7f11016a;

  /**
   * Short plain names such as take (0x16b) and taking (0x16c) are ordinary fields. Neighbouring
   * ids carry no relation beyond name order, so code should never step from one id to the next
   * with arithmetic.
   */
  public static final int take = 0x7f11016b;

  public static final int taking = 0x7f11016c;

  public static final int to_done = 0x7f11016d;

  public static final int tomorrow_again = 0x7f11016e;

  /**
   * Cancel download description in activity.
   */
  public static final int tt_appdownloader_button_cancel_download = 0x7f11016f;

  public static final int tt_appdownloader_button_queue_for_wifi = 0x7f110170;

  public static final int tt_appdownloader_button_start_now = 0x7f110171;

  public static final int tt_appdownloader_download_percent = 0x7f110172;

  public static final int tt_appdownloader_download_remaining = 0x7f110173;

  public static final int tt_appdownloader_download_unknown_title = 0x7f110174;

  public static final int tt_appdownloader_duration_hours = 0x7f110175;

  public static final int tt_appdownloader_duration_minutes = 0x7f110176;

  public static final int tt_appdownloader_duration_seconds = 0x7f110177;

  public static final int tt_appdownloader_jump_unknown_source = 0x7f110178;

  public static final int tt_appdownloader_label_cancel = 0x7f110179;

  public static final int tt_appdownloader_label_cancel_directly = 0x7f11017a;

  public static final int tt_appdownloader_label_ok = 0x7f11017b;

  public static final int tt_appdownloader_label_reserve_wifi = 0x7f11017c;

  /**
   * The tt_appdownloader_notification_download entries, from 0x17d to 0x18b, start with the bare
   * name and continue through the suffixed forms in byte order. Each is resolved on its own.
   */
  public static final int tt_appdownloader_notification_download = 0x7f11017d;

  public static final int tt_appdownloader_notification_download_complete_open = 0x7f11017e;

  public static final int tt_appdownloader_notification_download_complete_with_install = 0x7f11017f;

  public static final int tt_appdownloader_notification_download_complete_without_install = 0x7f110180;

  public static final int tt_appdownloader_notification_download_continue = 0x7f110181;

  public static final int tt_appdownloader_notification_download_delete = 0x7f110182;

  public static final int tt_appdownloader_notification_download_failed = 0x7f110183;

  public static final int tt_appdownloader_notification_download_install = 0x7f110184;

  public static final int tt_appdownloader_notification_download_open = 0x7f110185;

  public static final int tt_appdownloader_notification_download_pause = 0x7f110186;

  public static final int tt_appdownloader_notification_download_restart = 0x7f110187;

  public static final int tt_appdownloader_notification_download_resume = 0x7f110188;

  public static final int tt_appdownloader_notification_download_space_failed = 0x7f110189;

  public static final int tt_appdownloader_notification_download_waiting_net = 0x7f11018a;

  public static final int tt_appdownloader_notification_download_waiting_wifi = 0x7f11018b;

  public static final int tt_appdownloader_notification_downloading = 0x7f11018c;

  public static final int tt_appdownloader_notification_install_finished_open = 0x7f11018d;

  public static final int tt_appdownloader_notification_insufficient_space_error = 0x7f11018e;

  public static final int tt_appdownloader_notification_need_wifi_for_size = 0x7f11018f;

  public static final int tt_appdownloader_notification_no_internet_error = 0x7f110190;

  public static final int tt_appdownloader_notification_no_wifi_and_in_net = 0x7f110191;

  public static final int tt_appdownloader_notification_paused_in_background = 0x7f110192;

  public static final int tt_appdownloader_notification_pausing = 0x7f110193;

  public static final int tt_appdownloader_notification_prepare = 0x7f110194;

  public static final int tt_appdownloader_notification_request_btn_no = 0x7f110195;

  public static final int tt_appdownloader_notification_request_btn_yes = 0x7f110196;

  public static final int tt_appdownloader_notification_request_message = 0x7f110197;

  public static final int tt_appdownloader_notification_request_title = 0x7f110198;

  public static final int tt_appdownloader_notification_waiting_download_complete_handler = 0x7f110199;

  public static final int tt_appdownloader_resume_in_wifi = 0x7f11019a;

  public static final int tt_appdownloader_tip = 0x7f11019b;

  public static final int tt_appdownloader_wifi_recommended_body = 0x7f11019c;

  public static final int tt_appdownloader_wifi_recommended_title = 0x7f11019d;

  public static final int tt_appdownloader_wifi_required_body = 0x7f11019e;

  public static final int tt_appdownloader_wifi_required_title = 0x7f11019f;

  /**
   * Entry 0x1a0 = 416. The tt_ entries precede the ttdp_ entries because, at the third character,
   * '_' (0x5F) sorts below 'd' (0x64).
   */
  public static final int tt_mediation_format_adapter_name = 0x7f1101a0;

  public static final int tt_mediation_format_error_msg = 0x7f1101a1;

  public static final int tt_mediation_format_no_ad_error_msg = 0x7f1101a2;

  public static final int tt_mediation_format_setting_error_msg = 0x7f1101a3;

  public static final int tt_mediation_format_show_success_msg = 0x7f1101a4;

  public static final int tt_mediation_format_success_msg = 0x7f1101a5;

  public static final int tt_mediation_label_cancel = 0x7f1101a6;

  public static final int tt_mediation_label_ok = 0x7f1101a7;

  public static final int tt_mediation_permission_denied = 0x7f1101a8;

  public static final int tt_mediation_request_permission_descript_external_storage = 0x7f1101a9;

  public static final int tt_mediation_request_permission_descript_location = 0x7f1101aa;

  public static final int tt_mediation_request_permission_descript_read_phone_state = 0x7f1101ab;

  /**
   * Entry 0x1ac = 428, the first of the ttdp_ block. The block runs to 0x24f = 591, 164
   * consecutive entries, more than any other prefix here.
   */
  public static final int ttdp_author_desc_more = 0x7f1101ac;

  public static final int ttdp_author_loadmore_no = 0x7f1101ad;

  public static final int ttdp_author_loadmore_yes = 0x7f1101ae;

  public static final int ttdp_author_works_count = 0x7f1101af;

  public static final int ttdp_back_tip = 0x7f1101b0;

  public static final int ttdp_block_author = 0x7f1101b1;

  public static final int ttdp_block_author_dialog_hint = 0x7f1101b2;

  public static final int ttdp_block_author_dialog_hint1 = 0x7f1101b3;

  public static final int ttdp_block_author_dialog_hint2 = 0x7f1101b4;

  public static final int ttdp_block_author_dialog_hint3 = 0x7f1101b5;

  public static final int ttdp_block_author_failed = 0x7f1101b6;

  public static final int ttdp_block_author_hint1 = 0x7f1101b7;

  public static final int ttdp_block_author_hint2 = 0x7f1101b8;

  public static final int ttdp_block_author_success = 0x7f1101b9;

  public static final int ttdp_change_hint = 0x7f1101ba;

  public static final int ttdp_comment_add_fail = 0x7f1101bb;

  public static final int ttdp_comment_base_msg = 0x7f1101bc;

  public static final int ttdp_comment_base_msg2 = 0x7f1101bd;

  public static final int ttdp_comment_cancel = 0x7f1101be;

  public static final int ttdp_comment_delete = 0x7f1101bf;

  public static final int ttdp_comment_delete_fail = 0x7f1101c0;

  public static final int ttdp_comment_delete_success = 0x7f1101c1;

  /**
   * "_v2" comes after "_success" because 'v' is above 's'. This id is separate from
   * ttdp_comment_delete at 0x1bf, so code moving from one string to the other must change the
   * constant it passes.
   */
  public static final int ttdp_comment_delete_v2 = 0x7f1101c2;

  public static final int ttdp_complete = 0x7f1101c3;

  public static final int ttdp_contract_text = 0x7f1101c4;

  public static final int ttdp_dislike_index_dislike_hint = 0x7f1101c5;

  public static final int ttdp_dislike_index_dislike_text = 0x7f1101c6;

  public static final int ttdp_dislike_toast = 0x7f1101c7;

  public static final int ttdp_dislike_video = 0x7f1101c8;

  public static final int ttdp_double_lick_to_like = 0x7f1101c9;

  public static final int ttdp_drama_history_info = 0x7f1101ca;

  public static final int ttdp_drama_home_title = 0x7f1101cb;

  public static final int ttdp_drama_info = 0x7f1101cc;

  public static final int ttdp_draw_ad_coupon_click_txt = 0x7f1101cd;

  public static final int ttdp_draw_ad_coupon_tips = 0x7f1101ce;

  public static final int ttdp_draw_ad_coupon_title = 0x7f1101cf;

  public static final int ttdp_draw_follow_no_body = 0x7f1101d0;

  public static final int ttdp_draw_follow_no_body_btn = 0x7f1101d1;

  public static final int ttdp_draw_follow_succ = 0x7f1101d2;

  public static final int ttdp_draw_item_native_ad_avatar_pendent = 0x7f1101d3;

  public static final int ttdp_draw_item_native_ad_click_retry_text = 0x7f1101d4;

  public static final int ttdp_draw_item_native_ad_enter_live_room = 0x7f1101d5;

  public static final int ttdp_draw_item_native_ad_enter_live_tv = 0x7f1101d6;

  public static final int ttdp_dynamic_skip = 0x7f1101d7;

  public static final int ttdp_empty_favorite_video_hint1 = 0x7f1101d8;

  public static final int ttdp_empty_favorite_video_hint2 = 0x7f1101d9;

  public static final int ttdp_empty_focus_hint1 = 0x7f1101da;

  public static final int ttdp_empty_focus_hint2 = 0x7f1101db;

  public static final int ttdp_expand_text = 0x7f1101dc;

  public static final int ttdp_follow_blocked_author_hint = 0x7f1101dd;

  public static final int ttdp_follow_failed_tips = 0x7f1101de;

  public static final int ttdp_follow_hint = 0x7f1101df;

  public static final int ttdp_follow_hint_title = 0x7f1101e0;

  public static final int ttdp_follow_part = 0x7f1101e1;

  public static final int ttdp_follow_part_hint = 0x7f1101e2;

  public static final int ttdp_follow_when_author_blocked = 0x7f1101e3;

  public static final int ttdp_go_to_watch_video = 0x7f1101e4;

  public static final int ttdp_got_it = 0x7f1101e5;

  public static final int ttdp_grid_drama_title = 0x7f1101e6;

  public static final int ttdp_guest = 0x7f1101e7;

  public static final int ttdp_guide_for_follow_step1_content_1 = 0x7f1101e8;

  public static final int ttdp_guide_for_follow_step1_content_2 = 0x7f1101e9;

  public static final int ttdp_guide_for_follow_step1_title = 0x7f1101ea;

  public static final int ttdp_home_page_focus_text = 0x7f1101eb;

  public static final int ttdp_home_page_focused_text = 0x7f1101ec;

  public static final int ttdp_home_page_my_favorite_video_count = 0x7f1101ed;

  public static final int ttdp_home_page_my_focus_count = 0x7f1101ee;

  public static final int ttdp_hot_drama_title = 0x7f1101ef;

  public static final int ttdp_invalid_video_hint = 0x7f1101f0;

  public static final int ttdp_ip_location_prefix = 0x7f1101f1;

  public static final int ttdp_network_error_hint = 0x7f1101f2;

  public static final int ttdp_news_draw_video_text = 0x7f1101f3;

  public static final int ttdp_news_error_toast_text = 0x7f1101f4;

  public static final int ttdp_news_favor_cancel_text = 0x7f1101f5;

  public static final int ttdp_news_favor_success_text = 0x7f1101f6;

  public static final int ttdp_news_favor_text = 0x7f1101f7;

  public static final int ttdp_news_has_favor_text = 0x7f1101f8;

  public static final int ttdp_news_has_like_text = 0x7f1101f9;

  public static final int ttdp_news_like_text = 0x7f1101fa;

  public static final int ttdp_news_loading_text = 0x7f1101fb;

  public static final int ttdp_news_no_data = 0x7f1101fc;

  public static final int ttdp_news_no_network_tip = 0x7f1101fd;

  public static final int ttdp_news_no_update_toast_text = 0x7f1101fe;

  public static final int ttdp_news_share_text = 0x7f1101ff;

  public static final int ttdp_news_stick_text = 0x7f110200;

  public static final int ttdp_news_update_toast_text = 0x7f110201;

  public static final int ttdp_news_update_toast_text_for_recommendation = 0x7f110202;

  public static final int ttdp_next_step = 0x7f110203;

  public static final int ttdp_no_more_data_tip = 0x7f110204;

  public static final int ttdp_no_more_follow_hint1 = 0x7f110205;

  public static final int ttdp_no_more_follow_hint2 = 0x7f110206;

  public static final int ttdp_no_more_mix_data_tip = 0x7f110207;

  public static final int ttdp_no_more_video_hint1 = 0x7f110208;

  public static final int ttdp_no_more_video_hint2 = 0x7f110209;

  public static final int ttdp_open_live_from_micro_video_failed_hint = 0x7f11020a;

  public static final int ttdp_privacy_desc = 0x7f11020b;

  public static final int ttdp_product_sales = 0x7f11020c;

  public static final int ttdp_red_first_tip = 0x7f11020d;

  public static final int ttdp_report_commit = 0x7f11020e;

  public static final int ttdp_report_fail_tip = 0x7f11020f;

  public static final int ttdp_report_item_select_tip = 0x7f110210;

  public static final int ttdp_report_link_guide_known = 0x7f110211;

  public static final int ttdp_report_link_guide_tip = 0x7f110212;

  public static final int ttdp_report_link_guide_title = 0x7f110213;

  public static final int ttdp_report_mail = 0x7f110214;

  public static final int ttdp_report_no_network_tip = 0x7f110215;

  public static final int ttdp_report_original_correct_link_tip = 0x7f110216;

  public static final int ttdp_report_original_link_tip = 0x7f110217;

  public static final int ttdp_report_phone = 0x7f110218;

  public static final int ttdp_report_please_input = 0x7f110219;

  public static final int ttdp_report_real_name = 0x7f11021a;

  public static final int ttdp_report_reporter_profile = 0x7f11021b;

  public static final int ttdp_report_success_tip = 0x7f11021c;

  public static final int ttdp_request_fail_tip = 0x7f11021d;

  public static final int ttdp_search_related = 0x7f11021e;

  public static final int ttdp_shake_hint = 0x7f11021f;

  public static final int ttdp_skip = 0x7f110220;

  public static final int ttdp_small_video = 0x7f110221;

  /**
   * The ttdp_str_ entries, from 0x222 to 0x247, follow ttdp_small_video because "sm" sorts below
   * "st". So they are not next to ttdp_skip (0x220) or other ids that share words with them.
   */
  public static final int ttdp_str_author_page_error = 0x7f110222;

  public static final int ttdp_str_back = 0x7f110223;

  public static final int ttdp_str_cancel = 0x7f110224;

  public static final int ttdp_str_choose = 0x7f110225;

  public static final int ttdp_str_clear = 0x7f110226;

  /**
   * ttdp_str_comment_count (0x227) and ttdp_str_comment_count2 (0x228) are independent strings.
   * Changing the text or placeholders of one has no effect on lookups through the other.
   */
  public static final int ttdp_str_comment_count = 0x7f110227;

  public static final int ttdp_str_comment_count2 = 0x7f110228;

  public static final int ttdp_str_comment_tag1 = 0x7f110229;

  public static final int ttdp_str_comment_tag2 = 0x7f11022a;

  public static final int ttdp_str_copy_success = 0x7f11022b;

  public static final int ttdp_str_copylink = 0x7f11022c;

  public static final int ttdp_str_draw_comment_error = 0x7f11022d;

  public static final int ttdp_str_draw_guide = 0x7f11022e;

  public static final int ttdp_str_draw_more = 0x7f11022f;

  public static final int ttdp_str_draw_ringtone = 0x7f110230;

  public static final int ttdp_str_error_tip1 = 0x7f110231;

  public static final int ttdp_str_fav_invalid_clear_msg = 0x7f110232;

  public static final int ttdp_str_fav_invalid_clear_title = 0x7f110233;

  public static final int ttdp_str_follow = 0x7f110234;

  public static final int ttdp_str_follow_no = 0x7f110235;

  public static final int ttdp_str_live_error = 0x7f110236;

  public static final int ttdp_str_look_more = 0x7f110237;

  public static final int ttdp_str_mine = 0x7f110238;

  public static final int ttdp_str_network_error = 0x7f110239;

  public static final int ttdp_str_network_error_retry = 0x7f11023a;

  public static final int ttdp_str_no_comment_tip = 0x7f11023b;

  public static final int ttdp_str_no_network_tip = 0x7f11023c;

  public static final int ttdp_str_no_wifi_tip = 0x7f11023d;

  public static final int ttdp_str_privacy_setting = 0x7f11023e;

  public static final int ttdp_str_product_error = 0x7f11023f;

  public static final int ttdp_str_refresh_error_retry = 0x7f110240;

  public static final int ttdp_str_report = 0x7f110241;

  public static final int ttdp_str_retry = 0x7f110242;

  public static final int ttdp_str_seek_net_tip = 0x7f110243;

  public static final int ttdp_str_settle = 0x7f110244;

  public static final int ttdp_str_share_tag1 = 0x7f110245;

  public static final int ttdp_str_video_error = 0x7f110246;

  public static final int ttdp_str_video_replay = 0x7f110247;

  public static final int ttdp_title_personalized_recommendation = 0x7f110248;

  public static final int ttdp_today_hot = 0x7f110249;

  public static final int ttdp_unblock_author = 0x7f11024a;

  public static final int ttdp_unblock_author_failed = 0x7f11024b;

  public static final int ttdp_unblock_author_success = 0x7f11024c;

  public static final int ttdp_video_card_load_text = 0x7f11024d;

  public static final int ttdp_video_card_refresh_text = 0x7f11024e;

  public static final int ttdp_video_card_text = 0x7f11024f;

  public static final int update = 0x7f110250;

  /**
   * update_ble_title (0x251) follows update (0x250) because the bare name is its prefix, while
   * ble_update_tip sits far away at 0x2d. Related words in different positions in a name land in
   * different parts of the table.
   */
  public static final int update_ble_title = 0x7f110251;

  public static final int wait_open = 0x7f110252;

  /**
   * A separate id (0x253) from interstitial_unit_id (0x65). The two resolve independently, even
   * though one name contains the other.
   */
  public static final int wallet_interstitial_unit_id = 0x7f110253;

  /**
   * widget_loading (0x254) comes before withdraw (0x255) because "wid" and "wit" part at 'd'
   * versus 't'.
   */
  public static final int widget_loading = 0x7f110254;

  /**
   * Distinct from coin_withdraw at 0x3c. Code that needs both strings passes both constants, and
   * editing the resource behind one leaves the other as it was.
   */
  public static final int withdraw = 0x7f110255;

  /**
   * zxing_app_name (0x256) and app_name (0x1b) are unrelated ids. A lookup through one never
   * yields the other's text, whatever values the resource table holds.
   */
  public static final int zxing_app_name = 0x7f110256;

  public static final int zxing_button_ok = 0x7f110257;

  public static final int zxing_msg_camera_framework_bug = 0x7f110258;

  /**
   * Entry 0x259 = 601, the highest index of this type, so every id declared here lies between
   * 0x7f110000 and 0x7f110259.
   */
  public static final int zxing_msg_default_status = 0x7f110259;

  /**
   * The private constructor stops other classes from creating instances. Since every member is
   * static, an instance would carry nothing.
   */
  private R$string() {
  }
}
