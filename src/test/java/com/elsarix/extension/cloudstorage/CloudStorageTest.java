/*
 * Robolectric tests of the cloud-storage AIR extension. A backup agent is built from the class the
 * manifest names and fed a one-entity restore stream. Its effects are then read back from the
 * shadow log, where the stub FREContext writes every status event. The static
 * CloudStorageExtension.context links the two sides: a restore reaches ActionScript only after
 * createContext set it and before dispose cleared it. Other tests call the "implementation"
 * function on and off the main thread and check the JSON payload of KeyValueStoreEvent.
 */
package com.elsarix.extension.cloudstorage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.backup.BackupAgent;
import android.app.backup.BackupDataInput;
import android.os.ParcelFileDescriptor;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.elsarix.extension.cloudstorage.events.KeyValueStoreEvent;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.BackupDataEntity;
import org.robolectric.shadows.BackupDataInputBuilder;
import org.robolectric.shadows.BackupDataOutputFactory;
import org.robolectric.shadows.ShadowLog;

/** The agent as the backup service creates it from the manifest, and the extension as AIR joins it. */
@RunWith(RobolectricTestRunner.class)
public class CloudStorageTest {
    /**
     * Entity key fed to every restore. The first assertion in the first test requires that the
     * part before the colon names a helper that the agent registered.
     */
    private static final String PREFERENCES_ENTITY = "1E0208071D:0A191E151C0816112D0D1C02140A12130A000F17083E05041E1313020508121A0E1500";

    private static BackupAgent agent() throws Exception {
        // The class name comes from the manifest's application info, so the test follows whatever
        // agent the build declares; create() runs the agent's onCreate before it is returned.
        String name = RuntimeEnvironment.getApplication().getApplicationInfo().backupAgentName;
        return Robolectric.buildBackupAgent(Class.forName(name).asSubclass(BackupAgent.class)).create().get();
    }

    private static ParcelFileDescriptor newState() throws Exception {
        // Each call gives a fresh temp file for the new-state descriptor that onRestore and
        // onBackup write to.
        return ParcelFileDescriptor.open(File.createTempFile("new", null), ParcelFileDescriptor.MODE_READ_WRITE);
    }

    private static void restore(BackupAgent agent, String key) throws Exception {
        // Builds an input stream holding one entity with the given key and a "{}" body, then
        // restores it with 66 as the app version code.
        BackupDataInput data = BackupDataInputBuilder.newBuilder().addEntity(BackupDataEntity.create(key, "{}")).build();
        agent.onRestore(data, 66, newState());
    }

    private static List<String> events() {
        // Keeps only messages logged under the FREContext tag, which are the status events the
        // stub context dispatched during this test.
        return ShadowLog.getLogsForTag("FREContext").stream().map(log -> log.msg).collect(Collectors.toList());
    }

    @Test
    public void preferencesHelperIsRegisteredAndBacksUp() throws Exception {
        BackupAgent agent = agent();
        restore(agent, PREFERENCES_ENTITY);
        // Android's backup helper dispatcher logs "Couldn't find helper" when no helper is
        // registered under the key's prefix, so its absence proves the key was routed.
        assertTrue(ShadowLog.getLogs().stream().noneMatch(log -> log.msg.startsWith("Couldn't find helper")));

        // A null old state stands for a first backup; the test passes as long as onBackup does not
        // throw.
        agent.onBackup(null, BackupDataOutputFactory.newInstance(), newState());
    }

    @Test
    public void restoreTellsOnlyALiveContextOnce() throws Exception {
        BackupAgent agent = agent();
        // Clears any context a previous step may have left, so the first restore has no receiver.
        CloudStorageExtension.context = null;
        restore(agent, PREFERENCES_ENTITY);
        // With no live context, the restore must send nothing.
        assertTrue(events().isEmpty());

        FREContext context = new CloudStorageExtension().createContext(null);
        restore(agent, PREFERENCES_ENTITY);
        // The stub logs code, a space, then level, so the expected line is the event type followed
        // by the no-argument KeyValueStoreEvent payload; one restore gives exactly one event.
        List<String> once = List.of("051514170F0D1200011A1F1F0454020F041C091509 " + KeyValueStoreEvent.formatForEvent());
        assertEquals(once, events());

        // Dispose nulls the static again, so the third restore adds nothing and the list still
        // holds the single event.
        context.dispose();
        restore(agent, PREFERENCES_ENTITY);
        assertEquals(once, events());
    }

    @Test
    public void implementationNameComesBackOnlyOnTheRuntimeThread() throws Exception {
        FREContext context = new CloudStorageExtension().createContext(null);
        FREFunction function = context.getFunctions().get("implementation");
        // The test thread runs the main looper, so the stub's newObject succeeds and the name
        // string comes back.
        assertEquals("2F1E0913010803", function.call(context, null).getAsString());

        // Filled with a non-null object first, so the null check below proves the other thread's
        // call returned null rather than never ran.
        FREObject[] offThread = {FREObject.newObject("unset")};
        Thread other = new Thread(() -> offThread[0] = function.call(context, null));
        other.start();
        other.join();
        assertNull(offThread[0]);
        // The failure arrives as one "error" status event whose text begins with the exception's
        // class name, the form Errors.handleException produces, instead of a thrown exception.
        assertEquals(1, events().size());
        assertTrue(events().get(0).startsWith("error com.adobe.fre.FREWrongThreadException"));
    }

    @Test
    public void changedPayloadHoldsTheKeysInOrderOrFallsBack() throws Exception {
        // Two keys in non-alphabetical order check that the payload keeps list order rather than
        // sorting; the JSON object must have exactly one member, holding that array.
        JSONObject info = new JSONObject(KeyValueStoreEvent.formatForEvent(new ArrayList<>(List.of("b", "a"))));
        assertEquals(1, info.length());
        assertEquals("[\"b\",\"a\"]", info.getJSONArray(info.keys().next()).toString());

        // A null list must give the same payload as the no-argument form.
        assertEquals(KeyValueStoreEvent.formatForEvent(), KeyValueStoreEvent.formatForEvent(null));
    }
}
