// Stand-in for the ad SDK's clock interface.
package unnamed;

public interface Ek {
}
