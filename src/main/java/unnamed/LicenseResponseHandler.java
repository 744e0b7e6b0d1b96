package unnamed;

import java.io.IOException;

public class LicenseResponseHandler {
    private static final long VALID_FOR_MS = 24 * 60 * 60 * 1000L;

    private final BillingPurchaseManager manager;
    private final String token;
    private final Ng purchase;

    public LicenseResponseHandler(BillingPurchaseManager manager, HttpRequest request, String token, Ng purchase) {
        this.manager = manager;
        this.token = token;
        this.purchase = purchase;
    }

    // Accepted only on HTTP 200 with body "valid".
    public void onResponse(int code, String body) {
        if (code == 200 && "valid".equals(body.trim())) {
            manager.context.getSharedPreferences("cache", 0).edit()
                    .putString("token", S.a(token))
                    .putLong("timestamp", System.currentTimeMillis() + VALID_FOR_MS)
                    .apply();
            manager.handler.post(() -> manager.acknowledgePurchase(purchase));
        } else {
            manager.handler.post(manager::notifyFailure);
        }
    }

    public void onError(IOException e) {
        manager.handler.post(manager::notifyFailure);
    }
}
