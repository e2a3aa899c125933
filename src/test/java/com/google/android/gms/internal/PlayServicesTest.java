/*
 * Robolectric tests pinning down behaviour of two Play services classes. zze.zza must map null to
 * null, return the attached local object when a binder carries the matching descriptor, and
 * otherwise wrap the binder in a zzd that hands the same binder back. zap must expose a
 * one-element feature array whose element is zaa, at version 7.
 */
package com.google.android.gms.internal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Binder;

import com.google.android.gms.internal.ads_identifier.zzd;
import com.google.android.gms.internal.ads_identifier.zze;
import com.google.android.gms.internal.ads_identifier.zzf;
import com.google.android.gms.internal.base.zap;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PlayServicesTest {
    /**
     * Descriptor string under which the local object is attached; zza must look it up by exactly
     * this descriptor to return that object.
     */
    private static final String DESCRIPTOR = "0D1F004F090E08021E0B5E0C0F0A13080C1640170012400003165C0714080F1A08010C171C5E040F1A04150B13025E24200A170217060703040F09280336171C0604020B";

    @Test
    public void zzaGivesNullTheLocalInterfaceOrAProxy() {
        assertNull(zze.zza(null));

        // A dynamic proxy whose methods all return null supplies a local zzf object to attach.
        zzf local = (zzf) Proxy.newProxyInstance(zzf.class.getClassLoader(), new Class<?>[] {zzf.class}, (proxy, method, args) -> null);
        Binder binder = new Binder();
        binder.attachInterface(local, DESCRIPTOR);
        assertSame(local, zze.zza(binder));

        // A binder with no attached interface has no local object to return, so zza must wrap it.
        Binder plain = new Binder();
        zzf remote = zze.zza(plain);
        assertTrue(remote instanceof zzd);
        assertSame(plain, remote.asBinder());
    }

    @Test
    public void zapHoldsOneFeatureOfVersionSeven() {
        // zab must hold exactly zaa as its only element, and zaa must report version 7.
        assertEquals(7, zap.zaa.getVersion());
        assertEquals(1, zap.zab.length);
        assertSame(zap.zaa, zap.zab[0]);
    }
}
