// Stand-in for the app's backend page, http://backend.example/shenhehoutai.html, which can't be had here.
// A single-file program the JDK runs directly: it serves the page file it is given for that path, on
// 127.0.0.1, and answers 404 to any other path. The app reaches it with its address unchanged when the
// JVM's http.proxyHost/http.proxyPort point here: a GET through a proxy names the whole address, and
// its path is what is matched.
//   java stubs/BackendStub.java stubs/shenhehoutai.html [port]    (port 0 or none: a free one)
// It prints "backend stand-in on 127.0.0.1:<port>" once it listens.

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;

/**
 * Reads the page once at startup, so later edits to the file go unseen, and answers every request
 * to that path, whatever its method or query, with 200 and those bytes.
 */
public class BackendStub {

	public static void main(String[] args) throws IOException {
		byte[] page = Files.readAllBytes(Path.of(args[0]));
		int port = args.length > 1 ? Integer.parseInt(args[1]) : 0;
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/shenhehoutai.html", exchange -> {
			exchange.getResponseHeaders().set("Content-Type", "text/html; charset=utf-8");
			exchange.sendResponseHeaders(200, page.length);
			try (OutputStream body = exchange.getResponseBody()) {
				body.write(page);
			}
		});
		server.start();
		System.out.println("backend stand-in on 127.0.0.1:" + server.getAddress().getPort());
	}
}
