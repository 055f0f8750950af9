package app.common;

// Marker for the feature interfaces in app.features
public interface Feature {
}
