// Stand-in for the ad SDK's request factory.
package unnamed;

public class cra {
}
