/*
 * Names each persisted JSON model and its class: the constant's name() is the storage key and
 * getKClass() is the type Gson parses back into.
 */
package app.session;

import com.teltevo.nativeapp.data.models.response.ActivationModel;
import com.teltevo.nativeapp.data.models.response.SystemConfigModel;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KClass;

public enum PersistedModelKey {
    APP_CONFIGURATIONS(Reflection.getOrCreateKotlinClass(SystemConfigModel.class)),
    ACTIVATION_DATA(Reflection.getOrCreateKotlinClass(ActivationModel.class));

    private final KClass<?> kClass;

    PersistedModelKey(KClass<?> kClass) {
        this.kClass = kClass;
    }

    public final KClass<?> getKClass() {
        return this.kClass;
    }
}
