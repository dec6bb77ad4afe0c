/*
 * Returns the range's inclusive end plus an offset. For example, end 9 plus 2 gives 11.
 */
package unnamed;

import kotlin.ranges.IntRange;

public final class IntRangeEndOffset {
    public static int addToEnd(IntRange intRange, int i) {
        return intRange.getEndInclusive().intValue() + i;
    }
}
