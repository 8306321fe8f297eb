// Stand-in for Luban 1.1.x: compresses each loaded image (path, File or Uri) larger than the
// ignoreBy limit and accepted by the filter into the target dir with Bitmap.compress (long side
// brought down to about 1280 px, JPEG quality 60, PNG when the image has alpha, EXIF rotation
// applied); smaller or filtered-out files are handed back as they are. launch() works on a
// background thread and reports on the main thread; get() works on the calling thread.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.exifinterface.media.ExifInterface;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import okio.Okio;

public final class Luban {

    private Luban() {
    }

    public static Builder with(Context context) {
        return new Builder(context);
    }

    public static final class Builder {
        private final Context context;
        private final List<Object> sources = new ArrayList<>();
        private int ignoreKb = 100;
        private String targetDir;
        private CompressionPredicate filter;
        private OnRenameListener renameListener;
        private OnCompressListener compressListener;
        private int count;

        private Builder(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        public Builder load(String path) {
            sources.add(path);
            return this;
        }

        /** Elements may be String paths (content:// ones too), Files or Uris. */
        public <T> Builder load(List<T> list) {
            sources.addAll(list);
            return this;
        }

        /** Files of this many KB or fewer are not compressed. */
        public Builder ignoreBy(int kb) {
            ignoreKb = kb;
            return this;
        }

        public Builder setTargetDir(String dir) {
            targetDir = dir;
            return this;
        }

        public Builder filter(CompressionPredicate predicate) {
            filter = predicate;
            return this;
        }

        public Builder setRenameListener(OnRenameListener listener) {
            renameListener = listener;
            return this;
        }

        public Builder setCompressListener(OnCompressListener listener) {
            compressListener = listener;
            return this;
        }

        /** Compresses every source off the main thread; each result or failure is reported on its own. */
        public void launch() {
            Handler main = new Handler(Looper.getMainLooper());
            OnCompressListener listener = compressListener;
            if (listener != null) main.post(listener::onStart);
            new Thread(() -> {
                for (Object source : sources) {
                    try {
                        File file = compress(source);
                        if (listener != null) main.post(() -> listener.onSuccess(file));
                    } catch (IOException | RuntimeException e) {
                        if (listener != null) main.post(() -> listener.onError(e));
                    }
                }
            }, "luban").start();
        }

        /** Compresses every source on the calling thread. */
        public List<File> get() throws IOException {
            List<File> files = new ArrayList<>();
            for (Object source : sources) files.add(compress(source));
            return files;
        }

        private File compress(Object source) throws IOException {
            File file = null;
            Uri uri = null;
            if (source instanceof File) {
                file = (File) source;
            } else if (source instanceof Uri) {
                uri = (Uri) source;
            } else if (String.valueOf(source).startsWith("content://")) {
                uri = Uri.parse(String.valueOf(source));
            } else {
                file = new File(String.valueOf(source));
            }
            if (uri != null && "file".equals(uri.getScheme())) {
                file = new File(uri.getPath());
                uri = null;
            }
            String path = file != null ? file.getAbsolutePath() : uri.getPath();
            boolean wanted = filter == null || filter.apply(path);
            if (file != null && (!wanted || file.length() <= ignoreKb * 1024L)) return file;

            byte[] data;
            try (InputStream in = file != null ? new FileInputStream(file) : context.getContentResolver().openInputStream(uri)) {
                if (in == null) throw new IOException("Cannot open " + source);
                data = Okio.buffer(Okio.source(in)).readByteArray();
            }
            File dir = targetDir != null ? new File(targetDir) : new File(context.getCacheDir(), "luban");
            if (!dir.isDirectory() && !dir.mkdirs()) throw new IOException("Cannot create " + dir);
            if (!wanted || data.length <= ignoreKb * 1024L) {
                // A content Uri has no file to hand back, so it is copied as it is.
                File copy = new File(dir, name(path, ".jpg"));
                try (OutputStream out = new FileOutputStream(copy)) {
                    out.write(data);
                }
                return copy;
            }

            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            int longSide = Math.max(options.outWidth, options.outHeight);
            options.inSampleSize = 1;
            while (longSide / (options.inSampleSize * 2) >= 1280) options.inSampleSize *= 2;
            options.inJustDecodeBounds = false;
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            if (bitmap == null) throw new IOException("Not an image: " + source);
            int degrees = new ExifInterface(new ByteArrayInputStream(data)).getRotationDegrees();
            if (degrees != 0) {
                Matrix matrix = new Matrix();
                matrix.postRotate(degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            }
            boolean png = bitmap.hasAlpha();
            File out = new File(dir, name(path, png ? ".png" : ".jpg"));
            try (OutputStream stream = new FileOutputStream(out)) {
                bitmap.compress(png ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 60, stream);
            }
            bitmap.recycle();
            return out;
        }

        private String name(String path, String extension) {
            if (renameListener != null) return renameListener.rename(path);
            return System.currentTimeMillis() + "_" + (count++) + extension;
        }
    }
}
