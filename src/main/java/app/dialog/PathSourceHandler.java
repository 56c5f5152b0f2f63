package app.dialog;

import app.typeconstructor.SourceHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import media.MediaFile;
import media.MediaSource;

import sf.j_2;

/**
 * Hands the picked media on to a callback.
 */
public final class PathSourceHandler extends SourceHandler {
    public final Function1<MediaFile, Unit> onResult;

    /**
     * The array is passed through j_2.n0 before the callback gets it; source is not used.
     */
    public final void deliverSources(MediaFile[] files, MediaSource source) {
        this.onResult.invoke(j_2.n0(files));
    }

    public PathSourceHandler(Function1<MediaFile, Unit> onResult) {
        super();
        this.onResult = onResult;
    }
}
