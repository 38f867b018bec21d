/*
 * Int ids for the app's color resources; the private constructor blocks instances.
 */
package cn.elmetro.mrqlw;

public final class R$color {
  /**
   * The hex suffix is only part of the name: this id is 0x7f050000, and it must be resolved
   * through resources before use as a color.
   */
  public static final int COLOR_00000000 = 0x7f050000;

  public static final int COLOR_2F7DFD = 0x7f050001;

  public static final int COLOR_333333 = 0x7f050002;

  public static final int COLOR_666666 = 0x7f050003;

  public static final int COLOR_E81C23 = 0x7f050004;

  public static final int COLOR_EEEEEE = 0x7f050005;

  public static final int COLOR_FEFEFE = 0x7f050006;

  public static final int COLOR_FF8800 = 0x7f050007;

  public static final int COLOR_FFF02B = 0x7f050008;

  public static final int black = 0x7f050036;

  public static final int white = 0x7f050377;

  private R$color() {
  }
}
