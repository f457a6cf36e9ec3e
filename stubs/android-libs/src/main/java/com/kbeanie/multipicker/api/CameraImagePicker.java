/*
 * Stand-in for multipicker's CameraImagePicker (com.kbeanie:multipicker), not served by any
 * registry here: has the camera app take a picture (request code 4222, answered in the fragment's
 * onActivityResult, which passes the result to submit()). The camera writes into a new MediaStore
 * entry, which the picker removes once it has copied the picture.
 */
package com.kbeanie.multipicker.api;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.core.ImagePickerImpl;

import java.util.Collections;
import java.util.List;

public class CameraImagePicker extends ImagePickerImpl {

    private static final int REQUEST_CODE = 4222;

    private Uri outputUri;

    public CameraImagePicker(Fragment fragment) {
        super(fragment);
    }

    /**
     * Starts the camera.
     *
     * @return where the camera writes the picture; give it to {@link #reinitialize} if this picker
     * is recreated before the result comes back
     */
    public String pickImage() {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        outputUri = fragment.requireContext().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        log("pickImage: " + outputUri);
        fragment.startActivityForResult(intent, REQUEST_CODE);
        return outputUri.toString();
    }

    /**
     * Sets the output path that {@link #pickImage} returned.
     */
    public void reinitialize(String path) {
        outputUri = Uri.parse(path);
    }

    @Override
    protected List<Uri> getResultUris(Intent data) {
        return Collections.singletonList(outputUri);
    }

    @Override
    protected void onCopied(Context context) {
        context.getContentResolver().delete(outputUri, null, null);
    }
}
