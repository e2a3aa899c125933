/*
 * Gives the AIR runtime one native function under the name "implementation" and forwards Java-side
 * status events to ActionScript. Disposing the context clears the extension's shared static
 * reference, so any later sender finds null and must skip sending.
 */
package com.elsarix.extension.cloudstorage;

import java.util.HashMap;
import java.util.Map;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.elsarix.extension.cloudstorage.functions.ImplementationFunction;

/**
 * Extension context: the native functions and the events sent to the air level.
 */
public class CloudStorageContext extends FREContext
{
	
	@Override
	public Map<String, FREFunction> getFunctions()
	{
		// A new map is built on each call, so callers may keep or change the returned map freely.
		Map<String, FREFunction> functions = new HashMap<String, FREFunction>();
		functions.put( "implementation", new ImplementationFunction() );
		return functions;
	}
	
	@Override
	public void dispose()
	{
		CloudStorageExtension.context = null;
	}
	
	public void dispatchEvent( String type, String data )
	{
		dispatchStatusEventAsync( type, data );
	}
	
}
