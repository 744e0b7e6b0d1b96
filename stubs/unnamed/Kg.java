// Stand-in for the billing library's purchases-updated listener.
package unnamed;

import java.util.List;

public interface Kg {
    void a(Mg result, List<Ng> purchases);
}
