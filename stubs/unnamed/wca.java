// Stand-in for the ad SDK's provider interface.
package unnamed;

public interface wca {
    Object get();
}
