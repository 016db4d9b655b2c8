/*
 * Stand-in for the ad SDK's ad listener (an ad service is not rebuilt here); g() is called when
 * an ad is closed.
 */
package c.d.b.a.a;

public abstract class c_2 {
    public void g() {
    }
}
