package app.dialog;

import app.typeconstructor.SourceHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import media.MediaFile;
import media.ImageSource;

import kotlin.collections.ArraysKt;

/**
 * Hands the picked media on to a callback.
 */
public final class PathSourceHandler extends SourceHandler {
    public final Function1<MediaFile, Unit> onResult;

    /**
     * The array is passed through ArraysKt.n0 before the callback gets it; source is not used.
     */
    public final void deliverSources(MediaFile[] files, ImageSource source) {
        this.onResult.invoke(ArraysKt.first(files));
    }

    public PathSourceHandler(Function1<MediaFile, Unit> onResult) {
        super();
        this.onResult = onResult;
    }
}
