// Billing stand-in for the Alipay / WeChat Pay client SDKs (not served here). It takes no money:
// every payment answers unpaid, so a top-up never succeeds and no balance changes.
package billing;

import android.app.Activity;

public class PayClient {

    public static final String ALIPAY = "alipay";
    public static final String WECHAT = "wechat";

    /**
     * Pays amountFen (cents) through the channel; true only when paid. Always false here.
     */
    public static boolean pay(Activity activity, String channel, int amountFen) {
        return false;
    }
}
