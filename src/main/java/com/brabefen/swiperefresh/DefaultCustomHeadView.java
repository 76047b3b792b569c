/*
 * Builds the header shown above a CustomSwipeRefreshLayout and reflects the pull state in an
 * arrow, a spinner, a status line and a last-refresh time. The constructor calls setupLayout,
 * which inflates the layout, looks up those child views and then creates the two arrow rotations,
 * so every field is set before a state change can arrive. Each change comes through a(state,
 * lastState), which first decides which of arrow and spinner are visible and then sets the text
 * and plays or clears an arrow animation for that transition.
 */
package com.brabefen.swiperefresh;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import ru.nso.dnevnik.R;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Default head view for CustomSwipeRefreshLayout
 */
public class DefaultCustomHeadView extends LinearLayout implements CustomSwipeRefreshLayout.m {

    public LinearLayout b;

    // Status text.
    public TextView c_4;

    // Last refresh time text.
    public TextView d;

    // Arrow.
    public ImageView e;

    public ProgressBar f;

    // Arrow rotation up.
    public Animation g;

    // Arrow rotation back down.
    public Animation h;

    public Animation.AnimationListener i;

    public DefaultCustomHeadView(Context context) {
        super(context);
        // A LinearLayout skips onDraw by default; clearing this flag lets the view draw itself.
        setWillNotDraw(false);
        setupLayout();
    }

    public String a() {
        // Joins the localized label with the current time in the pattern yyyy-MM-dd HH:mm:ss, in
        // the default time zone.
        return getResources().getString(R.string.csr_text_last_refresh) + " " +
                new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    // States: 0 normal, 1 ready, 2 refreshing, 3 complete.
    @Override
    public void a(CustomSwipeRefreshLayout.r state, CustomSwipeRefreshLayout.r lastState) {
        // A repeated notification with an unchanged state value is dropped, so a running arrow
        // animation is neither restarted nor cut off.
        if (state.a() == lastState.a()) {
            return;
        }
        // Complete hides both arrow and spinner, refreshing swaps the arrow for the spinner, and
        // any other value, 0 or 1, shows only the arrow.
        if (state.a() == 3) {
            e.clearAnimation();
            e.setVisibility(INVISIBLE);
            f.setVisibility(INVISIBLE);
        } else if (state.a() == 2) {
            e.clearAnimation();
            e.setVisibility(INVISIBLE);
            f.setVisibility(VISIBLE);
        } else {
            e.setVisibility(VISIBLE);
            f.setVisibility(INVISIBLE);
        }

        switch (state.a()) {
            case 1:
                if (lastState.a() != 1) {
                    e.clearAnimation();
                    e.startAnimation(g);
                    c_4.setText(R.string.csr_text_state_ready);
                }
                break;
            case 2:
                c_4.setText(R.string.csr_text_state_refresh);
                b();
                break;
            case 3:
                c_4.setText(R.string.csr_text_state_complete);
                b();
                break;
            case 0:
                // Leaving ready plays h, which starts at -180 degrees where g's fill-after left
                // the arrow, so the arrow turns back down without a jump.
                if (lastState.a() == 1) {
                    e.startAnimation(h);
                }
                if (lastState.a() == 2) {
                    e.clearAnimation();
                }
                c_4.setText(R.string.csr_text_state_normal);
                break;
            default:
                break;
        }
    }

    // Shows the last refresh time, or hides it when there is none.
    public void b() {
        final String time = a();
        if (time != null) {
            d.setVisibility(View.VISIBLE);
            d.setText(time);
        } else {
            d.setVisibility(View.GONE);
        }
    }

    public void setupAnimation() {
        // Both rotations pivot on the arrow's center (0.5 of its own width and height) and keep
        // their end angle once finished.
        g = new RotateAnimation(0.0f, -180.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        g.setAnimationListener(i);
        g.setDuration(180);
        g.setFillAfter(true);
        h = new RotateAnimation(-180.0f, 0.0f, Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        h.setDuration(180);
        h.setFillAfter(true);
    }


    public void setupLayout() {
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        b = (LinearLayout) LayoutInflater.from(getContext())
                .inflate(R.layout.default_swiperefresh_head_layout, null);
        // The header is inflated without a parent and attached here with MATCH_PARENT params; the
        // findViewById calls below find its children only after this addView has run.
        addView(b, lp);
        this.setGravity(Gravity.BOTTOM);
        e = (ImageView) findViewById(R.id.default_header_arrow);
        c_4 = (TextView) findViewById(R.id.default_header_textview);
        d = (TextView) findViewById(R.id.default_header_time);
        f = (ProgressBar) findViewById(R.id.default_header_progressbar);
        setupAnimation();
    }
}
