// Replacement for the app's config server at ROOT_SERVICE (the maker's backend, which can't be
// had): a small working server on loopback, run with the JDK alone from the project's root:
//   java stubs/server/ConfigServer.java [dataFolder]
// It listens at the host, port and path of ROOT_SERVICE in src/main/res/values/strings.xml. It
// reads the posted form field packagename and answers {"success":1,"data":[...]} with the
// entries stored as a JSON array in <dataFolder>/<packagename>.json (stubs/server/data by
// default), or {"success":0} where none are stored.
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static java.nio.charset.StandardCharsets.UTF_8;

public class ConfigServer {
    public static void main(String[] args) throws IOException {
        start(Path.of(args.length > 0 ? args[0] : "stubs/server/data"));
        System.out.println("config server listening at " + rootService());
    }

    static URI rootService() throws IOException {
        String strings = Files.readString(Path.of("src/main/res/values/strings.xml"));
        Matcher matcher = Pattern.compile("name=\"ROOT_SERVICE\">([^<]+)<").matcher(strings);
        matcher.find();
        return URI.create(matcher.group(1));
    }

    public static HttpServer start(Path data) throws IOException {
        URI url = rootService();
        HttpServer server = HttpServer.create(new InetSocketAddress(url.getHost(), url.getPort()), 0);
        server.createContext(url.getPath(), exchange -> answer(exchange, data));
        server.start();
        return server;
    }

    static void answer(HttpExchange exchange, Path data) throws IOException {
        String packageName = "";
        for (String field : new String(exchange.getRequestBody().readAllBytes(), UTF_8).split("&")) {
            String[] pair = field.split("=", 2);
            if (pair.length == 2 && URLDecoder.decode(pair[0], UTF_8).equals("packagename")) {
                packageName = URLDecoder.decode(pair[1], UTF_8);
            }
        }
        Path stored = data.resolve(packageName + ".json");
        String json = Files.isRegularFile(stored)
                ? "{\"success\":1,\"data\":" + Files.readString(stored) + "}"
                : "{\"success\":0}";
        byte[] body = json.getBytes(UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, body.length);
        exchange.getResponseBody().write(body);
        exchange.close();
    }
}
