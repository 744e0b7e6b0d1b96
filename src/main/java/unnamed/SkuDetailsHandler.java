package unnamed;

import java.util.List;

import org.json.JSONObject;

public class SkuDetailsHandler {
    private final BillingPurchaseManager manager;
    private final String sku;

    public SkuDetailsHandler(BillingPurchaseManager manager, String sku) {
        this.manager = manager;
        this.sku = sku;
    }

    // Launches the billing flow for the sku's details; otherwise ends the connection.
    public void a(Mg result, List<JSONObject> details) {
        Jg client = (Jg) manager.billingClient;
        if (result.a == 0 && details != null) {
            for (JSONObject d : details) {
                if (sku.equals(d.optString("productId"))) {
                    if (client.launchBillingFlow(manager.activity, d).a == 0) return;
                    break;
                }
            }
        }
        client.a();
    }
}
