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
        guarded(() -> sink.write(data, offset, count));
    }

    public void flush() {
        guarded(sink::flush);
    }

    public void close() {
        guarded(sink::close);
    }

    private interface SinkCall {
        void run() throws IOException;
    }

    private void guarded(SinkCall call) {
        if (!failed) {
            try {
                call.run();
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
