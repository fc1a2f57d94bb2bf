package com.bea.java2com;

import com.linar.spi.License;
import com.linar.spi.Manager;

import java.io.IOException;

/**
 * A public entry point for the weblogic package.
 * This will call the java2com Main class after it sets up the license implementation.
 */
public class Main
{

    public static void main(String[] args)
        throws ClassNotFoundException, IOException
    {
        // The license binding has to be set with Manager before the delegated main runs.
        Manager.set(License.class,
                    weblogic.com.LicenseImpl.class);
        com.linar.java2com.Main.main(args);
    }

}
