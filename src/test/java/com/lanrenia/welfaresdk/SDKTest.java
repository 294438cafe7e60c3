/*
 * Drives the SDK singleton end to end under Robolectric against a local HTTP server on port 18477,
 * with this class registered for the init, login and logout notices and as WeChat event handler.
 * Callbacks append strings to calls, which the tests check along with the server's latest request
 * per path, preferences, toasts and analytics events. until waits for results by polling while
 * idling the main looper.
 */
package com.lanrenia.welfaresdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.os.*;
import android.view.*;
import android.widget.TextView;

import com.blankj.utilcode.util.CacheMemoryUtils;
import com.lanrenia.sdk.analy.api.AnalyAgent;
import com.lanrenia.welfaresdk.api.*;
import com.lanrenia.welfaresdk.api.bean.*;
import com.lanrenia.welfaresdk.helper.CacheHelper;
import com.lanrenia.welfaresdk.impl.SDK;
import com.lanrenia.welfaresdk.net.HttpUtil;
import com.tencent.mm.opensdk.modelbase.*;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.util.*;
import java.util.concurrent.locks.LockSupport;
import java.util.function.BooleanSupplier;

import server.WelfareServer;

@RunWith(RobolectricTestRunner.class)
public class SDKTest implements SDK7477Notifier.InitNotifier, SDK7477Notifier.LoginNotifier, IWXAPIEventHandler {
    /**
     * One singleton serves every test, so its state carries over; JUnit builds a new instance per
     * test, whose constructor re-registers the notifiers and clears the login flag.
     */
    SDK sdk = YXSDK.getInstance();
    List<String> calls = new ArrayList<>();
    com.lanrenia.minigame.api.params.InitParams host = new com.lanrenia.minigame.api.params.InitParams();
    /**
     * Binds the fixed port as each instance is built, so tearDown must stop it or the next test
     * cannot bind.
     */
    WelfareServer server = new WelfareServer(18477);
    Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    public SDKTest() throws Exception {
        HttpUtil.baseUrl = "http://localhost:18477/";
        CacheMemoryUtils.getInstance().put("SMG_PARAMS", host);
        SDK7477Notifier.getInstance().setInitNotifier(this);
        SDK7477Notifier.getInstance().setLoginNotifier(this);
        SDK7477Notifier.getInstance().setLogoutNotifier(() -> calls.add("logout"));
        SDKConfig.getInternal().isLogin = false;
    }

    public void onSuccess() {
        calls.add("init");
    }

    public void onSuccess(LoginResult result) {
        calls.add(result.getUid() + " " + result.getUsername());
    }

    public void onFailed(SDK7477Exception e) {
        calls.add("failed " + e.getCode());
    }

    public void onReq(BaseReq req) {
    }

