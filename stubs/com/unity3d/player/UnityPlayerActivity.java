// Stand-in for the Unity engine's launcher activity: it sets UnityPlayer.currentActivity when created.
package com.unity3d.player;

import android.app.Activity;
import android.os.Bundle;

public class UnityPlayerActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes no UnityPlayer or content view, unlike Unity's.
        UnityPlayer.currentActivity = this;
    }

    /** Hands its argument back unchanged, so the hidden strings stay hidden. */
    public static String adjustValue(String value) {
        return value;
    }
}
