/*
 * Static helpers that test int reference values against 1 and check whether a session has entries.
 */
package co.brivedex.shoppingapp.Models.CheckVersionAuthorizationModel;

import co.brivedex.shoppingapp.common.session.UserSession;

public class ParcelReferenceFlags {

    public static boolean isKnownReference(int reference) {
        return reference > 1;
    }

    public static boolean isPlaceholder(int reference) {
        return reference == 1;
    }

    public static boolean isFirstMarker(int start) {
        return start == 1;
    }

    public static boolean isInProgress(int start) {
        return start == 1;
    }

    /**
     * Calls getEntries() on the given session directly, so a null session throws
     * NullPointerException.
     */
    public static boolean hasEntries(UserSession reference) {
        return !reference.getEntries().isEmpty();
    }
}
