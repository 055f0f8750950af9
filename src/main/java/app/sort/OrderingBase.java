package app.sort;

// Base of the ordering helpers
public abstract class OrderingBase {
}
