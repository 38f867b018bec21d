/*
 * Int id of one xml resource, inlined as a compile-time constant.
 */
package cn.elmetro.mrqlw;

public final class R$xml {
  public static final int network_security_config = 0x7f130003;

  private R$xml() {
  }
}
