/*
 * Replacement for the remote database's snapshot of one node of its tree.
 */
package c.d.d.m;

import org.json.JSONObject;

public class a_2 {
    private final Object value;

    a_2(Object value) {
        this.value = value;
    }

    /** The snapshot of a child node. */
    public a_2 a(String child) {
        return new a_2(value instanceof JSONObject ? ((JSONObject) value).opt(child) : null);
    }

    /** The node's value, or null where it has none. */
    public Object b() {
        return value == JSONObject.NULL ? null : value;
    }
}
