// Stand-in for the AIR runtime's Java API: a value handed to ActionScript, made only on the
// runtime's thread (here the main looper's).
package com.adobe.fre;

import android.os.Looper;

public class FREObject {
    private final String value;

    private FREObject(String value) {
        this.value = value;
    }

    public static FREObject newObject(String value) throws FREWrongThreadException {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new FREWrongThreadException();
        }
        return new FREObject(value);
    }

    /**
     * Reads on any thread; AIR throws FREWrongThreadException off-thread.
     */
    public String getAsString() {
        return value;
    }
}
