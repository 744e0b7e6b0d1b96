// Stand-in for the MP4 library's box interface.
package unnamed;

import java.nio.ByteBuffer;

public interface Oy {
    String getType();

    void a(iA container);

    void a(Sx dataSource, ByteBuffer header, long contentSize, ny boxParser);
}