    public void onResp(BaseResp resp) {
        sdk.wxResponse(resp);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 250 times 20 ms apart, about 5 seconds, idling the main looper so posted
     * callbacks run, then fails if the condition is still false.
     */
    void until(BooleanSupplier done) {
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            LockSupport.parkNanos(20_000_000);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    void init() {
        calls.clear();
        sdk.init(activity, new InitParams("g1", "game", "k1", "wx1"));
        // Without openMemberInfo, init reports 'init' plus a guest login or a failure, so two
        // entries; with it, only 'init'.
        until(() -> calls.size() == (server.openMemberInfo ? 1 : 2));
    }

    View find(String text) {
        ArrayList<View> found = new ArrayList<>();
        // Searches the latest dialog only; get(0) throws when nothing matches, so calling find
        // alone asserts the text is shown.
        ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    void click(String text) {
        find(text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    void toast(String text) {
        until(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void initActivationRoleSplashAndApplicationCreate() {
        init();
        // The first guest gets uid 10001 and name 游客 plus the uid; the SDK stores the uid under
        // UID.
        assertEquals("[init, 10001 游客10001]10001", calls + SPUtil.get("UID"));
        sdk.onCreate(activity, null);
        until(() -> SPUtil.get("is_active", false));
        // Cleared so the wait stops on the two paths requested next, role/create and
        // user/withdrawal.
        server.last.clear();
        sdk.updateGameService("S", "s1", "R", "r1");
        sdk.createRole();
        sdk.withdrawalLog("100", "1.00");
        sdk.onCreate(activity, null);
        until(() -> server.last.size() == 2);
        assertEquals("r1 1.00", server.last.get("role/create").get("role_id") + " " + server.last.get("user/withdrawal").get("cash"));
        // A new gid with login cleared makes splashOnCreate repeat init and guest login, taking
        // calls from 2 to 4, configure analytics with g2 and send user/trail typed leisure_game.
        host.gid = "g2";
        SDKConfig.getInternal().isLogin = false;
        sdk.splashOnCreate(activity);
        until(() -> calls.size() == 4 && AnalyAgent.events.contains("configure:g2") && server.last.get("user/trail").get("type").equals("leisure_game"));
        // Port 1 is not expected to accept connections, so init reports 'init' then failure code
        // -1.
        HttpUtil.baseUrl = "http://localhost:1/";
        SDKConfig.getInternal().isLogin = false;
        init();
        assertEquals("[init, failed -1]", calls + "");
        activity.getApplicationInfo().metaData = new Bundle();
        activity.getApplicationInfo().metaData.putString("CHANNEL", "ks_gdt");
        sdk.onApplicationCreate(activity.getApplication(), new AppInitParams());
        assertTrue(CacheHelper.getHelper().ifKSSupport && CacheHelper.getHelper().ifGDTSupport && !CacheHelper.getHelper().ifTTSupport);
    }

    @Test
    public void loginBoardsSwitchAccountPayAndLogout() {
        init();
        SDKConfig.getInternal().isLogin = false;
        sdk.login(activity);
        click("进入游戏");
        sdk.login(activity);
        // calls[2] is the board's login; a second login while logged in must leave no dialog
        // showing.
        assertEquals("10001 游客10001false", calls.get(2) + ShadowDialog.getLatestDialog().isShowing());
        SDKConfig.getInternal().isLogin = false;
        SPUtil.save("AUTO_LOGIN", false);
        sdk.login(activity);
        find("登录");
        sdk.switchAccount(activity);
        ViewGroup form = (ViewGroup) find("登录").getParent();
        ((TextView) form.getChildAt(0)).setText("bob");
        ((TextView) form.getChildAt(1)).setText("pw");
        click("登录");
        // bob is the server's second account: uid 10001 plus one existing account gives 10002.
        until(() -> calls.contains("10002 bob") && !ShadowDialog.getLatestDialog().isShowing());
        GameRoleInfo role = new GameRoleInfo("s1", "r1", "勇者");
        OrderInfo order = new OrderInfo("o1", "钻石", "6");
        sdk.pay(activity, role, order);
        find("钻石  ￥6");
        click("确认支付");
        // While paid is false the server answers pay/order with 402 and this message.
        toast("订单未支付");
        server.paid = true;
        sdk.pay(activity, role, order);
        click("确认支付");
        toast("支付成功");
        sdk.logout(activity);
        assertTrue(calls.contains("logout") && AnalyAgent.events.contains("logout:10002,bob"));
    }

    @Test
    public void weChatAndQqResults() {
        init();
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "c1";
        Bundle extras = new Bundle();
        resp.toBundle(extras);
        // Carries the auth response with code c1 and WeChat's message extras, plus a checksum
        // computed from the same content, version and package.
        sdk.registerWxEntry(new Intent().putExtras(extras).putExtra("wx_token_key", "com.tencent.mm.openapi.token").putExtra("_mmessage_content", "x")
                .putExtra("_mmessage_sdkVersion", 1).putExtra("_mmessage_appPackage", "com.tencent.mm")
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a("x", 1, "com.tencent.mm")), this);
        // The WeChat user is the second account, named platform plus uid: '10002 wx10002'.
        until(() -> calls.contains("10002 wx10002"));
        // Request code 11101 with openid q1 in the JSON response makes the third account, '10003
        // qq10003'.
        sdk.onActivityResult(activity, 11101, Activity.RESULT_OK, new Intent().putExtra("response", "{\"openid\":\"q1\"}"));
        until(() -> calls.contains("10003 qq10003"));
    }

    @Test
    public void floatBallDebugLogNoticeAndExit() {
        server.openMemberInfo = true;
        server.notice = "停服维护";
        host.isShowSMLog = true;
        // With on-screen logging requested and the app debuggable, the content frame should hold
        // the float ball at index 0 and the log view at index 1.
        activity.getApplicationInfo().flags |= android.content.pm.ApplicationInfo.FLAG_DEBUGGABLE;
        init();
        sdk.onResume(activity);
        sdk.updateGameService("S", "s1", "R", "r1");
        ViewGroup content = activity.findViewById(android.R.id.content);
        TextView log = (TextView) content.getChildAt(1);
        assertTrue(log.getText().toString().contains("updateGameService"));
        content.getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        sdk.onConfigurationChanged(new android.content.res.Configuration());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        sdk.onPause(activity);
        // GONE is 8, INVISIBLE 4, VISIBLE 0, so the AND equals GONE only if both views are GONE.
        assertEquals(View.GONE, content.getChildAt(0).getVisibility() & log.getVisibility());
        sdk.onDestroy(activity);
        assertEquals(0, content.getChildCount());
        sdk.initPublishDialog(activity);
        sdk.showPublishDialog();
        find("停服维护");
        click("关闭");
        sdk.exit(activity);
        // Exit logs exit_app with two empty values, hence 'exit_app:,'.
        click("确定退出");
        assertTrue(activity.isFinishing() && AnalyAgent.events.contains("exit_app:,"));
    }
}
