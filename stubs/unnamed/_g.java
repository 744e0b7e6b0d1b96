// Stand-in for the billing library's table of results (Play Billing's response codes).
package unnamed;

public final class _g {
    public static final Mg m = new Mg(0);
    public static final Mg c = new Mg(3);
    public static final Mg n = new Mg(-1);
    public static final Mg o = new Mg(-3);
    public static final Mg j = new Mg(6);
    public static final Mg b = new Mg(-2);
    public static final Mg d = new Mg(5);
    public static final Mg g = new Mg(5);
    public static final Mg i = new Mg(5);
}
