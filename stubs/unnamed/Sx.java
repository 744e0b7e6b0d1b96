// Stand-in for the MP4 library's data source, over a buffer.
package unnamed;

import java.nio.ByteBuffer;

public final class Sx {
    private final ByteBuffer data;

    public Sx(ByteBuffer data) {
        this.data = data;
    }

    public long position() {
        return data.position();
    }

    public void a(long position) {
        data.position((int) position);
    }
}
