package co.brivedex.shoppingapp.Sheets;

import com.bumptech.glide.j_2;

/**
 * Sets the Glide request manager on the sheet.
 */
public final class NewsDetailsSheetInjector {
	public static void inject(NewsDetailsSheet target, j_2 requestManager) {
		target.requestManager = requestManager;
	}
}
