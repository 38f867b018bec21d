/*
 * Holds int ids for mipmap image resources, one compile-time constant per image, shared under the
 * 0x7f0d high half and rising in the same order as the names sort. Because numbered names sort as
 * text, a suffix number and a value offset line up only inside some runs, so code that picks an
 * icon by index should map each index to its constant. The private constructor blocks instances.
 */
package cn.elmetro.mrqlw;

public final class R$mipmap {
  /**
   * The twelve ic_app_type_clean icons are contiguous: number n has id 0x7f0d0002 + (n - 15), so
   * _20 is 0x7f0d0007 and _26 is 0x7f0d000d.
   */
  public static final int ic_app_type_clean_15_icon = 0x7f0d0002;

  public static final int ic_app_type_clean_16_icon = 0x7f0d0003;

  public static final int ic_app_type_clean_17_icon = 0x7f0d0004;

  public static final int ic_app_type_clean_18_icon = 0x7f0d0005;

  public static final int ic_app_type_clean_19_icon = 0x7f0d0006;

  public static final int ic_app_type_clean_20_icon = 0x7f0d0007;

  public static final int ic_app_type_clean_21_icon = 0x7f0d0008;

  public static final int ic_app_type_clean_22_icon = 0x7f0d0009;

  public static final int ic_app_type_clean_23_icon = 0x7f0d000a;

  public static final int ic_app_type_clean_24_icon = 0x7f0d000b;

  public static final int ic_app_type_clean_25_icon = 0x7f0d000c;

  public static final int ic_app_type_clean_26_icon = 0x7f0d000d;

  public static final int ic_banner_home_close = 0x7f0d000f;

  public static final int ic_clean_again_success = 0x7f0d0010;

  /**
   * Text order puts icon10 between icon1 and icon2: icon1 is 0x7f0d0011, icon10 0x7f0d0012, icon2
   * 0x7f0d0013, so icon1 + 1 yields icon10, and iconN for N from 2 to 9 is 0x7f0d0011 + N.
   */
  public static final int ic_clean_malware_icon1 = 0x7f0d0011;

  public static final int ic_clean_malware_icon10 = 0x7f0d0012;

  public static final int ic_clean_malware_icon2 = 0x7f0d0013;

  public static final int ic_clean_malware_icon3 = 0x7f0d0014;

  public static final int ic_clean_malware_icon4 = 0x7f0d0015;

  public static final int ic_clean_malware_icon5 = 0x7f0d0016;

  public static final int ic_clean_malware_icon6 = 0x7f0d0017;

  public static final int ic_clean_malware_icon7 = 0x7f0d0018;

  public static final int ic_clean_malware_icon8 = 0x7f0d0019;

  public static final int ic_clean_malware_icon9 = 0x7f0d001a;

  public static final int ic_clean_success_icon = 0x7f0d001b;

  /**
   * The three dialog hint icons are contiguous, 0x7f0d001d to 0x7f0d001f.
   */
  public static final int ic_dialog_hint1_icon = 0x7f0d001d;

  public static final int ic_dialog_hint2_icon = 0x7f0d001e;

  public static final int ic_dialog_hint3_icon = 0x7f0d001f;

  /**
   * ic_dialog_welcome_bg2 is the next value after ic_dialog_welcome_bg, 0x7f0d0021 versus
   * 0x7f0d0020; both are separate images.
   */
  public static final int ic_dialog_welcome_bg = 0x7f0d0020;

  public static final int ic_dialog_welcome_bg2 = 0x7f0d0021;

  public static final int ic_first_full_close = 0x7f0d0022;

  public static final int ic_first_full_res1 = 0x7f0d0023;

  public static final int ic_first_full_res2 = 0x7f0d0024;

  public static final int ic_first_full_res3 = 0x7f0d0025;

  public static final int ic_garbage_clean_type_icon = 0x7f0d0026;

  /**
   * Same name as the raw resource ic_home_banner1, but a different id and type: this one is
   * 0x7f0d0027, the raw one 0x7f0f0002.
   */
  public static final int ic_home_banner1 = 0x7f0d0027;

  public static final int ic_home_card_4_icon = 0x7f0d0028;

  public static final int ic_home_card_5_icon = 0x7f0d0029;

  public static final int ic_home_card_dir_icon = 0x7f0d002a;

  /**
   * ic_home_card_more1 to more6 are contiguous, 0x7f0d002b to 0x7f0d0030.
   */
  public static final int ic_home_card_more1 = 0x7f0d002b;

  public static final int ic_home_card_more2 = 0x7f0d002c;

  public static final int ic_home_card_more3 = 0x7f0d002d;

  public static final int ic_home_card_more4 = 0x7f0d002e;

  public static final int ic_home_card_more5 = 0x7f0d002f;

  public static final int ic_home_card_more6 = 0x7f0d0030;

  public static final int ic_item_banner_btn = 0x7f0d0031;

  public static final int ic_item_banner_success_btn = 0x7f0d0032;

