// Stand-in for the ad SDK's web client override.
package unnamed;

public class ql {
}
