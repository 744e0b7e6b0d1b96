// Stand-in for the billing library's acknowledge parameters.
package unnamed;

public final class Gg {
    public Object a;
    public String b;

    public Gg(Object unused) {
    }

    public String a() {
        return b;
    }
}
