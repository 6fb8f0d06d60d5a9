package feedbackserver;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the feedback server FeedbackTask posts to. It listens on 127.0.0.1 only, takes the
 * form-urlencoded POST to /sendfeedback.php, prints its fields, remembers it in received and
 * answers 200 "OK", the body FeedbackTask counts as success.
 */
public class FeedbackServer {
    /**
     * Every form received, fields in the order posted. Written by the server thread.
     */
    public final List<Map<String, String>> received = new CopyOnWriteArrayList<>();

    private HttpServer server;

    /**
     * Port 0 takes any free port. Returns the port bound.
     */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/sendfeedback.php", exchange -> {
            String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Map<String, String> form = new LinkedHashMap<>();
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) continue;
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                String value = eq < 0 ? "" : pair.substring(eq + 1);
                form.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
            }
            System.out.println("Feedback received:");
            for (Map.Entry<String, String> field : form.entrySet()) {
                System.out.println("  " + field.getKey() + ": " + field.getValue());
            }
            received.add(form);

            byte[] reply = "OK".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=UTF-8");
            exchange.sendResponseHeaders(200, reply.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(reply);
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Usage: java -cp target/classes feedbackserver.FeedbackServer PORT
     */
    public static void main(String[] args) throws IOException {
        int port = new FeedbackServer().start(Integer.parseInt(args[0]));
        System.out.println("Feedback server listening on 127.0.0.1:" + port);
        System.out.println("Feedback URL: http://127.0.0.1:" + port + "/sendfeedback.php");
    }
}
