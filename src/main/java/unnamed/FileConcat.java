/*
 * Joins a prefix with the file's string form, which is its path.
 */
package unnamed;

import java.io.File;

public final class FileConcat {
    /** String + File 拼接 */
    public static String concatWithFile(String prefix, File file) {
        return prefix + file;
    }
}
