// Stand-in for the COM bridge runtime (com.linar), which no registry serves.
package com.linar.java2com;

import com.linar.jintegra.Jvm;

import java.io.IOException;
import java.lang.reflect.Method;

/**
 * The type library generator: prints the COM interface each named class gives.
 */
public class Main
{
    /**
     * Checks the license, then prints each class's interface name and public methods.
     */
    public static void main(String[] args)
        throws ClassNotFoundException, IOException
    {
        Jvm.init();
        if (args.length == 0)
        {
            System.err.println("usage: java2com CLASS...");
        }
        for (int i = 0; i < args.length; i++)
        {
            Method[] methods = Class.forName(args[i]).getMethods();
            System.out.println("interface " + args[i]);
            for (int m = 0; m < methods.length; m++)
            {
                StringBuffer line = new StringBuffer("  " + methods[m].getName() + "(");
                Class[] types = methods[m].getParameterTypes();
                for (int t = 0; t < types.length; t++)
                {
                    line.append(t == 0 ? "" : ", ").append(types[t].getName());
                }
                System.out.println(line.append(")"));
            }
        }
    }
}
