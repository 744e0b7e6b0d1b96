package unnamed;

public final class RunnableProvider implements Lka {
    public final KC module;


    public RunnableProvider(KC module) {
        this.module = module;
    }

    @Override
    public final Object get() {
        KC module = this.module;
        Runnable runnable = module.b;
        S.a(runnable, "Cannot return null from a non-@Nullable @Provides method");
        return (Runnable) runnable;
    }
}
