// Stand-in for okio's Sink, writing byte arrays instead of okio Buffers.
package w5;

import java.io.Closeable;
import java.io.Flushable;
import java.io.IOException;

public interface u_2 extends Closeable, Flushable {
    void write(byte[] data, int offset, int count) throws IOException;
}
