// Stand-in for a Kotlin no-argument function (under an optimised library's merged name), as DataStore's file producer.
package e5;

public interface a_2 {
    Object invoke();
}
