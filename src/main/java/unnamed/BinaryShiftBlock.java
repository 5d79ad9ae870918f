/*
 * Writes a run of input bytes into a BitArray as a binary-shift segment: a 5-bit header value of
 * 31, a length field, then each byte as 8 bits. The previous token is handed to EncodingToken so
 * blocks form a chain.
 */
package unnamed;

import com.google.zxing.common.BitArray;

/**
 * A block of text that should be encoded in binary
 */
final class BinaryShiftBlock extends EncodingToken {

  /**
   * Kept as shorts, so start and length must fit in 16 signed bits for the casts in the
   * constructor to keep their values.
   */
  private final short start;
  private final short length;

  BinaryShiftBlock(EncodingToken previous, int start, int length) {
    super(previous);
    this.start = (short) start;
    this.length = (short) length;
  }

  @Override
  public void appendTo(BitArray bitArray, byte[] text) {
    for (int i = 0; i < length; i++) {
      // A header goes before the first byte, and also before byte 31 when the block is at most 62 bytes long.
      // Blocks longer than 62 bytes get a single header with a 16-bit length.
      if (i == 0 || (i == 31 && length <= 62)) {
        bitArray.appendBits(31, 5);
        if (length > 62) {
          // Example: length 100 writes one header with a 16-bit field of 69, then 100 bytes.
          bitArray.appendBits(length - 31, 16);
        } else if (i == 0) {
          // The run length is the length of this block, capped at 31
          bitArray.appendBits(Math.min(length, 31), 5);
        } else {
          // Example: length 40 writes header 31 and size 31 before byte 0, then header 31 and size
          // 9 before byte 31.
          bitArray.appendBits(length - 31, 5);
        }
      }
      bitArray.appendBits(text[start + i], 8);
    }
  }

  @Override
  public String toString() {
    // Shows the inclusive byte range, e.g. start 5 and length 3 give <5::7>.
    return '<' + String.valueOf(start) + "::" + (start + length - 1) + '>';
  }
}
