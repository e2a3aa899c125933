/*
 * Turns a binder into a zzf: null stays null, a binder that offers a local zzf implementation
 * under the given descriptor is returned as it is, and any other binder is wrapped in a zzd proxy.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;

import com.unity3d.player.UnityPlayerActivity;

public abstract class zze extends zzb implements zzf {

  public static zzf zza(IBinder binder) {
    if (binder == null) {
      return null;
    }
    IInterface localInterface = binder.queryLocalInterface(UnityPlayerActivity.adjustValue("0D1F004F090E08021E0B5E0C0F0A13080C1640170012400003165C0714080F1A08010C171C5E040F1A04150B13025E24200A170217060703040F09280336171C0604020B"));
    if (localInterface instanceof zzf) {
      return (zzf) localInterface;
    }
    return new zzd(binder);
  }
}
