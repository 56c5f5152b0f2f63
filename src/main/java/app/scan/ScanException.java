package app.scan;

import com.google.zxing.common.reedsolomon.ReedSolomonException;

/**
 * Base class for the exceptions thrown while decoding a barcode.
 */
@SuppressWarnings("serial")
public abstract class ScanException extends Exception {

  /**
   * True only when the surefire test runner's class path property is set.
   */
  public static final boolean RUNNING_IN_TESTS = System.getProperty("surefire.test.class.path") != null;

  public static final StackTraceElement[] NO_STACK_TRACE = new StackTraceElement[0];

  public static final ScanException NOT_FOUND = new ScanException() {};

  public ScanException() {
  }

  public ScanException(ReedSolomonException throwable) {
    super(throwable);
  }

  /**
   * No stack trace is captured, which keeps creating and throwing these exceptions cheap.
   */
  @Override
  public final synchronized Throwable fillInStackTrace() {
    // No stack trace is recorded
    return null;
  }
}
