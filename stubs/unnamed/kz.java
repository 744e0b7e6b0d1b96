// Stand-in for the ad SDK's web view configuration.
package unnamed;

public class kz {
}
