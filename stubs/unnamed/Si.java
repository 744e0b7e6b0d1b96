// Stand-in for the ad SDK's timing holder.
package unnamed;

public class Si {
}
