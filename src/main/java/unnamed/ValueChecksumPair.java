/*
 * Immutable pair of two ints, a value and a checksum portion, with value equality so pairs can be
 * compared or used as hash keys.
 */
package unnamed;

public class ValueChecksumPair {
  private final int value;
  private final int checksumPortion;

  public ValueChecksumPair(int value, int checksumPortion)
  {
    this.value = value;
    this.checksumPortion = checksumPortion;
  }

  @Override
  public final boolean equals(Object other)
  {
    // Also false for null, since instanceof never matches null.
    if (!(other instanceof ValueChecksumPair)) {
      return false;
    }
    ValueChecksumPair pair = (ValueChecksumPair)other;
    return (this.value == pair.value) && (this.checksumPortion == pair.checksumPortion);
  }

  public final int getChecksumPortion()
  {
    return this.checksumPortion;
  }

  public final int getValue()
  {
    return this.value;
  }

  @Override
  public final int hashCode()
  {
    // XOR keeps equal pairs on equal hashes; (3,5) and (5,3) both hash to 6 yet are unequal.
    return this.value ^ this.checksumPortion;
  }

  @Override
  public final String toString()
  {
    int i = this.value;
    int j = this.checksumPortion;
    StringBuilder builder = new StringBuilder();
    builder.append(i);
    builder.append("(");
    builder.append(j);
    builder.append(")");
    return builder.toString();
  }
}
