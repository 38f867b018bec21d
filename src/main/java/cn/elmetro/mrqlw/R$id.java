/*
 * Holds int ids that name views within layouts; code passes them to view lookups, which only find
 * a view in an inflated layout that declares that id. Every value is a compile-time constant, so
 * classes that read it copy the number into themselves and must be rebuilt if it changes. Values
 * rise in the same order as the names sort, and all share the 0x7f08 high half. The private
 * constructor keeps the class from being instantiated.
 */
package cn.elmetro.mrqlw;

public final class R$id {
  public static final int ali_item_loading = 0x7f080056;

  /**
   * The mixed-case name is used exactly as written; it sorts after ali_item_loading and before
   * av_clean_type_icon, matching its value 0x7f08005d between them.
   */
  public static final int animationView = 0x7f08005d;

  public static final int av_clean_type_icon = 0x7f080069;

  public static final int av_item_tag = 0x7f08006a;

  public static final int banner_view = 0x7f08006c;

  public static final int bnv_bottom = 0x7f080075;

  /**
   * The btn_ ids run from 0x7f080083 to 0x7f08008c; a handler that compares a clicked view's id
   * must test each constant, since no two are equal.
   */
  public static final int btn_add_pwd = 0x7f080083;

  public static final int btn_banner_close = 0x7f080084;

  public static final int btn_banner_confirm = 0x7f080085;

  public static final int btn_cancel = 0x7f080086;

  public static final int btn_card_confirm = 0x7f080087;

  public static final int btn_close = 0x7f080088;

  public static final int btn_confirm = 0x7f08008a;

  public static final int btn_copy = 0x7f08008b;

  public static final int btn_del = 0x7f08008c;

  public static final int card_view_info = 0x7f080097;

  /**
   * et_input1 and et_input2 are one apart (0x7f0800f9, 0x7f0800fa) yet unrelated; a lookup with
   * one never returns the view tagged with the other.
   */
  public static final int et_input1 = 0x7f0800f9;

  public static final int et_input2 = 0x7f0800fa;

  public static final int et_input_number = 0x7f0800fb;

  public static final int et_input_text = 0x7f0800fc;

  public static final int fl_ad = 0x7f080108;

  public static final int fl_ad_root = 0x7f080109;

  public static final int iv_animation_icon = 0x7f08013d;

  public static final int iv_banner_bg = 0x7f080140;

  public static final int iv_card4_icon = 0x7f080141;

  public static final int iv_card5_icon = 0x7f080142;

  public static final int iv_card_hand = 0x7f080143;

  public static final int iv_card_icon = 0x7f080144;

  public static final int iv_clean_icon = 0x7f080147;

  public static final int iv_clean_type_icon = 0x7f080148;

  public static final int iv_first_icon = 0x7f08014a;

  public static final int iv_hint_icon = 0x7f08014b;

  public static final int iv_item_card_icon = 0x7f08014d;

  public static final int iv_item_icon = 0x7f08014e;

  public static final int iv_item_loading = 0x7f08014f;

  public static final int iv_item_right_arrow = 0x7f080150;

  public static final int iv_item_tag = 0x7f080151;

  public static final int iv_loading = 0x7f080153;

  /**
   * ll_clean_root starts the ll_ block at 0x7f0803d4, far above iv_loading at 0x7f080153, so value
   * order follows name order, not layout position.
   */
  public static final int ll_clean_root = 0x7f0803d4;

  public static final int ll_home_card = 0x7f0803d6;

  public static final int ll_html_root = 0x7f0803d7;

  public static final int ll_pwd_hint = 0x7f0803d9;

  /**
   * The three navigation ids are consecutive, 0x7f080439 to 0x7f08043b, because their names sort
   * together; compare against each constant rather than an offset.
   */
  public static final int navigationNet = 0x7f080439;

  public static final int navigationSetting = 0x7f08043a;

  public static final int navigationSpeed = 0x7f08043b;

  public static final int number_bar = 0x7f080451;

  public static final int pb_bar = 0x7f080465;

  public static final int rl_banner_root = 0x7f08049f;

  public static final int rl_card_view = 0x7f0804a0;

  /**
   * rl_clean_card1 to rl_clean_card5 span 0x7f0804a1 to 0x7f0804a5, and rl_clean_type_icon follows
   * at 0x7f0804a6, so a loop that steps past card5 lands on that view.
   */
  public static final int rl_clean_card1 = 0x7f0804a1;

  public static final int rl_clean_card2 = 0x7f0804a2;

  public static final int rl_clean_card3 = 0x7f0804a3;

  public static final int rl_clean_card4 = 0x7f0804a4;

  public static final int rl_clean_card5 = 0x7f0804a5;

