package unnamed;

import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Amounts with at most two decimals and no trailing zeros: 5 gives "5", 0.30 gives "0.3".
 * Integer and int arguments widen to double.
 */
public class MoneyFormatter {

    public static String format(double value) {
        DecimalFormat format = new DecimalFormat("0.##");
        format.setRoundingMode(RoundingMode.HALF_UP);
        return format.format(value);
    }
}
