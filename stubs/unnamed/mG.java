// Stand-in for the ad SDK's listener set.
package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public class mG<T> {
    private final Set<cH<T>> listeners;

    public mG(Set<cH<T>> listeners) {
        this.listeners = listeners;
    }

    public final synchronized void a(T listener, Executor executor) {
        listeners.add(new cH<>(listener, executor));
    }

    public final synchronized void a(Event<T> event) {
        for (cH<T> h : listeners) {
            h.executor.execute(() -> event.apply(h.listener));
        }
    }

    public interface Event<T> {
        void apply(T listener);
    }
}
