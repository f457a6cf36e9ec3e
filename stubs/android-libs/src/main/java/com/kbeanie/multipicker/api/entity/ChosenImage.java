/*
 * Stand-in for multipicker's ChosenImage (com.kbeanie:multipicker), not served by any registry
 * here: one picked image, as a file the picker copied into the app's storage.
 */
package com.kbeanie.multipicker.api.entity;

/**
 * Path and name only; the library's adds thumbnails and dimensions.
 */
public class ChosenImage {

    private final String originalPath;
    private final String displayName;

    public ChosenImage(String originalPath, String displayName) {
        this.originalPath = originalPath;
        this.displayName = displayName;
    }

    /**
     * @return the absolute path of the copied image file
     */
    public String getOriginalPath() {
        return originalPath;
    }

    /**
     * @return the name the source gave the image
     */
    public String getDisplayName() {
        return displayName;
    }
}
