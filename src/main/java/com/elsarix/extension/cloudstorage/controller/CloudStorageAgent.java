/*
 * An Android backup agent that registers one SharedPreferencesBackupHelper when it is created, so
 * the platform backs up and restores a shared-preferences file through the inherited
 * BackupAgentHelper logic. Backup and restore each log a message and then delegate to the
 * superclass. After a restore finishes, an event with a fixed payload is sent to the extension
 * context, but only if that context exists.
 */
package com.elsarix.extension.cloudstorage.controller;

import android.app.backup.BackupAgentHelper;
import android.app.backup.SharedPreferencesBackupHelper;

import com.elsarix.extension.cloudstorage.CloudStorageExtension;
import com.elsarix.extension.cloudstorage.events.KeyValueStoreEvent;
import com.elsarix.extension.cloudstorage.utils.Logger;
import com.unity3d.player.UnityPlayerActivity;

public class CloudStorageAgent extends BackupAgentHelper
{	
	
	// Logging tag
	private static final String		TAG						= UnityPlayerActivity.adjustValue("251514370F0D1200211A1F1F04");

	private static final String		PREFERENCES_BACKUP_KEY	= "prefs";
	
	
	
	//
    // LIFECYCLE
    //
    
    //
    // Called when the agent is being created
    // -------------------------------------------------------------------
    @Override
    public void onCreate() 
    {
    	// The helper must be added here in onCreate, before the framework calls onBackup or
    	// onRestore, because the superclass passes each of those calls on to the helpers
    	// registered by key.
    	Logger.d( TAG, UnityPlayerActivity.adjustValue("011E2E130B0013005A47") );
    	
        // Create a helper object for our shared preferences
        SharedPreferencesBackupHelper helper = new SharedPreferencesBackupHelper(this, UnityPlayerActivity.adjustValue("0A191E151C0816112D0D1C02140A12130A000F17083E05041E1313020508121A0E1500"));
        
        // Add the helper to the backup agent
        addHelper(UnityPlayerActivity.adjustValue("1E0208071D"), helper);
    } // onCreate
    
    //
    // Restore 
    // -------------------------------------------------------------------
    @Override
    public void onRestore (android.app.backup.BackupDataInput data,
    		  			   int appVersionCode,
    		  			   android.os.ParcelFileDescriptor newState)
    throws java.io.IOException
    {
    	Logger.d( TAG, UnityPlayerActivity.adjustValue("011E3F041D150817174659") );
    	// The superclass restore runs first so the preferences are rewritten before any listener
    	// is told about the change.
    	super.onRestore( data, appVersionCode, newState );
    	
    	// When the static context is null, the restore still completes, but no notification is
    	// sent.
    	if (CloudStorageExtension.context != null)
    	{
    		// The payload comes from the no-argument formatForEvent, so listeners get no list of
    		// changed keys.
    		CloudStorageExtension.context.dispatchEvent( UnityPlayerActivity.adjustValue("051514170F0D1200011A1F1F0454020F041C091509"), KeyValueStoreEvent.formatForEvent() );
    	}
    } // onRestore
    
    //
    // Backup 
    // -------------------------------------------------------------------
    @Override
    public void onBackup (android.os.ParcelFileDescriptor oldState,
    				      android.app.backup.BackupDataOutput data,
    				      android.os.ParcelFileDescriptor newState) 
    throws java.io.IOException
    {
    	Logger.d( TAG, UnityPlayerActivity.adjustValue("011E2F000D0A12155A47") );		
    	// All backup work is left to the registered helper through the superclass.
    	super.onBackup( oldState, data, newState );
    } // onBackup

} // CloudStorageAgent
