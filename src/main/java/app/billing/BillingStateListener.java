package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.yandex.metrica.impl.ob.i_2;
import com.yandex.metrica.impl.ob.j_2;

import java.util.concurrent.Executor;

/**
 * Listens for the billing client state
 */
class BillingStateListener implements BillingClientStateListener {

    private final i_2 callback;
    private final Executor workerExecutor;
    private final Executor uiExecutor;
    private final BillingClient billingClient;
    private final j_2 updateCallback;
    private final BillingHandler handler;

    /**
     * BillingStateListener constructor.
     *
     * @param callback callback объект
     * @param workerExecutor {@link Executor}
     * @param uiExecutor {@link Executor}
     * @param billingClient {@link BillingClient}
     * @param updateCallback {@link j_2} объект
     * @param handler {@link BillingHandler}
     */
    BillingStateListener(final i_2 callback,
                         final Executor workerExecutor,
                         final Executor uiExecutor,
                         final BillingClient billingClient,
                         final j_2 updateCallback,
                         final BillingHandler handler) {
        // Holds the collaborators for one BillingClient connection. BillingProvider.b() creates a
        // new instance for each connection attempt, together with the client it listens to and a
        // BillingHandler bound to that same client.
        this.callback = callback;
        this.workerExecutor = workerExecutor;
        this.uiExecutor = uiExecutor;
        this.billingClient = billingClient;
        this.updateCallback = updateCallback;
        this.handler = handler;
    }

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {

    }

    @Override
    public void onBillingServiceDisconnected() {

    }

}
