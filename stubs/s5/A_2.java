// Stand-in for the kotlinx coroutines FlowCollector (under an optimised library's merged name).
package s5;

import kotlin.coroutines.Continuation;

public interface A_2 {
    Object emit(Object value, Continuation continuation);
}
