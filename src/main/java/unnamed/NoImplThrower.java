/*
 * Calls FlowKt.noImpl() and then returns a new KotlinNothingValueException for the caller to
 * throw; the return is reached only if noImpl comes back normally.
 */
package unnamed;

import kotlin.KotlinNothingValueException;

import kotlinx.coroutines.flow.FlowKt;

public final class NoImplThrower {
    /** 调用 FlowKt.noImpl() 后返回 KotlinNothingValueException */
    public static KotlinNothingValueException noImplException() {
        FlowKt.noImpl();
        return new KotlinNothingValueException();
    }
}
