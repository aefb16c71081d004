// Stand-in for the editor's font server: on localhost, "/" lists the .ttf files of stubs/fontserver, one name a line, and "/<name>" serves that font.
package fontserver;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class FontServer {
    private static final File FOLDER = new File("stubs/fontserver");

    /** Serves on the port of the app's setting font_server; run from the repository root. */
    public static void main(String[] args) throws IOException {
        String strings = new String(Files.readAllBytes(new File("src/main/res/values/strings.xml").toPath()), StandardCharsets.UTF_8);
        Matcher setting = Pattern.compile("\"font_server\"[^>]*>http://localhost:(\\d+)").matcher(strings);
        setting.find();
        start(Integer.parseInt(setting.group(1)));
    }

    /** Starts serving on localhost at port; stop the returned server when done. */
    public static HttpServer start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", exchange -> {
            String[] fonts = FOLDER.list((dir, name) -> name.endsWith(".ttf"));
            String name = new File(exchange.getRequestURI().getPath()).getName();
            byte[] body = name.isEmpty() ? String.join("\n", fonts).getBytes(StandardCharsets.UTF_8)
                    : Arrays.asList(fonts).contains(name) ? Files.readAllBytes(new File(FOLDER, name).toPath()) : null;
            exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                exchange.getResponseBody().write(body);
            }
            exchange.close();
        });
        server.start();
        return server;
    }
}
