// Stand-in for CardStackView (com.yuyakaido.android:card-stack-view, not served): how a rewind animates.
package com.yuyakaido.android.cardstackview;

import android.view.animation.Interpolator;
import android.view.animation.DecelerateInterpolator;

public class RewindAnimationSetting {
    /**
     * Unlike the library's setting, which exposes these through getDirection, getDuration and
     * getInterpolator, this stub keeps them package-private and has no getters.
     */
    final Direction direction;
    final int duration;
    final Interpolator interpolator;

    RewindAnimationSetting(Builder builder) {
        direction = builder.direction;
        duration = builder.duration;
        interpolator = builder.interpolator;
    }

    public static class Builder {
        private Direction direction = Direction.Bottom;
        private int duration = Duration.Normal.duration;
        private Interpolator interpolator = new DecelerateInterpolator();

        public Builder setDirection(Direction direction) {
            this.direction = direction;
            return this;
        }

        public Builder setDuration(int duration) {
            this.duration = duration;
            return this;
        }

        public Builder setInterpolator(Interpolator interpolator) {
            this.interpolator = interpolator;
            return this;
        }

        public RewindAnimationSetting build() {
            return new RewindAnimationSetting(this);
        }
    }
}
