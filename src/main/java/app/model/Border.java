package app.model;

// Border of a BorderHost
public interface Border {
}
