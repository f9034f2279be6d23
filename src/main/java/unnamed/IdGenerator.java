/*
 * Builds string ids from an optional prefix and id, with a process-wide counter as suffix.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class IdGenerator
{
    public static AtomicInteger counter = new AtomicInteger(0);

    public static String generateId(String prefix, String id)
    {
        StringBuilder sb = new StringBuilder(16);
        if (prefix != null)
        {
            sb.append(prefix).append('.');
        }
        if (id != null)
        {
            sb.append(id);
            // The mask keeps the suffix non-negative after the counter wraps. With a null id the
            // counter is not advanced.
            sb.append(counter.incrementAndGet() & 0x7FFFFFFF);
        }
        return sb.toString();
    }
}
