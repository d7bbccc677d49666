// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served): detector options.
package com.google.mlkit.vision.face;

public class FaceDetectorOptions {
    public static final int PERFORMANCE_MODE_FAST = 1;
    public static final int PERFORMANCE_MODE_ACCURATE = 2;
    public static final int CONTOUR_MODE_NONE = 1;
    public static final int CONTOUR_MODE_ALL = 2;
    public static final int CLASSIFICATION_MODE_NONE = 1;
    public static final int CLASSIFICATION_MODE_ALL = 2;
    public static final int LANDMARK_MODE_NONE = 1;
    public static final int LANDMARK_MODE_ALL = 2;

    final int performanceMode;
    final int contourMode;
    final float minFaceSize;

    /**
     * Classification, landmark and tracking settings stay in the builder and never reach the
     * options. Faces from this stub therefore carry no smile or eye-open probabilities, landmarks
     * or tracking ids, unlike ML Kit, and the detector never reads performanceMode.
     */
    FaceDetectorOptions(Builder builder) {
        performanceMode = builder.performanceMode;
        contourMode = builder.contourMode;
        minFaceSize = builder.minFaceSize;
    }

    public static class Builder {
        private int performanceMode = PERFORMANCE_MODE_FAST;
        private int contourMode = CONTOUR_MODE_NONE;
        private float minFaceSize = 0.1f;
        private int classificationMode = CLASSIFICATION_MODE_NONE;
        private int landmarkMode = LANDMARK_MODE_NONE;
        private boolean trackingEnabled;

        public Builder setClassificationMode(int classificationMode) {
            this.classificationMode = classificationMode;
            return this;
        }

        public Builder setLandmarkMode(int landmarkMode) {
            this.landmarkMode = landmarkMode;
            return this;
        }

        /** Gives each face a tracking id that stays across frames. */
        public Builder enableTracking() {
            this.trackingEnabled = true;
            return this;
        }

        public Builder setPerformanceMode(int performanceMode) {
            this.performanceMode = performanceMode;
            return this;
        }

        public Builder setContourMode(int contourMode) {
            this.contourMode = contourMode;
            return this;
        }

        /** The smallest face to report, as its width over the image's width. */
        public Builder setMinFaceSize(float minFaceSize) {
            this.minFaceSize = minFaceSize;
            return this;
        }

        public FaceDetectorOptions build() {
            return new FaceDetectorOptions(this);
        }
    }
}
