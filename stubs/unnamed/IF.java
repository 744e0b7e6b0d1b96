// Stand-in for the ad SDK's view that is told to check itself.
package unnamed;

public interface IF {
    void R();
}
