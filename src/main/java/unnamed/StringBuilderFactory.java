/*
 * Starts a new builder holding s1, the decimal i and s2; e.g. "id=", 5 and ";" give "id=5;".
 */
package unnamed;

public final class StringBuilderFactory {
    /** 创建 StringBuilder 并追加: new StringBuilder().append(s1).append(i).append(s2) */
    public static StringBuilder newBuilderAppend(String s1, int i, String s2) {
        return new StringBuilder().append(s1).append(i).append(s2);
    }
}
