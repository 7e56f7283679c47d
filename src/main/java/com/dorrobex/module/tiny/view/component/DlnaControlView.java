/*
 * Shows and drives the casting panel that covers the player. dlnaShow records the device, shows
 * the panel, asks the MultiPointController to play the item's url on that device and registers a
 * volume receiver. stop and the power button undo these steps in turn. Both the controller's
 * Monitor and these calls feed report, which builds the JSON event only when a listener is set and
 * adds the device's name and uuid while a device is held. setVideoBean must run before dlnaShow,
 * and attach before the power button is tapped, since those paths read these fields.
 */
package com.dorrobex.module.tiny.view.component;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.dorrobex.module.dlna.IController;
import com.dorrobex.module.dlna.MultiPointController;
import com.dorrobex.module.tiny.bean.VideoInfoModel;
import com.dorrobex.module.upnp.upnp.Device;
import com.dorrobex.sdk.tinyplayer.R;
import com.ox.player.exo.ControlWrapper;
import com.ox.player.exo.IControlComponent;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The casting panel: once a device is chosen it pushes the item's url to it, covers the player with "casting
 * to <device>", and while casting the phone's volume keys set the device's volume. Its disconnect button
 * stops the cast and resumes playback here. Events go to the OnActionListener as {code 12, state, text}:
 * start, play, complete, error, stop.
 */
public class DlnaControlView extends FrameLayout implements IControlComponent {
    private ControlWrapper mControlWrapper;
    /**
     * One controller per panel. The constructor hooks its play monitor once, so every device cast
     * from this panel reports through the same Monitor.
     */
    private final IController mController = new MultiPointController();
    private final TextView mInfo;
    private VideoInfoModel mBean;
    /**
     * The device being cast to, or null when no cast runs. stop uses it as the flag that a cast is
     * active.
     */
    private Device mDevice;
    private OnActionListener mListener;
    private BroadcastReceiver mVolumeReceiver;

    public DlnaControlView(Context context) {
        super(context);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_dlna_control_view, this, true);
        mInfo = findViewById(R.id.dlna_info);
        findViewById(R.id.iv_power).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: stop ends the cast and hides the panel, then the receiver is
                // dropped so the volume keys act on the phone again, and only then does local
                // playback resume.
                stop();
                unregisterReceiver();
                mControlWrapper.start();
            }
        });
        mController.setPlayMonitor(new Monitor());
        // Hidden until a device is chosen in dlnaShow.
        setVisibility(GONE);
    }

    public void setVideoBean(VideoInfoModel bean) {
        mBean = bean;
    }

    /** Casts the item's url to the device and shows that it is casting. */
    public void dlnaShow(Device device) {
        mDevice = device;
        mInfo.setText(getContext().getString(R.string.dkplayer_dlna_info, device.getFriendlyName()));
        setVisibility(VISIBLE);
        // Brought to front so it covers control layers added after it.
        bringToFront();
        mController.play(device, mBean.getUrl());
        registerReceiver();
        // Sent after mDevice is set, so the start event carries the device's name and uuid.
        report("start", "投屏开始");
    }

    /** Stops the cast, if one runs, and hides the panel. */
    public void stop() {
        if (mDevice != null) {
            mController.stop(mDevice);
            // Cleared before report, so the stop event has no name or uuid fields. A second stop
            // call finds null and sends no event.
            mDevice = null;
            report("stop", "投屏停止");
        }
        setVisibility(GONE);
    }

    private void registerReceiver() {
        // Returns early when a receiver exists, so casting again without a stop does not register
        // a second one.
        if (mVolumeReceiver != null) {
            return;
        }
        mVolumeReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
                int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                // Scales the phone's music volume to 0..100: a volume of 7 on a 15-step maximum
                // gives 7 * 100 / 15 = 46. The max > 0 check keeps the division from hitting zero,
                // and with no device held a key press changes nothing on the remote side.
                if (mDevice != null && max > 0) {
                    mController.setVolume(mDevice, audio.getStreamVolume(AudioManager.STREAM_MUSIC) * 100 / max);
                }
            }
        };
        IntentFilter filter = new IntentFilter("android.media.VOLUME_CHANGED_ACTION");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getContext().registerReceiver(mVolumeReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            getContext().registerReceiver(mVolumeReceiver, filter);
        }
    }

    /** Safe when nothing is registered. */
    public void unregisterReceiver() {
        // Clearing the field lets a later dlnaShow register a fresh receiver.
        if (mVolumeReceiver != null) {
            getContext().unregisterReceiver(mVolumeReceiver);
            mVolumeReceiver = null;
        }
    }

    private void report(String state, String text) {
        if (mListener == null) {
            return;
        }
        // A JSONException from put is swallowed, so that event is dropped instead of reaching the
        // caller.
        try {
            JSONObject object = new JSONObject();
            // Code 12 marks every casting event for the listener.
            object.put("code", 12);
            object.put("state", state);
            object.put("text", text);
            if (mDevice != null) {
                object.put("name", mDevice.getFriendlyName());
                object.put("uuid", mDevice.getUUID());
            }
            mListener.onClick(object);
        } catch (JSONException e) {
        }
    }

    public void setOnActionListener(OnActionListener listener) {
        mListener = listener;
    }

    public interface OnActionListener {
        void onClick(JSONObject item);
    }

    /** What the device does while casting; the controller reports it on the main thread. */
    private class Monitor implements IController.PlayerMonitor {
        /**
         * Only play, complete and error reach the listener; the remaining callbacks are ignored.
         */
        @Override
        public void onPlay() {
            report("play", "投屏播放");
        }

        @Override
        public void onComplete() {
            report("complete", "投屏播放完成");
        }

        @Override
        public void onError() {
            report("error", "投屏错误");
        }

        @Override
        public void onVolumeChanged(int volume) {
        }

        @Override
        public void onStop() {
        }

        @Override
        public void onSeekComplete() {
        }

        @Override
        public void onPreparing() {
        }

        @Override
        public void onProgressUpdated(int milliseconds) {
        }

        @Override
        public void onPlayItemChanged() {
        }

        @Override
        public void onPause() {
        }

        @Override
        public void onGetMaxVolume(int max) {
        }

        @Override
        public void onMuteStatusChanged(boolean isMute) {
        }

        @Override
        public void onGetMediaDuration(int milliseconds) {
        }
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    @Override
    public void onPlayStateChanged(int playState) {
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
    }

    @Override
    public void setProgress(int duration, int position) {
    }

    @Override
    public void onLockStateChanged(boolean isLocked) {
    }
}
