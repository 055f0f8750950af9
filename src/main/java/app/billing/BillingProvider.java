/*
 * Holds the context, two executors and three collaborators given at construction, and hands each
 * back through an accessor: a() returns the worker executor, c() the UI executor, and e(), f() and
 * d() the three collaborators. b() starts a billing connection, but only after a(i_2) has stored a
 * listener. It then builds a BillingClient on the UI executor, with a PurchaseUpdateListener and
 * pending purchases enabled. The connection's state callbacks go to a BillingStateListener, which
 * gets the listener, both executors, the client, this provider and a new BillingHandler wrapping
 * that client.
 */
package app.billing;

import android.content.Context;

import app.concurrent.WorkerRunnable;

import com.android.billingclient.api.BillingClient;
import com.yandex.metrica.impl.ob.i_2;
import com.yandex.metrica.impl.ob.j_2;
import com.yandex.metrica.impl.ob.k_2;
import com.yandex.metrica.impl.ob.l_2;
import com.yandex.metrica.impl.ob.m_2;
import com.yandex.metrica.impl.ob.o_2;

import java.util.concurrent.Executor;

/**
 * Провайдер биллинга
 */
public class BillingProvider implements k_2, j_2 {

    private final Context context;
    private final Executor workerExecutor;
    private final Executor uiExecutor;
    private final l_2 configProvider;
    private final o_2 storageProvider;
    private final m_2 resultProvider;
    private i_2 listener;

    /**
     * BillingProvider constructor.
     * @param context {@link Context}
     * @param workerExecutor {@link Executor}
     * @param uiExecutor {@link Executor}
     * @param configProvider {@link l_2}
     * @param storageProvider {@link o_2}
     * @param resultProvider {@link m_2}
     */
    public BillingProvider(final Context context,
                           final Executor workerExecutor,
                           final Executor uiExecutor,
                           final l_2 configProvider,
                           final o_2 storageProvider,
                           final m_2 resultProvider) {
        this.context = context;
        this.workerExecutor = workerExecutor;
        this.uiExecutor = uiExecutor;
        this.configProvider = configProvider;
        this.storageProvider = storageProvider;
        this.resultProvider = resultProvider;
    }

    @Override
    public Executor c() {
        return this.uiExecutor;
    }

    @Override
    public l_2 e() {
        return configProvider;
    }

    @Override
    public o_2 f() {
        return storageProvider;
    }

    @Override
    public Executor a() {
        return workerExecutor;
    }

    @Override
    public void b() {
        // The field is read once into a local, so the null check and the value the task captures
        // match even if a(i_2) replaces the listener in between. With no listener set, b() does
        // nothing.
        final i_2 currentListener = listener;
        if (currentListener != null) {
            uiExecutor.execute(new WorkerRunnable() {
                @Override
                public void runTask() {
                    // The client is built inside the task, so each b() call that finds a listener
                    // creates its own client and starts its own connection.
                    BillingClient billingClient = BillingClient.newBuilder(context)
                            .setListener(new PurchaseUpdateListener())
                            .enablePendingPurchases()
                            .build();

                    billingClient.startConnection(new BillingStateListener(currentListener, workerExecutor, uiExecutor,
                            billingClient, BillingProvider.this, new BillingHandler(billingClient)));
                }
            });
        }
    }

    @Override
    public m_2 d() {
        return resultProvider;
    }

    @Override
    public synchronized void a(i_2 listener) {
        this.listener = listener;
    }
}
