// Stand-in for DecoView (com.hookedonplay.decoviewlib, not served here): only the members the Fitbit exercise screen calls; arcs drawn plainly, events applied at once.
package com.hookedonplay.decoviewlib.events;

/** Moves the series at an index to an end position. */
public class DecoEvent {
    private final float mEndPosition;
    private final int mIndex;
    private final long mDelay;
    private final long mDuration;

    private DecoEvent(Builder builder) {
        mEndPosition = builder.mEndPosition;
        mIndex = builder.mIndex;
        mDelay = builder.mDelay;
        mDuration = builder.mDuration;
    }

    public float getEndPosition() { return mEndPosition; }
    public int getIndex() { return mIndex; }
    public long getDelay() { return mDelay; }
    public long getEffectDuration() { return mDuration; }

    public static class Builder {
        private final float mEndPosition;
        private int mIndex = -1;
        private long mDelay;
        private long mDuration = -1;

        public Builder(float endPosition) {
            mEndPosition = endPosition;
        }

        public Builder setIndex(int index) {
            mIndex = index;
            return this;
        }

        public Builder setDelay(long delay) {
            mDelay = delay;
            return this;
        }

        public Builder setDuration(long duration) {
            mDuration = duration;
            return this;
        }

        public DecoEvent build() {
            return new DecoEvent(this);
        }
    }
}
