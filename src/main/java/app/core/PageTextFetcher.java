/*
 * Downloads a whole page with an HTTP GET, decodes it as UTF-8, then runs a regular expression
 * over the text and returns the first capture group of the first match. Any failure to connect or
 * read propagates as an IOException.
 */
package app.core;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PageTextFetcher {

	/**
	 * 取页面文本中正则第一处匹配的第1组；页面读不到时抛出异常，没有匹配时返回null
	 */
	public static String fetchMatch(String url, String regex) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestMethod("GET");
		StringBuilder page = new StringBuilder();
		try (Reader in = new InputStreamReader(connection.getInputStream(), "UTF-8")) {
			char[] buffer = new char[4096];
			// Reads in 4096-char chunks until read returns -1, appending only the n chars actually
			// filled each time.
			for (int n; (n = in.read(buffer)) != -1;) {
				page.append(buffer, 0, n);
			}
		} finally {
			// Disconnects in finally, so the connection is released whether reading finishes or
			// throws.
			connection.disconnect();
		}
		Matcher matcher = Pattern.compile(regex).matcher(page);
		// group(1) needs the pattern to contain at least one capturing group; Matcher throws
		// IndexOutOfBoundsException otherwise.
		return matcher.find() ? matcher.group(1) : null;
	}
}
