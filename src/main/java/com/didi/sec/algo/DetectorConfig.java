/*
 * Collects detector tuning values in an immutable object built through a chained Builder, which
 * supplies defaults and clamps a few inputs as they are set. The config also carries the Android
 * Context and an Engine, the callback interface whose methods take sizes, raw byte data, tracking
 * values and Frame objects. Frame is a mutable, reusable record of one tracking result, and
 * Listener is the single completion callback handed to an Engine. A caller creates a Builder with
 * a Context, sets whatever it needs, then calls build() and reads the values back through the
 * getters.
 */
package com.didi.sec.algo;

import android.content.Context;
import android.graphics.RectF;

import java.util.Queue;

/**
 * Every field is final and there are no setters, so an instance never changes after build(); the
 * only way to get one is Builder.build().
 */
public class DetectorConfig {
    /**
     * Holds an Engine despite its name, and is null unless the builder's setListener was called.
     */
    private final Engine listener;
    private final int sampleRate;
    private final float ratio;
    private final int offset;
    private final int channels;
    private final float shrinkRatio;
    private final int stride;
    private final float overlap;
    private final float iouThreshold;
    private final int retries;
    private final int levels;
    private final float confidence;
    private final float maxSize;
    private final float scaleFactor;
    private final float scaleStep;
    private final float minSize;
    private final Context context;
    private final int timeoutMs;
    private final float nmsThreshold;

    /**
     * Copies each builder field once, so later calls on the same builder do not reach a config
     * that is already built, though the Context and Engine are shared references rather than
     * copies.
     */
    private DetectorConfig(Builder builder) {
        ratio = builder.ratio;
        maxSize = builder.maxSize;
        scaleStep = builder.scaleStep;
        minSize = builder.minSize;
        scaleFactor = builder.scaleFactor;
        sampleRate = builder.sampleRate;
        overlap = builder.overlap;
        iouThreshold = builder.iouThreshold;
        listener = builder.listener;
        levels = builder.levels;
        context = builder.context;
        timeoutMs = builder.timeoutMs;
        offset = builder.offset;
        channels = builder.channels;
        nmsThreshold = builder.nmsThreshold;
        confidence = builder.confidence;
        stride = builder.stride;
        retries = builder.retries;
        shrinkRatio = builder.shrinkRatio;
    }

    public float getRatio() {
        return ratio;
    }

    public float getMaxSize() {
        return maxSize;
    }

