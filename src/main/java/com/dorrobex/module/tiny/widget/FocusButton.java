/*
 * Builds a like toggle from an inflated layout holding an icon image and a circle view, configured
 * from the LikeButton XML attributes in init. onTouchEvent tracks the pressed state, plays a press
 * bounce and calls performClick, which lands in onClick; onClick flips isChecked, swaps between
 * the on and off drawables and tells the OnLikeListener. The on and off drawables are shared by
 * every setter: the drawable and resource setters resize them to iconSize and show only the one
 * matching the current state, so iconSize must be read before any drawable is set.
 */
package com.dorrobex.module.tiny.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import com.dorrobex.module.tiny.util.Utils;
import com.dorrobex.sdk.tinyplayer.R;

/**
 * Like toggle backed by a single icon view; the click flips state, spins the icon 180 degrees when
 * turning on and reports that to the listener after the spin ends; turning off is reported at once.
 */
public class FocusButton extends FrameLayout implements View.OnClickListener{
    private SmartImageView icon;
    private CircleView circleView;
    /**
     * Current on/off state; decides which drawable each setter shows at once and is read again
     * when a spin ends.
     */
    private boolean isChecked;
    /**
     * Written only through the overridden setEnabled; when false, onClick and onTouchEvent ignore
     * input.
     */
    private boolean isEnabled;
    private int circleStartColor;
    private int circleEndColor;
    /**
     * Square edge in pixels for the drawables and the circle view.
     */
    private int iconSize;
    private Drawable likeDrawable;
    private Drawable unLikeDrawable;
    /**
     * Icon entry resolved from the icon_type attribute or setIcon(IconType); null until one of
     * those resolves it.
     */
    private Icon currentIcon;

    private static final  DecelerateInterpolator DECCELERATE_INTERPOLATOR = new DecelerateInterpolator();
    private OnLikeListener likeListener;
    /**
     * Most recent spin, kept so the next click can detach its listener and cancel it.
     */
    private RotateAnimation animation;

    public FocusButton(Context context) {
        this(context, null);
    }

