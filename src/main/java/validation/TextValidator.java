package validation;

/**
 * Extra rule a text field's value must pass.
 */
public interface TextValidator {
    boolean isValid(String value);
}
