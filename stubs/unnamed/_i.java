// Stand-in for the ad SDK's signals holder.
package unnamed;

public class _i {
}
