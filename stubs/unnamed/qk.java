// Stand-in for the ad SDK's to-string helper.
package unnamed;

public final class qk {
    private final StringBuilder sb;
    private String sep = "";

    qk(Object o) {
        sb = new StringBuilder(o.getClass().getSimpleName()).append('{');
    }

    public qk a(String name, Object value) {
        sb.append(sep).append(name).append('=').append(value);
        sep = ", ";
        return this;
    }

    @Override
    public String toString() {
        return sb + "}";
    }
}
