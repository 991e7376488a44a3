// Stand-in for CameraX's ImageCapture (CameraX not served): there is no camera device, so every capture ends in onError.
package androidx.camera.core;

import java.io.File;
import java.util.concurrent.Executor;

/**
 * Unlike CameraX, takePicture never captures or writes the file: it always delivers onError
 * (ERROR_CAMERA_CLOSED) through the executor.
 */
public class ImageCapture extends UseCase {
    public static final int ERROR_CAMERA_CLOSED = 3;

    public interface OnImageSavedCallback {
        void onImageSaved(OutputFileResults outputFileResults);

        void onError(ImageCaptureException exception);
    }

    public static class OutputFileResults {
    }

    public static final class OutputFileOptions {
        public static final class Builder {
            public Builder(File file) {
            }

            public OutputFileOptions build() {
                return new OutputFileOptions();
            }
        }
    }

    public static class Builder {
        public ImageCapture build() {
            return new ImageCapture();
        }
    }

    public void takePicture(OutputFileOptions options, Executor executor, OnImageSavedCallback callback) {
        executor.execute(() -> callback.onError(
                new ImageCaptureException(ERROR_CAMERA_CLOSED, "No camera device", null)));
    }
}
