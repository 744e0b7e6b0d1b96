// Stand-in for the billing library's client.
package unnamed;

public abstract class Ig {
    // Ends the connection.
    public abstract void a();
}
