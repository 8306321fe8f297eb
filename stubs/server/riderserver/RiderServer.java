/*
 * Stand-in for the rider app's backend (API host, IM host, upload host and notice socket), which cannot
 * be had. One localhost port serves the endpoints the app calls with state kept in memory, seeded from
 * stubs/server/seed.json. Start it in-process with RiderServer.start(0), or alone with
 * `java riderserver.RiderServer [port]`, which prints its address.
 */
package riderserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Clock;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.HttpUrl;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

public final class RiderServer {
    private static final Logger QUIET = Logger.getLogger(MockWebServer.class.getName());
    private static final Pattern NAME = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"");
    private static final Pattern FILENAME = Pattern.compile("filename=\"([^\"]*)\"");
    private static final Pattern TYPE = Pattern.compile("(?im)^content-type:\\s*(\\S+)");

    private final MockWebServer web = new MockWebServer();
    private final Backend backend;

    private RiderServer(Backend backend) {
        this.backend = backend;
    }

    public static RiderServer start(int port) {
        return start(port, Clock.systemDefaultZone());
    }

    /** Starts on the given port (0 = a free one) with the given clock, which drives shifts, days and countdowns. */
    public static RiderServer start(int port, Clock clock) {
        QUIET.setLevel(Level.WARNING);
        String path = System.getProperty("rider.server.seed", "stubs/server/seed.json");
        try {
            JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8)).getAsJsonObject();
            RiderServer server = new RiderServer(new Backend(new Model(seed, clock)));
            server.web.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) throws InterruptedException {
                    MockResponse response = server.handle(request);
                    server.web.takeRequest(0, TimeUnit.NANOSECONDS); // keep MockWebServer's request log from growing
                    return response;
                }
            });
            server.web.start(InetAddress.getByName("127.0.0.1"), port);
            server.backend.base = server.url();
            return server;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String url() {
        return "http://127.0.0.1:" + web.getPort();
    }

    /** The last SMS code the server sent to this mobile number (the stand-in's SMS outbox), or null. */
    public String smsCode(String mobile) {
        return backend.lastSms(mobile);
    }

    public void shutdown() {
        backend.stop();
        try {
            web.shutdown();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) {
        RiderServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        server.backend.smsOut = line -> System.out.println(line);
        System.out.println("Rider backend stand-in listening on " + server.url());
    }

    private MockResponse handle(RecordedRequest request) {
        HttpUrl url = request.getRequestUrl();
        Req req = new Req();
        for (String name : url.queryParameterNames()) req.p.put(name, url.queryParameter(name));
        if ("websocket".equalsIgnoreCase(request.getHeader("Upgrade"))) {
            return backend.notices.upgrade(req.get("uid"), req.get("group"), req.get("serial"), req.get("token"));
        }
        String path = url.encodedPath().replaceAll("/+", "/");
        if (path.startsWith("/uploads/")) {
            Model.Upload upload = backend.upload(path.substring(9));
            if (upload == null) return new MockResponse().setResponseCode(404);
            return new MockResponse().setHeader("Content-Type", upload.type).setBody(new Buffer().write(upload.bytes));
        }
        if (path.startsWith("/h5/")) {
            return backend.page(path.substring(4), req);
        }
        byte[] body = request.getBody().readByteArray();
        if (body.length > 2 && body[0] == '-' && body[1] == '-') {
            multipart(body, req);
        } else if (body.length > 0) {
            form(new String(body, StandardCharsets.UTF_8), req);
        }
        String key = path.toLowerCase().replaceFirst("^/(index\\.php/)?", "").replaceAll("/$", "");
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(backend.call(key, req));
    }

    private static void form(String body, Req req) {
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq <= 0) continue;
            try {
                req.p.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IllegalArgumentException | java.io.UnsupportedEncodingException ignored) {
                // a malformed pair is skipped
            }
        }
    }

    /** Splits a multipart/form-data body at the boundary its first line names; file parts are kept as uploads. */
    private static void multipart(byte[] body, Req req) {
        int eol = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        if (eol < 0) return;
        byte[] sep = ("\r\n" + new String(body, 0, eol, StandardCharsets.ISO_8859_1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = eol + 2;
        while (true) {
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), pos);
            if (headEnd < 0) return;
            int next = indexOf(body, sep, headEnd + 4);
            if (next < 0) return;
            String head = new String(body, pos, headEnd - pos, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headEnd + 4, next);
            Matcher name = NAME.matcher(head);
            if (name.find()) {
                if (!FILENAME.matcher(head).find()) {
                    req.p.put(name.group(1), new String(content, StandardCharsets.UTF_8));
                } else if (content.length > 0) {
                    Matcher type = TYPE.matcher(head);
                    req.files.put(name.group(1), new Model.Upload(type.find() ? type.group(1) : "application/octet-stream", content));
                }
            }
            pos = next + sep.length + 2;
            if (pos > body.length || body[pos - 2] == '-') return;
        }
    }

    private static int indexOf(byte[] data, byte[] what, int from) {
        outer:
        for (int i = from; i <= data.length - what.length; i++) {
            for (int j = 0; j < what.length; j++) if (data[i + j] != what[j]) continue outer;
            return i;
        }
        return -1;
    }

    /** One request's parameters (query, form or multipart fields) and uploaded files. */
    static final class Req {
        final Map<String, String> p = new HashMap<>();
        final Map<String, Model.Upload> files = new LinkedHashMap<>();
        Model.Rider rider;

        String get(String key) {
            String v = p.get(key);
            return v == null ? "" : v.trim();
        }

        int integer(String key, int def) {
            try {
                return Integer.parseInt(get(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double number(String key, double def) {
            try {
                return Double.parseDouble(get(key));
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }
}
