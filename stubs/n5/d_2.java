// Stand-in for the FaultHidingSink of OkHttp's DiskLruCache.Editor: after a write error it drops further writes and detaches the editor.
package n5;

import app.monetization.StorageEditor;

import java.io.IOException;

public final class d_2 implements w5.u_2 {
    private final StorageEditor editor;
    private final w5.a_2 sink;
    private boolean failed;

    public d_2(StorageEditor editor, w5.a_2 sink) {
        this.editor = editor;
        this.sink = sink;
    }

    public void write(byte[] data, int offset, int count) {
        if (!failed) {
            try {
                sink.write(data, offset, count);
            } catch (IOException e) {
                fail();
            }
        }
    }

    public void flush() {
        if (!failed) {
            try {
                sink.flush();
            } catch (IOException e) {
                fail();
            }
        }
    }

    public void close() {
        if (!failed) {
            try {
                sink.close();
            } catch (IOException e) {
                fail();
            }
        }
    }

    private void fail() {
        failed = true;
        synchronized (editor.owner) {
            editor.revertEntry();
        }
    }
}
