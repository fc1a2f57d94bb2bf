// Stand-in for the COM bridge runtime (com.linar), which no registry serves.
package com.linar.spi;

import java.util.Hashtable;

/**
 * Binds each service interface of the runtime to the class that implements it.
 */
public class Manager
{
    private static final Hashtable bindings = new Hashtable();

    /**
     * Binds spi to impl, replacing any earlier binding.
     */
    public static void set(Class spi, Class impl)
    {
        bindings.put(spi, impl);
    }

    /**
     * @return a new instance of the class bound to spi, or null when none is bound
     */
    public static Object get(Class spi)
    {
        Class impl = (Class)bindings.get(spi);
        try
        {
            return impl == null ? null : impl.newInstance();
        }
        catch (Exception e)
        {
            throw new RuntimeException("Cannot make " + impl + ": " + e);
        }
    }
}
