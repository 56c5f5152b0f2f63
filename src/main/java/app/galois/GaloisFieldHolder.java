/*
 * Gives access to the one shared modulo-929 field through a single final field.
 */
package app.galois;

public final class GaloisFieldHolder {
    public final GaloisField field = GaloisField.INSTANCE;
}
