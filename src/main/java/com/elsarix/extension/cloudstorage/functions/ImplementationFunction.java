/*
 * An AIR native-extension function that ignores its arguments and returns a fixed string wrapped
 * as an FREObject. A wrong-thread failure goes to Errors.handleException, and null is returned.
 */
package com.elsarix.extension.cloudstorage.functions;

import com.adobe.fre.FREContext;
import com.adobe.fre.FREFunction;
import com.adobe.fre.FREObject;
import com.adobe.fre.FREWrongThreadException;
import com.elsarix.extension.cloudstorage.utils.Errors;
import com.unity3d.player.UnityPlayerActivity;

public class ImplementationFunction implements FREFunction
{

	@Override
	public FREObject call(FREContext context, FREObject[] args)
	{
		FREObject retValue = null; 
				
		try 
		{
			retValue = FREObject.newObject( UnityPlayerActivity.adjustValue("2F1E0913010803") );
		} 
		catch (FREWrongThreadException e) 
		{
			Errors.handleException( context, e );
		}
		
		return retValue;
	}

}
