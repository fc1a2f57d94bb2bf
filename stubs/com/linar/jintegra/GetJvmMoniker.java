// Stand-in for the COM bridge runtime (com.linar), which no registry serves.
package com.linar.jintegra;

/**
 * Prints the moniker a COM client uses to reach a registered JVM.
 */
public class GetJvmMoniker
{
    /**
     * Checks the license, then prints jvm:NAME@HOST[PORT].
     */
    public static void main(String[] args) throws Exception
    {
        Jvm.init();
        if (args.length < 3)
        {
            System.err.println("usage: GetJvmMoniker NAME HOST PORT");
            return;
        }
        System.out.println("jvm:" + args[0] + "@" + args[1] + "[" + args[2] + "]");
    }
}
