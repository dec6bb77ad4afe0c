/*
 * A hutool Filter that accepts every non-null object and rejects only null.
 */
package unnamed;

import cn.hutool.core.lang.Filter;

public final class NonNullFilter implements Filter {
    @Override // cn.hutool.core.lang.Filter
    public final boolean accept(Object obj) {
        return obj != null;
    }
}
