package app.border;

import app.render.RenderContext;
import dagger.internal.Factory;
import javax.inject.Provider;
import app.expression.ExpressionResolver;
import app.errors.ErrorCollector;

/**
 * Dependency factory: each get() builds a new DivBorderRenderer from the three providers and keeps
 * no instance.
 */
public final class DivBorderFactory implements Factory {

    private final Provider divProvider;
    private final Provider resolverProvider;
    private final Provider errorProvider;

    public DivBorderFactory(Provider provider, Provider provider2, Provider provider3) {
        this.divProvider = provider;
        this.resolverProvider = provider2;
        this.errorProvider = provider3;
    }

    public static DivBorderFactory of(Provider provider, Provider provider2, Provider provider3) {
        return new DivBorderFactory(provider, provider2, provider3);
    }

    public static DivBorderRenderer create(RenderContext renderContext, ExpressionResolver expressionResolver, ErrorCollector errorCollector) {
        return new DivBorderRenderer(renderContext, expressionResolver, errorCollector);
    }

    @Override
    public DivBorderRenderer get() {
        // Provider order matters: the first must yield a RenderContext, the second an
        // ExpressionResolver, the third an ErrorCollector, or these casts throw
        // ClassCastException.
        return create((RenderContext) this.divProvider.get(), (ExpressionResolver) this.resolverProvider.get(), (ErrorCollector) this.errorProvider.get());
    }
}
