/*
 * Task that builds an il from the owner's fields and, under the owner's lock, passes it with
 * owner.g to jl.a; an IllegalArgumentException is logged and swallowed.
 */
package unnamed;

public final class CsiConfigTask extends Ou {
    public final Gu owner;

    @Override
    public final void a() {
        il csiReporter = new il(owner.e, owner.f.a);
        synchronized (owner.a) {
            try {
                jl.a(owner.g, csiReporter);
            } catch (IllegalArgumentException e) {
                S.d("Cannot config CSI reporter.", e);
            }
        }
    }

    public CsiConfigTask(Gu owner) {
        this.owner = owner;
    }
}
