// Stand-in for the ad SDK's view tracker.
package unnamed;

public final class KF {
}
