/*
 * Releases a MediaPlayer once playback completes. The player must not be used after this call.
 */
package app.ui.compose2;

import android.media.MediaPlayer;

public final class ReleasePlayerOnCompletion implements MediaPlayer.OnCompletionListener {

    @Override
    public final void onCompletion(final MediaPlayer  player) {
        player.release();
    }
}
