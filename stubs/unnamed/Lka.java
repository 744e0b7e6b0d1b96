// Stand-in for the ad SDK's provider interface.
package unnamed;

public interface Lka {
    Object get();
}
