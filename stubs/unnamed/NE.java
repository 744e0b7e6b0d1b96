// Stand-in for the ad SDK's default ad event listener.
package unnamed;

public class NE implements GE {
    @Override
    public void N() {
    }

    @Override
    public void a(int code, String message) {
    }

    @Override
    public void a(bI value) {
    }
}
