/*
 * Exercises the runtime's client entry points as a user calls them. Each test starts with no
 * remembered license pass, a fresh temporary bea.home and standard output captured so printed
 * results can be asserted. A license file is written only where a test needs the check to pass.
 */
package com.bea.jcom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.PrintStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import weblogic.com.LicenseImplTest;
import weblogic.version;

/**
 * The client-side entry points as a user calls them, with a license file under bea.home.
 */
public class EntryPointsTest
{
    @Rule
    public TemporaryFolder beaHome = new TemporaryFolder();

    private final PrintStream stdout = System.out;
    private final ByteArrayOutputStream out = new ByteArrayOutputStream();

    @Before
    public void setUp() throws Exception
    {
        // LicenseImpl remembers a passed check in a static flag, so without this reset a pass from
        // an earlier test would hide the refusal checked below.
        LicenseImplTest.forgetPassedCheck();
        System.setProperty("bea.home", beaHome.getRoot().getPath());
        System.setOut(new PrintStream(out, true));
    }

    @After
    public void tearDown()
    {
        System.setOut(stdout);
    }

    private void writeLicense() throws Exception
    {
        FileWriter w = new FileWriter(beaHome.newFile("license.bea"));
        // The license-group's product must equal version.getPLInfo()[0] for the check to accept
        // the file.
        w.write("<?xml version=\"1.0\"?>\n<licenses>\n  <license-group format=\"1.0\" product=\""
                + version.getPLInfo()[0] + "\" release=\"1.0\">\n  </license-group>\n</licenses>\n");
        w.close();
    }

    @Test
    public void typeLibraryGeneratorRefusesUntilLicensedThenListsMethods() throws Exception
    {
        try
        {
            // Jvm.init, called first in main, throws RuntimeException while the license check
            // refuses.
            com.bea.java2com.Main.main(new String[] { "java.lang.Runnable" });
            fail("ran without a license");
        }
        catch (RuntimeException expected)
        {
        }
        writeLicense();
        com.bea.java2com.Main.main(new String[] { "java.lang.Runnable" });
        // Runnable's one public method, run, takes no parameters, so it prints as "  run()".
        assertTrue(out.toString(), out.toString().contains("run()"));
    }

    @Test
    public void monikerCommandPrintsMonikerOfArguments() throws Exception
    {
        writeLicense();
        GetJvmMoniker.main(new String[] { "app", "localhost", "7001" });
        assertEquals("jvm:app@localhost[7001]", out.toString().trim());
    }

    @Test
    public void registeredInstanciatorServesClientRequests() throws Exception
    {
        writeLicense();
        // Jvm.register runs the license check before storing the instanciator, so the license must
        // already be written.
        Jvm.register("app", new Instanciator()
        {
            public Object instanciate(String javaClass)
            {
                return "made " + javaClass;
            }
        });
        assertEquals("made a.B", com.linar.jintegra.Jvm.instanciate("app", "a.B"));
    }
}
