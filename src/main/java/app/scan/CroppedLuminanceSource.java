/*
 * Presents a rectangular window of a larger row-major luminance byte array as a ZXing
 * LuminanceSource, without copying pixels when it is built. The window size goes to the
 * superclass, while the offsets and full image dimensions stay here to map crop coordinates back
 * into the shared array. Single rows or the whole crop are copied out only on request.
 */
package app.scan;

import com.google.zxing.LuminanceSource;

/**
 * A luminance source over a rectangular crop of a larger luminance array.
 */
public final class CroppedLuminanceSource extends LuminanceSource {

  public final byte[] matrix;
  public final int dataWidth;
  public final int dataHeight;
  public final int left;
  public final int top;

  public CroppedLuminanceSource(byte[] matrix, int dataWidth, int dataHeight, int left, int top,
                                int width, int height) {
    super(width, height);

    // Rejects a crop whose right or bottom edge would pass the image, for example left 600 with
    // width 100 on a 640-wide image.
    if (left + width > dataWidth ||
        top + height > dataHeight) {
      throw new IllegalArgumentException("Crop rectangle does not fit within image data.");
    }

    this.matrix = matrix;
    this.dataWidth = dataWidth;
    this.dataHeight = dataHeight;
    this.left = left;
    this.top = top;
  }

  @Override
  public byte[] getRow(int y, byte[] row) {
    if (y < 0 || y >= getHeight()) {
      throw new IllegalArgumentException("Requested row is outside the image: " + y);
    }
    int width = getWidth();
    // A caller's buffer is reused when it is large enough, otherwise a new one is made, so callers
    // must use the returned array.
    if (row == null || row.length < width) {
      row = new byte[width];
    }
    // Crop row y is image row y + top, starting left bytes in. With dataWidth 640, top 10, left 20
    // and y 2, the copy starts at 12 * 640 + 20 = 7700.
    int offset = (y + top) * dataWidth + left;
    System.arraycopy(matrix, offset, row, 0, width);
    return row;
  }

  @Override
  public byte[] getMatrix() {
    int width = getWidth();
    int height = getHeight();

    // If the caller asks for the entire underlying image, save the copy and give them the
    // original data.
    if (width == dataWidth && height == dataHeight) {
      // This is the backing array itself, so writes to it change this source.
      return matrix;
    }

    int area = width * height;
    byte[] result = new byte[area];
    int offset = top * dataWidth + left;
    // A full-width crop is one contiguous run of bytes, so a single copy suffices.
    if (width == dataWidth) {
      System.arraycopy(matrix, offset, result, 0, area);
    } else {
      // Otherwise each crop row is copied on its own, advancing offset by a whole image row. A
      // 100x50 crop of a 640-wide image copies 50 runs of 100 bytes.
      for (int y = 0; y < height; y++) {
        System.arraycopy(matrix, offset, result, y * width, width);
        offset += dataWidth;
      }
    }
    return result;
  }

}
