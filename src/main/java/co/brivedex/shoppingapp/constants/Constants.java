package co.brivedex.shoppingapp.constants;

import com.google.android.gms.maps.model.LatLng;

public class Constants {
    // Built once and discarded; no field keeps it
    static {
        // Result is unused; only the constructor call runs at class load.
        new LatLng(21.4735, 55.9754);
    }

    /**
     * Default map position used when no other location is supplied.
     */
    public static final LatLng defaultLocation = new LatLng(36.2873745, 59.6147718);
    public static String patchMethod = "PATCH";
    /**
     * Paging is 1-based: the first page requested is 1.
     */
    public static int pageStartIndex = 1;

    public static String sortDesc = "desc";
    public static String sortAsc = "asc";

    public static String typeSpecific = "specific";
    public static String typeMulti = "multi";
    public static String typeBoolean = "boolean";

    public static String sortBySaleCount = "sale_count";
    public static String sortByCreatedAt = "created_at";
    public static String sortByOffPercent = "off_percent";
    public static String sortByName = "name";
    public static String sortByPrice = "sale_price";
    public static String filterOffPercent = "off_percent";
    public static String filterName = "name";
    public static String sortByPriority = "priority";

    /**
     * Retry settings: up to 5 attempts, advancing 1 step each time, with delay value 3.
     */
    public static int maxRetries = 5;
    public static long delayMillis = 3;
    public static int retryStep = 1;

    /**
     * Times a failed request is retried before the error reaches the subscriber.
     */
    public static long retryCount = 3;
    public static long RETRY_COUNT = 3;

    /**
     * Digits in the OTP code; submit is enabled from this length on.
     */
    public static int otpCodeLength = 5;

    /**
     * Type and mode of the market filter built from the session's market ids.
     */
    public static String DEFAULT_FILTER_TYPE = "multi";
    public static String DEFAULT_FILTER_VALUE = "specific";

    public static String keyFirstRuns = "firstRuns";

    /**
     * Page sizes: 15 items for large lists, 2 for small ones.
     */
    public static int pageSizeLarge = 15;
    public static int pageSizeSmall = 2;

    public static int flagsMask = 127;

    public static int gridColumns = 4;

    public static int maxItems = 11;
}
