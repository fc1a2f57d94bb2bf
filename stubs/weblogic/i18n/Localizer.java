// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.i18n;

import java.util.ResourceBundle;

/**
 * The texts of one bundle.
 */
public class Localizer
{
    private final ResourceBundle bundle;

    /** Wraps bundle. */
    public Localizer(ResourceBundle bundle)
    {
        this.bundle = bundle;
    }

    /** @return the text for key, or null when the bundle has none */
    public String get(String key)
    {
        return bundle.containsKey(key) ? bundle.getString(key) : null;
    }
}
