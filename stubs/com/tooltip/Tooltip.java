// Replacement of the Tooltip library (com.tooltip, not served): a text bubble in a PopupWindow,
// shown above (Gravity.TOP) or below (any other gravity) its anchor view.
package com.tooltip;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

public final class Tooltip {
    private final View anchorView;
    private final int gravity;
    private final int margin;
    private final TextView contentView;
    private final PopupWindow popupWindow;

    private Tooltip(Builder builder) {
        this.anchorView = builder.anchorView;
        this.gravity = builder.gravity;
        this.margin = builder.margin;
        // No arrow is drawn here, where the Tooltip library draws one pointing at the anchor.
        GradientDrawable background = new GradientDrawable();
        background.setColor(builder.backgroundColor);
        background.setCornerRadius(builder.cornerRadius);
        contentView = new TextView(anchorView.getContext());
        contentView.setText(builder.text);
        contentView.setTextColor(builder.textColor);
        contentView.setBackground(background);
        int padding = Math.round(8 * anchorView.getResources().getDisplayMetrics().density);
        contentView.setPadding(padding, padding, padding, padding);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background is needed for touches outside to reach the window and dismiss it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(builder.cancelable);
        popupWindow.setFocusable(builder.cancelable);
    }

    public void show() {
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] location = new int[2];
        anchorView.getLocationOnScreen(location);
        int x = location[0] + (anchorView.getWidth() - contentView.getMeasuredWidth()) / 2;
        // START and END also put the bubble below the anchor here, where the Tooltip library
        // places it beside the anchor.
        int y = gravity == Gravity.TOP
                ? location[1] - contentView.getMeasuredHeight() - margin
                : location[1] + anchorView.getHeight() + margin;
        popupWindow.showAtLocation(anchorView, Gravity.NO_GRAVITY, Math.max(0, x), Math.max(0, y));
    }

    public static final class Builder {
        private final View anchorView;
        private CharSequence text;
        private boolean cancelable;
        private int gravity = Gravity.BOTTOM;
        private int margin;
        private float cornerRadius;
        private int backgroundColor = Color.GRAY;
        private int textColor = Color.WHITE;

        public Builder(View anchorView) {
            this.anchorView = anchorView;
        }

        public Builder setText(CharSequence text) {
            this.text = text;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** The gap between anchor and bubble, from a dimension resource. */
        public Builder setMargin(int resId) {
            this.margin = anchorView.getResources().getDimensionPixelSize(resId);
            return this;
        }

        /** The bubble's corner radius, from a dimension resource. */
        public Builder setCornerRadius(int resId) {
            this.cornerRadius = anchorView.getResources().getDimension(resId);
            return this;
        }

        public Builder setBackgroundColor(int color) {
            this.backgroundColor = color;
            return this;
        }

        public Builder setTextColor(int color) {
            this.textColor = color;
            return this;
        }

        public Tooltip build() {
            return new Tooltip(this);
        }

        public Tooltip show() {
            Tooltip tooltip = build();
            tooltip.show();
            return tooltip;
        }
    }
}
