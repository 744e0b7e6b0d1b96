// Stand-in for the ad SDK's cache answer.
package unnamed;

public final class Oqa {
}
