/*
 * Replacement for the remote database's value listener: b() gets the data, a() the error.
 */
package c.d.d.m;

public interface k {
    void b(a_2 snapshot);

    void a(b_2 error);
}
