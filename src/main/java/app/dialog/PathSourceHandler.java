package app.dialog;

import pl.aprilapps.easyphotopicker.DefaultCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import media.MediaFile;
import media.ImageSource;

import kotlin.collections.ArraysKt;

/**
 * Hands the picked media on to a callback.
 */
public final class PathSourceHandler extends DefaultCallback {
    public final Function1<MediaFile, Unit> onResult;

    /**
     * Only the first picked file reaches the callback; source is not used.
     */
    @Override
    public final void onMediaFilesPicked(MediaFile[] files, ImageSource source) {
        this.onResult.invoke(ArraysKt.first(files));
    }

    public PathSourceHandler(Function1<MediaFile, Unit> onResult) {
        super();
        this.onResult = onResult;
    }
}
