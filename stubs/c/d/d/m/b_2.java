/*
 * Replacement for the remote database's error, handed to a listener when a read fails.
 */
package c.d.d.m;

public class b_2 {
    public final String message;

    b_2(String message) {
        this.message = message;
    }
}
