/*
 * Computes (a + b) * c + d in int arithmetic, where overflow wraps; e.g. 2, 3, 4 and 1 give 21.
 */
package unnamed;

public final class MultiplyAddCalc {
    /** 计算 (a+b)*c+d */
    public static int computeScaledOffset(int a, int b, int c, int d) {
        return (a + b) * c + d;
    }
}
