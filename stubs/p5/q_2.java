// Stand-in for a kotlinx coroutines state holder (under an optimised library's merged name), as DataStore's update state.
package p5;

public interface q_2 {
}
