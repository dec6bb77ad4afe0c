package unnamed;

public final class StringAppendInt {
    /** String concat: s + i */
    public static String concatInt(String s, int i) {
        // For example "id" + 7 gives "id7".
        return s + i;
    }
}
