// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.platform;

/**
 * A Unix operating system.
 */
public class Unix extends OperatingSystem
{
}
