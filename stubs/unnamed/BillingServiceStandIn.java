// Stand-in for the store's billing service: it answers unpaid unless a test adds a purchase.
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class BillingServiceStandIn extends Binder {
    private final List<JSONObject> purchases = new ArrayList<>();

    // For tests only: the store's record of a purchase (state 1 purchased, 2 pending), not yet acknowledged.
    public synchronized void addPurchase(String productId, int state) throws JSONException {
        int n = purchases.size() + 1;
        purchases.add(new JSONObject().put("orderId", "order" + n).put("productId", productId)
                .put("purchaseState", state).put("purchaseToken", "token" + n).put("acknowledged", false));
    }

    public synchronized ArrayList<String> getPurchases() {
        ArrayList<String> out = new ArrayList<>();
        for (JSONObject p : purchases) out.add(p.toString());
        return out;
    }

    /**
     * Each detail carries only productId, unlike the store's SKU details, which also give type,
     * price and title.
     */
    public List<String> getSkuDetails(List<String> skus) throws JSONException {
        List<String> out = new ArrayList<>();
        for (String sku : skus) out.add(new JSONObject().put("productId", sku).toString());
        return out;
    }

    // Response code: 0 OK, 8 not owned.
    public synchronized int acknowledge(String token) throws JSONException {
        for (JSONObject p : purchases) {
            if (p.getString("purchaseToken").equals(token)) {
                p.put("acknowledged", true);
                return 0;
            }
        }
        return 8;
    }

    // Ends the flow with the purchases of the product, or cancelled (1) when there are none.
    public synchronized void launchBillingFlow(Context context, String productId) {
        // The outcome is broadcast at once with no purchase screen, unlike the store.
        ArrayList<String> bought = new ArrayList<>();
        for (JSONObject p : purchases) {
            if (p.optString("productId").equals(productId)) bought.add(p.toString());
        }
        context.sendBroadcast(new Intent("com.android.vending.billing.PURCHASES_UPDATED")
                .putExtra("responseCode", bought.isEmpty() ? 1 : 0).putStringArrayListExtra("purchases", bought));
    }
}
