/*
 * 后端替身（测试与本地运行用，不是真实后端）：用 JDK 自带的 com.sun.net.httpserver 和 Gson 实现。
 * 回答 mvp/ResponseInfoAPI.java 的全部接口（数据与计算见 Api.java，数据文件 stubs/data.json），
 * 并提供 App 按 URL 打开的内容：照片 /photos/<名>.png（代码生成的纯色小图）、民族构成 data2.html、
 * 出生地分布 birthPlace.html、公告页 notice.html?id=N、更新包 /download/policing.apk。
 * 启动：mvn -q test-compile exec:exec@server [-Dport=端口，默认 8080]；测试中用 StubServer.start(0)。
 * 数据文件路径：系统属性 stub.data，默认相对工作目录的 stubs/data.json。
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public class StubServer {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService pool;
    final Api api;
    private final List<String> log = new CopyOnWriteArrayList<>();

    private StubServer(int port, Api api) throws IOException {
        this.api = api;
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        pool = Executors.newFixedThreadPool(8, r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** 在指定端口启动（0 = 任一空闲端口）。 */
    public static StubServer start(int port) {
        try {
            String file = System.getProperty("stub.data", "stubs/data.json");
            return new StubServer(port, new Api(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** 测试用：改最新版本号和是否强制更新（"1" 强制）。 */
    public void setVersion(String version, String isForce) {
        synchronized (api) {
            api.d.version.put("version", version);
            api.d.version.put("isForce", isForce);
        }
    }

    /** 测试用：收到的请求行（方法和 URL），如同服务器的访问日志。 */
    public List<String> log() {
        return log;
    }

    public static void main(String[] args) {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            log.add(ex.getRequestMethod() + " " + ex.getRequestURI());
            String path = ex.getRequestURI().getPath();
            Map<String, String> q = query(ex.getRequestURI().getRawQuery());
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host == null ? baseUrl() : "http://" + host + "/";
            if (path.startsWith("/photos/") && path.endsWith(".png")) {
                send(ex, 200, "image/png", png(path));
            } else if (path.equals("/download/policing.apk")) {
                apk(ex);
            } else if (path.endsWith(".html")) {
                String page;
                synchronized (api) {
                    page = api.page(path, q);
                }
                if (page == null) send(ex, 404, "text/plain", "404".getBytes(StandardCharsets.UTF_8));
                else send(ex, 200, "text/html;charset=UTF-8", page.replace("~/", base).getBytes(StandardCharsets.UTF_8));
            } else {
                String body = "POST".equals(ex.getRequestMethod()) ? read(ex.getRequestBody()) : "";
                // 表单提交的参数（令牌、改密码）与查询串一样读
                String type = ex.getRequestHeaders().getFirst("Content-Type");
                if (type != null && type.startsWith("application/x-www-form-urlencoded")) q.putAll(query(body));
                Map<String, Object> env;
                synchronized (api) {
                    env = api.answer(path, q, body);
                }
                int status = "404".equals(env.get("code")) ? 404 : 200;
                send(ex, status, "application/json;charset=UTF-8", GSON.toJson(env).replace("~/", base).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(ex, 500, "application/json;charset=UTF-8", GSON.toJson(Api.env("500", "error", "服务器内部错误", null)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    /** 解析查询串；同名参数取第一个非空值（拦截器可能把 access_token 加两次）。 */
    static Map<String, String> query(String raw) throws IOException {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String kv : raw.split("&")) {
            if (kv.isEmpty()) continue;
            int i = kv.indexOf('=');
            String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), "UTF-8");
            String v = i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), "UTF-8");
            if (!q.containsKey(k) || q.get(k).isEmpty()) q.put(k, v);
        }
        return q;
    }

    static String read(InputStream in) throws IOException {
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        for (int n; (n = in.read(buf)) > 0; ) b.write(buf, 0, n);
        return new String(b.toByteArray(), StandardCharsets.UTF_8);
    }

    static void send(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
        if (b.length > 0) ex.getResponseBody().write(b);
    }

    /** 按文件名生成一张 48x48 的纯色 PNG。 */
    static byte[] png(String name) throws IOException {
        int rgb = (name.hashCode() & 0x7f7f7f) + 0x404040;
        BufferedImage im = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < 48; y++) for (int x = 0; x < 48; x++) im.setRGB(x, y, rgb);
        ByteArrayOutputStream b = new ByteArrayOutputStream();
        ImageIO.write(im, "png", b);
        return b.toByteArray();
    }

    /** 更新包：生成的 8 KB 文件，支持 Range 断点续传；带 ?chunked 时分块传输，没有长度头。 */
    static void apk(HttpExchange ex) throws IOException {
        byte[] b = new byte[8192];
        byte[] head = "policing stub apk 1.6.0\n".getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < b.length; i++) b[i] = head[i % head.length];
        int from = 0, to = b.length - 1, status = 200;
        String r = ex.getRequestHeaders().getFirst("Range");
        if (r != null && r.startsWith("bytes=")) {
            String[] x = r.substring(6).split("-");
            from = Math.min(Integer.parseInt(x[0].trim()), b.length);
            if (x.length > 1 && !x[1].trim().isEmpty()) to = Math.min(to, Integer.parseInt(x[1].trim()));
            status = 206;
            ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + b.length);
        }
        byte[] part = new byte[Math.max(0, to - from + 1)];
        System.arraycopy(b, from, part, 0, part.length);
        if ("chunked".equals(ex.getRequestURI().getRawQuery())) {
            ex.sendResponseHeaders(status, 0);
            ex.getResponseBody().write(part);
        } else send(ex, status, "application/vnd.android.package-archive", part);
    }
}
