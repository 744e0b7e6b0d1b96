// Stand-in for the ad SDK's cache service flags.
package unnamed;

public final class Iua {
    public static final Flag<Boolean> Ib = new Flag<>(false);
    public static final Flag<Boolean> Hb = new Flag<>(false);
    public static final Flag<Boolean> Jb = new Flag<>(false);
    public static final Flag<Long> Kb = new Flag<>(30000L);

    public static final class Flag<T> {
        public T value;

        Flag(T value) {
            this.value = value;
        }
    }
}
