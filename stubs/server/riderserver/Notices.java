/* Stand-in for the rider app's notice socket: AES-wrapped pushes to each rider's sockets, location frames back. */
package riderserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

final class Notices {
    /** Key the app decrypts pushes with (DemoBackService) and key it encrypts location frames with (MainActivity, OldMainActivity). */
    static final String PUSH_KEY = "YOUR_AES_KEY_16B", LOCATION_KEY = "AES_KEY_16_BYTES", IV = "0000000000000000";
    /** Key the app signs the socket address with (Constant.PUSH_KEY, DemoBackService). */
    static final String SIGN_KEY = "YOUR_PUSH_KEY";

    private final Backend backend;
    private final Map<String, Set<WebSocket>> sockets = new ConcurrentHashMap<>();

    Notices(Backend backend) {
        this.backend = backend;
    }

    /**
     * The token DemoBackService sends: the MD5 (lower-case hex) of the "key=value" pairs of uid, group and serial,
     * sorted, joined in reverse order each followed by "&", then the sign key.
     */
    private static String token(String uid, String group, String serial) {
        String[] pairs = {"uid=" + uid, "group=" + group, "serial=" + serial};
        Arrays.sort(pairs);
        StringBuilder text = new StringBuilder();
        for (int i = pairs.length - 1; i >= 0; i--) text.append(pairs[i]).append('&');
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(text.append(SIGN_KEY).toString().getBytes(StandardCharsets.UTF_8))) {
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
    }

    MockResponse upgrade(String uid, String group, String serial, String token) {
        if (!backend.known(uid) || !token(uid, group, serial).equals(token)) return new MockResponse().setResponseCode(403);
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket socket, Response response) {
                sockets.computeIfAbsent(uid, k -> ConcurrentHashMap.newKeySet()).add(socket);
                send(socket, 2, 3, null);
                backend.socketOpened(uid);
            }

            @Override
            public void onMessage(WebSocket socket, String text) {
                if (text.isEmpty()) return; // heartbeat
                try {
                    JsonObject msg = JsonParser.parseString(crypt(Cipher.DECRYPT_MODE, LOCATION_KEY, text)).getAsJsonObject();
                    if (msg.get("main").getAsInt() == 2 && msg.get("sub").getAsInt() == 3) {
                        JsonObject c = msg.getAsJsonObject("content");
                        backend.position(uid, Double.parseDouble(Model.s(c, "lat")), Double.parseDouble(Model.s(c, "lng")));
                    }
                } catch (RuntimeException ignored) {
                    // a frame that does not decrypt to a location is dropped
                }
            }

            @Override
            public void onClosing(WebSocket socket, int code, String reason) {
                socket.close(1000, null);
                forget(uid, socket);
            }

            @Override
            public void onFailure(WebSocket socket, Throwable t, Response response) {
                forget(uid, socket);
            }
        });
    }

    private void forget(String uid, WebSocket socket) {
        Set<WebSocket> set = sockets.get(uid);
        if (set != null) set.remove(socket);
    }

    void push(String uid, int main, int sub, Object content) {
        Set<WebSocket> set = sockets.get(uid);
        if (set != null) for (WebSocket socket : set) send(socket, main, sub, content);
    }

    /** Sends "logged in elsewhere" and drops the rider's current sockets. */
    void kick(String uid) {
        Set<WebSocket> set = sockets.remove(uid);
        if (set == null) return;
        for (WebSocket socket : set) {
            send(socket, 3, 1, null);
            socket.close(1000, "logged in elsewhere");
        }
    }

    void closeAll() {
        for (Set<WebSocket> set : sockets.values()) for (WebSocket socket : set) socket.close(1001, null);
        sockets.clear();
    }

    private static void send(WebSocket socket, int main, int sub, Object content) {
        String json = Backend.GSON.toJson(Model.m("main", main, "sub", sub, "content", content));
        socket.send(Backend.GSON.toJson(Model.m("data", crypt(Cipher.ENCRYPT_MODE, PUSH_KEY, json))));
    }

    /** AES-128-CBC with PKCS5 padding; key and IV are the UTF-8 bytes of the literals; the cipher text is Base64. */
    static String crypt(int mode, String key, String text) {
        try {
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            if (mode == Cipher.ENCRYPT_MODE) {
                return Base64.getEncoder().encodeToString(cipher.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            }
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(text)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new IllegalArgumentException(e);
        }
    }
}
