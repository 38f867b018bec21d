/*
 * Int ids for raw resources; ic_home_banner1 here (0x7f0f0002) is a different id from the mipmap
 * of the same name.
 */
package cn.elmetro.mrqlw;

public final class R$raw {
  public static final int ic_btn1 = 0x7f0f0000;

  public static final int ic_card_success1 = 0x7f0f0001;

  public static final int ic_home_banner1 = 0x7f0f0002;

  public static final int ic_splash_btn = 0x7f0f0003;

  public static final int ic_splash_item = 0x7f0f0004;

  public static final int ic_splash_list = 0x7f0f0005;

  private R$raw() {
  }
}
