package validation

fun interface TextValidator {
    fun isValid(text: String): Boolean
}
