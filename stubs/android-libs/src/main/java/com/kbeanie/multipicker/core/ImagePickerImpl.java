/*
 * Stand-in for multipicker's ImagePickerImpl (com.kbeanie:multipicker), not served by any registry
 * here: the part shared by the gallery and camera pickers. submit() takes the activity result,
 * copies each picked image into the app's storage on a worker thread and hands the copies to the
 * ImagePickerCallback on the main thread.
 */
package com.kbeanie.multipicker.core;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.OpenableColumns;
import android.util.Log;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.api.callbacks.ImagePickerCallback;
import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public abstract class ImagePickerImpl {

    /**
     * Cache location value that keeps the copies in the app's internal files directory; any other
     * value keeps them in the app's cache directory.
     */
    private static final int INTERNAL_APP_DIR = 400;
    private static final String TAG = "multipicker";

    protected final Fragment fragment;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private int cacheLocation;
    private boolean debuggable;
    private ImagePickerCallback callback;
    // Kept as asked; the app reads only the path and name of a ChosenImage, so no metadata or
    // thumbnails are produced.
    private boolean generateMetadata;
    private boolean generateThumbnails;

    protected ImagePickerImpl(Fragment fragment) {
        this.fragment = fragment;
    }

    public void setCacheLocation(int cacheLocation) {
        this.cacheLocation = cacheLocation;
    }

    public void setDebugglable(boolean debuggable) {
        this.debuggable = debuggable;
    }

    public void setImagePickerCallback(ImagePickerCallback callback) {
        this.callback = callback;
    }

    public void shouldGenerateMetadata(boolean generateMetadata) {
        this.generateMetadata = generateMetadata;
    }

    public void shouldGenerateThumbnails(boolean generateThumbnails) {
        this.generateThumbnails = generateThumbnails;
    }

    /**
     * Hands the result of the picker's activity ({@code data} of onActivityResult) to the picker.
     */
    public void submit(Intent data) {
        final Context context = fragment.requireContext().getApplicationContext();
        final List<Uri> uris = getResultUris(data);
        log("submit: " + uris);
        new Thread(() -> {
            try {
                List<ChosenImage> images = new ArrayList<>();
                for (int i = 0; i < uris.size(); i++) {
                    images.add(copy(context, uris.get(i), i));
                }
                onCopied(context);
                mainHandler.post(() -> callback.onImagesChosen(images));
            } catch (IOException | RuntimeException e) {
                log("submit failed: " + e);
                mainHandler.post(() -> callback.onError(e.getMessage()));
            }
        }).start();
    }

    /**
     * @return the images the activity result points at
     */
    protected abstract List<Uri> getResultUris(Intent data);

    /**
     * Called on the worker thread once every image is copied.
     */
    protected void onCopied(Context context) {
    }

    protected void log(String message) {
        if (debuggable) {
            Log.d(TAG, message);
        }
    }

    private ChosenImage copy(Context context, Uri uri, int index) throws IOException {
        ContentResolver resolver = context.getContentResolver();
        String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
        if (extension == null) {
            extension = "jpg";
        }
        // Every value but INTERNAL_APP_DIR maps to the internal cache directory here, where the
        // library chooses among external storage directories.
        File directory = cacheLocation == INTERNAL_APP_DIR ? context.getFilesDir() : context.getCacheDir();
        File file = new File(directory, "image_" + System.currentTimeMillis() + "_" + index + "." + extension);
        try (InputStream in = resolver.openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        log("copied " + uri + " to " + file);
        return new ChosenImage(file.getAbsolutePath(), displayName(resolver, uri));
    }

    private String displayName(ContentResolver resolver, Uri uri) {
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = resolver.query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                    return cursor.getString(0);
                }
            }
        }
        return uri.getLastPathSegment();
    }
}
