/*
 * Shares one casting controller that sends a URL to a DLNA device and reports events to a single
 * UZModuleContext listener as JSON objects with a numeric code. startPush looks up the target by
 * UUID in mMultiData, stores it as mCurDevice, asks the IController to play, and installs a
 * PlayerMonitor whose callbacks turn controller events into coded messages. stopPush, seek, pause,
 * resume and setVolume act on mCurDevice and do nothing until a push has chosen one. A separate
 * VolumeReceiver reports the phone's music volume changes to the same listener; setContext must
 * come before registerReceiver or unregisterReceiver, and setListener before startPush, whose
 * replies call the listener without a null check.
 */
package com.dorrobex.module.dlna;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;

import com.dorrobex.module.upnp.upnp.Device;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OxDlnaDv {

    /**
     * Created lazily by getInstance with no locking.
     */
    private static OxDlnaDv instance;
    /**
     * Defaults to MultiPointController; every transport call below goes through whichever
     * controller is held here.
     */
    private IController mController = new MultiPointController();
    /**
     * Device chosen by the last successful startPush; while it is null the control methods are
     * no-ops.
     */
    private Device mCurDevice;
    private UZModuleContext listener;
    /**
     * Devices searched by startPush; setmMultiData replaces the whole list rather than merging
     * into it.
     */
    private List<Device> mMultiData = new ArrayList<Device>();

    public List<Device> getmMultiData() {

        return mMultiData;
    }

    public void setmMultiData(List<Device> mMultiData) {

        this.mMultiData = mMultiData;
    }

    /**
     * Used by registerReceiver and unregisterReceiver, so setContext must run first.
     */
    private Context context;

    /**
     * Last reported playback position in milliseconds; resume restarts from it and onStop puts it
     * back to 0.
     */
    private int currentPosition = 0;
    /**
     * Media length in milliseconds, filled by onGetMediaDuration after onPlay asks for it; it
     * stays 0 until then, so early progress events report duration 0.
     */
    private int totalDuration = 0;
    private VolumeReceiver mVolumeReceiver;

    /**
     * Listens for system volume broadcasts and forwards only music-stream changes, as code 10.
     */
    private class VolumeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("android.media.VOLUME_CHANGED_ACTION".equals(intent.getAction())) {
                // A missing extra gives -1, which never equals STREAM_MUSIC, so such broadcasts
                // are ignored.
                int type = intent.getIntExtra("android.media.EXTRA_VOLUME_STREAM_TYPE", -1);
                // 如果是多媒体音量变化
                if (type == AudioManager.STREAM_MUSIC) {
                    //获取当前音量
                    AudioManager audioManager = (AudioManager)context.getSystemService(Context.AUDIO_SERVICE);
                    int currVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                    if(currVolume>=0 && listener!=null) {
                        // Scales the raw music stream index to 0..100 by the stream's maximum
                        // index; the result is clamped below.
                        int volume = currVolume * 100 / audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
                        // Integer division truncates, e.g. index 7 with maximum 15 gives 7*100/15
                        // = 46; the cap guards an index above the reported maximum.
                        if(volume>100){
                            volume=100;
                        }
                        // A JSONException is swallowed and no event is sent; every event builder
                        // below follows the same pattern.
                        try {

                            JSONObject ret = new JSONObject();

                            ret.put("text", "声音变化监听");
                            ret.put("volume", volume);
                            ret.put("code", 10);
                            listener.success(ret, false);

                        } catch (JSONException e) {
                        }
                    }


                }

            }
        }
    }

    /**
     * Clearing the field after unregistering makes a repeated call do nothing.
     */
    public void unregisterReceiver() {
        if (mVolumeReceiver != null) {
            getContext().unregisterReceiver(mVolumeReceiver);
            mVolumeReceiver = null;
        }

    }

    /**
     * 绑定监听系统音量变化
     */
    public void registerReceiver() {
        // Each call overwrites the field, so unregisterReceiver reaches only the receiver from the
        // latest call.
        mVolumeReceiver = new VolumeReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.media.VOLUME_CHANGED_ACTION");
        getContext().registerReceiver(mVolumeReceiver, intentFilter);
    }

    /**
     * The first call creates the instance and later calls return that same object.
     */
    public static OxDlnaDv getInstance() {
        if (instance == null) {
            instance = new OxDlnaDv();
        }
        return instance;
    }

    /**
     * Replies with code -1 and a reason when the device or url is missing, the device list is
     * empty, or no UUID matches; otherwise it starts playback on the match.
     */
    public void startPush(JSONObject jsonObject) {
        JSONObject device = jsonObject.optJSONObject("device");
        String url = jsonObject.optString("url", "");
        // optString turns an absent url into an empty string, so missing and empty urls both fail
        // this check.
        if (device == null || url.length() <= 0) {
            try {
                JSONObject ret = new JSONObject();

                ret.put("text", "设备或视频地址为空");
                ret.put("code", -1);
                listener.success(ret, false);

            } catch (JSONException e) {
            }
        } else {

            // A device object without a uuid key yields an empty uuid, which must still equal some
            // device's UUID to go on.
            String uuid = device.optString("uuid", "");

            // Reads the list through getInstance, which is this same object whenever the class is
            // used as the singleton.
            List<Device> deviceList = getInstance().getmMultiData();
            if (deviceList == null || deviceList.size() <= 0) {
                try {
                    JSONObject ret = new JSONObject();
                    ret.put("text", "没有投屏设备");
                    ret.put("code", -1);
                    listener.success(ret, false);
                } catch (JSONException e) {
                }
            } else {

                // Picks the first device with a matching UUID. If none matches, the push is
                // refused and mCurDevice keeps the device of an earlier push.
                Device found = null;
                for (Device candidate : deviceList) {
                    if (candidate.getUUID().equals(uuid)) {

                        found = candidate;
                        break;
                    }
                }

                if (found != null) {
                    this.mCurDevice = found;
                    mController.getTransportState(mCurDevice);
                    mController.play(mCurDevice, url);
                    // Callbacks map to codes 0 progress, 1 complete, 2 play, 3 pause, 4 stop, 5
                    // seek done, 7 next item, 8 remote volume and -1 error; onPreparing,
                    // onGetMaxVolume and onMuteStatusChanged send nothing.
                    mController.setPlayMonitor(new IController.PlayerMonitor() {

                        @Override
                        public void onVolumeChanged(int volume) {

                            try {
                                JSONObject ret = new JSONObject();

                                ret.put("text", "音量");
                                ret.put("volume", volume);
                                ret.put("code", 8);
                                listener.success(ret, false);

                            } catch (JSONException e) {
                            }

                        }

                        @Override
                        public void onStop() {
                            // Resetting here makes a later resume start from position 0.
                            currentPosition = 0;
                            try {

                                JSONObject ret = new JSONObject();

                                ret.put("text", "停止推屏");
                                ret.put("code", 4);
                                listener.success(ret, false);

                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onSeekComplete() {
                            try {

                                JSONObject ret = new JSONObject();

                                ret.put("text", "推屏seek进度");
                                ret.put("code", 5);
                                listener.success(ret, false);

                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onPreparing() {
                        }

                        @Override
                        public void onProgressUpdated(int milliseconds) {
                            // Zero or negative updates are dropped, so currentPosition keeps the
                            // last real position.
                            if (milliseconds > 0) {
                                currentPosition = milliseconds;

                                try {

                                    JSONObject ret = new JSONObject();

                                    // E.g. after onGetMediaDuration(120000) and an update of
                                    // 30000, the event carries duration 120000 and position 30000.
                                    ret.put("duration", totalDuration);
                                    ret.put("position", currentPosition);
                                    ret.put("code", 0);
                                    listener.success(ret, false);

                                } catch (JSONException e) {
                                }

                            }

                        }

                        @Override
                        public void onPlayItemChanged() {
                            try {

                                JSONObject ret = new JSONObject();

                                ret.put("text", "下一集");
                                ret.put("code", 7);
                                listener.success(ret, false);

                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onPlay() {
                            try {
                                // Asks for the media length so onGetMediaDuration can fill
                                // totalDuration for the progress events that follow.
                                mController.getMediaDuration(mCurDevice);

                                JSONObject ret = new JSONObject();
                                ret.put("text", "开始播放");
                                ret.put("code", 2);
                                listener.success(ret, false);
                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onPause() {
                            try {
                                JSONObject ret = new JSONObject();

                                ret.put("text", "暂停播放");
                                ret.put("code", 3);
                                listener.success(ret, false);

                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onGetMaxVolume(int max) {
                        }

                        @Override
                        public void onError() {
                            try {
                                JSONObject ret = new JSONObject();

                                ret.put("text", "投屏错误");
                                ret.put("code", -1);
                                listener.success(ret, false);

                            } catch (JSONException e) {
                            }
                        }

                        @Override
                        public void onComplete() {
                            try {
                                JSONObject ret = new JSONObject();

                                ret.put("text", "播放完成");
                                ret.put("code", 1);
                                listener.success(ret, false);

                            } catch (JSONException e) {
                            }

                        }

                        @Override
                        public void onMuteStatusChanged(boolean isMute) {
                        }

                        @Override
                        public void onGetMediaDuration(int milliseconds) {
                            // Only stored; progress events read it when they build their JSON.
                            totalDuration = milliseconds;

                        }
                    });
                }else{
                    try {
                        JSONObject ret = new JSONObject();

                        ret.put("text", "没有投屏设备");
                        ret.put("code", -1);
                        listener.success(ret, false);

                    } catch (JSONException e) {
                    }
                }
            }

        }

    }

    /**
     * 停止推屏
     */
    public void stopPush() {
        // Like the other controls, ignored until a push has set mCurDevice.
        if (mCurDevice != null) {
            mController.stop(mCurDevice);
        }

    }

    /**
     * 滑动进度
     */
    public void seek(JSONObject jsonObject) {
        if (mCurDevice != null) {
            // A missing position defaults to 0.
            int position = jsonObject.optInt("position", 0);
            mController.seek(mCurDevice, position);
        }

    }

    public void pause() {
        if (mCurDevice != null) {
            mController.pause(mCurDevice);
        }
    }

    public void resume() {
        if (mCurDevice != null) {
            // Passes the position last recorded by onProgressUpdated, or 0 after a stop.
            mController.resume(mCurDevice, currentPosition);
        }
    }

    public void setVolume(JSONObject jsonObject) {
        if (mCurDevice != null) {
            // A missing volume defaults to 0.
            int volume = jsonObject.optInt("volume", 0);
            mController.setVolume(mCurDevice, volume);
        }
    }

    public UZModuleContext getListener() {

        return listener;
    }

    public void setListener(UZModuleContext listener) {

        this.listener = listener;
    }

    public Device getmCurDevice() {
        return mCurDevice;
    }

    public void setmCurDevice(Device mCurDevice) {
        this.mCurDevice = mCurDevice;
    }

    public IController getmController() {
        return mController;
    }

    public void setmController(IController mController) {
        this.mController = mController;
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }
}
