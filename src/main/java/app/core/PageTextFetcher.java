package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PageTextFetcher {

	/**
	 * 取页面文本中正则第一处匹配的第1组；页面读不到时抛出异常，没有匹配时返回null
	 */
	public static String fetchMatch(String url, String regex) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
		connection.setRequestMethod("GET");
		ByteArrayOutputStream page = new ByteArrayOutputStream();
		try (InputStream in = connection.getInputStream()) {
			in.transferTo(page);
		} finally {
			connection.disconnect();
		}
		Matcher matcher = Pattern.compile(regex).matcher(page.toString(StandardCharsets.UTF_8));
		return matcher.find() ? matcher.group(1) : null;
	}
}
