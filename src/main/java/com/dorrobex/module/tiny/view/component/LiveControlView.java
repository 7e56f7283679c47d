/*
 * Builds the overlay of controls shown over a live video player and turns user taps and player
 * callbacks into UI changes and JSON events. It inflates one layout with four containers for
 * custom buttons: two that follow the show/hide of the controls (auto) and two that only follow
 * the small/full-screen mode, one of each per mode. addComponent creates an ImageTextButton from a
 * JSON style and places it in one of these containers, keyed by its "code" tag. The player drives
 * visibility through onVisibilityChanged, onPlayStateChanged and onPlayerStateChanged. Events
 * reach an OnActionListener as objects with "code" and "text". attach must supply the
 * ControlWrapper before any click or player callback runs, because those paths use mControlWrapper
 * without a null check.
 */
package com.dorrobex.module.tiny.view.component;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorrobex.module.tiny.widget.ImageTextButton;
import com.dorrobex.sdk.tinyplayer.R;
import com.ox.player.exo.ControlWrapper;
import com.ox.player.exo.IControlComponent;
import com.ox.player.exo.player.PlayerUtils;
import com.ox.player.exo.player.VideoView;
import com.uzmap.pkg.uzcore.uzmodule.UZModuleContext;
import com.uzmap.pkg.uzkit.UZUtility;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LiveControlView extends FrameLayout implements IControlComponent, View.OnClickListener {

    /**
     * Containers for components whose style has autoHidden true (the default); onVisibilityChanged
     * shows only the one for the current screen mode.
     */
    private RelativeLayout autofullLayout;
    private RelativeLayout autosmallLayout;

    /**
     * Containers for components with autoHidden false; only onPlayerStateChanged switches them, so
     * they stay up while the auto containers hide.
     */
    private RelativeLayout fullLayout;
    private RelativeLayout smallLayout;
    private ImageView mFullScreen;
    private LinearLayout mBottomContainer;
    private ImageView mPlayButton;
    private ImageView mStartPlay;
    private ControlWrapper mControlWrapper;
    /**
     * May be null; every event path checks it before calling, so events raised with no listener
     * are dropped.
     */
    private OnActionListener listener;
    private ImageView tv_back;
    /**
     * Kept so that going back to normal mode in onPlayerStateChanged restores the back button as
     * last requested through showBack.
     */
    private boolean showBack;

    public LiveControlView(Context context) {
        super(context);

        // The control starts GONE and only appears once onVisibilityChanged is called with
        // isVisible true.
        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_live_control_view, this, true);

        autofullLayout = findViewById(R.id.auto_full_style);
        autosmallLayout = findViewById(R.id.auto_small_style);

        fullLayout = findViewById(R.id.full_style);
        smallLayout = findViewById(R.id.small_style);
        mFullScreen = findViewById(R.id.fullscreen);
        mFullScreen.setOnClickListener(this);
        mBottomContainer = findViewById(R.id.bottom_container);
        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        mStartPlay = findViewById(R.id.start_play);
        // The centre start button toggles playback directly; onPlayStateChanged hides it once
        // playback starts.
        mStartPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mControlWrapper.togglePlay();
            }
        });

        ImageView refresh = findViewById(R.id.iv_refresh);
        refresh.setOnClickListener(this);

        tv_back = findViewById(R.id.tv_back);
        tv_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The back button reports code 0 with a fixed text. The JSONException from put
                // cannot occur for these keys and values, and it is swallowed.
                try {
                    JSONObject data = new JSONObject();
                    data.put("text","返回按钮点击事件");
                    data.put("code", 0);
                    if (listener != null) {
                        listener.onClick(data);
                    }
                } catch (JSONException e) {
                }
            }
        });
    }

    /**
     * Same setup as the one-argument constructor; the three constructors differ only in the super
     * call.
     */
    public LiveControlView(Context context, AttributeSet attrs) {
        super(context, attrs);

        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_live_control_view, this, true);

        autofullLayout = findViewById(R.id.auto_full_style);
        autosmallLayout = findViewById(R.id.auto_small_style);

        fullLayout = findViewById(R.id.full_style);
        smallLayout = findViewById(R.id.small_style);
        mFullScreen = findViewById(R.id.fullscreen);
        mFullScreen.setOnClickListener(this);
        mBottomContainer = findViewById(R.id.bottom_container);
        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        mStartPlay = findViewById(R.id.start_play);
        mStartPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mControlWrapper.togglePlay();
            }
        });

        ImageView refresh = findViewById(R.id.iv_refresh);
        refresh.setOnClickListener(this);

        tv_back = findViewById(R.id.tv_back);
        tv_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    JSONObject data = new JSONObject();
                    data.put("text","返回按钮点击事件");
                    data.put("code", 0);
                    if (listener != null) {
                        listener.onClick(data);
                    }
                } catch (JSONException e) {
                }
            }
        });
    }


    /**
     * Same setup again, with a default style attribute passed to the super constructor.
     */
    public LiveControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        setVisibility(GONE);
        LayoutInflater.from(getContext()).inflate(R.layout.layout_live_control_view, this, true);

        autofullLayout = findViewById(R.id.auto_full_style);
        autosmallLayout = findViewById(R.id.auto_small_style);

        fullLayout = findViewById(R.id.full_style);
        smallLayout = findViewById(R.id.small_style);
        mFullScreen = findViewById(R.id.fullscreen);
        mFullScreen.setOnClickListener(this);
        mBottomContainer = findViewById(R.id.bottom_container);
        mPlayButton = findViewById(R.id.iv_play);
        mPlayButton.setOnClickListener(this);
        mStartPlay = findViewById(R.id.start_play);
        mStartPlay.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mControlWrapper.togglePlay();
            }
        });

        ImageView refresh = findViewById(R.id.iv_refresh);
        refresh.setOnClickListener(this);

        tv_back = findViewById(R.id.tv_back);
        tv_back.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    JSONObject data = new JSONObject();
                    data.put("text", "返回按钮点击事件");
                    data.put("code", 0);
                    if (listener != null) {
                        listener.onClick(data);
                    }
                } catch (JSONException e) {
                }
            }
        });
    }

    /**
     * A JSONException, such as a style with no "rect", skips that style; the remaining styles are
     * still added.
     */
    public void setStyles(JSONArray styles, UZModuleContext uzModuleContext) {
        // A null array adds nothing. An empty array loops zero times.
        if (styles == null) {
            return;
        }
        for (int i = 0; i < styles.length(); i++) {
            try {
                JSONObject jsonObject = styles.getJSONObject(i);
                addComponent(jsonObject, uzModuleContext);
            } catch (JSONException e) {
            }
        }
    }

    /**
     * Re-adding a style with the same "code" and container replaces the earlier button, because
     * any view tagged with that code is removed first. Only the target container is searched, so
     * the same code may still live in the other three containers. Any "type" other than "small",
     * including a missing one, selects the full-screen container.
     */
    public void addComponent(final JSONObject style, UZModuleContext uzModuleContext) throws JSONException {
        String parent = style.optString("type", "");
        final int code = style.optInt("code", 0);
        boolean autoHidden = style.optBoolean("autoHidden", true);
        if (autoHidden) {
            if (parent.equals("small")) {
                View view = autosmallLayout.findViewWithTag(code);
                if (view != null) {
                    autosmallLayout.removeView(view);
                }
            } else {
                View view = autofullLayout.findViewWithTag(code);
                if (view != null) {
                    autofullLayout.removeView(view);
                }
            }
        } else {
            if (parent.equals("small")) {
                View view = smallLayout.findViewWithTag(code);
                if (view != null) {
                    smallLayout.removeView(view);
                }
            } else {
                View view = fullLayout.findViewWithTag(code);
                if (view != null) {
                    fullLayout.removeView(view);
                }
            }
        }
        // Position and size come in dp and become pixels; x and y are margins from the container's
        // top-left corner.
        int x = UZUtility.dipToPix(style.optInt("x", 0));
        int y = UZUtility.dipToPix(style.optInt("y", 0));
        int w = UZUtility.dipToPix(style.optInt("w", 0));
        int h = UZUtility.dipToPix(style.optInt("h", 0));
        String alpha = style.optString("alpha", "1.0");
        int alignment = style.optInt("alignment", 0);
        int radius = UZUtility.dipToPix(style.optInt("radius", 0));
        int textSize = style.optInt("textSize", 12);
        int border = style.optInt("border", 0);
        String text = style.optString("text", "");
        String borderColor = style.optString("borderColor", "#01000000");
        String textColor = style.optString("textColor", "#01000000");
        String bgColor = style.optString("backgroundColor", "#01000000");
        final JSONObject data = style.optJSONObject("data");
        boolean isHtml = style.optBoolean("isHtml", false);

        // An empty text colour becomes opaque "#000000", while a missing one keeps the
        // near-transparent default "#01000000". So {"textColor":""} gives black text and no key
        // gives almost invisible text.
        if (borderColor.length() == 0) {
            borderColor = "#01000000";
        }
        if (textColor.length() == 0) {
            textColor = "#000000";
        }
        if (bgColor.length() == 0) {
            bgColor = "#01000000";
        }

        // "rect" is the only required key: getJSONObject throws when it is missing. Since the old
        // view with this code was already removed above, such a style removes the component
        // without putting a new one in place.
        JSONObject rect = style.getJSONObject("rect");
        String pic = style.optString("pic", "");

        ImageTextButton imageTextButton = new ImageTextButton(getContext());
        if (pic.endsWith("gif") || pic.endsWith("GIF")) {
            imageTextButton.setBackground(pic);
        } else {
            if (pic.startsWith("widget")) {
                imageTextButton.setBackgroundImage(UZUtility.getLocalImage(uzModuleContext.makeRealPath(pic)));
            } else if (pic.startsWith("http")) {
                imageTextButton.setBackground(pic);
            }
        }
        imageTextButton.setText(text, isHtml);
        // Color.parseColor throws IllegalArgumentException on a malformed colour, and
        // Float.parseFloat throws NumberFormatException on a bad alpha. Neither is a
        // JSONException, so both pass straight through setStyles' catch.
        imageTextButton.setTextColor(Color.parseColor(textColor));
        imageTextButton.setTextSize(textSize);
        imageTextButton.setBackgroundColor(Color.TRANSPARENT);
        imageTextButton.setBackgrundColor(bgColor, Float.parseFloat(alpha));
        imageTextButton.setImageRect(rect);
        setLabelTextPosition(imageTextButton.getTextView(), alignment);
        imageTextButton.setRadius(radius);
        imageTextButton.setStrokeWidth(border);
        imageTextButton.setStrokeColor(Color.parseColor(borderColor));
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(w, h);
        layoutParams.leftMargin = x;
        layoutParams.topMargin = y;
        // The boxed code is the tag that the removal lookup at the top of this method matches by
        // equals.
        imageTextButton.setTag(code);
        imageTextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends {"code": code, "data": the style's "data" object or an empty one, "text":
                // fixed text}. For example, code 3 with no data gives
                // {"code":3,"data":{},"text":…}. Style codes share this channel with the built-in
                // event codes 0 and 6 to 9.
                if (listener != null) {
                    try {
                        JSONObject jsonObject = data;
                        if (jsonObject == null) {
                            jsonObject = new JSONObject();
                        }
                        JSONObject result = new JSONObject();
                        result.put("code", code);
                        result.put("data", jsonObject);
                        result.put("text", "自定义控件点击事件");
                        listener.onClick(result);
                    } catch (JSONException e) {
                    }
                }
            }
        });
        // The container chosen here mirrors the one cleared at the start of the method, which is
        // what makes a replace work.
        if (autoHidden) {
            if (parent.equals("small")) {
                autosmallLayout.addView(imageTextButton, layoutParams);
            } else {
                autofullLayout.addView(imageTextButton, layoutParams);
            }
        } else {
            if (parent.equals("small")) {
                smallLayout.addView(imageTextButton, layoutParams);
            } else {
                fullLayout.addView(imageTextButton, layoutParams);
            }
        }
    }

    /**
     * Maps the style's "alignment" number to text gravity. For example, 7 gives bottom-right and 0
     * centres the text. Values outside 0 to 9 leave the TextView's gravity unchanged.
     */
    private void setLabelTextPosition(TextView textView, int alignment) {
        if (alignment == 0) {
            textView.setGravity(Gravity.CENTER);
        } else if (alignment == 1) {
            textView.setGravity(Gravity.TOP);
        } else if (alignment == 2) {
            textView.setGravity(Gravity.CENTER_HORIZONTAL);
        } else if (alignment == 3) {
            textView.setGravity(Gravity.RIGHT);
        } else if (alignment == 4) {
            textView.setGravity(Gravity.TOP | Gravity.CLIP_HORIZONTAL);
        } else if (alignment == 5) {
            textView.setGravity(Gravity.BOTTOM | Gravity.LEFT);
        } else if (alignment == 6) {
            textView.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        } else if (alignment == 7) {
            textView.setGravity(Gravity.BOTTOM | Gravity.RIGHT);
        } else if (alignment == 8) {
            textView.setGravity(Gravity.BOTTOM | Gravity.CLIP_HORIZONTAL);
        } else if (alignment == 9) {
            textView.setGravity(Gravity.CENTER_VERTICAL | Gravity.CLIP_HORIZONTAL);
        }
    }

    /**
     * The wrapper stored here is what every click handler and state callback below relies on.
     */
    @Override
    public void attach(ControlWrapper controlWrapper) {
        mControlWrapper = controlWrapper;
    }

    /**
     * Live playback shows no progress, so position updates are ignored.
     */
    @Override
    public void setProgress(int duration, int position) {
    }

    /**
     * Only the auto container for the current mode follows isVisible; the other one is forced
     * invisible, so a mode switch never leaves both showing. The fixed containers are not touched
     * here.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        if (mControlWrapper.isFullScreen()) {
            autosmallLayout.setVisibility(INVISIBLE);
            if (isVisible) {
                autofullLayout.setVisibility(VISIBLE);
            } else {
                autofullLayout.setVisibility(INVISIBLE);
            }
        } else {
            autofullLayout.setVisibility(INVISIBLE);
            if (isVisible) {
                autosmallLayout.setVisibility(VISIBLE);
            } else {
                autosmallLayout.setVisibility(INVISIBLE);
            }
        }
        // The whole view changes state, and the animation starts, only when visibility actually
        // changes. Repeated show or hide calls therefore do not restart the animation.
        if (isVisible) {
            if (getVisibility() == GONE) {
                setVisibility(VISIBLE);
                if (anim != null) {
                    startAnimation(anim);
                }
            }
        } else {
            if (getVisibility() == VISIBLE) {
                setVisibility(GONE);
                if (anim != null) {
                    startAnimation(anim);
                }
            }
        }
    }

    /**
     * Reports codes 6 (playing), 7 (paused), 8 (buffering start or end) and 9 (error) to the
     * listener. States before playing hide both auto containers. Completion hides the whole
     * control. Any other state is ignored.
     */
    @Override
    public void onPlayStateChanged(int playState) {
        switch (playState) {
            case VideoView.STATE_IDLE:
            case VideoView.STATE_PREPARING:
            case VideoView.STATE_PREPARED:
            case VideoView.STATE_START_ABORT:
                autofullLayout.setVisibility(INVISIBLE);
                autosmallLayout.setVisibility(INVISIBLE);
                break;
            case VideoView.STATE_PLAYING:
                mPlayButton.setSelected(true);
                mStartPlay.setVisibility(GONE);
                if (listener != null) {
                    try {
                        JSONObject data = new JSONObject();
                        data.put("code", 6);
                        data.put("text", "播放");
                        listener.onClick(data);
                    } catch (JSONException e) {
                    }
                }
                break;
            case VideoView.STATE_PAUSED:
                mPlayButton.setSelected(false);
                // The centre start button comes back on pause only in small mode; full-screen mode
                // keeps it hidden.
                if (!mControlWrapper.isFullScreen()) {
                    mStartPlay.setVisibility(VISIBLE);
                }
                if (listener != null) {
                    try {
                        JSONObject data = new JSONObject();
                        data.put("code", 7);
                        data.put("text", "暂停");
                        listener.onClick(data);
                    } catch (JSONException e) {
                    }
                }
                break;
            case VideoView.STATE_BUFFERING:
            case VideoView.STATE_BUFFERED:
                // Buffering can begin or end in either playing or paused state, so the play
                // button's selected look follows the wrapper instead of being forced.
                mPlayButton.setSelected(mControlWrapper.isPlaying());
                if (listener != null) {
                    try {
                        JSONObject data = new JSONObject();
                        data.put("code", 8);
                        data.put("text", "缓冲");
                        listener.onClick(data);
                    } catch (JSONException e) {
                    }
                }
                break;
            case VideoView.STATE_ERROR:
                if (listener != null) {
                    try {
                        JSONObject data = new JSONObject();
                        data.put("code", 9);
                        data.put("text", "网络错误");
                        listener.onClick(data);
                    } catch (JSONException e) {
                    }
                }
                break;
            case VideoView.STATE_PLAYBACK_COMPLETED:
                setVisibility(GONE);
                break;
        }
    }

    /**
     * Swaps both container pairs and the bottom bar's look between small and full-screen mode. The
     * margins are raw pixel values, not dp-converted: 10/10 in normal mode and 100/110 in
     * full-screen. The cast assumes the bottom container's parent gives it FrameLayout layout
     * params.
     */
    @Override
    public void onPlayerStateChanged(int playerState) {
        switch (playerState) {
            case VideoView.PLAYER_NORMAL:
                autofullLayout.setVisibility(INVISIBLE);
                autosmallLayout.setVisibility(VISIBLE);
                fullLayout.setVisibility(INVISIBLE);
                smallLayout.setVisibility(VISIBLE);

                LayoutParams layoutParams = (LayoutParams) mBottomContainer.getLayoutParams();
                layoutParams.leftMargin = 10;
                layoutParams.rightMargin = 10;
                mBottomContainer.setLayoutParams(layoutParams);
                mFullScreen.setSelected(false);
                // In normal mode the back button follows the saved showBack flag; in full-screen
                // mode it is always hidden.
                if (showBack) {
                    tv_back.setVisibility(VISIBLE);
                } else {
                    tv_back.setVisibility(GONE);
                }
                break;
            case VideoView.PLAYER_FULL_SCREEN:
                autofullLayout.setVisibility(VISIBLE);
                autosmallLayout.setVisibility(INVISIBLE);
                fullLayout.setVisibility(VISIBLE);
                smallLayout.setVisibility(INVISIBLE);

                LayoutParams newLayoutParams = (LayoutParams) mBottomContainer.getLayoutParams();
                newLayoutParams.leftMargin = 100;
                newLayoutParams.rightMargin = 110;
                mBottomContainer.setLayoutParams(newLayoutParams);
                mFullScreen.setSelected(true);
                mStartPlay.setVisibility(GONE);
                tv_back.setVisibility(GONE);
                break;
        }

        // When the display has a cutout, the bottom bar is padded by the cutout height on the side
        // it occupies. For example, a 90 px cutout in landscape gives left padding 90, in reverse
        // landscape right padding 90, and in portrait no padding. Other requested orientations
        // keep the current padding. This runs for every player state, not only the two handled
        // above.
        Activity activity = PlayerUtils.scanForActivity(getContext());
        if (activity != null && mControlWrapper.hasCutout()) {
            int orientation = activity.getRequestedOrientation();
            int cutoutHeight = mControlWrapper.getCutoutHeight();
            if (orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                mBottomContainer.setPadding(0, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
                mBottomContainer.setPadding(cutoutHeight, 0, 0, 0);
            } else if (orientation == ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE) {
                mBottomContainer.setPadding(0, 0, cutoutHeight, 0);
            }
        }
    }

    /**
     * Takes effect immediately even in full-screen mode; the next switch to full-screen hides the
     * button again.
     */
    public void showBack(boolean isShow) {
        showBack = isShow;
        if (isShow) {
            tv_back.setVisibility(VISIBLE);
        } else {
            tv_back.setVisibility(GONE);
        }
    }

    /**
     * Locking hides the controls and unlocking shows them, both without animation.
     */
    @Override
    public void onLockStateChanged(boolean isLocked) {
        onVisibilityChanged(!isLocked, null);
    }

    /**
     * Dispatches the shared listener by view id for full-screen, play/pause and refresh. Refresh
     * asks the wrapper to replay with true.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.fullscreen) {
            toggleFullScreen();
        } else if (id == R.id.iv_play) {
            mControlWrapper.togglePlay();
        } else if (id == R.id.iv_refresh) {
            mControlWrapper.replay(true);
        }
    }

    /**
     * Passes the Activity found from the view's context to the wrapper, which performs the mode
     * switch.
     */
    private void toggleFullScreen() {
        Activity activity = PlayerUtils.scanForActivity(getContext());
        mControlWrapper.toggleFullScreen(activity);
    }

    /**
     * The single callback for every event from this control; the "code" field tells back (0),
     * playback states (6 to 9) and custom components apart.
     */
    public interface OnActionListener {
        void onClick(JSONObject data);
    }

    /**
     * Replaces any earlier listener; passing null stops all events.
     */
    public void setOnActionListener(OnActionListener onActionListener) {
        listener = onActionListener;
    }

    /**
     * The control is its own view, so the player adds this FrameLayout directly.
     */
    @Override
    public View getView() {
        return this;
    }
}
