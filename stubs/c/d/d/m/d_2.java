/*
 * Replacement for the remote database's reference to one path of its tree: a value listener gets
 * the value at that path, or the read's error, on the main thread.
 */
package c.d.d.m;

import android.os.Handler;
import android.os.Looper;

import java.util.Arrays;

public class d_2 {
    private final String[] path;

    d_2(String[] path) {
        this.path = path;
    }

    /** The reference to a child of this path. */
    public d_2 b(String child) {
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = child;
        return new d_2(childPath);
    }

    /** Adds a value listener. */
    public void a(k listener) {
        Handler main = new Handler(Looper.getMainLooper());
        try {
            a_2 snapshot = new a_2(f.a().read(path));
            main.post(() -> listener.b(snapshot));
        } catch (Exception e) {
            b_2 error = new b_2(e.getMessage());
            main.post(() -> listener.a(error));
        }
    }
}
