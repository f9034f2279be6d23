/*
 * Creates plain threads named RepeaterThread:N, where N comes from a shared counter that is
 * incremented once per thread.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;

public class RepeaterThreadFactory implements ThreadFactory
{
    @Override
    public Thread newThread(
            Runnable r)
    {
        String name = String.format("RepeaterThread:%d", RepeaterCounter.getCounter().getAndIncrement());
        return new Thread(r, name);
    }
}
