/*
 * Stand-in for the ad SDK's interstitial ad (an ad service is not rebuilt here): no ad is fetched.
 * A load with an ad unit id set makes it loaded; show() puts a plain dialog in the ad's place,
 * and closing that dialog tells the listener that the ad closed.
 */
package c.d.b.a.a;

import android.app.Dialog;
import android.content.Context;
import android.widget.TextView;

public class k {
    private final Context context;
    private String adUnitId;
    private c_2 listener;
    private boolean loaded;

    public k(Context context) {
        this.context = context;
    }

    /** Sets the ad unit id. */
    public void d(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** Loads an ad for the request. */
    public void b(e_2 request) {
        loaded = adUnitId != null;
    }

    /** Sets the listener. */
    public void c(c_2 listener) {
        this.listener = listener;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        TextView text = new TextView(context);
        text.setText("Ad");
        Dialog dialog = new Dialog(context);
        dialog.setContentView(text);
        dialog.setOnDismissListener(closed -> {
            if (listener != null) {
                listener.g();
            }
        });
        dialog.show();
    }
}
