// Stand-in for the billing library's acknowledge task.
package unnamed;

import java.util.concurrent.Callable;

public final class hh implements Callable<Void> {
    private final Jg client;
    private final Gg params;
    private final AcknowledgeHandler listener;

    public hh(Jg client, Gg params, AcknowledgeHandler listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        // A thrown service call never reaches the listener here, while Play Billing reports
        // SERVICE_DISCONNECTED.
        Mg result = new Mg(client.service.acknowledge(params.a()));
        client.handler.post(() -> listener.a(result));
        return null;
    }
}
