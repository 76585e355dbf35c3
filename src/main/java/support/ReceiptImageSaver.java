package support;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Environment;
import android.view.View;

import com.lantevik.utils.LLog;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Saves a receipt's layout as an image (UiSuspendAction case 8, the point receipt's save button):
 * the view as it is drawn, on white, as a PNG named fileName in the shared pictures, as the other receipts are.
 */
public final class ReceiptImageSaver {
    public final View view;
    public final String fileName;

    public ReceiptImageSaver(View view, String fileName) {
        this.view = view;
        this.fileName = fileName;
    }

    /** Whether the image was written; a view not laid out yet is measured at the width of its screen first. */
    public final Boolean save() {
        try {
            Context context = view.getContext();
            int width = view.getWidth();
            int height = view.getHeight();
            if (width == 0 || height == 0) {
                width = context.getResources().getDisplayMetrics().widthPixels;
                view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                height = view.getMeasuredHeight();
                view.layout(0, 0, width, height);
            }
            if (width == 0 || height == 0) return Boolean.FALSE;
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(Color.WHITE);
            view.draw(canvas);
            File folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
            if (!folder.isDirectory() && !folder.mkdirs()) return Boolean.FALSE;
            try (FileOutputStream out = new FileOutputStream(new File(folder, fileName + ".png"))) {
                return bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } finally {
                bitmap.recycle();
            }
        } catch (Throwable e) {
            LLog.e(e);
            return Boolean.FALSE;
        }
    }
}
