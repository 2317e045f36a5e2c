// Stand-in for the game's native (C++) side: a Robolectric shadow that implements PayHandle's
// native callbacks and records each billing result that reached the game.
package org.cocos2dx.cpp;

import java.util.ArrayList;
import java.util.List;

import net.alladex.game.libskypay.PayHandle;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(PayHandle.class)
public class ShadowPayHandle {
	public static final List<String> results = new ArrayList<String>();

	@Implementation
	protected static void onBillingSuccess(String payType, String amount, String consumer) {
		results.add("onBillingSuccess(" + payType + ", " + amount + ", " + consumer + ")");
	}

	@Implementation
	protected static void onBillingFail(int responseCode) {
		results.add("onBillingFail(" + responseCode + ")");
	}
}
