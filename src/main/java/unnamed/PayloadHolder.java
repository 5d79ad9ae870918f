/*
 * Pairs a flag with a byte array, both set by the constructor. The array reference is stored as
 * given. The getters and setters are private, so other classes can reach only the package-private
 * fields.
 */
package unnamed;

public final class PayloadHolder {
  boolean enabled;
  byte data[];

  public PayloadHolder(boolean flag, byte[] bytes) {
    enabled = flag;
    data = bytes;
  }

  private boolean getEnabled() {
    return enabled;
  }

  private byte[] getData() {
    return data;
  }

  private void setEnabled(boolean flag) {
    enabled = flag;
  }

  private void setData(byte[] bytes) {
    data = bytes;
  }
}
