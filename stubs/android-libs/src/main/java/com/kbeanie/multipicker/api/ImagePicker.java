/*
 * Stand-in for multipicker's ImagePicker (com.kbeanie:multipicker), not served by any registry
 * here: lets the user choose an image from the device (request code 3111, answered in the
 * fragment's onActivityResult, which passes the result to submit()).
 */
package com.kbeanie.multipicker.api;

import android.content.Intent;
import android.content.ClipData;
import android.net.Uri;

import androidx.fragment.app.Fragment;

import com.kbeanie.multipicker.core.ImagePickerImpl;

import java.util.ArrayList;
import java.util.List;

public class ImagePicker extends ImagePickerImpl {

    private static final int REQUEST_CODE = 3111;

    public ImagePicker(Fragment fragment) {
        super(fragment);
    }

    /**
     * Lacks the library's allowMultiple(), so this intent never asks for several images.
     */
    public void pickImage() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        log("pickImage");
        fragment.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected List<Uri> getResultUris(Intent data) {
        List<Uri> uris = new ArrayList<>();
        ClipData clipData = data.getClipData();
        if (clipData != null) {
            for (int i = 0; i < clipData.getItemCount(); i++) {
                uris.add(clipData.getItemAt(i).getUri());
            }
        } else if (data.getData() != null) {
            uris.add(data.getData());
        }
        return uris;
    }
}
