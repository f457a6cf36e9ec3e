/*
 * Assigns the given Glide RequestManager to the NewsDetailsSheet's requestManager field.
 */
package co.brivedex.shoppingapp.Sheets;

import com.bumptech.glide.RequestManager;

public final class NewsDetailsSheetInjector {
	public static void inject(NewsDetailsSheet target, RequestManager requestManager) {
		target.requestManager = requestManager;
	}
}
