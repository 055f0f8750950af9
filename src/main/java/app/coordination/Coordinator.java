package app.coordination;

// Coordinator chosen by ConditionalFactory
public interface Coordinator {
}
