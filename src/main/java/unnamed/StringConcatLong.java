package unnamed;

public final class StringConcatLong {
    /** String concat: s + l */
    public static String concatLong(String s, long l) {
        // For example "t" + 10L gives "t10".
        return s + l;
    }
}
