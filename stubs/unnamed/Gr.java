// Stand-in for the ad SDK's listener told the outcome of a user prompt.
package unnamed;

public interface Gr {
    void a(String message);
}
