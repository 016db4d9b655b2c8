/*
 * Stand-in for the ad SDK's banner view (an ad service is not rebuilt here): a load shows a plain
 * "Ad" text in the banner's place.
 */
package c.d.b.a.a;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class AdView extends TextView {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Loads a banner for the request. */
    public void a(e_2 request) {
        setText("Ad");
    }
}