    public float getScaleStep() {
        return scaleStep;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public float getMinSize() {
        return minSize;
    }

    /**
     * May return null, because the builder's default is null and setListener does not reject null.
     */
    public Engine getListener() {
        return listener;
    }

    public int getTimeoutMs() {
        return timeoutMs;
    }

    public int getOffset() {
        return offset;
    }

    public float getOverlap() {
        return overlap;
    }

    /**
     * Returns whatever was passed to the Builder constructor, which is not checked for null.
     */
    public Context getContext() {
        return context;
    }

    public int getLevels() {
        return levels;
    }

    public float getIouThreshold() {
        return iouThreshold;
    }

    public int getChannels() {
        return channels;
    }

    public float getNmsThreshold() {
        return nmsThreshold;
    }

    public float getConfidence() {
        return confidence;
    }

    public int getStride() {
        return stride;
    }

    public int getRetries() {
        return retries;
    }

    public float getShrinkRatio() {
        return shrinkRatio;
    }

    /**
     * The CODE constants are plain int values and are not read anywhere in this file.
     */
    public interface Engine {
        int CODE_1 = 1;
        int CODE_2 = 2;
        int CODE_3 = 3;
        int CODE_4 = 4;
        int CODE_5 = 5;
        int CODE_6 = 6;
        int CODE_7 = 7;
        int CODE_8 = 8;
        int CODE_9 = 9;
        int CODE_16 = 16;
        int CODE_17 = 17;
        int CODE_18 = 18;
        int CODE_19 = 19;
        int CODE_22 = 22;

        void resize(int width, int height);

        void feed(int dataLength, byte[] data);

        /**
         * The parameters match Frame's fields one for one, apart from frameType and data.
         */
        void track(long createdAt, int faceCount, RectF faceRect, RectF boundsRect, float score, float width, float height,
                   float top, float right, float bottom, float left, float angle);

        void submit(Frame frame);

        void enqueue(Frame frame, Queue<Frame> queue);

        void setListener(Listener listener);

        void process(float offset, Listener listener);

        void release();

        /**
         * All fields are public and mutable except createdAt, so the whole frame can be filled in
         * place and recycled through reset().
         */
        class Frame {
            public final long createdAt;
            public int frameType;
            public int faceCount;
            public RectF faceRect = new RectF();
            public RectF boundsRect = new RectF();
            public byte[] data;
            public float score;
            public float height;
            public float top;
            public float right;
            public float left;
            public float width;
            public float bottom;
            public float angle;

            /**
             * The creation time is taken in wall-clock milliseconds once, here, and cannot change
             * afterwards.
             */
            public Frame() {
                createdAt = System.currentTimeMillis();
            }

            /**
             * Clears every field except the final createdAt, so a reused frame keeps its original
             * creation time. The two rects are emptied in place rather than replaced, so any other
             * holder of faceRect or boundsRect also sees the zeroed values.
             */
            public void reset() {
                data = null;
                frameType = 0;
                faceCount = 0;
                faceRect.setEmpty();
                boundsRect.setEmpty();
                score = 0f;

                width = 0f;
                height = 0f;
                top = 0f;
                right = 0f;
                bottom = 0f;
                left = 0f;
                angle = 0f;
            }

        }

    }

    /**
     * The same callback type is taken by Engine.setListener and Engine.process.
     */
    public interface Listener {
        void onDone();
    }

    /**
     * Each field starts at the default the config receives if its setter is never called, and only
     * some setters check or adjust their argument.
     */
    public static final class Builder {
        private float ratio = 0.5f;
        private float maxSize = Float.MAX_VALUE;
        private float scaleStep = 0F;
        private float minSize = 0F;
        private float scaleFactor = 0F;
        private int sampleRate = 1000;
        private float overlap = 0.3f;
        private float iouThreshold = 0.3f;
        private int levels = 3;
        private int timeoutMs = 3000;
        private int offset = 0;
        private int channels = 3;

        private float nmsThreshold = 0.5f;
        private float confidence = 0.5f;
        private int stride = 2;
        private int retries = 3;
        /**
         * This is the float nearest to one third.
         */
        private float shrinkRatio = 0.33333334f;
        private Engine listener = null;
        private Context context = null;

        /**
         * The Context is the only value that must be given up front, and it is stored without a
         * null check.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMaxSize(float maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public Builder setScaleStep(float scaleStep) {
            this.scaleStep = scaleStep;
            return this;
        }

        public Builder setMinSize(float minSize) {
            this.minSize = minSize;
            return this;
        }

        public Builder setScaleFactor(float scaleFactor) {
            this.scaleFactor = scaleFactor;
            return this;
        }

        /**
         * 采样率
         *
         * @param sampleRate 默认值为1000
         * @return builder
         */
        public Builder setSampleRate(int sampleRate) {
            this.sampleRate = sampleRate;
            return this;
        }

        public Builder setOverlap(float overlap) {
            // Float.compare returns 1 only when overlap is greater than 0f, so for example 0.45 is
            // stored, while 0f, -0f or -0.2 leave the current value, which is 0.3 unless set
            // before.
            if (Float.compare(overlap, 0f) == 1) {
                this.overlap = overlap;
            }
            return this;
        }

        /**
         * iou阈值
         *
         * @param threshold 默认值为0.3, 只接受大于0的值
         * @return builder
         */
        public Builder setIouThreshold(float threshold) {
            // This is the same positive-only rule as setOverlap: 0.6 replaces the value, while 0
            // or any negative number is ignored silently.
            if (Float.compare(threshold, 0f) == 1) {
                this.iouThreshold = threshold;
            }
            return this;
        }

        /**
         * 超时时间(毫秒)
         *
         * @param timeoutMs 默认值为3000, 取值区间为[1000,2147483647]
         * @return builder
         */
        public Builder setTimeoutMs(int timeoutMs) {
            // Sets a lower bound only: 500 becomes 1000, and 5000 stays 5000.
            this.timeoutMs = Math.max(timeoutMs, 1000);
            return this;
        }

        /**
         * 结果回调接口
         *
         * @param listener 默认值为null
         * @return builder
         */
        public Builder setListener(Engine listener) {
            this.listener = listener;
            return this;
        }

        public Builder setChannels(int channels) {
            this.channels = channels;
            return this;
        }

        public Builder setOffset(int offset) {
            this.offset = offset;
            return this;
        }

        public Builder setLevels(int levels) {
            // Any value of zero or below becomes 1, so for example setLevels(0) or setLevels(-2)
            // both store 1.
            if (levels <= 0) {
                levels = 1;
            }
            this.levels = levels;
            return this;
        }

        public Builder setNmsThreshold(float threshold) {
            // This value is not range-checked, unlike iouThreshold, so 0 or a negative value is
            // stored as given.
            this.nmsThreshold = threshold;
            return this;
        }

        public Builder setConfidence(float confidence) {
            this.confidence = confidence;
            return this;
        }

        public Builder setStride(int stride) {
            // Stride, retries, shrinkRatio and ratio are stored as given, with no bounds applied.
            this.stride = stride;
            return this;
        }

        public Builder setRetries(int retries) {
            this.retries = retries;
            return this;
        }

        public Builder setShrinkRatio(float shrinkRatio) {
            this.shrinkRatio = shrinkRatio;
            return this;
        }

        public Builder setRatio(float ratio) {
            this.ratio = ratio;
            return this;
        }

        /**
         * The builder is not reset, so repeated build() calls give separate configs with the same
         * values.
         */
        public DetectorConfig build() {
            return new DetectorConfig(this);
        }

    }
}
