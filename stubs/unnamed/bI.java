// Stand-in for the ad SDK's ad event value.
package unnamed;

public final class bI {
}
