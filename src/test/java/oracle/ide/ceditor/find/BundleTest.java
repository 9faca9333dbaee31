/*
 * Loads the find bundle at the root locale and at each listed locale. It checks that each locale
 * has a resource of its own, translates the dialog title, takes the undo text from English, and
 * gives a non-empty value for every English key.
 */
package oracle.ide.ceditor.find;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Locale;
import java.util.ResourceBundle;

import org.junit.jupiter.api.Test;

/** Job 15: the localized bundles, falling back to English for keys they lack. */
class BundleTest
{
    private static final String BASE = "oracle.ide.ceditor.find.Bundle";
    private static final Locale[] LOCALES = {
        Locale.GERMAN, new Locale("es"), Locale.FRENCH, Locale.ITALIAN, Locale.JAPANESE,
        Locale.KOREAN, new Locale("pt", "BR"), Locale.SIMPLIFIED_CHINESE, Locale.TRADITIONAL_CHINESE
    };

    @Test
    void everyLocaleTranslatesAndFallsBackToEnglish()
    {
        ResourceBundle english = ResourceBundle.getBundle(BASE, Locale.ROOT);
        for (Locale locale : LOCALES)
        {
            ResourceBundle bundle = ResourceBundle.getBundle(BASE, locale);
            // getLocale equals the requested locale only when a resource for that exact locale was
            // found, rather than a parent or the root.
            assertEquals(locale, bundle.getLocale());
            assertNotEquals(english.getString("FD_TITLE"), bundle.getString("FD_TITLE"), locale.toString());
            assertEquals(english.getString("UNDO_REPLACE"), bundle.getString("UNDO_REPLACE"), locale.toString());
            for (String key : english.keySet())
                assertFalse(bundle.getString(key).isEmpty(), locale + " " + key);
        }
    }
}
