/*
 * Int ids of two style resources, inlined as constants where referenced.
 */
package cn.elmetro.mrqlw;

public final class R$style {
  public static final int Base_Clean1 = 0x7f110015;

  public static final int Theme_Clean1 = 0x7f110229;

  private R$style() {
  }
}
