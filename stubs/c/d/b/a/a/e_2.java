/*
 * Stand-in for the ad SDK's ad request and its builder (an ad service is not rebuilt here).
 */
package c.d.b.a.a;

public class e_2 {
    public e_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