    public FocusButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FocusButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // In the layout editor the view stays empty, so the inflate and resource lookups in init
        // are skipped.
        if (isInEditMode()) return;
        init(context, attrs, defStyleAttr);
    }
    private void init(Context context,AttributeSet attrs,int defStyle){
        LayoutInflater.from(getContext()).inflate(R.layout.likeview,this,true);
        icon = findViewById(R.id.icon);
        circleView = findViewById(R.id.circle);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.LikeButton,defStyle,0);
        // Read before the drawables so setLikeDrawable and setUnlikeDrawable below can resize
        // them; -1 marks a missing attribute, which falls back to 40, used as raw pixels.
        iconSize = ta.getDimensionPixelSize(R.styleable.LikeButton_icon_size,-1);
        if (iconSize == -1){
            iconSize = 40;
        }
        String iconTypeName = ta.getString(R.styleable.LikeButton_icon_type);
        this.likeDrawable = getDrawableFromResource(ta,R.styleable.LikeButton_like_drawable);
        // isChecked is still false here, so this only stores the resized on drawable; the off
        // drawable set next is shown at once.
        if (this.likeDrawable != null){
            setLikeDrawable(this.likeDrawable);
        }

        this.unLikeDrawable = getDrawableFromResource(ta,R.styleable.LikeButton_unlike_drawable);
        if (this.unLikeDrawable != null){
            setUnlikeDrawable(this.unLikeDrawable);
        }

        // Parsing throws IllegalArgumentException for a name with no matching icon, even when
        // explicit drawables were given.
        if (iconTypeName != null && !iconTypeName.isEmpty()){
            currentIcon = parseIconType(iconTypeName);
        }

        circleStartColor = ta.getColor(R.styleable.LikeButton_circle_start_color,0);
        // A colour of 0, the default for a missing attribute, leaves the circle's own start colour
        // in place; the end colour below works the same way.
        if (0 != circleStartColor){
            circleView.setStartColor(circleStartColor);
        }
        circleEndColor = ta.getColor(R.styleable.LikeButton_circle_end_color,0);
        if (0 != circleEndColor){
            circleView.setEndColor(circleEndColor);
        }
        // The icon type, or Heart by default, applies only when neither drawable attribute was
        // given; giving just one leaves the other null.
        if (null == this.likeDrawable && null == unLikeDrawable){
            if (currentIcon != null){
                setIcon();
            }else {
                setIcon(IconType.Heart);
            }
        }
        this.setEnabled(ta.getBoolean(R.styleable.LikeButton_is_enabled, true));
        Boolean isLiked = ta.getBoolean(R.styleable.LikeButton_liked,false);
        setAnimationScaleFactor(ta.getFloat(R.styleable.LikeButton_anim_scale_factor, 3f));
        // Applied after all drawables are in place so the icon shows the drawable of the initial
        // state; this neither animates nor notifies the listener.
        setLiked(isLiked);
        // The view is its own click listener, so performClick from onTouchEvent toggles the state;
        // a listener set from outside would replace this.
        this.setOnClickListener(this);
        // Recycled only after the last attribute read.
        ta.recycle();
    }
    private Drawable getDrawableFromResource(TypedArray ta,int drawableResId){
        // -1 marks an absent attribute, giving null so the caller keeps its default.
        int resId = ta.getResourceId(drawableResId, -1);
        return -1 != resId ? ContextCompat.getDrawable(getContext(),resId) : null;
    }

    @Override
    public void onClick(View v) {
        if(!isEnabled) return;

        isChecked = !isChecked;
        // The drawable swaps before any spin starts, so the spin already shows the new state.
        icon.setImageDrawable(isChecked ? likeDrawable : unLikeDrawable);
        // A spin cut off by this click reports nothing; this click reports the new state.
        if (animation != null){
            animation.setAnimationListener(null);
            animation.cancel();
        }
        // Only turning on animates and reports when the spin ends; turning off reports at once.
        if (isChecked){
            // Half turn about the icon's centre over 500 ms; with no fill-after set, the icon is
            // drawn unrotated again once it ends.
            animation = new RotateAnimation(0f,180f, Animation.RELATIVE_TO_SELF,0.5f, Animation.RELATIVE_TO_SELF,0.5f);
            animation.setDuration(500);
            icon.startAnimation(animation);
            animation.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }
                @Override
                public void onAnimationEnd(Animation animation) {
                    // Reads isChecked when the spin ends, not when it started.
                    if (likeListener != null){
                        if (isChecked){
                            likeListener.liked();
                        }else {
                            likeListener.unLiked();
                        }
                    }
                }
                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else if (likeListener != null){
            likeListener.unLiked();
        }
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Consumes every event while disabled, so no press, bounce or click happens and nothing
        // passes on to the parent.
        if(!isEnabled){
            return true;
        }
        switch (event.getAction()){
            case MotionEvent.ACTION_DOWN:{
                this.setPressed(true);
                break;
            }
            case MotionEvent.ACTION_MOVE:{
                float x = event.getX();
                float y = event.getY();
                // Strict bounds: a point exactly on an edge counts as outside and clears the
                // pressed state.
                boolean isInsied = (x >0 && x < getWidth() && y > 0 && y < getHeight());
                if (isPressed() != isInsied){
                    setPressed(isInsied);
                }
                break;
            }
            case MotionEvent.ACTION_UP:{
                // The icon shrinks to 0.7, then settles back at scale 1.
                icon.animate().scaleX(0.7f).scaleY(0.7f).setDuration(150).setInterpolator(DECCELERATE_INTERPOLATOR).withEndAction(new Runnable() {
                    @Override
                    public void run() {
                        icon.animate().scaleX(1).scaleY(1).setInterpolator(DECCELERATE_INTERPOLATOR);
                    }
                });
                // The bounce runs on every lift, but a click fires only if the finger ended
                // inside, because leaving the bounds cleared the pressed state.
                if (isPressed()){
                    performClick();
                    setPressed(false);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:{
                setPressed(false);
                break;
            }
        }
        return true;
    }

    /**
     * setIcon passes an icon's on resource here; the drawable is shown at once only while checked.
     */
    public void setLikeDrawableRes(int likeDrawableRes) {
        this.likeDrawable = ContextCompat.getDrawable(this.getContext(),likeDrawableRes);
        if (0 != iconSize){
            likeDrawable = Utils.resizeDrawable(this.getContext(),likeDrawable,iconSize,iconSize);
        }
        if (isChecked){
            icon.setImageDrawable(likeDrawable);
        }
    }

    /**
     * Same resizing and display rule as setLikeDrawableRes, for a drawable the caller already
     * holds.
     */
    public void setLikeDrawable(Drawable likeDrawable) {
        this.likeDrawable = likeDrawable;
        if (0 != iconSize){
            this.likeDrawable = Utils.resizeDrawable(this.getContext(),likeDrawable,iconSize,iconSize);
        }
        if (isChecked){
            icon.setImageDrawable(this.likeDrawable);
        }
    }

    /**
     * Off counterpart of setLikeDrawableRes: shown at once only while unchecked.
     */
    public void setUnlikeDrawableRes(int unlikeDrawableRes) {
        this.unLikeDrawable = ContextCompat.getDrawable(this.getContext(), unlikeDrawableRes);
        if (0 != iconSize) {
            unLikeDrawable = Utils.resizeDrawable(this.getContext(),this.unLikeDrawable,iconSize,iconSize);
        }
        if (!isChecked){
            icon.setImageDrawable(unLikeDrawable);
        }
    }
    public void setUnlikeDrawable(Drawable unlikeDrawabl) {
        this.unLikeDrawable = unlikeDrawabl;
        if (0 != iconSize) {
            this.unLikeDrawable = Utils.resizeDrawable(this.getContext(),unlikeDrawabl,iconSize,iconSize);
        }
        if (!isChecked){
            icon.setImageDrawable(unLikeDrawable);
        }
    }
    /**
     * Throws IllegalArgumentException when no icon entry has this type, before any drawable
     * changes.
     */
    public void setIcon(IconType iconType){
        currentIcon = parseIconType(iconType);
        setLikeDrawableRes(currentIcon.getOnIconResourceId());
        setUnlikeDrawableRes(currentIcon.getOffIconResourceId());
        icon.setImageDrawable(isChecked ? likeDrawable : unLikeDrawable);
    }
    /**
     * Uses currentIcon as is, so it must already be resolved, as init ensures before calling this.
     */
    public void setIcon(){
        setLikeDrawableRes(currentIcon.getOnIconResourceId());
        setUnlikeDrawableRes(currentIcon.getOffIconResourceId());
        icon.setImageDrawable(isChecked ? likeDrawable : unLikeDrawable);
    }
    /**
     * Case-insensitive match on enum names, e.g. "HEART" and "heart" both match an icon whose type
     * is Heart.
     */
    private Icon parseIconType(String iconTypeString){
        for (Icon icon : Utils.getIcons()) {
            if(icon.getIconType().name().toLowerCase().equals(iconTypeString.toLowerCase())){
                return icon;
            }
        }
        // Reached when no entry matches, which ends init with this exception for an unknown
        // icon_type.
        throw new IllegalArgumentException("Correct icon type not specified.");
    }

    private Icon parseIconType(IconType iconType){
        for (Icon icon : Utils.getIcons()) {
            if(icon.getIconType().equals(iconType)){
                return icon;
            }
        }
        throw new IllegalArgumentException("Correct icon type not specified.");
    }
    public static interface OnLikeListener{
        void liked();
        void unLiked();
    }
    public void setOnLikeListener(OnLikeListener listener){
        this.likeListener = listener;
    }

    /**
     * Wraps the bitmap as the off drawable without resizing it to iconSize; it is shown at once
     * only when unchecked, and a null bitmap changes nothing.
     */
    public void setIcon(Bitmap bitmap){
        if (null != bitmap){
            this.unLikeDrawable = BitmapToDrawable(bitmap);
            if (!isChecked){
                icon.setImageDrawable(this.unLikeDrawable);
            }
        }
    }

    /**
     * The image is loaded into the icon view itself, so it shows at once whatever the state.
     */
    public void setIconUrl(String url){
        if (null != url){
            // The loaded image is captured once it is shown; a failed load keeps the previous
            // drawable.
            icon.setImageUrl(url, new SmartImageTask.OnCompleteHandler() {
                @Override
                public void onComplete(Bitmap bitmap) {
                    if (bitmap != null){
                        // Whatever the icon holds after a successful load becomes the off
                        // drawable, not resized to iconSize.
                        unLikeDrawable = icon.getDrawable();
                    }
                }
            });
        }
    }

    private Drawable BitmapToDrawable(Bitmap bitmap){
        return new BitmapDrawable(getContext().getResources(),bitmap);
    }


    /**
     * Gives the circle view the same square as the icon; an iconSize of 0 leaves its size
     * unchanged.
     */
    private void setEffectsViewSize(){
        if (0 != iconSize){
            circleView.setSize(iconSize,iconSize);
        }
    }

    /**
     * Sets state and drawable directly, with no spin or listener call, unlike onClick.
     */
    public void setLiked(Boolean liked) {
        if(liked){
            isChecked = true;
            icon.setImageDrawable(likeDrawable);
        }else{
            isChecked = false;
            icon.setImageDrawable(unLikeDrawable);
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }

    public void setAnimationScaleFactor(float animationScaleFactor) {
        setEffectsViewSize();
    }
}
