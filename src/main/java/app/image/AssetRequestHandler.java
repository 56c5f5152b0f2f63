package app.image;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.IOException;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import okio.Okio;

public final class AssetRequestHandler extends RequestHandler {
    // Length of the "file:///android_asset/" prefix
    private static final int ASSET_PREFIX_LENGTH = 22;

    public final Context context;

    public AssetManager assetManager;
    public final Object lock = new Object();

    public AssetRequestHandler(Context context) {
        this.context = context;
    }

    @Override
    public final boolean canHandleRequest(Request input) {
        Uri uri = input.uri;
        return "file".equals(uri.getScheme()) && !uri.getPathSegments().isEmpty() && "android_asset".equals(uri.getPathSegments().get(0));
    }

    @Override
    public final Result load(Request data, int i) throws IOException {
        // The AssetManager is fetched on the first load. The null check is repeated inside the
        // lock so only one thread assigns it.
        if (assetManager == null) {
            synchronized (lock) {
                if (assetManager == null) {
                    assetManager = context.getAssets();
                }
            }
        }
        return new Result(Okio.source(assetManager.open(data.uri.toString().substring(ASSET_PREFIX_LENGTH))), Picasso.LoadedFrom.DISK);
    }
}
