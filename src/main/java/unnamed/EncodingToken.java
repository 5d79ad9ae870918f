/*
 * One step of an encoded text, linked to the step before it; each kind of step appends its bits
 * to the output.
 */
package unnamed;

import com.google.zxing.common.BitArray;

abstract class EncodingToken {
    final EncodingToken previous;

    EncodingToken(EncodingToken previous) {
        this.previous = previous;
    }

    public abstract void appendTo(BitArray bitArray, byte[] text);
}
