// Stand-in for the ad SDK's clock.
package unnamed;

public class yH {
}
