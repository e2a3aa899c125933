/*
 * Robolectric tests that start the app's launcher activity, as found from the package manager's
 * launch intent. The check in launch requires that this sets UnityPlayer.currentActivity. The
 * tests then call the static plug-in methods with that activity, as Unity scripts would.
 * InstallFromChecker is checked against faked install-source records and MemoryMonitor against a
 * missing system service.
 */
package com.example;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.allelia.home.BuildConfig;
import com.example.installfromchecker.InstallFromChecker;
import com.example.memorymonitor.MemoryMonitor;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The two plug-ins, called as Unity scripts call them once the host launched the launcher. */
@RunWith(RobolectricTestRunner.class)
public class UnityPluginsTest {
    @Before
    public void launch() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The class is looked up by name from the launch intent, so the test follows whatever the
        // manifest declares; setup() runs create, start and resume.
        Robolectric.buildActivity(Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class), launcher).setup();
        assertNotNull(UnityPlayer.currentActivity);
    }

    @Test
    public void onlyThePlayStoreInstallerCounts() {
        Activity activity = UnityPlayer.currentActivity;
        // Initiating and installing package are both set to the store under test; only the Play
        // Store package name makes the check pass.
        shadowOf(activity.getPackageManager()).setInstallSourceInfo(BuildConfig.APPLICATION_ID, "com.android.vending", "com.android.vending");
        assertTrue(InstallFromChecker.IsInstalledFromPlayStore(activity));

        shadowOf(activity.getPackageManager()).setInstallSourceInfo(BuildConfig.APPLICATION_ID, "org.other.store", "org.other.store");
        assertFalse(InstallFromChecker.IsInstalledFromPlayStore(activity));
        // The assertion shows getVersionCode returns the installing store's package name.
        assertEquals("org.other.store", InstallFromChecker.getVersionCode(activity));
    }

    @Test
    public void usedMemoryLookupFindsNoServiceUnderTheHiddenName() {
        // Under Robolectric the lookup finds no service, so the method dereferences null and
        // throws NullPointerException rather than returning a value.
        assertThrows(NullPointerException.class, MemoryMonitor::GetUsedMemory);
    }
}
