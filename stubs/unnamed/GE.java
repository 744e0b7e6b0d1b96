// Stand-in for the ad SDK's ad event listener.
package unnamed;

public interface GE {
    void N();

    void a(int code, String message);

    void a(bI value);
}
