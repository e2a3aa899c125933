/*
 * Sends a caught exception to ActionScript as an "error" status event carrying its toString text.
 */
package com.elsarix.extension.cloudstorage.utils;

import com.adobe.fre.FREContext;

public class Errors
{
	
	/**
	 * Hands the error to the air level as a status event on the context.
	 */
	public static void handleException( FREContext context, Exception e )
	{
		context.dispatchStatusEventAsync( "error", e.toString() );
	}
	
}
