/*
 * A player control overlay that draws the top bar (title, back buttons, danmaku toggle, cast
 * button, "more" menu) and a DLNA device picker panel. The player hands in its ControlWrapper
 * through attach, and every click handler and state callback here calls into it, so attach must
 * come before any user interaction. The host passes JSON objects with boolean "full" and "small"
 * keys through showShotDlna. setIsSH reads them each time the bar appears or the player state
 * changes, to decide which buttons show in full-screen and in normal mode. Opening the cast panel
 * pauses playback and starts discovery, and found devices fill the grid when discovery ends.
 * Choices and taps leave the view through the listener interfaces.
 */
package com.dorrobex.module.tiny.view.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrobex.module.dlna.DLNADeviceManager;
import com.dorrobex.module.dlna.OxDlnaDv;
import com.dorrobex.module.tiny.adapter.DlnaAdapter;
import com.dorrobex.module.tiny.util.JsParamsUtil;
import com.dorrobex.module.tiny.widget.LineGridView;
import com.dorrobex.module.tiny.widget.MarqueeTextView;
import com.dorrobex.module.upnp.upnp.Device;
import com.dorrobex.sdk.tinyplayer.R;
import com.ox.player.exo.ControlWrapper;
import com.ox.player.exo.IControlComponent;
import com.ox.player.exo.player.PlayerUtils;
import com.ox.player.exo.player.VideoView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the player's control-component callbacks: attach receives the wrapper, and
 * onVisibilityChanged, onPlayerStateChanged and onLockStateChanged show, hide and rearrange the
 * bar.
 */
public class TitleView extends FrameLayout implements IControlComponent {
    /**
     * Holds the whole top bar; it starts GONE and is toggled by onVisibilityChanged and by the
     * full-screen or normal player states.
     */
    private RelativeLayout mTitleTopContainer;
    /**
     * Null until attach is called; every handler and callback below dereferences it.
     */
    private ControlWrapper mControlWrapper;
    /**
     * Shown only in full screen, where it exits full screen; tv_back is its normal-mode
     * counterpart and reports to the host listener.
     */
    private ImageView back;
    private ImageView tv_back;
    private LinearLayout mTitleContainer;
    private MarqueeTextView mTitle;
    private ImageView moreBtn;
    private ImageView dunmakuBtn;
    private ImageView dlan;
    private LinearLayout mMoreLayout;
    /**
     * Selected means the default scale is active and unselected means centre-crop; the click
     * handler and setScreenType both keep that mapping.
     */
    private ImageView screen;
    private ImageView loop;
    private DlnaListener mDlnaListener;
    private RelativeLayout dlnaLayout;
    private ImageView dlnaBack;
    private LineGridView dlnaGridView;
    private RelativeLayout dlnaSearchLayout;
    private TextView dlnaLoadingInfo;
    private Button dlnaNot;
    private ProgressBar dlnaLoading;
    private DlnaAdapter mDlnaAdapter;
    private DanmakuListener dunListener;
    private LoopListener loopListener;
    /**
     * Remembered so setIsSH can show or hide the normal-mode back buttons each time the bar
     * reappears.
     */
    private boolean showBack;
    private OnActionListener listener;
    /**
     * A null object leaves that button's visibility as it was.
     */
    private JSONObject showDlna;
    private JSONObject showMore;
    private JSONObject showDunmaku;

    public TitleView(Context context) {
        this(context, null);
    }

