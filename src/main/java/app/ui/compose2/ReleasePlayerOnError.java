/*
 * Releases a MediaPlayer when playback reports any error.
 */
package app.ui.compose2;

import android.media.MediaPlayer;

public final class ReleasePlayerOnError implements MediaPlayer.OnErrorListener {

    @Override
    public final boolean onError(final MediaPlayer  player, int what, int extra) {

        player.release();
        // Returning true marks the error as handled, so MediaPlayer does not go on to call the
        // completion listener.
        return true;
    }

}
