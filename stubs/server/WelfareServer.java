/*
 * Answers each request with JSON {code, msg, data} from its form-encoded body, keeping each path's
 * latest parameters in last. Login paths create accounts on first use, uids counting from 10001,
 * and issue fresh tokens; sdk/init and sdk/install need no token, other paths a known one, and
 * pay/order gives 402 until paid is set.
 */
package server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.net.*;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

/** Stand-in for the SDK's server, accounts in memory; as billing stand-in, orders are unpaid unless paid is set. */
public class WelfareServer {
    public volatile boolean openMemberInfo, openPaySystem = true, paid;
    public volatile String notice;
    public final Map<String, Map<String, String>> last = new ConcurrentHashMap<>();
    private final Map<String, String[]> accounts = new ConcurrentHashMap<>();
    private final Set<String> tokens = ConcurrentHashMap.newKeySet();
    private final HttpServer server;

    public WelfareServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
        server.createContext("/", exchange -> {
            Map<String, String> params = new HashMap<>();
            for (String pair : new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next().split("&")) {
                params.put(pair.split("=")[0], URLDecoder.decode(pair.substring(pair.indexOf('=') + 1), "UTF-8"));
            }
            String path = exchange.getRequestURI().getPath().substring(1);
            last.put(path, params);
            byte[] out = new Gson().toJson(answer(path, params)).getBytes("UTF-8");
            exchange.sendResponseHeaders(200, out.length);
            exchange.getResponseBody().write(out);
            exchange.close();
        });
        server.start();
    }

    public void stop() {
        server.stop(0);
    }

    private Object answer(String path, Map<String, String> p) {
        String[] account = accounts.get("login:" + p.get("account"));
        switch (path) {
            case "sdk/init":
                return reply(200, "成功", map("openMemberInfo", openMemberInfo, "openPaySystem", openPaySystem, "notice", notice));
            case "user/trail":
                return login("游客:" + p.get("device"), null, "");
            case "user/login":
                return account != null && !account[2].equals(p.get("password")) ? reply(401, "密码错误", null)
                        : login("login:" + p.get("account"), p.get("account"), p.get("password"));
            case "user/third":
                return login(p.get("platform") + ":" + p.get("open_id"), null, "");
        }
        if (!path.equals("sdk/install") && !tokens.contains(p.get("token"))) {
            return reply(403, "登录已失效", null);
        }
        return path.equals("pay/order") && !paid ? reply(402, "订单未支付", null) : reply(200, "成功", map());
    }

    private Object login(String key, String name, String password) {
        String uid = String.valueOf(10001 + accounts.size());
        String[] account = accounts.computeIfAbsent(key, k -> new String[]{uid, name == null ? k.split(":")[0] + uid : name, password});
        String token = UUID.randomUUID().toString();
        tokens.add(token);
        return reply(200, "成功", map("token", token, "member", map("uid", account[0], "username", account[1], "auth", "0")));
    }

    private static Object reply(int code, String msg, Object data) {
        return map("code", code, "msg", msg, "data", data);
    }

    private static Map<String, Object> map(Object... pairs) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            map.put((String) pairs[i], pairs[i + 1]);
        }
        return map;
    }
}
