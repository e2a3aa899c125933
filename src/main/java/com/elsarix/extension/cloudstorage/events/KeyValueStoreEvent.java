/*
 * Holds event-name constants for key-value store notifications and builds the JSON string payloads
 * sent with them. One overload wraps a list of keys in a JSON object under a single field. The
 * other returns a fixed string, which is also the fallback when building fails.
 */
package com.elsarix.extension.cloudstorage.events;

import com.unity3d.player.UnityPlayerActivity;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class KeyValueStoreEvent
{       
	
	public static final String	CHANGED					    = "keyvaluestore:changed";
	public static final String	INITIAL_SYNC			    = "keyvaluestore:initialsync";
	public static final String  OVER_QUOTA                  = "keyvaluestore:overquota";
	public static final String	ACCOUNT_CHANGED			    = "keyvaluestore:accountchanged";
	
	
	
    ////////////////////////////////////////////////////////////////////////
	//																		//
	// EVENT FORMATTING														//
	//																		//
	////////////////////////////////////////////////////////////////////////
	
	////////////////////////////////////////////////////////////////////////
	// CHANGED EVENT FORMATTING
	//
	
	/**
	 * Format the JSON for the changed event to transmit to the air level
	 */
	public static String formatForEvent( ArrayList< String > keys )
	{
		// Any exception, including one from iterating a null list, is swallowed, and the fixed
		// fallback string is returned instead.
		try 
		{
			JSONObject info = new JSONObject();
			JSONArray list = new JSONArray();
			
			for (String key : keys)
			{
				// Keys keep their list order and duplicates are kept; for example, keys a and b
				// give an array ["a","b"], and an empty list gives an empty array.
				list.put( key );
			}
			info.put( UnityPlayerActivity.adjustValue("0D180C0F0904032E171703"), list );
			return info.toString();
		} 
		catch (Exception e)
		{

		}
		return UnityPlayerActivity.adjustValue("150D");
	}
	
   	public static String formatForEvent()
   	{
   		return UnityPlayerActivity.adjustValue("150D");
   	}
	
	
}
