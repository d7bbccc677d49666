// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served): one detected face.
package com.google.mlkit.vision.face;

import android.graphics.Rect;

import java.util.Map;

public class Face {
    private final Rect boundingBox;
    private final float headEulerAngleZ;
    private final Map<Integer, FaceContour> contours;

    Face(Rect boundingBox, float headEulerAngleZ, Map<Integer, FaceContour> contours) {
        this.boundingBox = boundingBox;
        this.headEulerAngleZ = headEulerAngleZ;
        this.contours = contours;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    /** The head's roll, in degrees. */
    public float getHeadEulerAngleZ() {
        return headEulerAngleZ;
    }

    /** Null when the detector was not asked for contours. */
    public FaceContour getContour(int contourType) {
        return contours.get(contourType);
    }
}
