// Stand-in for the COM bridge runtime (com.linar), which no registry serves.
package com.linar.jintegra;

/**
 * Makes the Java objects a registered JVM serves to COM clients.
 */
public interface Instanciator
{
    /** @return a new object of the named class */
    Object instanciate(String javaClass) throws Exception;
}
