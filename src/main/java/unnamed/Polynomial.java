package unnamed;

/**
 * Polynomial over a GaloisField; coefficients run from the highest degree down to the constant.
 */
final class Polynomial {
    final GaloisField field;
    final int[] coefficients;

    Polynomial(GaloisField field, int[] coefficients) {
        this.field = field;
        this.coefficients = coefficients;
    }
}
