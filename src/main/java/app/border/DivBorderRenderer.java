/*
 * Holds the render context, expression resolver and error collector passed to its constructor; it
 * has no other members.
 */
package app.border;

import app.errors.ErrorCollector;
import app.expression.ExpressionResolver;
import app.render.RenderContext;

// Renders borders in a render context, resolving expressions and collecting errors
public class DivBorderRenderer {
    /**
     * Each of the three fields is set once in the constructor and never reassigned.
     */
    private final RenderContext renderContext;
    private final ExpressionResolver expressionResolver;
    private final ErrorCollector errorCollector;

    public DivBorderRenderer(RenderContext renderContext, ExpressionResolver expressionResolver, ErrorCollector errorCollector) {
        this.renderContext = renderContext;
        this.expressionResolver = expressionResolver;
        this.errorCollector = errorCollector;
    }
}
