// Stand-in for the ad SDK's cache request.
package unnamed;

public final class Pqa {
}
