/*
 * Opening-parenthesis token with one shared INSTANCE, so tokens compare by identity; toString
 * yields (.
 */
package app.expression;

public final class OpenParenthesis implements ExpressionToken {
    public static final OpenParenthesis INSTANCE = new OpenParenthesis();

    private OpenParenthesis() { }

    @Override
    public String toString() {
        return "(";
    }
}
