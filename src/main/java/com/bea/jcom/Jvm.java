package com.bea.jcom;

import com.linar.spi.License;
import com.linar.spi.Manager;

/**
 * This is a public entry point for the weblogic package.
 * These methods will call the jintegra Jvm class after it sets up the license implementation.
 */

public class Jvm
{

    //***** Object Exporter Acquisition *****//


    /**
     * Initialises the current JVM.
     * @see #register
     */
    public static void init()
    {
        // Every public method sets the license binding before delegating, so each entry point
        // works no matter which one a caller uses first.
        initLicense();
        com.linar.jintegra.Jvm.init();
    }


    /**
     * Registers the current JVM under the given id.
     * @param clsid id to register under
     * @see #init
     */
    public static void register(String clsid)
    {
        initLicense();
        com.linar.jintegra.Jvm.register(clsid);
    }

    /**
     * Registers the current JVM under the given id.
     * @param clsid id to register under
     * @param options Options
     * @see #init
     */
    public static void register(String clsid, int options)
    {
        initLicense();
        com.linar.jintegra.Jvm.register(clsid, options);
    }

    /**
     * Registers the current JVM under the given id using the specified instanciator.
     * @param clsid id to register under
     * @param instanciator Instanciator
     * @see #init
     */
    public static void register(String clsid,
                                Instanciator instanciator)
    {
        initLicense();
        com.linar.jintegra.Jvm.register(clsid, instanciator);
    }


    /**
     * Registers the current JVM under the given id using the specified instanciator.
     * @param clsid id to register under
     * @param instanciator Instanciator
     * @param options Options
     * @see #init
     */
    public static void register(String clsid,
                                Instanciator instanciator,
                                int options)
    {
        initLicense();
        com.linar.jintegra.Jvm.register(clsid, instanciator, options);
    }

    //***** Static class load initialiser methods *****//

    private static void initLicense()
    {
        // This runs on every delegating call rather than once in a static block, so the binding is
        // set again each time.
        Manager.set(License.class,
                    weblogic.com.LicenseImpl.class);
    }
}
