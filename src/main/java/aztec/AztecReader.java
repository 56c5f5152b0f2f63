package aztec;

import barcode.BarcodeFormat;
import barcode.BinaryBitmap;
import barcode.DecodeHintType;
import barcode.FormatException;
import barcode.NotFoundException;
import barcode.Point;
import barcode.Reader;
import barcode.Result;
import barcode.ResultMetadataType;
import barcode.ResultPointCallback;

import decoder.Decoder;

import detector.Detector;

import common.DecoderResult;
import common.Grid;

import java.util.List;
import java.util.Map;

/**
 * 这个实现只能解码Aztec码
 */
public final class AztecReader implements Reader {

  /**
   * Tries the normal detection pass first, then a mirrored pass if nothing decoded; the first
   * pass's exception wins when both fail.
   */
  @Override
  public Result decode(BinaryBitmap image, Map<DecodeHintType, ?> hints)
      throws FormatException, NotFoundException {

    Grid matrix = image.getMatrix();
    Detector detector = new Detector(matrix);
    Point[] points = null;
    DecoderResult decoderResult = null;
    FormatException formatException = null;
    NotFoundException notFoundException =null;
    try {
      AztecDetectorResult detectorResult = detector.detect(false);
      points = (Point[]) detectorResult.c;
      decoderResult = new Decoder().decode(detectorResult);
    } catch (FormatException e) {
      formatException = e;
      notFoundException = null;
    } catch (NotFoundException nfe) {
      formatException = null;
      notFoundException = nfe;
    }
    // A null result here means the first pass threw, so detect again with the mirror flag set.
    if (decoderResult == null) {
      try {
        AztecDetectorResult detectorResult = detector.detect(true);
        points = (Point[]) detectorResult.c;
        decoderResult = new Decoder().decode(detectorResult);
      } catch (FormatException | NotFoundException e) {
        // Prefer the first pass's exception over the retry's, since the unmirrored reading is the
        // more likely one.
        if (formatException != null) {
          throw formatException;
        }
        if (notFoundException != null) {
          throw notFoundException;
        }
        throw e;
      }
    }


      // The callback gets one notice per detected point but is not handed the point itself.
      if (hints != null) {
          ResultPointCallback rpcb = (ResultPointCallback) hints.get(DecodeHintType.NEED_RESULT_POINT_CALLBACK);
          if (rpcb != null) {
              for (Point point : points) {
                  rpcb.foundPossibleResultPoint();
              }
          }
      }

      Result result;
      String text = decoderResult.text;
      byte[] rawBytes = decoderResult.rawBytes;
      BarcodeFormat format = BarcodeFormat.AZTEC;
      System.currentTimeMillis();

        // The timestamp argument is always 0 here.
        result = new Result(
              text,
              rawBytes,
              points,
              format,
            0);
      List<byte[]> byteSegments = decoderResult.byteSegments;
      if (byteSegments != null) {
          result.putMetadata(ResultMetadataType.BYTE_SEGMENTS, byteSegments);
      }
      String ecLevel = decoderResult.ecLevel;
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
