package billpayment;

import androidx.arch.core.util.Function;

import com.teltevo.nativeapp.data.models.response.UtilityCompanyModel;

import java.util.ArrayList;
import java.util.List;

import app.listitems.UtilitySeparatedItem;
import app.model.ImageTextData;
import utils.ArrayUtils;

import kotlin.jvm.internal.Intrinsics;

/**
 * Maps the company list to rows: the form header first, then one row per company, each with its
 * separator position.
 */
public final class CompanyMapper<I, O> implements Function {
    public final BillPaymentViewModel viewModel;

    public CompanyMapper(BillPaymentViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object input) {
        Iterable companies = (List) input;
        ArrayList result = new ArrayList<>();
        result.add(viewModel.formState.header);
        // A null input list throws here.
        Intrinsics.checkNotNullExpressionValue(companies, "items");
        ArrayList companyItems = new ArrayList<>();
        for (UtilityCompanyModel company : (Iterable<UtilityCompanyModel>) companies) {
            String icon = company.getIcon();
            String name = company.getName();
            ImageTextData data = new ImageTextData(icon, name);
            companyItems.add(new UtilitySeparatedItem(company, data));
        }
        // Only the company rows get separator positions, so the header stays outside them.
        ArrayUtils.updateSeparators(companyItems);
        result.addAll(companyItems);
        return result;
    }
}
