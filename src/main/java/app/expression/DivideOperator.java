/*
 * Stateless expression token reachable only through its single shared INSTANCE.
 */
package app.expression;

public final class DivideOperator implements ExpressionToken {
    public static final DivideOperator INSTANCE = new DivideOperator();

    private DivideOperator() { }
}