  public static final int rl_clean_type_icon = 0x7f0804a6;

  public static final int rl_home_mark_banner = 0x7f0804a7;

  public static final int rl_home_mark_card = 0x7f0804a8;

  public static final int rl_main_mark = 0x7f0804a9;

  public static final int rl_title_bar = 0x7f0804ab;

  public static final int rlv_card_list = 0x7f0804ad;

  public static final int rlv_clean_list = 0x7f0804af;

  public static final int rlv_clean_type = 0x7f0804b0;

  public static final int rlv_list = 0x7f0804b1;

  public static final int rlv_pwd_list = 0x7f0804b2;

  public static final int switch_compat = 0x7f08050b;

  public static final int title_bar = 0x7f080533;

  public static final int tv_banner_subtitle = 0x7f080565;

  public static final int tv_banner_title = 0x7f080566;

  /**
   * Tags interleave with strings: tv_card1_tag is 0x7f08056a, right after tv_card1_str2, so
   * tv_card1_str1 + 2 is the tag and tv_card2_str1 is + 3.
   */
  public static final int tv_card1_str1 = 0x7f080568;

  public static final int tv_card1_str2 = 0x7f080569;

  public static final int tv_card1_tag = 0x7f08056a;

  public static final int tv_card2_str1 = 0x7f08056b;

  public static final int tv_card2_str2 = 0x7f08056c;

  public static final int tv_card3_str1 = 0x7f08056d;

  public static final int tv_card3_str2 = 0x7f08056e;

  public static final int tv_card3_str3 = 0x7f08056f;

  public static final int tv_card4_str1 = 0x7f080570;

  public static final int tv_card4_str2 = 0x7f080571;

  public static final int tv_card4_tag = 0x7f080572;

  public static final int tv_card5_str1 = 0x7f080573;

  public static final int tv_card5_str2 = 0x7f080574;

  public static final int tv_card_str1 = 0x7f080575;

  public static final int tv_card_str2 = 0x7f080576;

  public static final int tv_card_tag = 0x7f080577;

  public static final int tv_clean_btn = 0x7f08057a;

  public static final int tv_clean_str1 = 0x7f08057b;

  public static final int tv_clean_str2 = 0x7f08057c;

  /**
   * tv_clean_type_str is 0x7f08057d and tv_clean_type_str1 is the next value, so the unsuffixed
   * name is a separate view, not an alias of the first.
   */
  public static final int tv_clean_type_str = 0x7f08057d;

  public static final int tv_clean_type_str1 = 0x7f08057e;

  public static final int tv_clean_type_str2 = 0x7f08057f;

  public static final int tv_first_str1 = 0x7f080589;

  public static final int tv_first_str2 = 0x7f08058a;

  public static final int tv_first_title = 0x7f08058b;

  public static final int tv_hint_confirm = 0x7f08058e;

  public static final int tv_hint_str1 = 0x7f08058f;

  public static final int tv_hint_str2 = 0x7f080590;

  public static final int tv_hint_tag = 0x7f080591;

  public static final int tv_item_btn = 0x7f080594;

  public static final int tv_item_card_hint = 0x7f080595;

  public static final int tv_item_card_str1 = 0x7f080596;

  public static final int tv_item_card_str2 = 0x7f080597;

  /**
   * tv_item_loading (0x7f080599) differs from iv_item_loading (0x7f08014f) and ali_item_loading
   * (0x7f080056); each names its own view.
   */
  public static final int tv_item_loading = 0x7f080599;

  public static final int tv_item_name = 0x7f08059a;

  public static final int tv_item_right_str = 0x7f08059b;

  public static final int tv_item_str = 0x7f08059c;

  public static final int tv_item_subtitle = 0x7f08059d;

  public static final int tv_item_title = 0x7f08059e;

  public static final int tv_pb_bar_hint = 0x7f0805a4;

  public static final int tv_pb_bar_progress = 0x7f0805a5;

  public static final int tv_pwd_text1 = 0x7f0805ab;

  public static final int tv_pwd_text2 = 0x7f0805ac;

  public static final int tv_pwd_text3 = 0x7f0805ad;

  public static final int tv_success_subtext = 0x7f0805b5;

  public static final int tv_success_text = 0x7f0805b6;

  public static final int tv_welcome_count = 0x7f0805be;

  public static final int tv_welcome_text = 0x7f0805bf;

  public static final int tv_welcome_title = 0x7f0805c0;

  public static final int view_line_bottom = 0x7f0805d1;

  public static final int view_line_top = 0x7f0805d2;

  /**
   * vp_view holds the highest id here, 0x7f0805dd.
   */
  public static final int vp_view = 0x7f0805dd;

  private R$id() {
  }
}
