package unnamed;

public class AcknowledgeHandler {
    private final BillingPurchaseManager manager;

    public AcknowledgeHandler(BillingPurchaseManager manager) {
        this.manager = manager;
    }

    public void a(Mg result) {
        manager.billingClient.a();
    }
}
