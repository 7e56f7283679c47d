/*
 * Drives a turning disc and rising note images from one posted tick. run() posts the tick only
 * while the view is attached and shown and removes it otherwise. The running flag keeps this in
 * step across attach, detach and visibility changes. Each step turns the disc by the elapsed time,
 * moves each note by its age and removes notes older than NOTE_TIME. It adds a new note every
 * NOTE_EVERY. The disc is added first as child 0; later children are notes tagged with their birth
 * time.
 */
package com.dorrobex.module.tiny.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.dorrobex.sdk.tinyplayer.R;

/**
 * The music disc: a round cover turning in the bottom-right corner while notes rise from it towards the top-left
 * and fade. It moves only while attached and shown, on a tick of its own rather than endless animators.
 */
public class MusicalNoteLayout extends FrameLayout {
    private static final long TICK_MS = 40;
    /**
     * One full turn takes 8 s, so a 40 ms step turns the disc 1.8 degrees.
     */
    private static final long TURN_MS = 8000;
    /**
     * With a new note every 1.5 s and each living 3 s, about two notes are on screen at once.
     */
    private static final long NOTE_EVERY = 1500;
    private static final long NOTE_TIME = 3000;

    private final CircleImageView disc;
    private final int discSize;
    private String imageUrl = "";
    private boolean running;
    private long lastTick;
    private long lastNote;
    private int notes;
    /**
     * The tick reposts itself every time; only removeCallbacks in run(false) stops it.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            step(SystemClock.uptimeMillis());
            postDelayed(this, TICK_MS);
        }
    };

    public MusicalNoteLayout(Context context) {
        this(context, null);
    }

    public MusicalNoteLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MusicalNoteLayout);
        int res = a.getResourceId(R.styleable.MusicalNoteLayout_circle_music_view_res, R.drawable.oxplayer_music_cover);
        discSize = a.getDimensionPixelSize(R.styleable.MusicalNoteLayout_circle_music_view_size, 0);
        a.recycle();
        disc = new CircleImageView(context);
        disc.setImageResource(res);
        // MATCH_PARENT is only a starting value; onMeasure overwrites the width and height before
        // each measure.
        addView(disc, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.BOTTOM | Gravity.RIGHT));
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String url) {
        imageUrl = url == null ? "" : url;
        disc.setImageUrl(url);
    }

    public void setImageBitmap(Bitmap bitmap) {
        disc.setImageBitmap(bitmap);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without circle_music_view_size the disc takes two thirds of the shorter side; the rest is the notes' path.
        int side = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        LayoutParams lp = (LayoutParams) disc.getLayoutParams();
        // Example: a 300 by 240 spec gives side 240 and a 160 px disc.
        lp.width = lp.height = discSize > 0 ? discSize : side * 2 / 3;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        run(true);
    }

    @Override
    protected void onDetachedFromWindow() {
        run(false);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // Runs on each visibility change of this view or an ancestor; the window token is non-null
        // only while attached.
        run(getWindowToken() != null);
    }

    private void run(boolean attached) {
        boolean run = attached && isShown();
        if (run && !running) {
            // Resetting lastTick keeps the disc from jumping by the time spent stopped. Existing
            // notes keep their birth time, so they may be removed on the first step.
            lastTick = lastNote = SystemClock.uptimeMillis();
            postDelayed(tick, TICK_MS);
        } else if (!run && running) {
            removeCallbacks(tick);
        }
        running = run;
    }

    private void step(long now) {
        // The angle comes from elapsed time, not from the tick count, so late ticks keep the
        // speed; the modulo keeps it below 360.
        disc.setRotation((disc.getRotation() + 360f * (now - lastTick) / TURN_MS) % 360f);
        lastTick = now;
        // Walking back from the last child lets removeViewAt run without shifting indices still to
        // be visited, and stops before index 0, the disc.
        for (int i = getChildCount() - 1; i > 0; i--) {
            View note = getChildAt(i);
            // f is the note's age as a fraction of NOTE_TIME: 0 at birth, reaching 1 after 3 s.
            float f = (now - (Long) note.getTag()) / (float) NOTE_TIME;
            if (f >= 1) {
                removeViewAt(i);
                continue;
            }
            // Negative translations move the note left and up from the disc centre; as f nears 1
            // its top-left corner nears the layout's top-left corner.
            note.setTranslationX(-f * (getWidth() - disc.getWidth() / 2f - note.getWidth()));
            note.setTranslationY(-f * (getHeight() - disc.getHeight() / 2f - note.getHeight()));
            // The note grows from half size to 1.2 times while it fades out.
            note.setScaleX(0.5f + 0.7f * f);
            note.setScaleY(0.5f + 0.7f * f);
            note.setAlpha(1 - f);
        }
        // Notes wait until the disc is laid out, because their size and margins come from its
        // width.
        if (now - lastNote >= NOTE_EVERY && disc.getWidth() > 0) {
            lastNote = now;
            ImageView note = new ImageView(getContext());
            // The counter alternates between the two note images.
            note.setImageResource(notes++ % 2 == 0 ? R.drawable.oxplayer_note1 : R.drawable.oxplayer_note2);
            note.setTag(now);
            int size = disc.getWidth() / 3;
            LayoutParams lp = new LayoutParams(size, size, Gravity.BOTTOM | Gravity.RIGHT);
            // These margins place the note's bottom-right corner at the disc centre.
            lp.rightMargin = disc.getWidth() / 2;
            lp.bottomMargin = disc.getHeight() / 2;
            addView(note, lp);
        }
    }
}
