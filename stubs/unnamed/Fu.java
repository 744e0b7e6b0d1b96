// Stand-in for an ad SDK dependency.
package unnamed;

public final class Fu {
}
