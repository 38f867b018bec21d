/*
 * Int ids for layout resources, grouped by the activity_, dialog_, fragment_ and layout_ name
 * prefixes; each is a compile-time constant copied into whatever code reads it, and values rise in
 * name order. The private constructor blocks instances.
 */
package cn.elmetro.mrqlw;

public final class R$layout {
  public static final int activity_app_info = 0x7f0b002d;

  public static final int activity_app_type_clean = 0x7f0b002e;

  public static final int activity_clean_again = 0x7f0b0031;

  public static final int activity_clean_malware = 0x7f0b0032;

  public static final int activity_clean_network = 0x7f0b0033;

  public static final int activity_clean_scan = 0x7f0b0034;

  public static final int activity_clean_success = 0x7f0b0035;

  public static final int activity_garbage_clean = 0x7f0b0037;

  public static final int activity_main = 0x7f0b0038;

  public static final int activity_report_feedback = 0x7f0b003c;

  public static final int activity_setting_ads = 0x7f0b003d;

  public static final int activity_web_html = 0x7f0b003e;

  public static final int activity_welcome = 0x7f0b0040;

  public static final int activity_welcome_clean = 0x7f0b0041;

  public static final int dialog_first_full_popup = 0x7f0b005c;

  public static final int dialog_main_hint_popup = 0x7f0b005e;

  public static final int dialog_pwd_add = 0x7f0b0060;

  public static final int dialog_welcome = 0x7f0b0061;

  public static final int dialog_welcome_again = 0x7f0b0062;

  public static final int fragment_home = 0x7f0b0063;

  public static final int fragment_pwd = 0x7f0b0064;

  public static final int fragment_user = 0x7f0b0065;

  /**
   * layout_clean_card_view sorts before the layout_item_ entries, so its id 0x7f0b0105 is below
   * layout_item_app_type_clean at 0x7f0b0109.
   */
  public static final int layout_clean_card_view = 0x7f0b0105;

  public static final int layout_item_app_type_clean = 0x7f0b0109;

  public static final int layout_item_banner = 0x7f0b010a;

  public static final int layout_item_card_more = 0x7f0b010b;

  public static final int layout_item_clean_scan = 0x7f0b010c;

  public static final int layout_item_home_more = 0x7f0b010d;

  /**
   * layout_item_pwd_list and layout_item_pwd_list_header are distinct ids one apart (0x7f0b010e,
   * 0x7f0b010f); inflating one never yields the other's views.
   */
  public static final int layout_item_pwd_list = 0x7f0b010e;

  public static final int layout_item_pwd_list_header = 0x7f0b010f;

  public static final int layout_item_user_more = 0x7f0b0110;

  public static final int layout_item_welcome_clean = 0x7f0b0111;

  private R$layout() {
  }
}
