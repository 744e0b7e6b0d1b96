// Stand-in for the ad SDK's flag reader.
package unnamed;

public final class Hsa {
    public static final class a {
        public static final Hsa g = new Hsa();
    }

    public <T> T a(Iua.Flag<T> flag) {
        return flag.value;
    }
}
