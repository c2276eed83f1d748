/*
 * Integer comparison helper giving Integer.compare's negative, zero or positive result.
 */
package app.util;

public class Comparators {
    public static int compare(int a, int b) {
        return Integer.compare(a, b);
    }
}
