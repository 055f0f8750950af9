package app.expression;

// Token of an expression: operators and parentheses
public interface ExpressionToken {
}
