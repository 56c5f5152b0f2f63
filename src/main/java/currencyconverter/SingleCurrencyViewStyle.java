/*
 * Display variants for a single-currency child; the converter applies one variant to both children
 * together.
 */
package currencyconverter;

public enum SingleCurrencyViewStyle {
  WITH_CONVERSION_TEXT,
  DEFAULT
}
