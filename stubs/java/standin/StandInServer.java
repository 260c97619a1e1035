/*
 * Stand-in for the SDK's remote server (app config, sub-page config, rating-prompt config, update check, APK
 * download and the analytics point report), which is not part of this project. One small HTTP server on this
 * machine's loopback, started by the tests (StandInServer.start()) or from the command line
 * (`java -cp target/classes standin.StandInServer`). It answers the remote config from the JSON files beside it,
 * the update check from standin.properties, serves APK bytes of the configured size at /aliyuncs/app.apk (the code downloads in the app only from its download host, "aliyuncs") and keeps every analytics
 * event it is sent. The app finds it through R.string.account_server_base_url.
 */
package standin;

import static standin.AccountEndpoints.quote;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.Properties;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StandInServer {
    /** Where the data files live, relative to the project root (the tests' working directory). */
    public static final File DIR = new File(System.getProperty("standin.dir", "stubs/java/standin"));

    private static StandInServer running;

    /** The settings read from standin.properties; a test may change them while the server runs. */
    public final Properties settings = new Properties();
    /** Bodies (or query strings) of the analytics reports received, in order. */
    public final List<String> events = new CopyOnWriteArrayList<>();
    /** Paths requested, in order. */
    public final List<String> requests = new CopyOnWriteArrayList<>();
    /** The account endpoints (AccountEndpoints): accounts, codes and tokens in memory. */
    public final AccountEndpoints accounts = new AccountEndpoints();
    private final HttpServer server;

    private StandInServer() throws IOException {
        try (InputStream in = new FileInputStream(new File(DIR, "standin.properties"))) {
            settings.load(in);
        }
        int port = Integer.parseInt(settings.getProperty("port"));
        // Another test run on this machine may hold the port for a while: wait for it (up to a minute).
        HttpServer bound = null;
        for (int attempt = 0; bound == null; attempt++) {
            try {
                bound = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            } catch (BindException e) {
                if (attempt == 120) throw e;
                try {
                    Thread.sleep(500);
                } catch (InterruptedException interrupted) {
                    throw e;
                }
            }
        }
        server = bound;
        server.createContext("/", this::handle);
        server.start();
    }

    /** Starts the server once per process (or returns the running one), with its settings freshly read. */
    public static synchronized StandInServer start() throws IOException {
        if (running == null) {
            running = new StandInServer();
        } else {
            try (InputStream in = new FileInputStream(new File(DIR, "standin.properties"))) {
                running.settings.load(in);
            }
            running.events.clear();
            running.requests.clear();
        }
        return running;
    }

    /** Stops the running server (tests stop it when done, so other runs on this machine can have the port). */
    public static synchronized void stop() {
        if (running != null) {
            running.server.stop(0);
            running = null;
        }
    }

    public static void main(String[] args) throws IOException {
        start();
        System.out.println("stand-in server on http://127.0.0.1:" + running.settings.getProperty("port") + "/");
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        requests.add(path);
        byte[] body = readAll(exchange.getRequestBody());
        switch (path) {
            case "/appConfig/json/findConfigJson":
                json(exchange, file("app-config.json"));
                break;
            case "/subPageConfig/findJson":
                json(exchange, file("sub-page-config.json"));
                break;
            case "/goodReputationGui/findJson":
                json(exchange, file("good-reputation.json"));
                break;
            case "/appInfo/checkAppInfo":
                json(exchange, updateAnswer(exchange));
                break;
            case "/aliyuncs/app.apk":
                apk(exchange);
                break;
            case "/point/report": {
                String query = exchange.getRequestURI().getRawQuery();
                events.add(body.length > 0 ? new String(body, StandardCharsets.UTF_8) : String.valueOf(query));
                json(exchange, "{\"code\":200,\"msg\":\"ok\"}");
                break;
            }
            default: {
                String query = exchange.getRequestURI().getRawQuery();
                String form = EncryptedForms.plain(body.length > 0 ? new String(body, StandardCharsets.UTF_8) : query, settings);
                String answer = accounts.answer(path, form, exchange.getRequestHeaders().getFirst("token"));
                if (answer == null) answer = MemberEndpoints.shared.answer(path, form, accounts.userFor(exchange.getRequestHeaders().getFirst("token")));
                if (answer != null) {
                    json(exchange, answer);
                    break;
                }
            }
                send(exchange, 404, "text/plain", "not served by the stand-in".getBytes(StandardCharsets.UTF_8));
        }
    }

    private String updateAnswer(HttpExchange exchange) {
        String host = "http://127.0.0.1:" + settings.getProperty("port");
        return "{\"code\":200,\"msg\":\"ok\",\"data\":{"
                + "\"updateUrl\":\"" + host + "/aliyuncs/app.apk\","
                + "\"lastVersion\":\"" + settings.getProperty("update.lastVersion") + "\","
                + "\"minVersion\":\"" + settings.getProperty("update.minVersion") + "\","
                + "\"forceUpdate\":" + settings.getProperty("update.forceUpdate") + ","
                + "\"isUpdate\":" + settings.getProperty("update.isUpdate") + ","
                + "\"updateDesc\":" + quote(settings.getProperty("update.desc")) + "}}";
    }

    private void apk(HttpExchange exchange) throws IOException {
        int size = Integer.parseInt(settings.getProperty("apk.size"));
        byte[] bytes = new byte[size];
        // A zip's local-header magic, then filler: enough for a file that looks like an APK to a downloader.
        bytes[0] = 'P';
        bytes[1] = 'K';
        bytes[2] = 3;
        bytes[3] = 4;
        send(exchange, 200, "application/vnd.android.package-archive", bytes);
    }

    private static String file(String name) throws IOException {
        return new String(Files.readAllBytes(new File(DIR, name).toPath()), StandardCharsets.UTF_8);
    }

    private static void json(HttpExchange exchange, String text) throws IOException {
        send(exchange, 200, "application/json; charset=utf-8", text.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
