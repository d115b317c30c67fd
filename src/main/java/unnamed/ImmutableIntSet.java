package unnamed;

import android.util.SparseBooleanArray;

import androidx.annotation.Nullable;

/**
 * Int set backed by SparseBooleanArray, whose keys stay sorted, so index order is ascending value
 * order.
 */
public final class ImmutableIntSet {

  /** A builder for {@link ImmutableIntSet} instances. */
  public static final class Builder {

    private final SparseBooleanArray flags;
    private boolean built;

    public Builder() {
      flags = new SparseBooleanArray();
    }

    /** Adds {@code value} to the {@link ImmutableIntSet.Builder}. */
    public Builder add(int value) {
      com.google.android.exoplayer2.util.a_2.f(!built);
      // append keeps keys sorted even when values arrive out of order, and a repeated value
      // overwrites its entry, so duplicates count once.
      flags.append(value, true);
      return this;
    }

    /** Adds all values within {@code intSet} to the {@link ImmutableIntSet.Builder}. */
    public Builder addAll(ImmutableIntSet intSet) {
      for (int i = 0; i < intSet.size(); i++) {
        add(intSet.getKeyAt(i));
      }
      return this;
    }

    /** Adds all {@code values} to the {@link ImmutableIntSet.Builder}. */
    public Builder addAllInts(int... values) {
      for (int value : values) {
        add(value);
      }
      return this;
    }

    /**
     * Adds {@code value} to this builder if {@code condition} is {@code true}. The value is ignored
     * otherwise.
     *
     * @param value The value to add.
     * @param condition The condition for adding the value.
     * @return This {@link ImmutableIntSet.Builder} instance.
     */
    public Builder addIf(int value, boolean condition) {
      if (condition) {
        return add(value);
      }
      return this;
    }

    /** Returns a new {@link ImmutableIntSet} instance with the current builder values. */
    public ImmutableIntSet build() {
      com.google.android.exoplayer2.util.a_2.f(!built);
      // The new set shares this builder's array rather than a copy, so built is set before it is
      // handed out.
      built = true;
      return new ImmutableIntSet(flags);
    }
  }

  private final SparseBooleanArray flags;

  /**
   * Returns the value at the given index in the set.
   *
   * @param index The index in the set, which must be in the range 0 (inclusive) to {@link #size()}
   *     (exclusive).
   * @return The value at the given index.
   */
  public int getKeyAt(int index) {
    com.google.android.exoplayer2.util.a_2.c(index, 0, size());
    return flags.keyAt(index);
  }

  /** Returns the number of values in this set. */
  public int size() {
    return flags.size();
  }

  private ImmutableIntSet(SparseBooleanArray flags) {
    this.flags = flags;
  }

  @Override
  public boolean equals(@Nullable Object other) {
    if (this == other) {
      return true;
    }
    if (!(other instanceof ImmutableIntSet)) {
      return false;
    }
    ImmutableIntSet that = (ImmutableIntSet) other;
    // When g.a is below 24, sizes are compared and then keys index by index; sorted keys make
    // equal sets line up.
    if (com.google.android.exoplayer2.util.g.a < 24) {
      if (this.size() != that.size()) {
        return false;
      }
      for (int i = 0; i < this.size(); i++) {
        if (this.getKeyAt(i) != that.getKeyAt(i)) {
          return false;
        }
      }
      return true;
    } else {
      return flags.equals(that.flags);
    }
  }

  @Override
  public int hashCode() {
    int hashCode;
    // Must split on g.a exactly as equals does, so equal sets hash equally. On the first path, {1,
    // 2} gives 31 * (31 * 2 + 1) + 2 = 1955.
    if (com.google.android.exoplayer2.util.g.a < 24) {
      hashCode = size();
      for (int i = 0; i < size(); i++) {
        hashCode = 31 * hashCode + getKeyAt(i);
      }
    } else {
      hashCode = flags.hashCode();
    }
    return hashCode;
  }
}
