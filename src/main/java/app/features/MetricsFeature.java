/*
 * Empty Feature subtype, usable only as a type tag for implementers.
 */
package app.features;

import app.common.Feature;

public interface MetricsFeature extends Feature {
}
