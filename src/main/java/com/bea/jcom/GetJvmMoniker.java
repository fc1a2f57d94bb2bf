package com.bea.jcom;

import com.linar.spi.License;
import com.linar.spi.Manager;

/**
 * A public entry point for the weblogic package.
 * This will call the jintegra GetJvmMoniker class after it sets up the license implementation.
 */
public final class GetJvmMoniker extends com.linar.jintegra.GetJvmMoniker
{
    public static void main(String[] args) throws Exception
    {
        // Sets the license binding before delegating, as every entry point in this package does.
        initLicense();
        com.linar.jintegra.GetJvmMoniker.main(args);
    }


    private static void initLicense()
    {
        Manager.set(License.class,
                    weblogic.com.LicenseImpl.class);
    }

}
