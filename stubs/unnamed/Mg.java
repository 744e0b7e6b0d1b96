// Stand-in for the billing library's result (response code).
package unnamed;

public final class Mg {
    public final int a;

    public Mg(int code) {
        a = code;
    }
}
