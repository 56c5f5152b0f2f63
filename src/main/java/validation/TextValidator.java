package validation;

/**
 * Checks the text of an input field; TextInputItem reports an error when it returns false.
 */
public interface TextValidator {
    boolean isValid(String text);
}
