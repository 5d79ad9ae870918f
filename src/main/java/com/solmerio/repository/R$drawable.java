/*
 * Maps each drawable resource name to the int ID that Android's resource APIs take, such as
 * Resources.getDrawable or ImageView.setImageResource, so that code names an image or shape by a
 * field rather than a raw number. The class holds no state and has no behavior. Every member is a
 * static final int that callers read directly, and the private constructor means no instance ever
 * exists. Each value is a compile-time constant, so Java copies it into every class that reads it.
 * A changed value therefore only reaches callers that are compiled again with it.
 */
package com.solmerio.repository;

/**
 * Final, with only static members, so there is nothing to subclass or override; every use is a
 * plain static read such as R$drawable.selected_dot.
 */
public final class R$drawable {
  /**
   * Every value follows the standard Android resource ID layout. The top byte 0x7f marks a
   * resource of the app package, the next byte 0x08 is shared by every field here as the drawable
   * type, and the low 16 bits index the entry. For this field, 0x7f080009 splits into 0x7f, 0x08
   * and entry 0x0009, and it prints as 2131230729 in decimal in a log or debugger.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f080009;
  public static final int abc_action_bar_item_background_material = 0x7f08000a;
  public static final int abc_btn_borderless_material = 0x7f08000b;
  public static final int abc_btn_check_material = 0x7f08000c;
  /**
   * IDs are not consecutive. abc_btn_check_material just above is 0x7f08000c, while this one is
   * 0x7f08000e. Never step from one ID to another by adding an offset; always use the named field.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f08000e;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f08000f;
  public static final int abc_btn_colored_material = 0x7f080010;
  public static final int abc_btn_default_mtrl_shape = 0x7f080011;
  public static final int abc_btn_radio_material = 0x7f080012;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f080014;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f080015;
  /**
   * The digits 00001 and 00012 are part of the names and carry no meaning for the class; the two
   * fields are simply adjacent entries, 0x7f080016 and 0x7f080017.
   */
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f080016;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f080017;
  public static final int abc_cab_background_internal_bg = 0x7f080018;
  public static final int abc_cab_background_top_material = 0x7f080019;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f08001a;
  public static final int abc_control_background_material = 0x7f08001b;
  public static final int abc_dialog_material_background = 0x7f08001c;
  public static final int abc_edit_text_material = 0x7f08001d;
  public static final int abc_ic_ab_back_material = 0x7f08001e;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f08001f;
  public static final int abc_ic_clear_material = 0x7f080020;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f080021;
  public static final int abc_ic_go_search_api_material = 0x7f080022;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f080023;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f080024;
  public static final int abc_ic_menu_overflow_material = 0x7f080025;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f080026;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f080027;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f080028;
  public static final int abc_ic_search_api_material = 0x7f080029;
  /**
   * Each size, 16dp, 36dp and 48dp, has its own ID, and full and half stars alternate by name. The
   * IDs 0x7f08002a through 0x7f08002f therefore run in name order, not grouped by size, so pick a
   * star by its field, not by position.
   */
  public static final int abc_ic_star_black_16dp = 0x7f08002a;
  public static final int abc_ic_star_black_36dp = 0x7f08002b;
  public static final int abc_ic_star_black_48dp = 0x7f08002c;
  public static final int abc_ic_star_half_black_16dp = 0x7f08002d;
  public static final int abc_ic_star_half_black_36dp = 0x7f08002e;
  public static final int abc_ic_star_half_black_48dp = 0x7f08002f;
  public static final int abc_ic_voice_search_api_material = 0x7f080030;
  /**
   * Names ending _dark and _light are separate entries with separate IDs, here 0x7f080031 and
   * 0x7f080032. Nothing in this class ties a pair together, so code that switches themes must
   * choose the field itself.
   */
  public static final int abc_item_background_holo_dark = 0x7f080031;
  public static final int abc_item_background_holo_light = 0x7f080032;
  public static final int abc_list_divider_material = 0x7f080033;
  public static final int abc_list_divider_mtrl_alpha = 0x7f080034;
  public static final int abc_list_focused_holo = 0x7f080035;
  public static final int abc_list_longpressed_holo = 0x7f080036;
  public static final int abc_list_pressed_holo_dark = 0x7f080037;
  public static final int abc_list_pressed_holo_light = 0x7f080038;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f080039;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f08003a;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f08003b;
  public static final int abc_list_selector_disabled_holo_light = 0x7f08003c;
  public static final int abc_list_selector_holo_dark = 0x7f08003d;
  public static final int abc_list_selector_holo_light = 0x7f08003e;
  /**
   * The _mult and _alpha endings are plain parts of the name; every field, whatever its suffix, is
   * the same kind of int ID.
   */
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f08003f;
  public static final int abc_popup_background_mtrl_mult = 0x7f080040;
  public static final int abc_ratingbar_indicator_material = 0x7f080041;
  public static final int abc_ratingbar_material = 0x7f080042;
  public static final int abc_ratingbar_small_material = 0x7f080043;
  /**
   * Down the whole class the values rise in step with the alphabetical order of the names, from
   * 0x7f080009 at the top to 0x7f08027e at the bottom. An ID seen in a log can therefore be
   * located by bisecting the list.
   */
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f080044;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f080045;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f080046;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080047;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f080048;
  public static final int abc_seekbar_thumb_material = 0x7f080049;
  public static final int abc_seekbar_tick_mark_material = 0x7f08004a;
  public static final int abc_seekbar_track_material = 0x7f08004b;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f08004c;
  public static final int abc_spinner_textfield_background_material = 0x7f08004d;
  public static final int abc_switch_thumb_material = 0x7f08004e;
  public static final int abc_switch_track_mtrl_alpha = 0x7f08004f;
  public static final int abc_tab_indicator_material = 0x7f080050;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f080051;
  public static final int abc_text_cursor_material = 0x7f080052;
  public static final int abc_text_select_handle_left_mtrl_dark = 0x7f080053;
  public static final int abc_text_select_handle_left_mtrl_light = 0x7f080054;
  public static final int abc_text_select_handle_middle_mtrl_dark = 0x7f080055;
  public static final int abc_text_select_handle_middle_mtrl_light = 0x7f080056;
  public static final int abc_text_select_handle_right_mtrl_dark = 0x7f080057;
  public static final int abc_text_select_handle_right_mtrl_light = 0x7f080058;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f080059;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f08005a;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f08005b;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f08005c;
  public static final int abc_textfield_search_material = 0x7f08005d;
  /**
   * Like every other entry, this one is just an int ID; the class gives no sign whether the
   * drawable is used anywhere.
   */
  public static final int abc_vector_test = 0x7f08005e;
  /**
   * At 0x7f08005f, this is a separate entry from the numbered ic_jimu_loading fields further down.
   * Its ID does not stand for those frames, and theirs do not stand for it.
   */
  public static final int anim_jimu_loading = 0x7f08005f;
  public static final int bottom_left_radius_light = 0x7f080065;
  public static final int bottom_left_radius_pressed_light = 0x7f080066;
  public static final int bottom_right_radius_light = 0x7f080067;
  public static final int bottom_right_radius_pressed_light = 0x7f080068;
  /**
   * Values jump here from 0x7f080068 to 0x7f080085, so the entry index is not a count of fields.
   * The class has 302 fields, yet the last entry index is 0x027e, which is 638.
   */
  public static final int customactivityoncrash_error_image = 0x7f080085;
  public static final int dialog_button_bg = 0x7f08008c;
  public static final int dialog_button_translucent_bg = 0x7f08008d;
  public static final int dialog_item_button_bg = 0x7f08008e;
  /**
   * dialog_item_button_bg and dialog_item_button_bg2 are distinct entries, 0x7f08008e and
   * 0x7f08008f; the trailing 2 is part of the name, not an index.
   */
  public static final int dialog_item_button_bg2 = 0x7f08008f;
  public static final int dialog_item_middle_bg = 0x7f080090;
  public static final int dialog_item_single_bg = 0x7f080091;
  public static final int dialog_item_top_bg = 0x7f080092;
  public static final int dialog_left_button_bg = 0x7f080093;
  public static final int dialog_list_bg = 0x7f080094;
  public static final int dialog_loading_bg = 0x7f080095;
  public static final int dialog_right_button_bg = 0x7f080096;
  public static final int dialog_top_radius_background = 0x7f08009b;
  public static final int gray_circle = 0x7f08009c;
  public static final int ic_jimu_empty = 0x7f0800b6;
  /**
   * The _light suffix selects a different entry, 0x7f0800b7 instead of 0x7f0800b6; the suffix is
   * part of the name and cannot be passed as a parameter.
   */
  public static final int ic_jimu_empty_light = 0x7f0800b7;
  /**
   * Seven numbered fields run from 1 to 7 with consecutive IDs 0x7f0800d9 to 0x7f0800df. Code that
   * builds a sequence of them should still list the fields by name, because the class keeps no
   * rule of consecutive values; the next entry after loading7 is 0x7f08010f.
   */
  public static final int ic_jimu_loading1 = 0x7f0800d9;
  public static final int ic_jimu_loading2 = 0x7f0800da;
  public static final int ic_jimu_loading3 = 0x7f0800db;
  public static final int ic_jimu_loading4 = 0x7f0800dc;
  public static final int ic_jimu_loading5 = 0x7f0800dd;
  public static final int ic_jimu_loading6 = 0x7f0800de;
  public static final int ic_jimu_loading7 = 0x7f0800df;
  public static final int ic_jimu_square_loading = 0x7f08010f;
  public static final int ic_jimu_square_loading_light = 0x7f080110;
  /**
   * The fail and success variants are adjacent, 0x7f080115 and 0x7f080116, but code choosing
   * between them should name the field; the order carries no meaning.
   */
  public static final int ic_jimu_toast_fail = 0x7f080115;
  public static final int ic_jimu_toast_success = 0x7f080116;
  public static final int ic_jimu_video_back = 0x7f080122;
  public static final int ic_jimu_video_full = 0x7f080123;
  /**
   * Spelled ic_jimu_video_norml, and a reference must use exactly this name to compile.
   */
  public static final int ic_jimu_video_norml = 0x7f080125;
  public static final int ic_jimu_video_play = 0x7f080126;
  public static final int ic_jimu_video_repeat = 0x7f08012a;
  public static final int ic_jimu_video_replay = 0x7f08012b;
  public static final int ic_jimu_video_stop = 0x7f08012d;
  public static final int ic_yunyue_add_dark = 0x7f080141;
  public static final int ic_yunyue_add_light = 0x7f080142;
  public static final int ic_yunyue_arrow_right = 0x7f080143;
  public static final int ic_yunyue_arrow_right_login = 0x7f080144;
  public static final int ic_yunyue_back_dark = 0x7f080145;
  public static final int ic_yunyue_back_light = 0x7f080146;
  public static final int ic_yunyue_check = 0x7f080147;
  public static final int ic_yunyue_clear = 0x7f080148;
  public static final int ic_yunyue_clear2 = 0x7f080149;
  /**
   * The detail_ entries for playing and stopped states come in both full-screen and normal forms.
   * Each is its own ID, e.g. 0x7f08014e for full-screen playing and 0x7f080154 for playing.
   */
  public static final int ic_yunyue_detail_fps_play = 0x7f08014b;
  public static final int ic_yunyue_detail_full = 0x7f08014c;
  public static final int ic_yunyue_detail_full_screen_play_stop = 0x7f08014d;
  public static final int ic_yunyue_detail_full_screen_playing = 0x7f08014e;
  public static final int ic_yunyue_detail_message = 0x7f08014f;
  public static final int ic_yunyue_detail_more = 0x7f080150;
  public static final int ic_yunyue_detail_music = 0x7f080151;
  public static final int ic_yunyue_detail_music_bg = 0x7f080152;
  public static final int ic_yunyue_detail_play_stop = 0x7f080153;
  public static final int ic_yunyue_detail_playing = 0x7f080154;
  public static final int ic_yunyue_detail_repeat_play_disable = 0x7f080155;
  public static final int ic_yunyue_detail_repeat_play_enable = 0x7f080156;
  public static final int ic_yunyue_down_dark = 0x7f080157;
  public static final int ic_yunyue_down_light = 0x7f080158;
  public static final int ic_yunyue_file_item_dark = 0x7f080160;
  public static final int ic_yunyue_file_item_light = 0x7f080161;
  public static final int ic_yunyue_folder_bg_dark = 0x7f080162;
  public static final int ic_yunyue_folder_bg_light = 0x7f080163;
  public static final int ic_yunyue_forward = 0x7f080164;
  /**
   * The field is named ic_yunyue_head_dafulat as it stands, and a reference spelled any other way
   * will not compile.
   */
  public static final int ic_yunyue_head_dafulat = 0x7f080165;
  public static final int ic_yunyue_loading = 0x7f080166;
  public static final int ic_yunyue_menu_dark = 0x7f080169;
  public static final int ic_yunyue_menu_light = 0x7f08016a;
  public static final int ic_yunyue_music_bg_dark = 0x7f08016b;
  public static final int ic_yunyue_progress_dialog_loading_white = 0x7f08016c;
  public static final int ic_yunyue_splash_dark = 0x7f08016d;
  public static final int ic_yunyue_splash_light = 0x7f08016e;
  public static final int jm_video_loading = 0x7f080183;
  /**
   * The jz_ entries form a contiguous block from 0x7f080185 to 0x7f0801b8, with no other prefix
   * inside it. An ID in that range from a log therefore belongs to one of these fields.
   */
  public static final int jz_add_volume = 0x7f080185;
  public static final int jz_back_normal = 0x7f080186;
  public static final int jz_back_pressed = 0x7f080187;
  public static final int jz_back_tiny_normal = 0x7f080188;
  public static final int jz_back_tiny_pressed = 0x7f080189;
  public static final int jz_backward_icon = 0x7f08018a;
  /**
   * Battery levels sort as text, so level_100 (0x7f08018c) sits between level_10 (0x7f08018b) and
   * level_30 (0x7f08018d). Mapping a percentage to an icon must go by name. Taking the second
   * field in order gives the 100 icon, not the 30 one.
   */
  public static final int jz_battery_level_10 = 0x7f08018b;
  public static final int jz_battery_level_100 = 0x7f08018c;
  public static final int jz_battery_level_30 = 0x7f08018d;
  public static final int jz_battery_level_50 = 0x7f08018e;
  public static final int jz_battery_level_70 = 0x7f08018f;
  public static final int jz_battery_level_90 = 0x7f080190;
  public static final int jz_bottom_bg = 0x7f080191;
  public static final int jz_bottom_progress = 0x7f080192;
  /**
   * The _mt_jm and _mt_yy suffixes mark separate entries beside the plain jz_bottom_progress. Each
   * of the three has its own ID, from 0x7f080192 to 0x7f080194.
   */
  public static final int jz_bottom_progress_mt_jm = 0x7f080193;
  public static final int jz_bottom_progress_mt_yy = 0x7f080194;
  public static final int jz_bottom_seek_poster = 0x7f080195;
  public static final int jz_bottom_seek_progress = 0x7f080196;
  public static final int jz_bottom_seek_progress_mt_jm = 0x7f080197;
  public static final int jz_bottom_seek_progress_mt_yy = 0x7f080198;
  public static final int jz_brightness_video = 0x7f080199;
  public static final int jz_clarity_popwindow_bg = 0x7f08019a;
  /**
   * Fields whose names end in _selector have the same int type as plain images. The ID alone does
   * not tell a selector from any other drawable.
   */
  public static final int jz_click_back_selector = 0x7f08019b;
  public static final int jz_click_back_tiny_selector = 0x7f08019c;
  public static final int jz_click_pause_selector = 0x7f08019d;
  public static final int jz_click_play_selector = 0x7f08019e;
  public static final int jz_click_play_selector_jm = 0x7f08019f;
  public static final int jz_click_play_selector_yy = 0x7f0801a0;
  public static final int jz_click_replay_selector = 0x7f0801a1;
  public static final int jz_click_share_selector = 0x7f0801a2;
  public static final int jz_close_volume = 0x7f0801a3;
  public static final int jz_dialog_progress = 0x7f0801a4;
  public static final int jz_dialog_progress_bg = 0x7f0801a5;
  public static final int jz_enlarge = 0x7f0801a6;
  public static final int jz_forward_icon = 0x7f0801a7;
  public static final int jz_loading = 0x7f0801a8;
  public static final int jz_loading_bg = 0x7f0801a9;
  public static final int jz_pause_normal = 0x7f0801aa;
  public static final int jz_pause_pressed = 0x7f0801ab;
  public static final int jz_play_normal = 0x7f0801ac;
  public static final int jz_play_pressed = 0x7f0801ad;
  public static final int jz_restart_normal = 0x7f0801ae;
  public static final int jz_restart_pressed = 0x7f0801af;
  public static final int jz_retry = 0x7f0801b0;
  public static final int jz_seek_poster_normal = 0x7f0801b1;
  public static final int jz_seek_poster_pressed = 0x7f0801b2;
  public static final int jz_share_normal = 0x7f0801b3;
  public static final int jz_share_pressed = 0x7f0801b4;
  public static final int jz_shrink = 0x7f0801b5;
  public static final int jz_title_bg = 0x7f0801b6;
  public static final int jz_volume_icon = 0x7f0801b7;
  public static final int jz_volume_progress_bg = 0x7f0801b8;
  /**
   * The md_ entries come in plain and _dark forms, e.g. md_btn_selector at 0x7f0801c0 and
   * md_btn_selector_dark at 0x7f0801c1; theme choice is left to the caller.
   */
  public static final int md_btn_selected = 0x7f0801be;
  public static final int md_btn_selected_dark = 0x7f0801bf;
  public static final int md_btn_selector = 0x7f0801c0;
  public static final int md_btn_selector_dark = 0x7f0801c1;
  public static final int md_btn_selector_ripple = 0x7f0801c2;
  public static final int md_btn_selector_ripple_dark = 0x7f0801c3;
  public static final int md_btn_shape = 0x7f0801c4;
  public static final int md_item_selected = 0x7f0801c5;
  public static final int md_item_selected_dark = 0x7f0801c6;
  public static final int md_nav_back = 0x7f0801c7;
  public static final int md_selector = 0x7f0801c8;
  public static final int md_selector_dark = 0x7f0801c9;
  public static final int md_transparent = 0x7f0801ca;
  /**
   * no_selected_dot (0x7f0801d4) and selected_dot (0x7f08020f) are far apart because fields sort
   * by name, not by meaning; find a pair by name, not by position.
   */
  public static final int no_selected_dot = 0x7f0801d4;
  /**
   * The notification_ entries are ordinary fields with IDs from 0x7f0801d5 to 0x7f0801df; this
   * class attaches nothing about where they are used.
   */
  public static final int notification_action_background = 0x7f0801d5;
  public static final int notification_bg = 0x7f0801d6;
  public static final int notification_bg_low = 0x7f0801d7;
  public static final int notification_bg_low_normal = 0x7f0801d8;
  public static final int notification_bg_low_pressed = 0x7f0801d9;
  public static final int notification_bg_normal = 0x7f0801da;
  public static final int notification_bg_normal_pressed = 0x7f0801db;
  public static final int notification_icon_background = 0x7f0801dc;
  public static final int notification_template_icon_bg = 0x7f0801dd;
  public static final int notification_template_icon_low_bg = 0x7f0801de;
  public static final int notification_tile_bg = 0x7f0801df;
  public static final int notify_panel_notification_icon_bg = 0x7f0801e0;
  /**
   * Spelled reference_backgound_ here, unlike reference_background_ just below. The two prefixes
   * are different names, and both must be written as they stand.
   */
  public static final int reference_backgound_item_label_dark = 0x7f0801e3;
  public static final int reference_backgound_item_label_light = 0x7f0801e4;
  public static final int reference_backgound_mine_label_dark = 0x7f0801e5;
  public static final int reference_background_accent = 0x7f0801e6;
  public static final int reference_background_button_dark = 0x7f0801e7;
  public static final int reference_background_button_light = 0x7f0801e8;
  public static final int reference_background_cell_dark = 0x7f0801e9;
  public static final int reference_background_cell_light = 0x7f0801ea;
  public static final int reference_background_dark = 0x7f0801eb;
  public static final int reference_background_edittext_dark = 0x7f0801ec;
  public static final int reference_background_edittext_dialog_dark = 0x7f0801ed;
  public static final int reference_background_edittext_dialog_light = 0x7f0801ee;
  public static final int reference_background_edittext_light = 0x7f0801ef;
  public static final int reference_background_input_dialog = 0x7f0801f0;
  public static final int reference_background_light = 0x7f0801f1;
  public static final int reference_background_login_button_dark = 0x7f0801f2;
  public static final int reference_background_login_button_light = 0x7f0801f3;
  public static final int reference_background_mine_item_dark = 0x7f0801f4;
  public static final int reference_background_mine_item_dark_selected = 0x7f0801f5;
  public static final int reference_background_normal_dark = 0x7f0801f6;
  public static final int reference_background_normal_light = 0x7f0801f7;
  public static final int reference_background_picker_dialog = 0x7f0801f8;
  public static final int reference_background_picker_window_dialog = 0x7f0801f9;
  public static final int reference_background_picker_window_dialog2 = 0x7f0801fa;
  public static final int reference_background_register_button_dark = 0x7f0801fb;
  public static final int reference_background_register_button_light = 0x7f0801fc;
  public static final int reference_main_tab_background_dark = 0x7f0801fd;
  public static final int reference_main_tab_background_light = 0x7f0801fe;
  /**
   * This name has a double underscore, reference_oval__background_button_dark, while its light
   * partner on the next line has one. A dark name built from the light one by swapping the suffix
   * would not match this field.
   */
  public static final int reference_oval__background_button_dark = 0x7f0801ff;
  public static final int reference_oval_background_button_light = 0x7f080200;
  /**
   * The prefix select_ here is distinct from selected_ in the next field; they are unrelated
   * entries, 0x7f080207 and 0x7f08020f.
   */
  public static final int select_background_mine_item_dark = 0x7f080207;
  public static final int selected_dot = 0x7f08020f;
  public static final int shadow_bottom = 0x7f080212;
  public static final int shadow_left = 0x7f080213;
  public static final int shadow_right = 0x7f080214;
  /**
   * shap_ and shape_ are different prefixes in this class, so shap_line and the shape_ fields
   * below sort and resolve as separate names.
   */
  public static final int shap_line = 0x7f080217;
  public static final int shap_oval_empty_background_dark = 0x7f080218;
  public static final int shap_oval_empty_background_light = 0x7f080219;
  public static final int shape_background_button_disable_dark = 0x7f08021d;
  public static final int shape_background_button_disable_light = 0x7f08021e;
  public static final int shape_background_button_enable_dark = 0x7f08021f;
  public static final int shape_background_button_enable_light = 0x7f080220;
  public static final int shape_background_register_button_disable_dark = 0x7f080221;
  public static final int shape_background_register_button_disable_light = 0x7f080222;
  public static final int shape_background_register_button_enable_dark = 0x7f080223;
  public static final int shape_background_register_button_enable_light = 0x7f080224;
  public static final int shape_follow_guess_like_user_bg_dark = 0x7f080231;
  /**
   * Ends in lignt, so code that derives this light name from its dark partner by swapping the
   * suffix will not reach this field.
   */
  public static final int shape_follow_guess_like_user_bg_lignt = 0x7f080232;
  public static final int shape_gradientl_background_dark = 0x7f080233;
  public static final int shape_gradientl_background_list_dark = 0x7f080234;
  public static final int shape_gradientl_background_list_light = 0x7f080235;
  public static final int shape_gradientl_background_video_bottom_dark = 0x7f080237;
  public static final int shape_music_bg = 0x7f08023f;
  public static final int shape_music_bg_dark = 0x7f080240;
  public static final int shape_oval_background_dark = 0x7f080242;
  public static final int shape_oval_background_disable_light = 0x7f080243;
  public static final int shape_oval_background_disenable_dark = 0x7f080244;
  public static final int shape_oval_background_light = 0x7f080245;
  public static final int shape_oval_clear_background = 0x7f080247;
  public static final int shape_oval_clear_search_background = 0x7f080248;
  /**
   * shape_ovsl_clear (0x7f08024b) and shape_oval_clear_background (0x7f080247) are distinct
   * entries; one cannot stand in for the other.
   */
  public static final int shape_ovsl_clear = 0x7f08024b;
  public static final int shape_ovsl_clear_search = 0x7f08024c;
  public static final int tooltip_frame_dark = 0x7f08027d;
  /**
   * The last field holds the highest value in the class, 0x7f08027e. Any int above it, or below
   * 0x7f080009, is not one of these IDs.
   */
  public static final int tooltip_frame_light = 0x7f08027e;

  /**
   * Private and empty, so no instance can be created from outside; every field is reached
   * statically, and an instance would hold nothing.
   */
  private R$drawable() {
  }
}
