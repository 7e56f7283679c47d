/*
 * Turns touches on the layout into single-tap, long-press and double-tap events for an
 * OnLikeListener, and draws a floating heart at the finger on each double tap.
 * onInterceptTouchEvent compares the time of each call with the previous one and sets isDouble
 * when they are under 400 ms apart; onTouchEvent acts on that flag on ACTION_DOWN. Each counted
 * lift bumps clickNum and posts runnable 300 ms later, which reports a single tap only if no
 * double came in between. A long press is flagged by a Timer after 500 ms and reported on the next
 * move event; long and double handling stay off until setLongClick and setDoubleClick turn them
 * on.
 */
package com.dorrobex.module.tiny.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TimeInterpolator;
import android.content.Context;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorrobex.sdk.tinyplayer.R;
import com.bumptech.glide.Glide;

import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

public class HeartLayout extends RelativeLayout{
    /**
     * Set by onInterceptTouchEvent, cleared by runnable.
     */
    private boolean isDouble = false;
    private Context mContext;
    /**
     * Time in ms of the previous onInterceptTouchEvent call.
     */
    private long lastClickTime = 0;
    /**
     * Candidate tilt angles in degrees; each heart picks one at random.
     */
    private float []num = {-30.0f,-20.0f,0.0f,20.0f,30.0f};
    /**
     * Written on the Timer's background thread and read on the UI thread, so it is volatile.
     */
    private volatile boolean isLongClickModule = false;
    /**
     * Both start false, disabling long-press and double-tap handling.
     */
    private boolean longClick,doubleClick;
    /**
     * Image source handed to Glide for the heart; null or empty uses the bundled red heart.
     */
    private String heartDrawble;
    /**
     * Created on the constructing thread, so runnable runs on that thread's looper.
     */
    private Handler handler = new Handler();
    private int clickNum = 0; //点击的次数
    /**
     * True until a long press is reported in the current gesture; reset on each down.
     */
    private boolean isFirst = true;
    private Timer timer;
    private OnLikeListener onLikeListener;
    /**
     * Down position, used for the 10 px move check that cancels a long press.
     */
    private int mStartX,mStartY;
    public static interface OnLikeListener{
        void onClick();
        void onLongClick();
        void onDobuleClick();
    }
    public HeartLayout(Context context) {
        super(context);
        initView(context);
    }

