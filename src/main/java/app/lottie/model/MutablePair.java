/*
 * Holds two values of the same type that can be replaced together through setValues.
 */
package app.lottie.model;

public class MutablePair<T> {

    T first;
    T second;

    /**
     * Treats two nulls as equal and otherwise delegates to a.equals(b).
     */
    private static boolean objectsEqual(Object a, Object b) {
        return a == b || (a != null && a.equals(b));
    }

    public void setValues(T first, T second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public boolean equals(Object o) {
        // Only an androidx.core.util.Pair whose first and second match by equals makes this return
        // true.
        if (!(o instanceof androidx.core.util.Pair)) {
            return false;
        }
        androidx.core.util.Pair<?, ?> p = (androidx.core.util.Pair<?, ?>) o;
        return objectsEqual(p.first, first) && objectsEqual(p.second, second);
    }

    @Override
    public int hashCode() {
        // Null counts as 0. Example: hashes 5 and 3 give 5 ^ 3 = 6, and swapping the two values
        // gives the same result.
        return (first == null ? 0 : first.hashCode()) ^ (second == null ? 0 : second.hashCode());
    }

    @Override
    public String toString() {
        return "Pair{" + first + " " + second + "}";
    }
}
