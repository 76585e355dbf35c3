/*
 * Stand-in for CameraX's ML Kit analyser (androidx.camera:camera-mlkit-vision), which no package
 * registry here serves. It is the camera's frame analyser that the barcode scanner screen binds:
 * each camera frame goes to every detector in turn (ML Kit's own Detector.process on the frame's
 * image and rotation), and once all have answered, one Result with each detector's value or error
 * is handed to the consumer on the given executor. Only the members that the app calls are here.
 */
package androidx.camera.mlkit.vision;

import android.media.Image;

import androidx.annotation.OptIn;
import androidx.camera.core.ExperimentalGetImage;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.core.util.Consumer;

import com.google.mlkit.vision.interfaces.Detector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

public class MlKitAnalyzer implements ImageAnalysis.Analyzer {

    /** What the detectors found in one frame, or the error each one gave. */
    public static final class Result {
        private final Map<Detector<?>, Object> values;
        private final Map<Detector<?>, Throwable> throwables;
        private final long timestamp;

        public Result(Map<Detector<?>, Object> values, long timestamp, Map<Detector<?>, Throwable> throwables) {
            this.values = values;
            this.timestamp = timestamp;
            this.throwables = throwables;
        }

        @SuppressWarnings("unchecked")
        public <T> T getValue(Detector<T> detector) {
            return (T) values.get(detector);
        }

        public Throwable getThrowable(Detector<?> detector) {
            return throwables.get(detector);
        }

        public long getTimestamp() {
            return timestamp;
        }
    }

    private final List<Detector<?>> detectors;
    private final int targetCoordinateSystem;
    private final Executor executor;
    private final Consumer<Result> consumer;

    public MlKitAnalyzer(List<Detector<?>> detectors, int targetCoordinateSystem, Executor executor, Consumer<Result> consumer) {
        this.detectors = new ArrayList<>(detectors);
        this.targetCoordinateSystem = targetCoordinateSystem;
        this.executor = executor;
        this.consumer = consumer;
    }

    @Override
    @OptIn(markerClass = ExperimentalGetImage.class)
    public final void analyze(ImageProxy imageProxy) {
        Image image = imageProxy.getImage();
        if (image == null) {
            imageProxy.close();
            return;
        }
        detect(imageProxy, image, 0, new HashMap<>(), new HashMap<>());
    }

    private void detect(ImageProxy imageProxy, Image image, int index, Map<Detector<?>, Object> values,
                        Map<Detector<?>, Throwable> throwables) {
        if (index >= detectors.size()) {
            long timestamp = imageProxy.getImageInfo().getTimestamp();
            imageProxy.close();
            executor.execute(() -> consumer.accept(new Result(values, timestamp, throwables)));
            return;
        }
        Detector<?> detector = detectors.get(index);
        int rotation = imageProxy.getImageInfo().getRotationDegrees();
        detector.process(image, rotation).addOnCompleteListener(executor, task -> {
            if (task.isSuccessful()) {
                values.put(detector, task.getResult());
            } else {
                throwables.put(detector, task.getException());
            }
            detect(imageProxy, image, index + 1, values, throwables);
        });
    }
}
