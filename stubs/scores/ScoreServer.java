// Stand-in for the game's score server at http://scores.example/score/, which can't be had here
// (README). It runs on loopback; the JVM's http.proxyHost and http.proxyPort point the game at it.
package scores;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stores each score that scoresubmission.asp receives and answers topscores.asp with the best
 * ten, one "name,score" line each, best first.
 */
public class ScoreServer {
	private final HttpServer server;
	private final List<String[]> scores = new ArrayList<>();

	private ScoreServer(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/score/", this::handle);
		server.start();
	}

	/** Starts the server on the given port of loopback, or on a free one for 0. */
	public static ScoreServer start(int port) throws IOException {
		return new ScoreServer(port);
	}

	public int getPort() {
		return server.getAddress().getPort();
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
		StringBuilder body = new StringBuilder();
		int status = 200;
		synchronized (scores) {
			if (path.endsWith("/scoresubmission.asp") && query.containsKey("name")
					&& query.getOrDefault("score", "").matches("\\d+")) {
				scores.add(new String[] { query.get("name"), query.get("score") });
				body.append("OK");
			} else if (path.endsWith("/topscores.asp")) {
				List<String[]> best = new ArrayList<>(scores);
				best.sort((a, b) -> Integer.parseInt(b[1]) - Integer.parseInt(a[1]));
				for (String[] row : best.subList(0, Math.min(10, best.size()))) {
					body.append(row[0]).append(',').append(row[1]).append('\n');
				}
			} else {
				status = 404;
			}
		}
		byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
		exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
		try (OutputStream out = exchange.getResponseBody()) {
			out.write(bytes);
		}
	}

	private static Map<String, String> query(String raw) {
		Map<String, String> values = new HashMap<>();
		for (String pair : raw == null ? new String[0] : raw.split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				values.put(pair.substring(0, eq),
						URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
			}
		}
		return values;
	}

}
