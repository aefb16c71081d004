// Stand-in for the kotlinx coroutines CoroutineScope (under an optimised library's merged name).
package u5;

public interface e_2 {
}
