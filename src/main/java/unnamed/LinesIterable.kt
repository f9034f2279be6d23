/*
 * Exposes a BufferedReader as a lazy sequence of lines; each iterator reads one line ahead in
 * hasNext and caches it until next hands it out.
 */
package unnamed

import java.io.BufferedReader

class LinesIterable(private val reader: BufferedReader) : Sequence<String> {
    override fun iterator(): Iterator<String> = object : Iterator<String> {
        var nextLine: String? = null
        var done = false

        override fun hasNext(): Boolean {
            if (nextLine == null && !done) {
                nextLine = reader.readLine()
                if (nextLine == null) {
                    // Once readLine returns null, done blocks further reads on later hasNext
                    // calls.
                    done = true
                }
            }
            return nextLine != null
        }

        override fun next(): String {
            if (!hasNext()) throw NoSuchElementException()
            val answer = nextLine
            nextLine = null
            return answer!!
        }
    }
}
