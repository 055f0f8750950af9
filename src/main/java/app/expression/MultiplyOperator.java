/*
 * Stateless expression token kept as one shared INSTANCE, comparable with ==.
 */
package app.expression;

public final class MultiplyOperator implements ExpressionToken {
    public static final MultiplyOperator INSTANCE = new MultiplyOperator();

    private MultiplyOperator() { }
}
