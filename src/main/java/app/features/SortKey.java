package app.features;

// Selects the value that items are sorted by
public interface SortKey {
    Comparable select(Object item);
}
