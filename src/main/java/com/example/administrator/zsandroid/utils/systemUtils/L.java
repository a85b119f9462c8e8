/*
 * Static logging helpers that pass any object to android.util.Log at a chosen level, under a fixed
 * default tag or a tag the caller gives, and to standard output. Every method is gated by the
 * DEBUG constant, so setting it to false makes all of them do nothing.
 */
package com.example.administrator.zsandroid.utils.systemUtils;

import android.util.Log;

public class L {
    /**
     * Default tag for the single-argument methods; the two-argument overloads below log under the
     * caller's tag instead.
     */
    private final static String TGA = "MainActivity";
    private final static boolean DEBUG = true;
    /**
     * Throws so the class is used only through its static methods, even if the private constructor
     * is reached by reflection.
     */
    private L() {
        throw new UnsupportedOperationException("cannot be instantiated");
    }
	
	public static void d(Object obj){
		try {
			if(DEBUG){
				// String.valueOf turns a null object into the text "null" instead of throwing.
				Log.d(TGA, String.valueOf(obj));
			}
		} catch (Exception e) {
			// If the object's toString or the log call throws, the literal "null" is logged at the
			// same level instead.
			Log.d(TGA, "null");
		}
	}
	public static void i(Object obj){
		try {
			if(DEBUG){
				Log.i(TGA, String.valueOf(obj));
			}
		} catch (Exception e) {
			Log.i(TGA, "null");
		}
	}
	public static void v(Object obj){
		try {
			if(DEBUG){
				Log.v(TGA, String.valueOf(obj));
			}
		} catch (Exception e) {
			Log.v(TGA, "null");
		}
	}
	public static void w(Object obj){
		try {
			if(DEBUG){
				Log.w(TGA, String.valueOf(obj));
			}
		} catch (Exception e) {
			Log.w(TGA, "null");
		}
	}
	public static void e(Object obj){
		try {
			if(DEBUG){
				Log.e(TGA, String.valueOf(obj));
			}
		} catch (Exception e) {
			Log.e(TGA, "null");
		}
	}

	/**
	 * Writes to standard output instead of Log and has no catch, so an exception from the object's
	 * toString propagates to the caller.
	 */
	public static void out(Object obj){
		if(DEBUG){
			System.out.println(obj);
		}
	}

	/**
	 * These tagged overloads mirror the methods above, and their fallback also uses the given tag.
	 */
	public static void d(String tag,Object obj){
		try {
			if(DEBUG){
				Log.d(tag, String.valueOf(obj));
			}
		} catch (Exception e) {
			Log.d(tag, "null");
		}
	}
	public static void i(String tag,Object obj){
		try {
			if(DEBUG){
				Log.i(tag, String.valueOf(obj));
			}
		} catch (Exception e) {
			Log.i(tag, "null");
		}
	}
	public static void v(String tag,Object obj){
		try {
			if(DEBUG){
				Log.v(tag, String.valueOf(obj));
			}
		} catch (Exception e) {
			Log.v(tag, "null");
		}
	}
	public static void w(String tag,Object obj){
		try {
			if(DEBUG){
				Log.w(tag, String.valueOf(obj));
			}
		} catch (Exception e) {
			Log.w(tag, "null");
		}
	}
	public static void e(String tag,Object obj){
		try {
			if(DEBUG){
                Log.e(tag, String.valueOf(obj));
			}
		} catch (Exception e) {
			Log.e(tag, "null");
		}
	}
}
