package api;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.VTBApp;
import com.teltevo.vtbarmenia.R;

import kotlin.jvm.internal.Intrinsics;

import model.ItemId;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * A field that can be checked for a missing input. The error text lives in errorMessage until the
 * next validate call.
 */
public abstract class ValidatedField<T, E extends ItemId> extends BaseItem<E> implements Validatable {
    @Nullable
    public String errorMessage;
    public boolean required;
    public boolean visible = true;
    public boolean changeable;
    @NotNull
    public String value = "";
    public Function1<? super ValidatedField<?, ?>, Unit> listener;

    public abstract T getInput();

    public void setValue(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<set-?>");
        this.value = str;
    }

    public ValidatedField(@NotNull E id) {
        super(id);
        Intrinsics.checkNotNullParameter(id, "id");
    }

    @Override // api.Validatable
    public boolean validate() {
        this.errorMessage = null;
        // The message is set only when input is null, the field is not required and it is enabled;
        // every other case returns false.
        if (getInput() != null || this.required || !this.enabled) {
            return false;
        }
        this.errorMessage = VTBApp.Companion.getString(R.string.value_is_required);
        return true;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
