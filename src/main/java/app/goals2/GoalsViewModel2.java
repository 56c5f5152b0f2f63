/*
 * View model created with GoalsRepository through MultiRepositoryViewModel; it adds no state or
 * methods of its own, only a not-null check on application.
 */
package app.goals2;

import android.app.Application;

import com.teltevo.nativeapp.main.pfm.goals.mvvm.GoalsRepository;

import app.dashboard.details.MultiRepositoryViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public final class GoalsViewModel2 extends MultiRepositoryViewModel {
    public GoalsViewModel2(Application application) {
        super(application, Reflection.getOrCreateKotlinClass(GoalsRepository.class));
        Intrinsics.checkNotNullParameter(application, "application");
    }
}
