/*
 * Ordered registration steps, each with a step number from 1 to 3 that matches its declaration
 * order.
 */
package app.payment;

public enum RegistrationStep {
    VERIFY_USER(1),
    REGISTRATION_OTP(2),
    CONFIRM_DETAILS(3);

    private final int stepNumber;
    public static final RegistrationStepCompanion Companion = new RegistrationStepCompanion();

    public final int getStepNumber() {
        return this.stepNumber;
    }

    private RegistrationStep(int stepNumber) {
        this.stepNumber = stepNumber;
    }

    /**
     * Empty holder class, reachable through the static Companion field.
     */
    public static final class RegistrationStepCompanion {
    }
}
