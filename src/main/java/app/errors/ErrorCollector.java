package app.errors;

// Collects the errors of the border renderer
public interface ErrorCollector {
}
