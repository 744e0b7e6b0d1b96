package unnamed;

import java.util.Set;
import java.util.concurrent.Executor;

public final class EventBroadcaster extends mG<GE>
        implements GE {
    public EventBroadcaster(NE ne, Set<cH<GE>> set, Executor executor) {
        super(set);
        a(ne, executor);
    }

    @Override
    public final void N() {
        a(GE::N);
    }

    @Override
    public final void a(int n, String string) {
        a(new IE(n, string));
    }

    @Override
    public final void a(bI bi) {
        a(new LE(bi));
    }
}
