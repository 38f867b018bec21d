/*
 * Int id of the app name string; resolve through resources for text.
 */
package cn.elmetro.mrqlw;

public final class R$string {
  public static final int app_name = 0x7f100037;

  private R$string() {
  }
}
