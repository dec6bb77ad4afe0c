/*
 * Appends the RecyclerView's exceptionLabel text to the builder and returns the combined string,
 * and the builder keeps the appended label.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewExceptionText {
    /** exceptionLabel() 拼接 + 返回字符串 */
    public static String appendExceptionLabel(RecyclerView rv, StringBuilder sb) {
        sb.append(rv.exceptionLabel());
        return sb.toString();
    }
}
