/*
 * Int ids for drawable resources; each is a compile-time constant, so code reading it holds a copy
 * of the number.
 */
package cn.elmetro.mrqlw;

public final class R$drawable {
  public static final int custom_progress_bar = 0x7f0700ba;

  public static final int selector_nav_color = 0x7f070214;

  public static final int selector_navigation_home = 0x7f070215;

  public static final int selector_navigation_pwd = 0x7f070216;

  public static final int selector_navigation_user = 0x7f070217;

  private R$drawable() {
  }
}
