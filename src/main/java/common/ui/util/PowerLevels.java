package common.ui.util;

/**
 * Battery levels in percent, one per 10% step: values[i] is i * 10.
 */
public class PowerLevels {
    public static final int[] values = {0, 10, 20, 30, 40, 50, 60, 70, 80, 90, 100};
}
