/*
 * Tests the Common plugin's getConfigPreference action by initializing it with in-memory
 * preferences and capturing each result sent to the callback.
 */
package za.co.cymemex.plugin;

import static org.junit.Assert.*;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPreferences;
import org.apache.cordova.PluginResult;
import org.junit.Test;

public class CommonTest {

    /**
     * Holds only the latest result, so each assertion must follow its own execute call.
     */
    private PluginResult result;

    @Test
    public void getConfigPreference() throws Exception {
        CordovaPreferences preferences = new CordovaPreferences();
        preferences.set("Theme", "dark");
        Common plugin = new Common();
        plugin.privateInitialize("Common", null, null, preferences);
        // Overriding sendPluginResult stores results in the field instead of delivering them.
        CallbackContext context = new CallbackContext("Common1", null) {
            @Override
            public void sendPluginResult(PluginResult pluginResult) {
                result = pluginResult;
            }
        };
        // getStatus returns an int, so statuses are compared by enum ordinal.
        int ok = PluginResult.Status.OK.ordinal();

        // "THEME" finds the value set under "Theme", so lookup ignores case.
        assertTrue(plugin.execute("getConfigPreference", "[\"THEME\"]", context));
        assertEquals(ok, result.getStatus());
        assertEquals("dark", result.getStrMessage());

        // A missing key still reports OK, with a null message.
        assertTrue(plugin.execute("getConfigPreference", "[\"Missing\"]", context));
        assertEquals(ok, result.getStatus());
        assertEquals(PluginResult.MESSAGE_TYPE_NULL, result.getMessageType());

        // Only the empty key produces the error result.
        assertTrue(plugin.execute("getConfigPreference", "[\"\"]", context));
        assertEquals(PluginResult.Status.ERROR.ordinal(), result.getStatus());
        assertEquals("Preference not found", result.getStrMessage());

        // Unknown actions return false.
        assertFalse(plugin.execute("unknown", "[]", context));
    }
}