    public TitleView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TitleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflates into this view, so the findViewById lookups that follow, including those in
        // initDlnaView, can only run after this line.
        LayoutInflater.from(getContext()).inflate(R.layout.layout_title_view, this, true);
        initDlnaView();
        mTitleTopContainer = findViewById(R.id.title_top_container);
        mTitleContainer = findViewById(R.id.title_container);
        mTitleTopContainer.setVisibility(GONE);
        back = findViewById(R.id.back);
        tv_back = findViewById(R.id.tv_back);
        back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // If no Activity is found the tap does nothing; outside full screen this button
                // has no effect.
                Activity activity = PlayerUtils.scanForActivity(getContext());
                if (activity != null && mControlWrapper.isFullScreen()) {
                    // Forces portrait before leaving full screen, so the activity does not stay in
                    // landscape after the player shrinks.
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    mControlWrapper.stopFullScreen();
                }
            }
        });
        tv_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Payload is a fixed text label with code 0, the same event dlnaBack sends in
                    // normal mode, so the host handles one kind of back event.
                    JSONObject object = new JSONObject();
                    object.put("text", "返回按钮点击事件");
                    object.put("code", 0);
                    if (listener != null) {
                        listener.onClick(object);
                    }
                } catch (JSONException e) {
                }

            }
        });
        mTitle = findViewById(R.id.title);
        moreBtn = findViewById(R.id.iv_more);
        moreBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showMoreMenu();
            }
        });
        dunmakuBtn = findViewById(R.id.iv_dunmaku);
        dunmakuBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets the state the button is about to take, then the button flips.
                // For example, if it is unselected the listener receives true and the button
                // becomes selected.
                if (dunListener != null) dunListener.onClick(!dunmakuBtn.isSelected());
                dunmakuBtn.setSelected(!dunmakuBtn.isSelected());
            }
        });
        dlan = findViewById(R.id.iv_dlna);
        dlan.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                showDlnaView();
            }
        });
        initMoreView();
    }

    /**
     * Wires the slide-in menu; its three actions each close the menu afterwards.
     */
    private void initMoreView() {
        mMoreLayout = findViewById(R.id.layout_more);
        // Tapping the menu's own backdrop closes it.
        mMoreLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideMoreMenu();
            }
        });
        screen = findViewById(R.id.iv_screen);
        screen.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selected switches to centre-crop and then clears the selection; unselected
                // switches to the default scale and selects it.
                if (screen.isSelected()) {
                    mControlWrapper.setScreenScaleType(VideoView.SCREEN_SCALE_CENTER_CROP);
                } else {
                    mControlWrapper.setScreenScaleType(VideoView.SCREEN_SCALE_DEFAULT);
                }
                screen.setSelected(!screen.isSelected());
                hideMoreMenu();
            }
        });
        loop = findViewById(R.id.iv_loop);
        loop.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same order as the danmaku toggle: the listener gets the new state before the
                // button flips.
                if (loopListener != null) loopListener.onClick(!loop.isSelected());
                loop.setSelected(!loop.isSelected());
                hideMoreMenu();
            }
        });
    }

    private void initDlnaView() {
        dlnaLayout = findViewById(R.id.dlna_layout);
        dlnaBack = findViewById(R.id.dlna_back);
        dlnaBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Activity activity = PlayerUtils.scanForActivity(getContext());
                // The panel's back button has two roles: in full screen it exits full screen,
                // otherwise it sends the host the same back event as tv_back.
                if (activity != null && mControlWrapper.isFullScreen()) {
                    activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    mControlWrapper.stopFullScreen();
                } else {
                    try {
                        JSONObject object = new JSONObject();
                        object.put("text", "返回按钮点击事件");
                        object.put("code", 0);
                        if (listener != null) {
                            listener.onClick(object);
                        }
                    } catch (JSONException e) {
                    }
                }
            }
        });
        dlnaGridView = findViewById(R.id.dlna_gridView);
        dlnaSearchLayout = findViewById(R.id.dnla_search_layout);
        dlnaLoadingInfo = findViewById(R.id.dlna_loading_info);
        dlnaNot = findViewById(R.id.dlna_not_find);
        dlnaLoading = findViewById(R.id.dlna_loading);
        // This button appears only after a search found nothing, and tapping it searches again.
        dlnaNot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                startDiscovery();
            }
        });
        // Tapping outside the grid closes the panel and resumes playback through hideDlnaMenu.
        dlnaLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                hideDlnaMenu();
            }
        });
        mDlnaAdapter = new DlnaAdapter(getContext());
        mDlnaAdapter.setOnDlnaListener(new DlnaAdapter.onDlnaListener() {
            @Override
            public void onClick(Device device) {
                // hideDlnaMenu restarts and re-shows the player, so playback is paused after it;
                // local playback then stays paused while the chosen device takes over.
                hideDlnaMenu();
                mControlWrapper.pause();
                mControlWrapper.hide();
                if (mDlnaListener != null) {
                    mDlnaListener.onClick(device);
                }
            }
        });
        dlnaGridView.setAdapter(mDlnaAdapter);
    }

    /**
     * Stores the three configs without applying them; they take effect at the next setIsSH, that
     * is when the bar next becomes visible or the player state changes. Each must hold boolean
     * "full" and "small"; if either is missing getBoolean throws and that button keeps its current
     * visibility.
     */
    public void showShotDlna(JSONObject dlna, JSONObject more, JSONObject dunmaku) {
        showDlna = dlna;
        showMore = more;
        showDunmaku = dunmaku;
    }

    /**
     * Sets the danmaku state from code, and notifies the listener with the given value even when
     * it matches the current state.
     */
    public void dunmakuClick(boolean selected) {
        if (dunListener != null) dunListener.onClick(selected);
        dunmakuBtn.setSelected(selected);
    }

    /**
     * Reverses showDlnaView: resumes playback, shows the controls, stops the search and hides the
     * panel.
     */
    private void hideDlnaMenu() {
        mControlWrapper.start();
        mControlWrapper.show();
        DLNADeviceManager.getInstance().stopDiscovery();
        dlnaLayout.setVisibility(GONE);
    }

    /**
     * Pauses and hides the player controls while the picker covers them, then begins a fresh
     * search.
     */
    public void showDlnaView() {
        mControlWrapper.pause();
        mControlWrapper.hide();
        dlnaLayout.setVisibility(VISIBLE);
        startDiscovery();
    }

    /**
     * The name only acts as a switch; the typeface itself comes from JsParamsUtil, and a null or
     * empty name or a null typeface leaves the title font unchanged.
     */
    public void setFontName(String fontName) {
        if (fontName == null || fontName.length() <= 0) return;
        Typeface typeface = JsParamsUtil.getInstance().getTypeface();
        if (typeface == null) return;
        mTitle.setTypeface(typeface);
    }

    /**
     * Only turns the button on here; passing false just records the flag, and setIsSH does the
     * hiding.
     */
    public void showBack(boolean show) {
        showBack = show;
        if (show) tv_back.setVisibility(VISIBLE);
    }

    /**
     * onStarted shows the spinner, onDeviceListChanged stores lists only when they are non-empty,
     * and onFinished reads the stored list back to choose between the device grid and the "not
     * found" state.
     */
    private void startDiscovery() {
        DLNADeviceManager.getInstance().startDiscovery(new DLNADeviceManager.MediaRenderDeviceChangeListener() {
            @Override
            public void onStarted() {
                dlnaGridView.setVisibility(View.INVISIBLE);
                dlnaSearchLayout.setVisibility(View.VISIBLE);
                dlnaNot.setVisibility(View.INVISIBLE);
                dlnaLoading.setVisibility(View.VISIBLE);
                dlnaLoadingInfo.setVisibility(View.VISIBLE);
            }

            @Override
            public void onDeviceListChanged(List<Device> devices) {
                if (devices != null && devices.size() > 0) {
                    OxDlnaDv.getInstance().setmMultiData(devices);
                }
            }

            @Override
            public void onFinished() {
                List<Device> devices = OxDlnaDv.getInstance().getmMultiData();
                // Devices found: fill and show the grid. None found: keep the search area but swap
                // the spinner and text for the retry button.
                if (devices.size() > 0) {
                    mDlnaAdapter.setDevices(devices);
                    mDlnaAdapter.notifyDataSetChanged();
                    dlnaGridView.setVisibility(View.VISIBLE);
                    dlnaSearchLayout.setVisibility(View.INVISIBLE);
                } else {
                    dlnaGridView.setVisibility(View.INVISIBLE);
                    dlnaSearchLayout.setVisibility(View.VISIBLE);
                    dlnaNot.setVisibility(View.VISIBLE);
                    dlnaLoading.setVisibility(View.INVISIBLE);
                    dlnaLoadingInfo.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Acts only when the menu is visible, so repeated calls do not replay the exit animation.
     */
    public void hideMoreMenu() {
        if (mMoreLayout.getVisibility() == View.VISIBLE) {
            mMoreLayout.setVisibility(GONE);
            mMoreLayout.setAnimation(AnimationUtils.makeOutAnimation(getContext(), true));
        }
    }

    /**
     * bringToFront makes the menu draw above the other children of this FrameLayout.
     */
    public void showMoreMenu() {
        mMoreLayout.setVisibility(VISIBLE);
        mMoreLayout.setAnimation(AnimationUtils.makeInAnimation(getContext(), false));
        mMoreLayout.bringToFront();
    }

    /**
     * Syncs the loop button from outside without calling loopListener.
     */
    public void setLoopState(boolean loopState) {
        if (loopState) {
            loop.setSelected(true);
        } else {
            loop.setSelected(false);
        }
    }

    /**
     * Centre-crop maps to unselected and any other type to selected, matching the screen button's
     * click logic.
     */
    public void setScreenType(int screenType) {
        if (screenType == VideoView.SCREEN_SCALE_CENTER_CROP) {
            screen.setSelected(false);
        } else {
            screen.setSelected(true);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void attach(ControlWrapper controlWrapper) {
        // Keeps the wrapper for all later calls; nothing here works before this runs.
        mControlWrapper = controlWrapper;
    }

    @Override
    public View getView() {
        return this;
    }

    /**
     * Changes the bar only when its visibility actually changes, so the animation is not replayed.
     * On showing, setIsSH refreshes the buttons for the current mode.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        if (isVisible) {
            if (mTitleTopContainer.getVisibility() == GONE) {
                mTitleTopContainer.setVisibility(VISIBLE);
                setIsSH();
                if (anim != null) {
                    mTitleTopContainer.startAnimation(anim);
                }
            }
        } else {
            if (mTitleTopContainer.getVisibility() == VISIBLE) {
                mTitleTopContainer.setVisibility(GONE);
                if (anim != null) {
                    mTitleTopContainer.startAnimation(anim);
                }
            }
        }
    }

    /**
     * Full screen shows the arrow back, hides tv_back and keeps the title opaque. Normal mode
     * shows tv_back and dlnaBack only if showBack is set, and sets the title alpha to 0, which
     * keeps its space in the layout. Then each JSON config sets its button. For example, showDlna
     * {"full":true,"small":false} shows the cast button only in full screen.
     */
    private void setIsSH() {
        if (mControlWrapper.isFullScreen()) {
            back.setVisibility(View.VISIBLE);
            tv_back.setVisibility(View.GONE);
            dlnaBack.setVisibility(View.VISIBLE);
            mTitle.setAlpha(1);
        } else {
            back.setVisibility(View.GONE);
            if (showBack) {
                dlnaBack.setVisibility(View.VISIBLE);
                tv_back.setVisibility(View.VISIBLE);
            } else {
                dlnaBack.setVisibility(View.GONE);
                tv_back.setVisibility(View.GONE);
            }
            mTitle.setAlpha(0);
        }
        if (showDunmaku != null && showDunmaku.length() > 0) {
            try {
                boolean full = showDunmaku.getBoolean("full");
                boolean small = showDunmaku.getBoolean("small");
                if ((mControlWrapper.isFullScreen() && full) || (!mControlWrapper.isFullScreen() && small)) {
                    dunmakuBtn.setVisibility(View.VISIBLE);
                } else {
                    dunmakuBtn.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
            }
        }
        if (showDlna != null && showDlna.length() > 0) {
            try {
                boolean full = showDlna.getBoolean("full");
                boolean small = showDlna.getBoolean("small");
                if ((mControlWrapper.isFullScreen() && full) || (!mControlWrapper.isFullScreen() && small)) {
                    dlan.setVisibility(View.VISIBLE);
                } else {
                    dlan.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
            }
        }
        if (showMore != null && showMore.length() > 0) {
            try {
                boolean full = showMore.getBoolean("full");
                boolean small = showMore.getBoolean("small");
                if ((mControlWrapper.isFullScreen() && full) || (!mControlWrapper.isFullScreen() && small)) {
                    moreBtn.setVisibility(View.VISIBLE);
                } else {
                    moreBtn.setVisibility(View.GONE);
                }
            } catch (JSONException e) {
            }
        }
    }

    @Override
    public void onPlayerStateChanged(int playerState) {
        switch (playerState) {
            case VideoView.PLAYER_FULL_SCREEN:
                // Margins are set in pixels: 60 left and 100 right in full screen, against 100 and
                // 10 in normal mode.
                RelativeLayout.LayoutParams fullParams = (RelativeLayout.LayoutParams) mTitleContainer.getLayoutParams();
                fullParams.leftMargin = 60;
                fullParams.rightMargin = 100;
                mTitleContainer.setLayoutParams(fullParams);
                mTitleTopContainer.setVisibility(View.VISIBLE);
                mTitle.setNeedFocus(true);
                break;
            case VideoView.PLAYER_NORMAL:
                RelativeLayout.LayoutParams normalParams = (RelativeLayout.LayoutParams) mTitleContainer.getLayoutParams();
                normalParams.leftMargin = 100;
                normalParams.rightMargin = 10;
                mTitleContainer.setLayoutParams(normalParams);
                mTitleTopContainer.setVisibility(View.GONE);
                mTitle.setNeedFocus(false);
                break;
        }
        // Runs for every state, including those the switch ignores, so the button set always
        // matches the current mode.
        setIsSH();
        // Shift the title away from the display cutout depending on orientation
        Activity activity = PlayerUtils.scanForActivity(getContext());
        // In landscape the cutout height becomes left padding and in reverse landscape right
        // padding; portrait clears it, and other requested orientations leave the padding as it
        // was.
        if (activity != null && mControlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = mControlWrapper.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                mTitleContainer.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mTitleContainer.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                mTitleContainer.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    @Override
    public void onPlayStateChanged(int playState) {

    }

    @Override
    public void setProgress(int duration, int position) {

    }

    /**
     * Locking hides the bar and unlocking shows it, both without animation.
     */
    @Override
    public void onLockStateChanged(boolean isLocked) {
        onVisibilityChanged(!isLocked, null);
    }

    /**
     * Receives the back event payload from tv_back and from dlnaBack in normal mode.
     */
    public void setOnActionListener(OnActionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the danmaku state the button is switching to, or the value passed to dunmakuClick.
     */
    public interface DanmakuListener {
        void onClick(boolean select);
    }

    public interface LoopListener {
        void onClick(boolean selected);
    }

    /**
     * Receives the device chosen in the picker, called after the panel closes and local playback
     * pauses.
     */
    public void setListener(DlnaListener listener) {
        mDlnaListener = listener;
    }

    public void setDunListener(DanmakuListener listener) {
        dunListener = listener;
    }

    /**
     * Receives the loop state the button is switching to; setLoopState does not call it.
     */
    public void setLoopListener(LoopListener listener) {
        loopListener = listener;
    }

    /**
     * The title stays invisible in normal mode because setIsSH sets its alpha to 0 there.
     */
    public void setTitle(String title) {
        mTitle.setText(title);
    }

    /**
     * Called with the tapped device from the adapter's click callback.
     */
    public interface DlnaListener {
        void onClick(Device device);
    }

    /**
     * Called with a JSONObject holding "text" and "code".
     */
    public interface OnActionListener {
        void onClick(JSONObject data);
    }
}
