package com.dorrobex.module.dlna;

import com.dorrobex.module.upnp.upnp.Device;

/**
 * Controls playback on a media renderer. Every call returns at once; its outcome, and what the
 * renderer does while a push runs, come back through the PlayerMonitor on the main thread.
 */
public interface IController {

    /** Sets the renderer's transport url and starts playing it. */
    void play(Device device, String url);

    void pause(Device device);

    /** Plays again from positionMs (0: where the renderer stands). */
    void resume(Device device, int positionMs);

    void stop(Device device);

    /**
     * positionMs counts from the start of the media.
     */
    void seek(Device device, int positionMs);

    /** volume is 0..100. */
    void setVolume(Device device, int volume);

    /** Asks the renderer's transport state; a change is reported like the ones seen while playing. */
    void getTransportState(Device device);

    /** Asks the length of the renderer's media; the answer comes through onGetMediaDuration. */
    void getMediaDuration(Device device);

    void setPlayMonitor(PlayerMonitor monitor);

    interface PlayerMonitor {
        void onVolumeChanged(int volume);

        void onStop();

        void onSeekComplete();

        void onPreparing();

        /**
         * The position from the start of the media, in milliseconds.
         */
        void onProgressUpdated(int milliseconds);

        void onPlayItemChanged();

        void onPlay();

        void onPause();

        void onGetMaxVolume(int max);

        void onError();

        /**
         * The renderer stopped after having played: the end of the media.
         */
        void onComplete();

        void onMuteStatusChanged(boolean isMute);

        /**
         * 0 when the renderer does not give a readable length.
         */
        void onGetMediaDuration(int milliseconds);
    }
}
