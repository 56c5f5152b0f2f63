/*
 * Posts true to the view model's loading state each time it is invoked, as a no-argument Kotlin
 * function that returns Unit.
 */
package app.quarofen;

import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SetTrueAction extends Lambda implements Function0 {
    public final QuaroFenViewModel source;

    public SetTrueAction(QuaroFenViewModel quaroFenViewModel) {
        super(0);
        this.source = quaroFenViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // postValue may be called from any thread. Observers see true only once the main thread
        // runs the posted update.
        MutableLiveData value = (MutableLiveData) this.source.getLoadingState();
        Boolean bool = Boolean.TRUE;
        value.postValue(bool);
        return Unit.INSTANCE;
    }
}
