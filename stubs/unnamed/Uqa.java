// Stand-in for the ad SDK's cache service interface.
package unnamed;

public interface Uqa {
}
