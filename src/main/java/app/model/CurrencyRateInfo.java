package app.model;

/**
 * Buy and sell rates for one currency code.
 */
public interface CurrencyRateInfo {

    double getBuyRate();

    double getSellRate();

    String getCurrencyCode();

    String getImageUrl();

    String convertCurrencyConverter(double amount, CurrencyRateInfo sourceCurrencyRateModel,
            CurrencyRateInfo targetCurrencyRateModel);
}
