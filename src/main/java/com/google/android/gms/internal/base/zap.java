/*
 * Declares one Feature with version 7 and a one-element array that holds it, both built once when
 * the class loads.
 */
package com.google.android.gms.internal.base;

import com.google.android.gms.common.Feature;
import com.unity3d.player.UnityPlayerActivity;

public final class zap {
    public static final Feature zaa;

    public static final Feature[] zab;
    static {
        zaa = new Feature(UnityPlayerActivity.adjustValue("031F091402040E0B011A11010D"), 7);
        zab = new Feature[] { zaa };

    }

    }
