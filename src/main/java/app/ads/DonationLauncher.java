/*
 * Starts a one-time purchase of the in-app product through a Play Billing client that launch
 * builds on each call. The client connects, queries the product's details and then opens the
 * purchase flow for the first result on the UI thread. A failed setup or an empty query result
 * goes to unpaid, which ends the connection and shows a toast. The purchase listener given to the
 * builder is empty, so results of the flow are not handled in this class.
 */
package app.ads;

import android.app.Activity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.Collections;

import ru.ixmevia.newyear2012.R;

import app.ui.util.ToastUtils;

// Starts the donation purchase through Google Play Billing; without the store it ends unpaid
public abstract class DonationLauncher {
    private static final String PRODUCT_ID = "donation";

    public static void launch(Activity activity) {
        BillingClient client = BillingClient.newBuilder(activity)
                .setListener((result, purchases) -> { })
                .enablePendingPurchases()
                .build();
        client.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult result) {
                // Any setup code other than OK ends here, before a product query is made.
                if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                    unpaid(activity, client);
                    return;
                }
                QueryProductDetailsParams.Product product = QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(PRODUCT_ID)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build();
                // runOnUiThread runs the handler at once when already on the UI thread and
                // otherwise posts it, so launchBillingFlow always gets called from the UI thread.
                client.queryProductDetailsAsync(
                        QueryProductDetailsParams.newBuilder().setProductList(Collections.singletonList(product)).build(),
                        (detailsResult, details) -> activity.runOnUiThread(() -> {
                            // An empty list means the query found no product with this id; the
                            // get(0) below relies on this check.
                            if (details.isEmpty()) {
                                unpaid(activity, client);
                                return;
                            }
                            // Only one product id is queried, so the first entry is the donation
                            // product.
                            ProductDetails productDetails = details.get(0);
                            BillingFlowParams.ProductDetailsParams params = BillingFlowParams.ProductDetailsParams.newBuilder()
                                    .setProductDetails(productDetails)
                                    .build();
                            client.launchBillingFlow(activity, BillingFlowParams.newBuilder()
                                    .setProductDetailsParamsList(Collections.singletonList(params))
                                    .build());
                        }));
            }

            // A dropped connection is not retried here; a later launch builds and connects a new
            // client.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    /**
     * Used for both a failed setup and an empty query result: the client's connection is ended
     * before the toast is shown on the UI thread.
     */
    private static void unpaid(Activity activity, BillingClient client) {
        client.endConnection();
        activity.runOnUiThread(() -> ToastUtils.showToast(activity, activity.getString(R.string.donationUnpaid)));
    }
}
