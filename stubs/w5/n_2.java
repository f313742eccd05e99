// Stand-in for okio's blackhole sink (Okio.blackhole()): every write is dropped.
package w5;

public final class n_2 implements u_2 {
    public void write(byte[] data, int offset, int count) {
    }

    public void flush() {
    }

    public void close() {
    }
}
