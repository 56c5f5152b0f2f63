/*
 * Selects whether the converter card shows its last-update date label.
 */
package currencyconverter;

public enum ConverterStyle {
  WITH_UPDATE_DATE,
  DEFAULT
}
