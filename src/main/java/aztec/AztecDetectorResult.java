package aztec;

import androidx.appcompat.widget.j_2;

import barcode.Point;

import common.Grid;

/**
 * 检测结果
 *
 */
public final class AztecDetectorResult extends j_2 {

  /**
   * True for the compact symbol form; detection sets it together with the data block and layer
   * counts.
   */
  public final boolean isCompact;
  public final int dataBlocks;
  public final int layers;

  public AztecDetectorResult(Grid bits,
                             Point[] points,
                             boolean compact,
                             int dataBlocks,
                             int layers) {
    super(bits, points);
    this.isCompact = compact;
    this.dataBlocks = dataBlocks;
    this.layers = layers;
  }

}
