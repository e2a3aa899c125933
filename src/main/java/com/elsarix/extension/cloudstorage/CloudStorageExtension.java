/*
 * Each createContext call replaces the shared static context with a new one, whatever the context
 * type. Initialize and dispose do nothing here, so only the context's own dispose sets it back to
 * null.
 */
package com.elsarix.extension.cloudstorage;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREExtension;

/**
 * Extension class that the AIR runtime loads; it keeps the live context for the backup agent.
 */
public class CloudStorageExtension implements FREExtension
{
	
	// Live context, null when none was created or it was disposed of
	public static CloudStorageContext	context;
	
	
	@Override
	public void initialize()
	{
	}
	
	@Override
	public FREContext createContext( String contextType )
	{
		context = new CloudStorageContext();
		return context;
	}
	
	@Override
	public void dispose()
	{
	}
	
}
