package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

/**
 * Stand-in for the app's download server: a small static file server on 127.0.0.1 that serves
 * the files of one folder, for example 7_1007.zip as /7_1007.zip, and answers 404 for anything
 * that is not a file there.
 *
 * Run it with: java stubs/server/DownloadServer.java FOLDER [PORT]
 */
public class DownloadServer {

	private final HttpServer http;

	public DownloadServer(File folder, int port) throws IOException {
		File root = folder.getCanonicalFile();
		http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		http.createContext("/", exchange -> serve(root, exchange));
		http.start();
	}

	/** The address the app's Download_sw.server takes. */
	public String address() {
		return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
	}

	public void stop() {
		http.stop(0);
	}

	private static void serve(File root, HttpExchange exchange) throws IOException {
		File file = new File(root, exchange.getRequestURI().getPath()).getCanonicalFile();
		try (OutputStream body = exchange.getResponseBody()) {
			if (!file.isFile() || !file.getPath().startsWith(root.getPath() + File.separator)) {
				exchange.sendResponseHeaders(404, -1);
				return;
			}
			exchange.sendResponseHeaders(200, file.length());
			Files.copy(file.toPath(), body);
		}
	}

	public static void main(String[] args) throws IOException {
		DownloadServer server = new DownloadServer(new File(args[0]), args.length > 1 ? Integer.parseInt(args[1]) : 8080);
		System.out.println("Serving " + args[0] + " at " + server.address());
	}
}
