/*
 * Replacement for the remote key-value database's entry point, which can't be had here: its tree
 * is read from database.json, beside this file, on the class path.
 */
package c.d.d.m;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class f {
    private static f instance;

    /** The database instance. */
    public static synchronized f a() {
        if (instance == null) {
            instance = new f();
        }
        return instance;
    }

    /** A reference to the root of the tree. */
    public d_2 b() {
        return new d_2(new String[0]);
    }

    /** The value at the path, or null where the tree holds none. */
    Object read(String[] path) throws IOException, JSONException {
        try (InputStream in = f.class.getResourceAsStream("database.json")) {
            if (in == null) {
                throw new IOException("database.json is missing");
            }
            Object node = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
            for (String key : path) {
                node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
            }
            return node;
        }
    }
}
