/*
 * Two static helpers that make blocking HTTP GET requests with 5-second connect and read timeouts.
 * getByteArray returns the whole response body, or null on a malformed URL, a non-200 status or a
 * failed read. sendRequest reads no body and reports only whether the server answered 200. Both
 * disconnect the connection before returning.
 */
package mobi.evvivia.frame.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * HTTP会话——Http建立会话的类
 */

public class HttpSession {
	public static byte[] getByteArray(String url) {
		URL u;
		HttpURLConnection conn;
		try {
			u = new URL(url);
			conn = (HttpURLConnection)u.openConnection();//连接到服务器
			// Both limits are in milliseconds, so a stalled connect or a stalled read gives up
			// after 5 seconds each.
			conn.setReadTimeout(5000);
		    conn.setConnectTimeout(5000);
		} catch (MalformedURLException e) {
			e.printStackTrace();
			return null;
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
		OutputStream out = null;
		InputStream in = null;
		byte[] bytes = null;
		if (null == conn) {
			if (null != out) {
				try {
					out.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return null;
		} else {
			try {
				conn.setRequestMethod("GET");
				conn.setDoInput(true);
				conn.connect();//连接会话
	
				int responseCode = conn.getResponseCode();
				// Only 200 counts as success. Any other status, including other 2xx codes such as
				// 204, makes the method return null.
				if (responseCode != HttpURLConnection.HTTP_OK) {
					if (null != out) {
						try {
							out.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					conn.disconnect();
					return null;
				}
			} catch (IOException e) {
				e.printStackTrace();
				conn.disconnect();
				return null;
			} finally {
				if (null != out) {
					try {
						out.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
			}

			ByteArrayOutputStream baos = null;
			try {
				in = conn.getInputStream();//打开一个输入流
				// The body is copied in chunks of up to 512 bytes. For example, a 1300-byte body
				// may arrive as 512, 512 and 276 bytes before read returns -1.
				byte[] buffer = new byte[512];
				baos = new ByteArrayOutputStream();
				int size = 0;
				while (true) {
					size = in.read(buffer);
					// -1 marks the end of the stream. An empty body therefore returns a
					// zero-length array, not null.
					if (size == -1) {
						bytes = baos.toByteArray();
						baos.close();
						in.close();
						return bytes;
					}
					baos.write(buffer, 0, size);
				}
			} catch (IOException e) {
				e.printStackTrace();
				return null;
			} catch (RuntimeException e) {
				return null;
			} finally {
				// Runs on every exit from the read loop, including the successful return. It
				// closes the streams again and disconnects the connection.
				try {
					if (null != in) {
						in.close();
					}
					if (null != baos) {
						baos.close();
					}
					conn.disconnect();
					System.gc(); //建议系统进行垃圾回收
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}
	
	/**
	 * Sends a GET request and returns true only when the response code is 200.
	 */
	public static boolean sendRequest(String url) {
		URL u;
		HttpURLConnection conn;
		try {
			u = new URL(url);
			conn = (HttpURLConnection)u.openConnection();//连接到服务器
			conn.setReadTimeout(5000);
		    conn.setConnectTimeout(5000);
		} catch (MalformedURLException e) {
			e.printStackTrace();
			return false;
		} catch (IOException e) {
			e.printStackTrace();
			return false;
		}
		OutputStream out = null;
		if (null == conn) {
			if (null != out) {
				try {
					out.close();
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			return false;
		} else {
			try {
				conn.setRequestMethod("GET");
				conn.setDoInput(true);
				conn.connect();//连接会话
	
				int responseCode = conn.getResponseCode();
				if (responseCode != HttpURLConnection.HTTP_OK) {
					if (null != out) {
						try {
							out.close();
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
					return false;
				}
			} catch (IOException e) {
				e.printStackTrace();
				return false;
			} finally {
				if (null != out) {
					try {
						out.close();
					} catch (Exception e) {
						e.printStackTrace();
					}
				}
				// Being in finally, the disconnect happens on the 200, non-200 and IOException
				// paths alike, before either return value reaches the caller.
				conn.disconnect();
			}
			return true;
		}
	}
}
