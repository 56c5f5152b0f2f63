/*
 * Extends the detector result with the Aztec symbol properties found during detection: whether the
 * symbol is the compact form, how many data blocks it holds and how many layers it has. These sit
 * alongside the bit matrix and corner points.
 */
package aztec;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DetectorResult;

/**
 * 检测结果
 *
 */
public final class AztecDetectorResult extends DetectorResult {

  public final boolean isCompact;
  public final int dataBlocks;
  public final int layers;

  public AztecDetectorResult(BitMatrix bits,
                             ResultPoint[] points,
                             boolean compact,
                             int dataBlocks,
                             int layers) {
    super(bits, points);
    this.isCompact = compact;
    this.dataBlocks = dataBlocks;
    this.layers = layers;
  }

}
