// Stand-in for the ads-identifier library's binder base, whose served class has no constructor.
package com.google.android.gms.internal.ads_identifier;

import android.os.Binder;

public class zzb extends Binder {
}
