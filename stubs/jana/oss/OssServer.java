// Stand-in for the Alibaba OSS service, which can't be reached from here: a small HTTP server on
// this machine that stores the objects uploaded to it (PUT) and serves them back (GET).
// OssManager.ENDPOINT (setting "jana.oss", default http://127.0.0.1:8766) points the app at it.
// With an IP endpoint the OSS Android SDK sends PUT <endpoint>//<object key> (no bucket in the
// path; the Host header is the one given to ClientConfiguration.setIpWithHeader) and reads the
// ETag and x-oss-request-id headers of the answer; the picture URL the app keeps is
// <endpoint>/<object key>. Objects live in memory while the server runs. Run it with
// `java jana.oss.OssServer` (port: setting "jana.oss.port", default 8766) or start(port).
package jana.oss;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class OssServer {
    private final ServerSocket mSocket;
    private final Map<String, byte[]> mObjects = new ConcurrentHashMap<>();
    private final Map<String, String> mTypes = new ConcurrentHashMap<>();

    private OssServer(int port) throws IOException {
        mSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        Thread accept = new Thread(() -> {
            while (!mSocket.isClosed()) {
                try {
                    Socket socket = mSocket.accept();
                    Thread t = new Thread(() -> serve(socket), "oss-conn");
                    t.setDaemon(true);
                    t.start();
                } catch (IOException e) {
                    // closed by stop()
                }
            }
        }, "oss-accept");
        accept.setDaemon(true);
        accept.start();
    }

    public static OssServer start(int port) throws IOException {
        return new OssServer(port);
    }

    public int port() {
        return mSocket.getLocalPort();
    }

    public void stop() throws IOException {
        mSocket.close();
    }

    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("jana.oss.port", 8766);
        start(port);
        System.out.println("OSS stand-in on http://127.0.0.1:" + port);
        Thread.currentThread().join();
    }

    private void serve(Socket socket) {
        try (Socket s = socket) {
            InputStream in = s.getInputStream();
            String[] request = line(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String h = line(in); !h.isEmpty(); h = line(in)) {
                int colon = h.indexOf(':');
                if (colon > 0) headers.put(h.substring(0, colon).trim().toLowerCase(Locale.ROOT), h.substring(colon + 1).trim());
            }
            byte[] body = new byte[Integer.parseInt(headers.getOrDefault("content-length", "0"))];
            for (int n = 0; n < body.length; ) {
                int r = in.read(body, n, body.length - n);
                if (r < 0) break;
                n += r;
            }
            // "//jana/_1.jpg" from the SDK and "/jana/_1.jpg" from the kept URL name the same object.
            String key = URLDecoder.decode(request[1].split("\\?")[0].replaceFirst("^/+", ""), "UTF-8");
            OutputStream out = s.getOutputStream();
            if (request[0].equals("PUT")) {
                mObjects.put(key, body);
                mTypes.put(key, headers.getOrDefault("content-type", "application/octet-stream"));
                answer(out, "200 OK", "ETag: \"" + md5(body) + "\"\r\n", null, null);
            } else if (request[0].equals("GET") && mObjects.containsKey(key)) {
                byte[] data = mObjects.get(key);
                answer(out, "200 OK", "ETag: \"" + md5(data) + "\"\r\n", mTypes.get(key), data);
            } else {
                String code = request[0].equals("GET") ? "NoSuchKey" : "MethodNotAllowed";
                answer(out, request[0].equals("GET") ? "404 Not Found" : "405 Method Not Allowed", "", "application/xml",
                        ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<Error><Code>" + code + "</Code><Message>"
                                + code + "</Message><RequestId>0</RequestId><HostId>127.0.0.1</HostId></Error>")
                                .getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            // a broken connection only ends that request
        }
    }

    private static void answer(OutputStream out, String status, String extra, String type, byte[] body) throws IOException {
        SimpleDateFormat date = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US);
        date.setTimeZone(TimeZone.getTimeZone("GMT"));
        String head = "HTTP/1.1 " + status + "\r\n" + extra
                + "x-oss-request-id: " + UUID.randomUUID().toString().replace("-", "").toUpperCase(Locale.ROOT) + "\r\n"
                + "Date: " + date.format(new Date()) + "\r\n"
                + (type != null ? "Content-Type: " + type + "\r\n" : "")
                + "Content-Length: " + (body == null ? 0 : body.length) + "\r\nConnection: close\r\n\r\n";
        out.write(head.getBytes(StandardCharsets.ISO_8859_1));
        if (body != null) out.write(body);
        out.flush();
    }

    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        for (int c = in.read(); c >= 0 && c != '\n'; c = in.read()) {
            if (c != '\r') b.write(c);
        }
        return b.toString("ISO-8859-1");
    }

    private static String md5(byte[] data) throws Exception {
        StringBuilder hex = new StringBuilder();
        for (byte x : MessageDigest.getInstance("MD5").digest(data)) hex.append(String.format("%02X", x));
        return hex.toString();
    }
}
