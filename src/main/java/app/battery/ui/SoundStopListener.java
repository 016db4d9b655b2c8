/*
 * Dialog click handler that stops and releases the host's media player, then clears the field so
 * later code sees null and never reuses a released player.
 */
package app.battery.ui;

import android.content.DialogInterface;
import android.media.MediaPlayer;

public class SoundStopListener implements DialogInterface.OnClickListener {

    public final PlayerHost host;

    public SoundStopListener(PlayerHost host) {
        this.host = host;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        PlayerHost playerHost = this.host;
        MediaPlayer mediaPlayer = playerHost.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.stop();
            this.host.mediaPlayer.release();
            this.host.mediaPlayer = null;
        }
    }
}
