package app.kitchen.core.media;

import android.media.MediaPlayer;

import com.mirirel.kitchen.app.App;

/**
 * Plays a raw sound resource once, releasing the player when it ends.
 */
public class SoundPlayer {
    private static final SoundPlayer instance = new SoundPlayer();

    public static SoundPlayer getInstance() {
        return instance;
    }

    public void play(int rawId) {
        MediaPlayer player = MediaPlayer.create(App.getInstance(), rawId);
        if (player == null) {
            return;
        }
        player.setOnCompletionListener(MediaPlayer::release);
        player.start();
    }
}
