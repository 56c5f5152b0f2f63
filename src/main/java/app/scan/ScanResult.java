/*
 * Holds the decoded text, raw bytes, located points and barcode format of one decode, plus an
 * optional metadata map keyed by MetadataType that is created only when metadata is first added.
 */
package app.scan;

import com.google.zxing.BarcodeFormat;

import java.util.EnumMap;
import java.util.Map;

/**
 * <p>Encapsulates the result of decoding a barcode within an image.</p>
 *
 */
public final class ScanResult {

  public final String text;
  public final byte[] rawBytes;

  public Point[] resultPoints;

  public final BarcodeFormat format;
  public Map<MetadataType,Object> resultMetadata;

  public ScanResult(String text, byte[] rawBytes, Point[] resultPoints, BarcodeFormat format) {
    this(text, rawBytes, resultPoints, format, 0);
  }

  public ScanResult(String text,
               byte[] rawBytes,
               Point[] resultPoints,
               BarcodeFormat format,
               int timestamp) {
    this.text = text;
    this.rawBytes = rawBytes;
    this.resultPoints = resultPoints;
    this.format = format;
    // Stays null until putMetadata or putAllMetadata supplies an entry, so readers must handle
    // null.
    this.resultMetadata = null;
  }

  public void putMetadata(MetadataType type, Object value) {
    if (resultMetadata == null) {
      // Created lazily as an EnumMap. A later put for the same type overwrites the earlier value.
      resultMetadata = new EnumMap<MetadataType,Object>(MetadataType.class);
    }
    resultMetadata.put(type, value);
  }

  public void putAllMetadata(Map<MetadataType,Object> metadata) {
    if (metadata != null) {
      if (resultMetadata == null) {
        // With no map yet, the caller's map is adopted as it is rather than copied, so later puts
        // write into it. A null argument is ignored.
        resultMetadata = metadata;
      } else {
        resultMetadata.putAll(metadata);
      }
    }
  }

  @Override
  public String toString() {
    // Returns only the decoded text, which is null if the result was built with null text.
    return text;
  }
}
