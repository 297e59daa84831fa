// Stand-in for the BLE device SDK (com.zendeto.androidlelibrary): its start-up call, which keeps
// the application context, the SDK key and the production flag it is given.
package com.zendeto.androidlelibrary.init;

import android.content.Context;

public final class SDKInsigma {

	private static Context context;
	private static String sdkKey;
	private static boolean production;

	private SDKInsigma() {
	}

	public static synchronized void init(Context context, String sdkKey, Boolean production) {
		SDKInsigma.context = context.getApplicationContext();
		SDKInsigma.sdkKey = sdkKey;
		SDKInsigma.production = Boolean.TRUE.equals(production);
	}
}
