/*
 * Answers the "getConfigPreference" Cordova action by looking up the key in args[0] among the
 * plugin's preferences; execute stores the callback in a field that getConfigPreference then
 * replies through.
 */
package za.co.cymemex.plugin;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.json.JSONArray;
import org.json.JSONException;

public class Common extends CordovaPlugin {

    private CallbackContext callbackContext;

    @Override
    public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
        this.callbackContext = callbackContext;
        if (action.equals("getConfigPreference")) {
            String argument = args.getString(0);
            this.getConfigPreference(argument);
            return true;
        } 
        // Any other action is reported to Cordova as unhandled.
        return false;
    }

    private void getConfigPreference(String preferenceKey) {
        if (preferenceKey != null && preferenceKey.length() > 0) {
            // A missing key gives null, which is still reported as success.
            String preference = preferences.getString(preferenceKey, null);
            this.callbackContext.success(preference);
        } else {
            // Reached only for a null or empty key.
            this.callbackContext.error("Preference not found");
        }
    }
}
