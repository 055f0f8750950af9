/*
 * Holds a BillingClient, an initially empty set of pending keys and an Android Handler. The
 * one-argument constructor binds the Handler to the main looper, so its posts run on the UI
 * thread; the two-argument constructor accepts any Handler.
 */
package app.billing;

import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.BillingClient;

import java.util.HashSet;
import java.util.Set;

class BillingHandler {
    private final BillingClient billingClient;
    private final Set pendingKeys;
    private final Handler handler;

    /**
     * BillingHandler constructor.
     *
     * @param billingClient {@link BillingClient}
     */
    BillingHandler(final BillingClient billingClient) {
        this(billingClient, new Handler(Looper.getMainLooper()));
    }

    BillingHandler(final BillingClient billingClient,
                   final Handler handler) {
        this.billingClient = billingClient;
        this.pendingKeys = new HashSet<>();
        this.handler = handler;
    }
}
