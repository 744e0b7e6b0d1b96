/*
 * Records where a moov box's content lies in the data source without parsing it. It saves the
 * source, the start and end positions and the parser, and leaves the source positioned just past
 * the content.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class MoovBox extends Aka implements Oy {
    public boolean is64Bit;
    public String type = "moov";

    @Override
    public final void a(Sx dataSource, long contentSize, ny boxParser) {
        this.c = dataSource;
        this.e = dataSource.position();
        // Skip over the box content without parsing it.
        dataSource.a(dataSource.position() + contentSize);
        this.f = dataSource.position();
        this.b = boxParser;
    }

    @Override
    public final String getType() {
        return type;
    }

    @Override
    public final void a(iA container) {
    }

    @Override
    public final void a(Sx dataSource, ByteBuffer header, long contentSize, ny boxParser) {
        // A 16-byte header is the 8-byte form plus a 64-bit size field.
        this.is64Bit = header.remaining() == 16;
        a(dataSource, contentSize, boxParser);
    }
}
