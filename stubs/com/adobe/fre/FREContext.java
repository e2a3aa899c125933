// Stand-in for the AIR runtime's Java API: an extension context; status events that would reach
// ActionScript are logged under the tag FREContext.
package com.adobe.fre;

import android.util.Log;

import java.util.Map;

public abstract class FREContext {
    public abstract Map<String, FREFunction> getFunctions();

    public abstract void dispose();

    public void dispatchStatusEventAsync(String code, String level) {
        Log.i("FREContext", code + " " + level);
    }
}
