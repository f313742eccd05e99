// Stand-in for okio's OutputStream sink (Okio.sink(OutputStream, Timeout)).
package w5;

import java.io.IOException;
import java.io.OutputStream;

public final class a_2 implements u_2 {
    private final OutputStream out;
    private final x_2 timeout;

    public a_2(OutputStream out, x_2 timeout) {
        this.out = out;
        this.timeout = timeout;
    }

    public void write(byte[] data, int offset, int count) throws IOException {
        // Checked once per call here; okio checks before each copied segment.
        timeout.a();
        out.write(data, offset, count);
    }

    public void flush() throws IOException {
        out.flush();
    }

    public void close() throws IOException {
        out.close();
    }
}
