/*
 * Arithmetic in the prime field of 929 elements with generator 3, using exponent and log tables so
 * that multiplication and inversion become index arithmetic. One shared instance exists, and it
 * owns the zero and one polynomials handed to its Polynomial objects. Operands are expected in
 * 0..928; zero has no logarithm, so logOf and inverse reject it.
 */
package unnamed;

public final class GaloisField {
    public static final GaloisField field = new GaloisField(929, 3);
    private final int size;
    private final int[] expTable;
    private final int[] logTable;

    private final Polynomial zero;
    private final Polynomial one;

    private GaloisField(int size, int generator) {
        this.size = size;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        // expTable[i] = 3^i mod 929; the first entries are 1, 3, 9, 27, 81.
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x = (x * generator) % size;
        }
        // Stops at size - 2 because 3^928 mod 929 is 1 again, and writing it would replace
        // logTable[1] = 0 with 928.
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new Polynomial(this, new int[]{0});
        one = new Polynomial(this, new int[]{1});
    }

    int add(int a, int b) {
        return (a + b) % size;
    }

    Polynomial monomial(int  degree,int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        } else if (coefficient == 0) {
            return zero;
        } else {
            // Only index 0 is set: degree 2 with coefficient 5 gives [5, 0, 0]; a zero coefficient
            // returns the shared zero instead.
            int[] coefficients = new int[degree + 1];
            coefficients[0] = coefficient;
            return new Polynomial(this, coefficients);
        }
    }

    int expOf(int i) {
        return expTable[i];
    }

    Polynomial getOne() {
        return one;
    }

    int getSize() {
        return size;
    }

    Polynomial getZero() {
        return zero;
    }

    int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        // a^-1 = 3^(928 - log a); for a = 3 the log is 1, giving expTable[927] = 310, and 3 * 310
        // = 930, which is 1 mod 929.
        return expTable[size - logTable[a] - 1];
    }

    int logOf(int a) {
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return logTable[a];
    }

    int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        // Logs are added mod 928, the order of the multiplicative group; 3 * 9 gives logs 1 + 2 =
        // 3 and expTable[3] = 27.
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    int subtract(int a, int b) {
        // Adding size first keeps the result non-negative; 2 - 5 gives (929 + 2 - 5) % 929 = 926.
        return (size + a - b) % size;
    }
}
