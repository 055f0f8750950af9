/*
 * Stateless expression token; its only object is the shared INSTANCE.
 */
package app.expression;

public final class PlusOperator implements ExpressionToken {
    public static final PlusOperator INSTANCE = new PlusOperator();

    private PlusOperator() { }
}
