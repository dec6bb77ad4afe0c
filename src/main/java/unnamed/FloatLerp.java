/*
 * Computes (a - b) * c + d; e.g. a=5, b=1, c=0.5 and d=2 give 4.
 */
package unnamed;

public final class FloatLerp {
    /** 线性插值: (a-b)*c+d */
    public static float scaleFloatOffset(float a, float b, float c, float d) {
        return (a - b) * c + d;
    }
}
