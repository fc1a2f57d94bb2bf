// Stand-in for the host application server (weblogic.*), which no registry serves.
package weblogic.i18ntools;

import java.util.Locale;
import java.util.ResourceBundle;

import weblogic.i18n.Localizer;

/**
 * Finds text bundles.
 */
public class L10nLookup
{
    /** @return the localizer of bundleName for locale */
    public static Localizer getLocalizer(Locale locale, String bundleName)
    {
        return new Localizer(ResourceBundle.getBundle(bundleName, locale));
    }
}
