/*
 * Implements GE by passing each event to the superclass's a(...): N() as a method reference, the
 * others wrapped in IE or LE with their arguments.
 */
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class EventBroadcaster extends mG<GE>
        implements GE {
    public EventBroadcaster(NE listener, Set<cH<GE>> listeners, Executor executor) {
        super(listeners);
        a(listener, executor);
    }

    @Override
    public final void N() {
        a(GE::N);
    }

    @Override
    public final void a(int code, String message) {
        a(new IE(code, message));
    }

    @Override
    public final void a(bI value) {
        a(new LE(value));
    }
}
