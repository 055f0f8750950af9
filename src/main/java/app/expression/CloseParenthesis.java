/*
 * Closing-parenthesis token with one shared INSTANCE, so tokens compare by identity; toString
 * yields ).
 */
package app.expression;

public final class CloseParenthesis implements ExpressionToken {
    public static final CloseParenthesis INSTANCE = new CloseParenthesis();

    private CloseParenthesis() { }

    @Override
    public String toString() {
        return ")";
    }
}
