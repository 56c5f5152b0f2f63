package app.session;

import com.teltevo.nativeapp.data.models.response.ActivationModel;
import com.teltevo.nativeapp.data.models.response.SystemConfigModel;

import dg.a0_2;

import jg.d;

/**
 * Each constant's name doubles as the preference key under which its model is stored as JSON, so
 * renaming a constant orphans data already saved.
 */
public enum PersistedModelKey {
    APP_CONFIGURATIONS(a0_2.a(SystemConfigModel.class)),
    ACTIVATION_DATA(a0_2.a(ActivationModel.class));

    private final d<?> kClass;

    PersistedModelKey(d<?> kClass) {
        this.kClass = kClass;
    }

    public final d<?> getKClass() {
        return this.kClass;
    }
}
