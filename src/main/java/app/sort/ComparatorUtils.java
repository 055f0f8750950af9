/*
 * Static wrappers that pass each call unchanged to ComparatorSupport, exposing compound ordering,
 * value comparison and reverse order through an OrderingBase subclass.
 */
package app.sort;

import java.util.Comparator;

import app.features.SortKey;

// Utility methods for comparators
public abstract class ComparatorUtils extends OrderingBase {

    public static Comparator compound(SortKey... keys) {
        return ComparatorSupport.compound(keys);
    }

    public static int compareValues(Comparable lhs, Comparable rhs) {
        return ComparatorSupport.compareValues(lhs, rhs);
    }

    public static Comparator reverseOrder() {
        return ComparatorSupport.reverseOrder();
    }
}
