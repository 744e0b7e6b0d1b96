// Stand-in for the ad SDK's typed provider interface.
package unnamed;

public interface Wka<T> {
    T get();
}
