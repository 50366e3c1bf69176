/*
 * Keeps ints in a growable array, packed in groups of three by pushTriple, and sorts those groups
 * in place with quicksort. Groups are ordered by their first value, then by their second, and all
 * three values of a group move together.
 */
package app.util2

import app.diagnostics.Diagnostics

class IntTripleSorter(capacity: Int) {

    private var data: IntArray = IntArray(capacity)
    private var size: Int = 0

    fun get(i: Int): Int = data[i]

    fun size(): Int = size

    fun isEmpty(): Boolean = size == 0

    fun pop(): Int {
        size -= 1
        return data[size]
    }

    fun pushTriple(x: Int, y: Int, id: Int) {
        val newSize = size + 3
        // Grows by doubling before the write: with capacity 6 and 3 values stored, a push that
        // would reach 6 grows the array to 12.
        if (newSize >= data.size) {
            data = data.copyOf(data.size * 2)
        }
        // x and y are offset by id, so pushTriple(5, 1, 2) stores 7, 3, 2.
        data[size] = x + id
        data[size + 1] = y + id
        data[size + 2] = id
        size = newSize
    }

    fun pushQuad(a: Int, b: Int, c: Int, d: Int) {
        val newSize = size + 4
        if (newSize >= data.size) {
            data = data.copyOf(data.size * 2)
        }
        data[size] = a
        data[size + 1] = b
        data[size + 2] = c
        data[size + 3] = d
        size = newSize
    }

    fun sortAll() {
        if (size % 3 != 0) {
            Diagnostics.log("Array size not a multiple of 3")
        }
        if (size > 3) {
            // The end index passed here is the start of the final group, not the end of the array.
            sort(0, size - 3, 3)
        }
    }

    private fun sort(start: Int, end: Int, step: Int) {
        if (start >= end) return
        val p = partition(start, end, step)
        sort(start, p - step, step)
        sort(p + step, end, step)
    }

    /**
     * Partitions over group starts using the last group as the pivot: groups that compare at or
     * below it move left, and the pivot ends up between the two sides. For example,
     * (7,3),(4,9),(7,1) sorts to (4,9),(7,1),(7,3).
     */
    private fun partition(start: Int, end: Int, step: Int): Int {
        var i = start - step
        var j = start
        while (j < end) {
            if (compare(j, end)) {
                i += step
                swap(i, j)
            }
            j += step
        }
        i += step
        swap(i, end)
        return i
    }

    private fun compare(index1: Int, index2: Int): Boolean {
        return data[index1].compareTo(data[index2]) < 0 ||
            (data[index1] == data[index2] && data[index1 + 1] <= data[index2 + 1])
    }

    private fun swap(index1: Int, index2: Int) {
        IntArrays.swap(data, index1, index2)
        IntArrays.swap(data, index1 + 1, index2 + 1)
        IntArrays.swap(data, index1 + 2, index2 + 2)
    }
}
