package exceptions;

import java.lang.reflect.Field;

import kotlin.internal.PlatformImplementations;

/**
 * Adds an exception to the suppressed ones of its cause, except on Android API levels below 19,
 * where the base behaviour is used.
 */
public class SuppressedThrowableStrategy extends PlatformImplementations {
  @Override
  public final void addSuppressed(Throwable cause, Throwable exception) {
    // When the level is unknown, as off Android, the Throwable method is used directly.
    if (SdkVersion.sdkInt != null && SdkVersion.sdkInt < 19) {
      super.addSuppressed(cause, exception);
    } else {
      cause.addSuppressed(exception);
    }
  }

  public static final class SdkVersion {
    public static final Integer sdkInt;

    // Read through reflection so that this also works off Android, where the value stays null
    static {
      Integer version = null;

      try {
        // Build.VERSION is looked up by name so this class loads without the Android classes.
        Class<?> buildCls = Class.forName("android.os.Build$VERSION");
        Field fld = buildCls.getField("SDK_INT");
        // SDK_INT is static, so no instance is passed.
        Object buildObj = null;
        Object value = fld.get(buildObj);

        if (value instanceof Integer) {
          version = ((Integer)value);
        }
      } catch (Throwable ex) {
        // ignore errors
      }

      // validate value
      if (version == null || version <= 0) {
        version = null;
      }

      sdkInt = version;
    }
  }
}
