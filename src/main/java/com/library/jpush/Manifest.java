/*
 * Declares the custom JPush message permission name as a string constant.
 */
package com.library.jpush;

public final class Manifest {
	
	public static final class permission {
		public static final String JPUSH_MESSAGE = "com.library.jpush.permission.JPUSH_MESSAGE";
	}

}
