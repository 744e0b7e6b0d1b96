// Stand-in for the ad SDK's event sink.
package unnamed;

public class mw {
}
