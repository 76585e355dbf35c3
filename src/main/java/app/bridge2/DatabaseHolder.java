package app.bridge2;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Saves what a view shows as an image file (a gift card's, a receipt's): the view is drawn into a
 * bitmap of its size on white and written as a PNG named [fileName] to the shared pictures folder.
 * Written from its callers (GiftCardCaptureCoroutine, MultiCaseSuspendLambda's receipt capture).
 */
public final class DatabaseHolder {
    public final View view;
    public final String fileName;

    public DatabaseHolder(View view, String fileName) {
        this.view = view;
        this.fileName = fileName;
    }

    /** Draws the view and writes it; the saved file, or the failure when it could not be written. */
    public final Object execute() {
        if (view.getWidth() <= 0 || view.getHeight() <= 0) {
            return new IllegalStateException("the view to save is not laid out");
        }
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            view.draw(canvas);
            File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!folder.isDirectory() && !folder.mkdirs()) {
                return new IOException("no pictures folder: " + folder);
            }
            File file = new File(folder, fileName.endsWith(".png") ? fileName : fileName + ".png");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            return file;
        } catch (IOException e) {
            return e;
        } finally {
            bitmap.recycle();
        }
    }

    /** {@link #execute} under the name a3.k_2 case 13 (the gift order's receipt) calls. */
    public final Object build() {
        return execute();
    }
}
