// Stand-in for the ad SDK's listener with its executor.
package unnamed;

import java.util.concurrent.Executor;

public final class cH<T> {
    public final T listener;
    public final Executor executor;

    public cH(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
