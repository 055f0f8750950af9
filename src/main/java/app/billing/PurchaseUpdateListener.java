/*
 * Serves as the purchases-updated listener given to the BillingClient builder in BillingProvider.
 */
package app.billing;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import java.util.List;

/**
 * Listens for the purchase updates
 */
class PurchaseUpdateListener implements PurchasesUpdatedListener {

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {

    }
}
