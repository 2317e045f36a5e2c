/*
 * Tests the billing bridge: init, then order, then the server's answer arriving as a handler
 * message that PayHandle passes to the game's native callbacks. The shadow records those callbacks
 * in a static list. Both the list and the paid flag are static, so the list is cleared before each
 * test and the flag reset after it.
 */
package net.alladex.game.libskypay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.Message;

import com.mellario.pay.sdk.SkyPayServer;

import java.util.Arrays;

import org.cocos2dx.cpp.ShadowPayHandle;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SkyPayInterfaceTest {
	private Cocos2dxActivity game;

	@Before
	public void startGame() {
		ShadowPayHandle.results.clear();
		game = Robolectric.buildActivity(Cocos2dxActivity.class).setup().get();
	}

	@After
	public void unpaid() {
		SkyPayServer.setPaid(false);
	}

	private void init(String merchantId) {
		SkyPayInterface.init(game, "3", merchantId, "secret", "7001", "300024", "1000100020000", "0", "糖糖", "1.0");
	}

	private void order() {
		SkyPayInterface.order("12", "600", "1", "金币");
		// The server's answer is posted to a Handler, so results stay empty until the looper is
		// idled.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void orderResultReachesGame() {
		init("10001");
		order();
		// The server answers unpaid by default, and its error code reaches the game.
		assertEquals(Arrays.asList("onBillingFail(" + SkyPayServer.ERROR_NOT_PAID + ")"), ShadowPayHandle.results);

		SkyPayServer.setPaid(true);
		order();
		// Index 1, because the earlier failure is still in the list.
		assertEquals("onBillingSuccess(11, 600, 11)", ShadowPayHandle.results.get(1));
	}

	@Test
	public void orderWithoutMerchantIdFailsWithToast() {
		init(null);
		order();
		// A null merchantId makes the server refuse the order, so a toast shows the refusal code
		// and no result reaches the game.
		assertEquals("调用接口失败" + SkyPayServer.RESULT_ORDER_REFUSED, ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowPayHandle.results.isEmpty());
	}

	@Test
	public void failedResultReachesGameWithItsErrorCode() {
		init("10001");
		// Calls handleMessage directly with what 1000 and error_code 7, without going through the
		// server.
		new PayHandle().handleMessage(Message.obtain(null, 1000, "msg_code=101&error_code=7"));
		assertEquals(Arrays.asList("onBillingFail(7)"), ShadowPayHandle.results);
	}
}
