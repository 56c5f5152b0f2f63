/*
 * Holds LiveData state backed by a CredentialStore. passwordState and userIdState are created
 * lazily on first access and seeded from the store at that moment, not at construction. hasError
 * and isSubmitting exist from the start with value false. emptyState is a lazily created holder
 * with no value. The store field is set before the constructor body runs, so the lazy initializers
 * can always reach it.
 */
package app.security;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import api.ItemType;

import java.util.ArrayList;

import app.dashboard.details.MultiRepositoryViewModel;
import app.listitems.SelectCredentialTypeItem;

import credentials.CredentialStore;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CredentialViewModel extends MultiRepositoryViewModel {
    public final Lazy<MutableLiveData<ArrayList<ItemType>>> passwordState;
    public final Lazy<MutableLiveData<SelectCredentialTypeItem>> userIdState;
    public final MutableLiveData<Boolean> hasError;
    public final MutableLiveData<Boolean> isSubmitting;
    public final Lazy<MutableLiveData<String>> emptyState;
    /**
     * Field initializers run after super() and before the body below, so the store exists before
     * any lazy initializer could read it.
     */
    public final CredentialStore store = new CredentialStore(4);

    public CredentialViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");

        // A local class, which captures CredentialViewModel.this so it can read the store when the
        // lazy value is first requested.
        final class PasswordStateInitializer extends Lambda implements Function0 {
            public PasswordStateInitializer() { super(0); }

            @Override
            public final Object invoke() {
                // store.initialValue() is read only on the first access to passwordState, and
                // later changes to the store are not copied in.
                return new MutableLiveData<>(CredentialViewModel.this.store.initialValue());
            }
        }
        this.passwordState = LazyKt.lazy(new PasswordStateInitializer());

        final class UserIdStateInitializer extends Lambda implements Function0 {
            public UserIdStateInitializer() { super(0); }

            @Override
            public final Object invoke() {
                // The cast happens on first access to userIdState. If selectedItem is not a
                // SelectCredentialTypeItem, it fails then rather than at construction.
                return new MutableLiveData<>((SelectCredentialTypeItem) CredentialViewModel.this.store.selectedItem);
            }
        }
        this.userIdState = LazyKt.lazy(new UserIdStateInitializer());
        MutableLiveData<Boolean> hasErrorLiveData = new MutableLiveData<>();
        Boolean initialFlag = Boolean.FALSE;
        // setValue applies at once and must be called on the main thread, so this constructor has
        // to run there.
        hasErrorLiveData.setValue(initialFlag);
        this.hasError = hasErrorLiveData;

        MutableLiveData<Boolean> isSubmittingLiveData = new MutableLiveData<>();
        isSubmittingLiveData.setValue(initialFlag);
        this.isSubmitting = isSubmittingLiveData;
        // One shared stateless factory builds the emptyState holder, which has no value until
        // something sets one.
        this.emptyState = LazyKt.lazy(EmptyLiveDataFactory.INSTANCE);
    }

    /**
     * Lazy factory that returns a new, empty MutableLiveData on each call. The lazy wrapper makes
     * sure it is called at most once per emptyState.
     */
    public static final class EmptyLiveDataFactory extends Lambda implements Function0 {
        public static final EmptyLiveDataFactory INSTANCE;

        public EmptyLiveDataFactory() { super(0); }

        static {
            INSTANCE = new EmptyLiveDataFactory();
        }

        @Override
        public final Object invoke() {
            return new MutableLiveData<Object>();
        }
    }
}
