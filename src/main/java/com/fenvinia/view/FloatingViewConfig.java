/*
 * Holds the placement that FloatingView reads straight from these package-private fields. A
 * Builder writes into one instance, and build returns that same instance rather than a copy, so
 * each setter's value lands on the config FloatingView uses.
 */
package com.fenvinia.view;

import android.view.Gravity;

/**
 * Where the floating view sits: the screen edge it keeps to and its distance from the edges.
 */
public class FloatingViewConfig {

    /**
     * RIGHT_CENTER is the only constant. Its int joins horizontal and vertical Gravity bits, which
     * FloatingView splits apart with the gravity masks.
     */
    public enum GRAVITY {
        RIGHT_CENTER(Gravity.RIGHT | Gravity.CENTER_VERTICAL);

        final int gravity;

        GRAVITY(int gravity) {
            this.gravity = gravity;
        }
    }

    /**
     * All paddings start at 0. Only those on the gravity's edges take effect: with RIGHT_CENTER,
     * only paddingRight is used.
     */
    int paddingLeft, paddingTop, paddingRight, paddingBottom;
    GRAVITY gravity = GRAVITY.RIGHT_CENTER;

    public static class Builder {
        private final FloatingViewConfig config = new FloatingViewConfig();

        public Builder setPaddingLeft(int padding) {
            config.paddingLeft = padding;
            return this;
        }

        public Builder setPaddingTop(int padding) {
            config.paddingTop = padding;
            return this;
        }

        public Builder setPaddingRight(int padding) {
            config.paddingRight = padding;
            return this;
        }

        public Builder setPaddingBottom(int padding) {
            config.paddingBottom = padding;
            return this;
        }

        public Builder setGravity(GRAVITY gravity) {
            config.gravity = gravity;
            return this;
        }

        public FloatingViewConfig build() {
            return config;
        }
    }
}
