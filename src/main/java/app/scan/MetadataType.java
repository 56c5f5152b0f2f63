package app.scan;

/**
 * Represents some type of metadata about the result of decoding a barcode.
 *
 */
public enum MetadataType {

  /**
   * These constants are EnumMap keys in ScanResult, so declaration order is iteration order.
   */
  OTHER,

  ORIENTATION,

  BYTE_SEGMENTS,

  ERROR_CORRECTION_LEVEL,

  ISSUE_NUMBER,

  SUGGESTED_PRICE,

  POSSIBLE_COUNTRY,

  UPC_EAN_EXTENSION,

  PDF417_EXTRA_METADATA,

  STRUCTURED_APPEND_SEQUENCE,

  STRUCTURED_APPEND_PARITY,
}
