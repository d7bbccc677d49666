// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served): finds faces in bitmap images
// with the platform's own detector (android.media.FaceDetector), off the main thread. That detector
// gives each face's eye midpoint, eye distance and roll; the box and the eye and face contours are laid
// out from those (box about two eye distances wide, contours as ellipses).
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.PointF;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FaceDetector implements Closeable {
    private static final int MAX_FACES = 10;
    private final FaceDetectorOptions options;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap == null) {
            // Only bitmap-backed images are handled here; ML Kit also reads media-image,
            // byte-buffer and byte-array input, which in this stub ends the task with an
            // IllegalArgumentException.
            return Tasks.forException(new IllegalArgumentException("Only bitmap images can be processed here"));
        }
        return Tasks.call(executor, () -> detect(bitmap));
    }

    private List<Face> detect(Bitmap source) {
        int width = source.getWidth() & ~1;
        int height = source.getHeight();
        if (width < 2 || height < 1) {
            return Collections.emptyList();
        }
        Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, width, height).copy(Bitmap.Config.RGB_565, false);
        android.media.FaceDetector.Face[] found = new android.media.FaceDetector.Face[MAX_FACES];
        int count = new android.media.FaceDetector(width, height, MAX_FACES).findFaces(bitmap, found);
        List<Face> faces = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            android.media.FaceDetector.Face f = found[i];
            PointF mid = new PointF();
            f.getMidPoint(mid);
            float d = f.eyesDistance();
            Rect box = new Rect(Math.round(mid.x - d), Math.round(mid.y - d),
                    Math.round(mid.x + d), Math.round(mid.y + 1.5f * d));
            if (box.width() < options.minFaceSize * width) {
                continue;
            }
            Map<Integer, FaceContour> contours = new HashMap<>();
            // Only the face outline and the two eyes get contours here. ML Kit's contour mode also
            // fills the eyebrows, nose, lips and cheeks, but getContour returns null for those
            // types in this stub.
            if (options.contourMode == FaceDetectorOptions.CONTOUR_MODE_ALL) {
                // The person's left eye is on the image's right.
                contours.put(FaceContour.LEFT_EYE, new FaceContour(FaceContour.LEFT_EYE,
                        ellipse(mid.x + d / 2f, mid.y, d / 5f, d / 8f, 16)));
                contours.put(FaceContour.RIGHT_EYE, new FaceContour(FaceContour.RIGHT_EYE,
                        ellipse(mid.x - d / 2f, mid.y, d / 5f, d / 8f, 16)));
                contours.put(FaceContour.FACE, new FaceContour(FaceContour.FACE,
                        ellipse(box.exactCenterX(), box.exactCenterY(), box.width() / 2f, box.height() / 2f, 36)));
            }
            faces.add(new Face(box, f.pose(android.media.FaceDetector.Face.EULER_Z), contours));
        }
        return faces;
    }

    private static List<PointF> ellipse(float cx, float cy, float rx, float ry, int n) {
        List<PointF> points = new ArrayList<>(n);
        for (int i = 0; i < n; i++) {
            double a = 2 * Math.PI * i / n;
            points.add(new PointF(cx + rx * (float) Math.cos(a), cy + ry * (float) Math.sin(a)));
        }
        return points;
    }

    @Override
    public void close() {
        executor.shutdown();
    }
}
