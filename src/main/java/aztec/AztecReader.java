/*
 * Decodes Aztec symbols from a binarized image in up to two attempts. The first uses a normal
 * detection; if that fails, a second detection runs with the mirror flag set. When both fail, the
 * first attempt's exception is the one thrown. A successful result reports its points to an
 * optional callback and carries byte segments and the error-correction level as metadata.
 */
package aztec;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.FormatException;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.Reader;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.ResultPointCallback;
import com.google.zxing.aztec.AztecDetectorResult;

import com.google.zxing.aztec.decoder.Decoder;

import com.google.zxing.aztec.detector.Detector;

import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

import java.util.List;
import java.util.Map;

/**
 * 这个实现只能解码Aztec码
 */
public final class AztecReader implements Reader {

  @Override
  public Result decode(BinaryBitmap image) throws NotFoundException, FormatException {
    // Same as decoding with no hints, so no point callback is used.
    return decode(image, null);
  }

  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
      throws FormatException, NotFoundException {

    BitMatrix matrix = image.getBlackMatrix();
    Detector detector = new Detector(matrix);
    ResultPoint[] points = null;
    DecoderResult decoderResult = null;
    // These keep the first attempt's failure so it can be rethrown if the second attempt also
    // fails.
    FormatException formatException = null;
    NotFoundException notFoundException =null;
    try {
      AztecDetectorResult detectorResult = detector.detect(false);
      points = detectorResult.getPoints();
      decoderResult = new Decoder().decode(detectorResult);
    } catch (FormatException e) {
      formatException = e;
      notFoundException = null;
    } catch (NotFoundException nfe) {
      formatException = null;
      notFoundException = nfe;
    }
    // decoderResult is null only when the first attempt threw; the retry runs the mirrored
    // detection on the same matrix.
    if (decoderResult == null) {
      try {
        AztecDetectorResult detectorResult = detector.detect(true);
        points = detectorResult.getPoints();
        decoderResult = new Decoder().decode(detectorResult);
      } catch (FormatException | NotFoundException e) {
        // The first attempt's exception wins. If it was a FormatException, that is thrown even
        // when the second attempt failed differently; e is thrown only if neither field is set.
        if (formatException != null) {
          throw formatException;
        }
        if (notFoundException != null) {
          throw notFoundException;
        }
        throw e;
      }
    }


      // points is non-null here, because reaching this line means one attempt succeeded.
      if (hints != null) {
          ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
          if (rpcb != null) {
              for (ResultPoint point : points) {
                  rpcb.foundPossibleResultPoint(point);
              }
          }
      }

      Result result;
      String text = decoderResult.getText();
      byte[] rawBytes = decoderResult.getRawBytes();
      BarcodeFormat format = BarcodeFormat.AZTEC;
      System.currentTimeMillis();

        // The final argument sets the result timestamp to 0.
        result = new Result(
              text,
              rawBytes,
              points,
              format,
            0);
      List<byte[]> byteSegments = decoderResult.getByteSegments();
      if (byteSegments != null) {
          result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
      }
      String ecLevel = decoderResult.getECLevel();
      if (ecLevel != null) {
          result.putMetadata(ResultMetadataType.ERROR_CORRECTION_LEVEL, ecLevel);
      }
      return result;
  }

  @Override
  public void reset() {
    // do nothing
  }

}
