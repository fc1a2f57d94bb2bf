// Stand-in for the COM bridge runtime (com.linar), which no registry serves.
package com.linar.jintegra;

import com.linar.spi.License;
import com.linar.spi.Manager;

import java.util.Hashtable;

/**
 * The JVMs registered by name, each with the Instanciator that makes its objects.
 */
public class Jvm
{
    private static final Hashtable instanciators = new Hashtable();
    private static final Hashtable options = new Hashtable();

    /**
     * Checks the license: the License bound in Manager, with validate true.
     * @throws RuntimeException when none is bound or it refuses
     */
    public static void init()
    {
        License license = (License)Manager.get(License.class);
        StringBuffer error = new StringBuffer();
        if (license == null || !license.check(true, error, new StringBuffer()))
        {
            throw new RuntimeException("License check failed " + error);
        }
    }

    /** Registers name with a class-loading instanciator. */
    public static void register(String name)
    {
        register(name, 0);
    }

    /** Registers name with a class-loading instanciator and options. */
    public static void register(String name, int opts)
    {
        register(name, new Instanciator()
        {
            public Object instanciate(String javaClass) throws Exception
            {
                return Class.forName(javaClass).newInstance();
            }
        }, opts);
    }

    /** Registers name with instanciator. */
    public static void register(String name, Instanciator instanciator)
    {
        register(name, instanciator, 0);
    }

    /** Registers name with instanciator and options. */
    public static void register(String name, Instanciator instanciator, int opts)
    {
        init();
        instanciators.put(name, instanciator);
        options.put(name, new Integer(opts));
    }

    /**
     * A COM client's request for a new object of javaClass from the JVM named jvmName.
     * @return the object, after the export listener, if any, is told of it
     */
    public static Object instanciate(String jvmName, String javaClass) throws Exception
    {
        Instanciator instanciator = (Instanciator)instanciators.get(jvmName);
        if (instanciator == null)
        {
            throw new IllegalArgumentException("No JVM registered as " + jvmName);
        }
        Object o = instanciator.instanciate(javaClass);
        if (Cleaner.listener != null)
        {
            Cleaner.listener.objectExported(o);
        }
        return o;
    }
}
