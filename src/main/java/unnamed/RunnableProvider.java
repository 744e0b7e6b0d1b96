/*
 * Provider that returns module.b after passing it and a non-null message to S.a.
 */
package unnamed;

public final class RunnableProvider implements Lka {
    public final KC module;


    public RunnableProvider(KC module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        Runnable runnable = module.b;
        S.a(runnable, "Cannot return null from a non-@Nullable @Provides method");
        return runnable;
    }
}