    public HeartLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public HeartLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }
    private void initView(Context context){
        mContext = context;
    }
    public void setOnLikeListener(OnLikeListener like){
        this.onLikeListener = like;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
         switch (event.getAction()){
             case MotionEvent.ACTION_DOWN:{
                 isFirst = true;
                 // isDouble was set by onInterceptTouchEvent for this same down, so the second
                 // tap's down already triggers the double.
                 if (isDouble && doubleClick){
                     if (onLikeListener != null){
                         onLikeListener.onDobuleClick();
                     }
                     ImageView imageView = new ImageView(mContext);
                     // A 300 by 300 px view centred horizontally on the finger with its bottom
                     // edge at it: a tap at (400, 700) gives margins 250 and 400.
                     LayoutParams params =  new LayoutParams(300,300);
                     params.leftMargin =(int) event.getX() - 150;
                     params.topMargin = (int)event.getY() - 300;
                     if (heartDrawble != null && heartDrawble.length() > 0){
                         Glide.with(this).load(heartDrawble).into(imageView);
                     }else {
                         imageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.oxplayer_heart_red));
                     }
                     imageView.setLayoutParams(params);
                     addView(imageView);
                     AnimatorSet set = new AnimatorSet();
                     // All parts start together and their start delays form the phases: 0 to 100
                     // ms pop from 2x to 0.9x while fading in, 100 to 150 ms settle to 1x, 200 to
                     // 900 ms grow to 3x, 400 to 700 ms fade out, 400 to 1200 ms rise 600 px. The
                     // rotation lasts 0 ms, so the tilt is applied at once.
                     set.play(scale(imageView,"scaleX",2.0f,0.9f,100,0)).
                             with(scale(imageView,"scaleY",2.0f,0.9f,100,0)).
                             with(rotation(imageView,0,0,num[new Random().nextInt(num.length)])).
                             with(alpha(imageView,0,1,100,0)).
                             with(scale(imageView,"scaleX",0.9f,1.0f,50,100)).
                             with(scale(imageView,"scaleY",0.9f,1.0f,50,100)).
                             with(translationY(imageView,0,-600,800,400)).
                             with(alpha(imageView,1.0f,0.0f,300,400)).
                             with(scale(imageView,"scaleX",1.0f,3.0f,700,200)).
                             with(scale(imageView,"scaleY",1.0f,3.0f,700,200));
                     set.start();
                     set.addListener(new AnimatorListenerAdapter() {
                         @Override
                         public void onAnimationEnd(Animator animation) {
                             super.onAnimationEnd(animation);
                             // Removes the heart when the whole set ends, about 1200 ms after the
                             // tap.
                             removeViewInLayout(imageView);
                         }
                     });
                 }

                 mStartX = (int) event.getX();
                 mStartY = (int) event.getY();

                 // The timer only raises the flag; the report waits for the next move event.
                 if (longClick){
                     timer = new Timer();
                     timer.schedule(new TimerTask() {
                         @Override
                         public void run() {
                             isLongClickModule = true;
                         }
                     },500);
                 }
                 break;
             }
             case MotionEvent.ACTION_MOVE:{
                 double distance = Math.sqrt( (event.getX() - mStartX)*(event.getX() - mStartX)+ (event.getY() - mStartY)* (event.getY() - mStartY));
                 // Moving more than 10 px from the down point cancels a pending timer; a flag it
                 // already raised stays set until the lift.
                 if (distance > 10){
                     if (timer != null){
                         timer.cancel();
                         timer = null;
                     }
                 }
                 // isFirst limits the report to once per gesture and also keeps the lift from
                 // counting as a tap.
                 if (isLongClickModule && longClick){
                     if (isFirst){
                         if (onLikeListener != null){
                             onLikeListener.onLongClick();
                             isFirst = false;
                         }
                     }
                 }
                 break;
             }
             case MotionEvent.ACTION_UP:{
                 // Cancels any pending timer and clears the long-press flag before the next
                 // gesture.
                 if (timer != null){
                     timer.cancel();
                     timer = null;
                 }
                 isLongClickModule = false;
                 // A lift that ends a reported long press is no single click.
                 if (isFirst){
                     clickNum ++;
                     // Each counted lift posts its own check: two quick taps leave clickNum at 2,
                     // so neither check reports a single tap.
                     handler.postDelayed(runnable,300);
                 }
                 break;
             }
         }

        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        long currentTime = System.currentTimeMillis();
        // Calls at 1000 and 1350 ms differ by 350, so isDouble becomes true; the stamp updates
        // either way, so a third call compares with the second.
        if ((currentTime - lastClickTime) < 400){
            isDouble = true;
            lastClickTime = currentTime;
        }else{
            isDouble = false;
            lastClickTime = currentTime;
        }
        // While a double is detected it never intercepts; otherwise the RelativeLayout default
        // decides.
        return !isDouble && super.onInterceptTouchEvent(ev);
    }

    /**
     * 设置缩放属性
     * @param view
     * @param property scaleX / scaleY
     * @param from
     * @param to
     * @param duration
     * @param start
     * @return
     */
    private ObjectAnimator scale(View view,String property,float from,float to,long duration,long start){
        // The caller picks scaleX or scaleY through the property name.
        ObjectAnimator ob = ObjectAnimator.ofFloat(view,property,from,to);
        ob.setInterpolator(new LinearInterpolator());
        // Start delays let the animators of one AnimatorSet start together yet run in sequence.
        ob.setStartDelay(start);
        ob.setDuration(duration);
        return ob;
   }

    /**
     * 设置转移Y轴
     * @param view
     * @param from
     * @param to
     * @param duration
     * @param start
     * @return
     */
   private ObjectAnimator translationY(View view,float from,float to,long duration,long start){
       ObjectAnimator ob = ObjectAnimator.ofFloat(view,"translationY",from,to);
       ob.setInterpolator(new LinearInterpolator());
       ob.setStartDelay(start);
       ob.setDuration(duration);
       return ob;
   }

    /**
     * 设置透明度
     * @param view
     * @param from
     * @param to
     * @param duration
     * @param start
     * @return
     */
   private ObjectAnimator alpha(View view,float from,float to,long duration,long start){
       ObjectAnimator ob = ObjectAnimator.ofFloat(view,"alpha",from,to);
       ob.setInterpolator(new LinearInterpolator());
       ob.setStartDelay(start);
       ob.setDuration(duration);
       return ob;
   }

    /**
     * 设置旋转角度
     * @param view
     * @param duration
     * @param start
     * @param values
     * @return
     */
   private ObjectAnimator rotation(View view,long duration,long start,float ... values){
       // With a single value the animator runs from the view's current rotation to that value.
       ObjectAnimator ob = ObjectAnimator.ofFloat(view,"rotation",values);
       ob.setDuration(duration);
       ob.setStartDelay(start);
       // Identity timing, the same as the linear interpolator the other helpers use.
       ob.setInterpolator(new TimeInterpolator() {
           @Override
           public float getInterpolation(float v) {
               return v;
           }
       });
       return ob;
   }

    /**
     * Runs 300 ms after each counted lift and decides whether it was a lone tap.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // A detected double skips both the report and the count reset; clearing isDouble below
            // lets the next check settle the count.
            if (!isDouble){
                if (clickNum == 1 && onLikeListener != null){
                    onLikeListener.onClick();
                }
                clickNum = 0;
            }
            isDouble = false;
        }
    };

    /**
     * Enables long-press detection from the next down on.
     */
    public void setLongClick(boolean longClick) {
        this.longClick = longClick;
    }

    /**
     * Enables double-tap detection, including the heart animation.
     */
    public void setDoubleClick(boolean doubleClick) {
        this.doubleClick = doubleClick;
    }

    /**
     * Read on each double tap, so a change affects the next heart.
     */
    public void setHeartDrawable(String heartDrawable){
        heartDrawble = heartDrawable;
    }
}
