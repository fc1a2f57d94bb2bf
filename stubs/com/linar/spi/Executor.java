// Stand-in for the COM bridge runtime (com.linar), which no registry serves.
package com.linar.spi;

/**
 * Runs the runtime's background tasks.
 */
public interface Executor
{
    /** Runs task. */
    void execute(Runnable task);
}
