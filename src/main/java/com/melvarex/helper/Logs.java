package com.melvarex.helper;

/**
 * All arguments, including null, are ignored, so callers never see an effect.
 */
public class Logs {
	
	// Logging is disabled; calls are no-ops.
	public static void printLog( char logType, String tag, String msg ){
    }
	
}
