/*
 * Receives the WeChat SDK result delivered in this activity's launch intent, turns it into a
 * WXResultDataEvent posted on RxBusHelper for subscribers elsewhere, then closes itself. onCreate
 * builds the API object and passes the intent to it, and the SDK then calls onReq or onResp on
 * this instance.
 */
package me.valriria.jana.wxapi;

import android.app.Activity;
import android.os.Bundle;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import me.valriria.jana.http.rxbus.RxBusHelper;
import me.valriria.jana.utils.LogUtils;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private final static String TAG = "WXEntryActivity";
    private IWXAPI mWeixinAPI;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mWeixinAPI = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        // This must come after the API object is created; it dispatches the intent's request or
        // response back into this handler.
        mWeixinAPI.handleIntent(getIntent(), this);
    }

    public void onReq(BaseReq req) {
        LogUtils.i(TAG, "onReq:");
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtils.i(TAG, "onResp:" + resp.errCode);
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                LogUtils.i(TAG, "ERR_AUTH_DENIED");
                RxBusHelper.post(new WXResultDataEvent(resp.getType(), false));
                break;
            case BaseResp.ErrCode.ERR_OK:
                LogUtils.i(TAG, "ERR_OK");
                WXResultDataEvent event = new WXResultDataEvent(resp.getType(), true);
                // Only sign-in responses carry an authorization code; other successful responses
                // are posted without one.
                if (resp.getType() == ConstantsAPI.COMMAND_SENDAUTH) {
                    SendAuth.Resp authResp = (SendAuth.Resp) resp;
                    if (authResp != null)
                        event.setCode(authResp.code);
                }
                RxBusHelper.post(event);
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                LogUtils.i(TAG, "ERR_USER_CANCEL");
                RxBusHelper.post(new WXResultDataEvent(resp.getType(), false));
                break;
        }
        // This runs for every code, so codes without a case post no event but still close the
        // screen.
        finish();
    }
}
