/*
 * Dagger factory for DivBorderRenderer. get pulls one value from each of its three providers and
 * passes them to create. create builds a new renderer every time, with no caching. The static of
 * and create methods let callers build the factory or a renderer without an existing instance.
 */
package app.border;

import app.render.RenderContext;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.expression.ExpressionResolver;
import app.errors.ErrorCollector;

public final class DivBorderFactory implements Factory<DivBorderRenderer> {

    private final Provider<RenderContext> divProvider;
    private final Provider<ExpressionResolver> resolverProvider;
    private final Provider<ErrorCollector> errorProvider;

    public DivBorderFactory(Provider<RenderContext> divProvider,
                            Provider<ExpressionResolver> resolverProvider,
                            Provider<ErrorCollector> errorProvider) {
        this.divProvider = divProvider;
        this.resolverProvider = resolverProvider;
        this.errorProvider = errorProvider;
    }

    public static DivBorderFactory of(Provider<RenderContext> divProvider,
                                      Provider<ExpressionResolver> resolverProvider,
                                      Provider<ErrorCollector> errorProvider) {
        return new DivBorderFactory(divProvider, resolverProvider, errorProvider);
    }

    public static DivBorderRenderer create(RenderContext renderContext, ExpressionResolver expressionResolver, ErrorCollector errorCollector) {
        return new DivBorderRenderer(renderContext, expressionResolver, errorCollector);
    }

    @Override
    public DivBorderRenderer get() {
        // The providers are queried in order, render context then resolver then error collector,
        // on every call. Two calls therefore give two distinct renderers.
        return create(this.divProvider.get(), this.resolverProvider.get(), this.errorProvider.get());
    }
}
