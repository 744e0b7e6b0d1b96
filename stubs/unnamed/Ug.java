// Stand-in for the billing library's query-purchases task.
package unnamed;

import java.util.concurrent.Callable;

public final class Ug implements Callable<Ng.a> {
    private final Jg client;

    public Ug(Jg client, String type) {
        this.client = client;
    }

    @Override
    public Ng.a call() {
        // Returns every purchase whatever the type, while the library asks only for that type.
        return new Ng.a(_g.m, Ng.list(client.service.getPurchases()));
    }
}
