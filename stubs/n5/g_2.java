// Stand-in for OkHttp's DiskLruCache: D slots per entry, files through w; a starts an edit, g completes it.
package n5;

import app.monetization.StorageEditor;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

public final class g_2 {
    public final s5.a_2 w;
    public final int D;

    public g_2(s5.a_2 fileSystem, int valueCount) {
        this.w = fileSystem;
        this.D = valueCount;
    }

    public synchronized StorageEditor a(e_2 entry) {
        if (entry.f != null) {
            return null;
        }
        entry.f = new StorageEditor(this, entry);
        return entry.f;
    }

    /**
     * Unlike OkHttp's completeEdit, this keeps no journal, sizes or trimming, and a missing dirty
     * file is just deleted rather than aborting the edit.
     */
    public synchronized void g(StorageEditor editor, boolean success) {
        final e_2 entry = (e_2) editor.target;
        if (entry.f != editor) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < D; i++) {
            final File dirty = entry.d[i];
            if (success && dirty.exists()) {
                w.a(dirty, entry.c[i]);
            } else {
                try {
                    w.e(dirty);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        }
        if (success) {
            entry.e = true;
        }
        entry.f = null;
    }
}
