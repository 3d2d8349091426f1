/*
 * Plays raw audio resources through one shared MediaPlayer held by a lazily created singleton.
 * getInstance stores the latest Context in a static field, and doPlay uses that field to open the
 * resource, so getInstance must run before doPlay. Each doPlay resets the player, loads the new
 * clip, and starts it once asynchronous preparation finishes. unregistPlayer releases the player
 * and clears the singleton, so the next getInstance builds a fresh player.
 */
package com.raltenix.app.util;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

public class MediaPlayerHandler {

    private MediaPlayer mMediaPlayer = null;
    private static MediaPlayerHandler instance;

    private static Context context;
    private MediaPlayerHandler() {
        mMediaPlayer = new MediaPlayer();
    }

    public static MediaPlayerHandler getInstance(Context context) {
        // The stored context is replaced on every call, even when an existing instance is
        // returned.
        MediaPlayerHandler.context = context;
        if (instance == null) {
            instance = new MediaPlayerHandler();
        }

        return instance;
    }

    public void doPlay(int resId) {
        if (mMediaPlayer == null)
            return;
        // Resetting first returns the player to its idle state, which setDataSource requires, and
        // stops any clip still playing.
        mMediaPlayer.reset();
            try {
                AssetFileDescriptor localAssetFileDescriptor = context
                        .getResources().openRawResourceFd(resId);
                System.out.println("localAssetFileDescriptor"
                        + localAssetFileDescriptor);
                mMediaPlayer.setDataSource(
                        localAssetFileDescriptor.getFileDescriptor(),
                        localAssetFileDescriptor.getStartOffset(),
                        localAssetFileDescriptor.getLength());
                localAssetFileDescriptor.close();
                mMediaPlayer
                        .setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                            public void onPrepared(MediaPlayer mp) {
                                // Playback starts only from this callback, once prepareAsync has
                                // finished preparing.
                                mMediaPlayer.start();
                            }
                        });
                mMediaPlayer.prepareAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }
    }

    public void unregistPlayer() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
            mMediaPlayer.release();
            // Nulling both fields makes doPlay on this old object return early and makes
            // getInstance create a new handler.
            mMediaPlayer = null;
            instance = null;
        }

    }

    public MediaPlayer getPlayer(){
        return mMediaPlayer;
    }

}
