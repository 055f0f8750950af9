package app.expression;

// Resolves expressions for the border renderer
public interface ExpressionResolver {
}
