/*
 * Stand-in for the ad SDK's start call (an ad service is not rebuilt here): there is nothing to
 * start.
 */
package b.i.b;

import android.content.Context;

public class b_2 {
    public static void G(Context context, String appId) {
    }
}