  /**
   * clean_scan1 to clean_scan8 run 0x7f0d0033 to 0x7f0d003a and the tag icons continue at
   * 0x7f0d003b, so stepping past clean_scan8 reaches ic_item_clean_scan_tag1.
   */
  public static final int ic_item_clean_scan1 = 0x7f0d0033;

  public static final int ic_item_clean_scan2 = 0x7f0d0034;

  public static final int ic_item_clean_scan3 = 0x7f0d0035;

  public static final int ic_item_clean_scan4 = 0x7f0d0036;

  public static final int ic_item_clean_scan5 = 0x7f0d0037;

  public static final int ic_item_clean_scan6 = 0x7f0d0038;

  public static final int ic_item_clean_scan7 = 0x7f0d0039;

  public static final int ic_item_clean_scan8 = 0x7f0d003a;

  public static final int ic_item_clean_scan_tag1 = 0x7f0d003b;

  public static final int ic_item_clean_scan_tag2 = 0x7f0d003c;

  public static final int ic_item_clean_scan_tag3 = 0x7f0d003d;

  /**
   * select and unselect enclose the three style icons: select 0x7f0d003e, style1 to style3
   * 0x7f0d003f to 0x7f0d0041, unselect 0x7f0d0042.
   */
  public static final int ic_item_type_clean_select = 0x7f0d003e;

  public static final int ic_item_type_clean_style1 = 0x7f0d003f;

  public static final int ic_item_type_clean_style2 = 0x7f0d0040;

  public static final int ic_item_type_clean_style3 = 0x7f0d0041;

  public static final int ic_item_type_clean_unselect = 0x7f0d0042;

  public static final int ic_launcher = 0x7f0d0043;

  public static final int ic_left_black_back = 0x7f0d0044;

  public static final int ic_left_white_back = 0x7f0d0045;

  public static final int ic_list_more1_icon = 0x7f0d0046;

  public static final int ic_list_more2_icon = 0x7f0d0047;

  public static final int ic_list_more3_icon = 0x7f0d0048;

  public static final int ic_main_hint_popup_bg = 0x7f0d0049;

  public static final int ic_pwd_header_bg = 0x7f0d004a;

  public static final int ic_pwd_more1 = 0x7f0d004b;

  public static final int ic_pwd_more2 = 0x7f0d004c;

  /**
   * ic_user_more1 to more6 span 0x7f0d004e to 0x7f0d0053, and ic_user_more_arrow follows at
   * 0x7f0d0054.
   */
  public static final int ic_user_more1 = 0x7f0d004e;

  public static final int ic_user_more2 = 0x7f0d004f;

  public static final int ic_user_more3 = 0x7f0d0050;

  public static final int ic_user_more4 = 0x7f0d0051;

  public static final int ic_user_more5 = 0x7f0d0052;

  public static final int ic_user_more6 = 0x7f0d0053;

  public static final int ic_user_more_arrow = 0x7f0d0054;

  /**
   * The numbered card run jumps from 13 to 15: _12 is 0x7f0d0055, _13 0x7f0d0056, _15 0x7f0d0057,
   * so from _15 upward the id is 0x7f0d0057 + (n - 15), e.g. _26 is 0x7f0d0062.
   */
  public static final int ic_view_clean_card_12 = 0x7f0d0055;

  public static final int ic_view_clean_card_13 = 0x7f0d0056;

  public static final int ic_view_clean_card_15 = 0x7f0d0057;

  public static final int ic_view_clean_card_16 = 0x7f0d0058;

  public static final int ic_view_clean_card_17 = 0x7f0d0059;

  public static final int ic_view_clean_card_18 = 0x7f0d005a;

  public static final int ic_view_clean_card_19 = 0x7f0d005b;

  public static final int ic_view_clean_card_20 = 0x7f0d005c;

  public static final int ic_view_clean_card_21 = 0x7f0d005d;

  public static final int ic_view_clean_card_22 = 0x7f0d005e;

  public static final int ic_view_clean_card_23 = 0x7f0d005f;

  public static final int ic_view_clean_card_24 = 0x7f0d0060;

  public static final int ic_view_clean_card_25 = 0x7f0d0061;

  public static final int ic_view_clean_card_26 = 0x7f0d0062;

  /**
   * The bg and hand images sort after the numbered ones, at 0x7f0d0063 and 0x7f0d0064.
   */
  public static final int ic_view_clean_card_bg = 0x7f0d0063;

  public static final int ic_view_clean_card_hand = 0x7f0d0064;

  public static final int ic_welcome_bg = 0x7f0d0065;

  public static final int ic_welcome_clean_head = 0x7f0d0066;

  public static final int ic_welcome_clean_hint = 0x7f0d0067;

  /**
   * Despite the iv_ prefix these are mipmap ids, 0x7f0d0069 and 0x7f0d006a, not view ids from the
   * id class.
   */
  public static final int iv_item_welcome_selected_btn = 0x7f0d0069;

  public static final int iv_item_welcome_unselect_btn = 0x7f0d006a;

  public static final int navigation_home_unselect = 0x7f0d006e;

  public static final int navigation_pwd_unselect = 0x7f0d006f;

  public static final int navigation_user_unselect = 0x7f0d0070;

  private R$mipmap() {
  }
}
