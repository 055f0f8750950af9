/*
 * compound chains sort keys into one comparator, and compareValues orders two values with nulls
 * first.
 */
package app.sort;

import java.util.Collections;
import java.util.Comparator;

import app.features.SortKey;

// Comparators by sort keys; null sorts before any value
public abstract class ComparatorSupport {

    /**
     * Keys are tried in order and the first nonzero result wins. For example, with keys (year,
     * name), names are compared only when the years are equal. With no keys at all, every pair
     * compares equal.
     */
    public static Comparator compound(SortKey... keys) {
        return (a, b) -> {
            for (SortKey key : keys) {
                int result = compareValues(key.select(a), key.select(b));
                if (result != 0) {
                    return result;
                }
            }
            return 0;
        };
    }

    public static int compareValues(Comparable lhs, Comparable rhs) {
        // The identity check also covers two nulls, which count as equal.
        if (lhs == rhs) {
            return 0;
        }
        if (lhs == null) {
            return -1;
        }
        if (rhs == null) {
            return 1;
        }
        return lhs.compareTo(rhs);
    }

    public static Comparator reverseOrder() {
        return Collections.reverseOrder();
    }
}
