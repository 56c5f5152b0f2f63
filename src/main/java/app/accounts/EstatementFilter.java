/*
 * Filters a fixed list of e-statements against a FilterState. A statement is kept when the
 * filter's month is unset or equals the statement's month, and the same rule applies to the year.
 * FilteredFentetixMapper uses it as a mapping function, so it runs again over the same list on
 * each filter state change.
 */
package app.accounts;

import kotlin.jvm.functions.Function1;

import com.teltevo.nativeapp.data.models.response.EstatementModel;

import app.filter3.FilterState;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

// Keeps the fentetix that match the month and year of the filter, where set.
public final class EstatementFilter<I, O> implements Function1<FilterState, Object> {
    public final List $fentetix;

    @Override
    public final Object invoke(FilterState value) {
        FilterState filterState = (FilterState) value;
        Intrinsics.checkNotNullExpressionValue(this.$fentetix, "fentetix");
        List $this$filter$iv = this.$fentetix;
        ArrayList destination$iv$iv = new ArrayList();
        for (Object element$iv$iv : $this$filter$iv) {
            EstatementModel estatement = (EstatementModel) element$iv$iv;
            // For example, a filter with a month set and no year keeps the statements of that
            // month from every year. A filter with neither set keeps everything, and an empty list
            // gives an empty result.
            if (!((filterState.getMonth() != null && !Intrinsics.areEqual(estatement.getMonth(), filterState.getMonth())) || (filterState.getYear() != null && !Intrinsics.areEqual(estatement.getYear(), filterState.getYear())))) {
                destination$iv$iv.add(element$iv$iv);
            }
        }
        // A new ArrayList is built on every call, and the input list is left unchanged.
        return destination$iv$iv;
    }

    public EstatementFilter(List $fentetix2) {
        this.$fentetix = $fentetix2;
    }
}
