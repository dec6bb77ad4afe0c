/*
 * Builds a fresh builder that alternates strings and ints, e.g. "a",1,"b",2,"c" gives "a1b2c", and
 * returns the builder unconverted so callers can keep appending.
 */
package unnamed;

public final class BuilderAppendMixed {
    /** new StringBuilder().append(String).append(int).append(String).append(int).append(String) */
    public static StringBuilder buildMixed(String s1, int i1, String s2, int i2, String s3) {
        return new StringBuilder().append(s1).append(i1).append(s2).append(i2).append(s3);
    }
}
