// Stand-in for the billing library's connection state listener.
package unnamed;

public interface Og {
    void a(Mg result);

    void b();
}
