/*
 * Three step names that all refer to the same registration fragment class.
 */
package registrationsteps

typealias RegistrationStepFragment = registration.ui.RegistrationFragment

typealias RegistrationFormFragment = registration.ui.RegistrationFragment

typealias RegistrationCaptchaFragment = registration.ui.RegistrationFragment
