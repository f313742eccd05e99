// Stand-in for OkHttp's DiskLruCache.Entry: slot i is kept in c[i] (key.i) and edited in d[i] (key.i.tmp).
package n5;

import app.monetization.StorageEditor;

import java.io.File;

public final class e_2 {
    public final File[] c;
    public final File[] d;
    public boolean e;
    public StorageEditor f;

    public e_2(File directory, String key, int valueCount) {
        c = new File[valueCount];
        d = new File[valueCount];
        for (int i = 0; i < valueCount; i++) {
            c[i] = new File(directory, key + "." + i);
            d[i] = new File(directory, key + "." + i + ".tmp");
        }
    }
}
