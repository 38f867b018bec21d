/*
 * Int id of the single menu resource, inlined wherever it is read.
 */
package cn.elmetro.mrqlw;

public final class R$menu {
  public static final int main_navigation = 0x7f0c0002;

  private R$menu() {
  }
}
