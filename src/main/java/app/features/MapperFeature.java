/*
 * Feature subtype with one method, map, which takes rules and two values as Objects and returns an
 * Object.
 */
package app.features;

import app.common.Feature;

public interface MapperFeature extends Feature {
    Object map(Object rules, Object leftValue, Object rightValue);
}
