// Stand-in for the billing library's SKU details task.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import org.json.JSONObject;

public final class dh implements Callable<Void> {
    private final Jg client;
    private final List<String> skus;
    private final SkuDetailsHandler listener;

    /**
     * Ignores the type, which the billing library sends with the SKU query.
     */
    public dh(Jg client, String type, List<String> skus, Object unused, SkuDetailsHandler listener) {
        this.client = client;
        this.skus = skus;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        List<JSONObject> details = new ArrayList<>();
        for (String json : client.service.getSkuDetails(skus)) details.add(new JSONObject(json));
        client.handler.post(() -> listener.a(_g.m, details));
        return null;
    }
}
