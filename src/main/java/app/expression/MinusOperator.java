/*
 * Stateless expression token; the private constructor leaves INSTANCE as its only object.
 */
package app.expression;

public final class MinusOperator implements ExpressionToken {
    public static final MinusOperator INSTANCE = new MinusOperator();

    private MinusOperator() { }
}
