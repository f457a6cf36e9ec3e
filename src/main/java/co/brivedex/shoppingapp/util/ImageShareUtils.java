/*
 * Shares or downloads images by URL. shareImageFromUrl shows a dialog and loads the bitmap through
 * Glide. On success it writes the bitmap to a PNG in the app's external pictures folder through
 * saveBitmapToFile and shares its FileProvider URI. On failure it falls back to shareText with the
 * URL. downloadImage instead hands the URL to the system DownloadManager, which saves the file in
 * shared storage and shows a completion notification.
 */
package co.brivedex.shoppingapp.util;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;

import co.brivedex.baghban.R;
import co.brivedex.shoppingapp.Core.customViews.dialog.ConfirmDialog;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;

public class ImageShareUtils {

    /**
     * Writes the bitmap as a PNG into the app's own external Pictures directory under a
     * timestamped name, then returns a content URI from the "<package>.fileprovider" authority; on
     * IOException it returns null, and the share intent then carries a null stream.
     */
    private static Uri saveBitmapToFile(Context context, Bitmap bitmap) {
        Uri fileUri = null;
        try {
            File file = new File(
                    context.getExternalFilesDir(Environment.DIRECTORY_PICTURES),
                    "اشتراک گذاری_" + System.currentTimeMillis() + ".png"
            );
            FileOutputStream out = new FileOutputStream(file);
            // PNG is lossless, so the encoder ignores the quality argument 90.
            bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
            out.close();
            // The authority must match a FileProvider declared in the manifest, otherwise
            // getUriForFile throws IllegalArgumentException, which passes by this IOException
            // catch.
            fileUri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileUri;
    }

    public static void downloadImage(Context context, String urlImage) {
        String FOLDER = context.getResources().getString(R.string.app_name);
        File folder = new File(FOLDER);

        if (!folder.exists()) {
            folder.mkdir();
        }

        // nextInt(10000) gives Image-0 to Image-9999, so two downloads can get the same name.
        String fileName = "Image-" + new Random().nextInt(10000) + ".jpg";

        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(urlImage));
        request.setDescription(fileName);
        request.setTitle(fileName);

        // Lets the media scanner index the finished file and keeps the download notification
        // visible after completion.
        if (Build.VERSION.SDK_INT >= 11) {
            request.allowScanningByMediaScanner();
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_PICTURES, FOLDER + File.separator + fileName);
        } else {
            request.setDestinationInExternalPublicDir(FOLDER, fileName);
        }

        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        // enqueue returns at once and the download runs in the system service; the returned
        // download id is not kept.
        manager.enqueue(request);
    }

    /**
     * The dialog shows first; when the network is down or the URL is null or empty, it is
     * dismissed without sharing.
     */
    public static void shareImageFromUrl(Context context, String urlImage, ConfirmDialog dialog) {
        dialog.show();

        if (AppUtils.isNetworkAvailable(context) && urlImage != null && !urlImage.equals("")) {
            RequestBuilder<Bitmap> glideRequest = Glide.with(context).asBitmap();
            glideRequest.load(urlImage);
            glideRequest.listener(new com.bumptech.glide.request.RequestListener<Bitmap>() {
                // Load failed: fall back to sharing the image URL as text
                @Override
                public boolean onLoadFailed(GlideException e, Object model,
                                 com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource) {
                    dialog.dismissDialog();
                    shareText(context, "", urlImage);
                    // Returning false lets Glide carry on with its own failure handling after the
                    // text share starts.
                    return false;
                }

                // Bitmap loaded: save it and share as an image
                @Override
                public boolean onResourceReady(Bitmap resource, Object model,
                                 com.bumptech.glide.request.target.Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                    dialog.dismissDialog();

                    Intent share = new Intent(Intent.ACTION_SEND);
                    share.setType("image/*");
                    // saveBitmapToFile may return null if writing fails, and that null becomes the
                    // stream extra.
                    share.putExtra(Intent.EXTRA_STREAM, saveBitmapToFile(context, resource));
                    // The receiving app can read the FileProvider URI only because of this
                    // read-permission grant.
                    share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    context.startActivity(Intent.createChooser(share, "اشتراک گذاری با ..."));
                    return false;
                }
            });

            // submit() starts the load without a target view, and the returned future is not kept,
            // so results arrive only through the listener.
            glideRequest.submit();
        } else {
            dialog.dismissDialog();
        }
    }

    /**
     * The subject is always the app name and the shared text is description; the title argument is
     * not put into the intent.
     */
    public static void shareText(Context context, String title, String description) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.app_name));
        intent.putExtra(Intent.EXTRA_TEXT, description);
        context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.shareTo)));
    }

}
