/*
 * Stand-in for multipicker's ImagePickerCallback (com.kbeanie:multipicker), not served by any
 * registry here: receives, on the main thread, the images a picker got from its intent result, or
 * the reason it could not get them.
 */
package com.kbeanie.multipicker.api.callbacks;

import com.kbeanie.multipicker.api.entity.ChosenImage;

import java.util.List;

public interface ImagePickerCallback {
    void onImagesChosen(List<ChosenImage> images);

    void onError(String message);
}
