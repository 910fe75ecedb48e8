/*
 * Each accepted connection runs on its own thread, which reads one request head, writes one answer
 * and then closes the socket. For CONNECT, the thread first wraps the socket in TLS and reads the
 * real request inside the tunnel. route builds every JSON answer from the map that data() returns,
 * and data() re-reads all files when any file's name, modification time or length changes. Image
 * requests are answered from the images folder instead. A null result becomes a 404 JSON message
 * and an exception becomes a 500 JSON message.
 */
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.KeyStore;
import java.util.*;
import javax.net.ssl.*;

/**
 * Stand-in for the outside servers the app reads (origin-apinew.cricket.com.au, api.cricket.com.au,
 * mapps.cricbuzz.com, rankings.example, rankings-server.example and the image hosts), on 127.0.0.1 only.
 * It is an HTTP proxy: absolute-form requests are answered directly, CONNECT host:443 is answered by
 * terminating TLS with a self-signed key made at start (keytool), and origin-form requests use the Host header.
 * Every answer is computed from the JSON records in the data folder, reloaded when a file there changes.
 * Run: java stubs/api/ApiStandIn.java [--port 18080] [--data stubs/api/data] [--tls target/standin-tls]
 * Clients: -Dhttp(s).proxyHost=127.0.0.1 -Dhttp(s).proxyPort=PORT
 *          -Djavax.net.ssl.trustStore=TLS/truststore.p12 -Djavax.net.ssl.trustStorePassword=changeit
 */
public class ApiStandIn {
    static final String[] HOSTS = {"origin-apinew.cricket.com.au", "api.cricket.com.au", "www.cricket.com.au",
            "mapps.cricbuzz.com", "rankings.example", "rankings-server.example", "resources.pulse.icc-cricket.com"};
    static final List<String> IMAGE_HOSTS = List.of("www.cricket.com.au", "resources.pulse.icc-cricket.com");
    static final String PASSWORD = "changeit";
    static final String CAREER = ("{'numberOfMatches':0,'battingStats':{'innings':0,'ballsFaced':0,'notOuts':0,'runs':0,"
            + "'centuries':0,'fifties':0,'average':0,'scoringRate':0,'ducks':0,'fours':0,'sixes':0,'highestScore':{'isNotOut':false,"
            + "'runs':0},'howOuts':{'caught':0,'stumped':0,'bowled':0,'lbw':0,'hitWicket':0,'handledBall':0,'obstructingField':0,"
            + "'absent':0,'caughtAndBowled':0,'retired':0,'retiredHurt':0,'hitBallTwice':0,'timeOut':0}},'bowlingStats':{'innings':0,"
            + "'overs':0,'balls':0,'maidens':0,'runs':0,'wickets':0,'fiveWickets':0,'tenWickets':0,'bestInning':'-','bestMatch':'-',"
            + "'average':0,'strikeRate':0,'economyRate':0,'extras':{'wides':0,'noBalls':0},'wicketsStats':{'bowled':0,'caught':0,"
            + "'caughtAndBowled':0,'lbw':0,'stumped':0,'hitWicket':0}},'fieldingStats':{'innings':0,'runOuts':0,'catches':0,'stumpings':0}}")
            .replace('\'', '"');

    static File dataDir;
    static String loaded = "";
    static Map<String, Object> db;

    public static void main(String[] args) throws Exception {
        Map<String, String> opt = new HashMap<>(Map.of("--port", "18080", "--data", "stubs/api/data", "--tls", "target/standin-tls"));
        for (int i = 0; i < args.length; i += 2) {
            if (i + 1 == args.length || opt.put(args[i], args[i + 1]) == null) {
                throw new IllegalArgumentException("usage: ApiStandIn [--port N] [--data DIR] [--tls DIR]");
            }
        }
        dataDir = new File(opt.get("--data"));
        data();
        SSLContext ssl = tls(new File(opt.get("--tls")));
        ServerSocket server = new ServerSocket(Integer.parseInt(opt.get("--port")), 50, InetAddress.getByName("127.0.0.1"));
        System.out.println("ApiStandIn listening on 127.0.0.1:" + server.getLocalPort());
        System.out.flush();
        while (true) {
            Socket s = server.accept();
            new Thread(() -> handle(s, ssl), "standin-conn").start();
        }
    }

    /** Makes (once) the self-signed key for HOSTS and a trust store holding its certificate. */
    static SSLContext tls(File dir) throws Exception {
        File ks = new File(dir, "keystore.p12"), ts = new File(dir, "truststore.p12"), crt = new File(dir, "standin.crt");
        if (!ks.exists() || !ts.exists()) {
            dir.mkdirs();
            for (File f : new File[] {ks, ts, crt}) f.delete();
            String kt = System.getProperty("java.home") + "/bin/keytool";
            String san = "SAN=dns:" + String.join(",dns:", HOSTS) + ",dns:*.cricket.com.au,dns:localhost,ip:127.0.0.1";
            run(kt, "-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048", "-validity", "3650",
                    "-dname", "CN=ApiStandIn", "-ext", san, "-storetype", "PKCS12", "-keystore", ks.getPath(),
                    "-storepass", PASSWORD, "-keypass", PASSWORD);
            run(kt, "-exportcert", "-rfc", "-alias", "standin", "-keystore", ks.getPath(), "-storepass", PASSWORD,
                    "-file", crt.getPath());
            run(kt, "-importcert", "-noprompt", "-alias", "standin", "-file", crt.getPath(), "-storetype", "PKCS12",
                    "-keystore", ts.getPath(), "-storepass", PASSWORD);
        }
        KeyStore k = KeyStore.getInstance(ks, PASSWORD.toCharArray());
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(k, PASSWORD.toCharArray());
        SSLContext c = SSLContext.getInstance("TLS", "SunJSSE");
        c.init(kmf.getKeyManagers(), null, null);
        return c;
    }

    static void run(String... cmd) throws Exception {
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        if (p.waitFor() != 0) throw new IllegalStateException(String.join(" ", cmd) + "\n" + out);
    }

    // ---- HTTP / proxy ----

    static void handle(Socket sock, SSLContext ssl) {
        try (Socket s = sock) {
            s.setSoTimeout(15000);
            String[] head = head(s.getInputStream());
            if (head == null) return;
            String[] line = head[0].split(" ");
            if (line[0].equals("CONNECT")) {
                String host = line[1].replaceFirst(":\\d+$", "");
                s.getOutputStream().write("HTTP/1.1 200 Connection Established\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1));
                s.getOutputStream().flush();
                try (SSLSocket t = (SSLSocket) ssl.getSocketFactory().createSocket(s, host, 443, true)) {
                    t.setUseClientMode(false);
                    String[] inner = head(t.getInputStream());
                    if (inner != null) answer(t.getOutputStream(), host, inner[0].split(" ")[1]);
                }
            } else {
                String host = "";
                for (String h : head) if (h.toLowerCase(Locale.ROOT).startsWith("host:")) host = h.substring(5).trim();
                answer(s.getOutputStream(), host, line[1]);
            }
        } catch (Exception e) {
            System.err.println("ApiStandIn: " + e);
        }
    }

    static String[] head(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        int c, prev = 0;
        while ((c = in.read()) != -1 && buf.size() < 65536) {
            buf.write(c);
            if (c == '\n' && prev == '\n') break;
            if (c != '\r') prev = c;
        }
        return buf.size() == 0 ? null : buf.toString(StandardCharsets.ISO_8859_1).trim().split("\r?\n");
    }

    /** target: absolute ("http://host/path?q") or origin form ("/path?q", host from Host or CONNECT). */
    static void answer(OutputStream out, String host, String target) throws IOException {
        if (target.startsWith("http://") || target.startsWith("https://")) {
            String rest = target.substring(target.indexOf("//") + 2);
            int slash = rest.indexOf('/');
            host = slash < 0 ? rest : rest.substring(0, slash);
            target = slash < 0 ? "/" : rest.substring(slash);
        }
        host = host.replaceFirst(":\\d+$", "").toLowerCase(Locale.ROOT);
        int qm = target.indexOf('?');
        String path = qm < 0 ? target : target.substring(0, qm);
        Map<String, String> query = new HashMap<>();
        if (qm >= 0) for (String kv : target.substring(qm + 1).split("&")) {
            int eq = kv.indexOf('=');
            if (eq > 0) query.put(dec(kv.substring(0, eq)), dec(kv.substring(eq + 1)));
        }
        String type = "application/json; charset=utf-8";
        Object r;
        try {
            if (IMAGE_HOSTS.contains(host) || path.toLowerCase(Locale.ROOT).matches(".*\\.(png|jpe?g|gif|ashx)$")) {
                File f = new File(dataDir, "images/" + host + dec(path));
                r = f.isFile() && f.length() > 0 && !dec(path).contains("..") ? Files.readAllBytes(f.toPath()) : null;
            } else {
                r = route(data(), host, Arrays.stream(path.split("/")).filter(x -> !x.isEmpty()).toArray(String[]::new), query);
            }
        } catch (Exception e) {
            e.printStackTrace();
            r = e;
        }
        int status = r == null ? 404 : r instanceof Exception ? 500 : 200;
        if (status != 200) r = obj("message", status == 404 ? "Not Found" : String.valueOf(r));
        if (r instanceof byte[]) type = ((byte[]) r)[0] == (byte) 0x89 ? "image/png" : "image/jpeg";
        byte[] body = r instanceof byte[] ? (byte[]) r : json(r).getBytes(StandardCharsets.UTF_8);
        String h = "HTTP/1.1 " + status + (status == 200 ? " OK" : status == 404 ? " Not Found" : " Internal Server Error")
                + "\r\nContent-Type: " + type + "\r\nContent-Length: " + body.length
                + "\r\nCache-Control: no-store\r\nConnection: close\r\n\r\n";
        out.write(h.getBytes(StandardCharsets.ISO_8859_1));
        out.write(body);
        out.flush();
    }

    static String dec(String s) {
        return URLDecoder.decode(s.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    /** The data set: one entry per data/*.json file (by base name), loaded again when a file changes. */
    static synchronized Map<String, Object> data() throws IOException {
        File[] files = dataDir.listFiles((d, n) -> n.endsWith(".json"));
        if (files == null) throw new IOException("no data folder " + dataDir);
        Arrays.sort(files);
        StringBuilder sig = new StringBuilder();
        for (File f : files) sig.append(f.getName()).append(' ').append(f.lastModified()).append(' ').append(f.length()).append(';');
        if (!sig.toString().equals(loaded)) {
            Map<String, Object> m = new HashMap<>();
            for (File f : files) {
                try {
                    m.put(f.getName().replaceFirst("\\.json$", ""), new Json(Files.readString(f.toPath())).parse());
                } catch (RuntimeException e) {
                    throw new IOException(f + ": " + e.getMessage(), e);
                }
            }
            db = m;
            loaded = sig.toString();
        }
        return db;
    }

    // ---- routes ----

    static Object route(Map<String, Object> d, String host, String[] p, Map<String, String> q) {
        String path = String.join("/", p);
        switch (host) {
            case "origin-apinew.cricket.com.au": return origin(d, p, q);
            case "api.cricket.com.au":
                return p.length == 3 && p[0].equals("players") && p[2].equals("stats") ? stats(d, p[1]) : null;
            case "mapps.cricbuzz.com":
                if (path.equals("cbzios/match/livematches")) return liveMatches(d);
                return p.length == 4 && path.startsWith("cbzios/match/scorecard/") ? cbScore(d, p[3]) : null;
            case "rankings.example":
                return path.equals("cricketranking/teamrankings") ? ranking(d, "team-rankings", q, "gender", "mode") : null;
            case "rankings-server.example":
                return path.equals("cricketranking/playerrankings") ? ranking(d, "player-rankings", q, "gender", "mode", "val") : null;
            default: return null;
        }
    }

    static Object origin(Map<String, Object> d, String[] p, Map<String, String> q) {
        String a = p.length > 0 ? p[0] : "";
        if (a.equals("matches") && p.length == 1) {
            List<Object> live = new ArrayList<>();
            for (Object m : rows(d, "matches")) if (isLive(m)) live.add(match(d, m));
            return obj("meta", obj("inProgressMatchCount", String.valueOf(live.size())), "matchList", obj("matches", live));
        }
        if (a.equals("series") && p.length == 1) return obj("seriesList", obj("series", rows(d, "series")));
        if (a.equals("matches") && p.length == 2) {
            if (find(rows(d, "series"), "id", p[1]) == null) return null;
            List<Object> list = new ArrayList<>();
            for (Object m : rows(d, "matches")) if (p[1].equals(s(m, "seriesId"))) list.add(match(d, m));
            return obj("matchList", obj("matches", list));
        }
        if (a.equals("news") && p.length == 1) {
            List<Object> list = new ArrayList<>();
            for (Object n : rows(d, "news")) {
                if ((!q.containsKey("seriesId") || q.get("seriesId").equals(s(n, "seriesId")))
                        && (!q.containsKey("matchId") || q.get("matchId").equals(s(n, "matchId")))) list.add(article(n));
            }
            list.sort((x, y) -> String.valueOf(s(y, "publishDate")).compareTo(String.valueOf(s(x, "publishDate"))));
            return obj("newsArticles", list);
        }
        if (a.equals("teams") && p.length == 3 && p[2].equals("players")) {
            if (find(rows(d, "teams"), "id", p[1]) == null) return null;
            List<Object> list = new ArrayList<>();
            for (Object pl : rows(d, "players")) {
                if (p[1].equals(s(pl, "teamId"))) list.add(obj("playerId", s(pl, "playerId"), "fullName", s(pl, "fullName"),
                        "battingStyle", s(pl, "battingStyle"), "bowlingStyle", s(pl, "bowlingStyle"),
                        "playerType", s(pl, "playerType"), "bio", s(pl, "bio"), "imageURL", s(pl, "imageURL")));
            }
            return obj("teamPlayers", obj("players", list));
        }
        boolean detail = a.equals("matches") && p.length == 4 && p[3].equals("detail");
        boolean card = a.equals("scorecards") && p.length == 4 && p[1].equals("full");
        boolean comments = a.equals("comments") && p.length == 3;
        if (!detail && !card && !comments) return null;
        Map<String, Object> m = find(rows(d, "matches"), "id", card ? p[3] : p[2]);
        if (m == null || !(card ? p[2] : p[1]).equals(s(m, "seriesId"))) return null;
        List<Map<String, Object>> inn = innings(d, m);
        if (card) return obj("fullScorecard", obj("innings", inn));
        Map<String, Object> com = commentary(d, m, inn);
        Map<String, Object> series = find(rows(d, "series"), "id", s(m, "seriesId"));
        Object seriesRef = series == null ? null : obj("id", s(series, "id"), "name", s(series, "name"));
        if (comments) return obj("meta", obj("series", seriesRef), "commentary", com == null ? obj("innings", List.of()) : com);
        return detail(d, m, inn, com, seriesRef);
    }

    static boolean isLive(Object m) {
        return "INPROGRESS".equals(s(m, "status")) || "LIVE".equals(s(m, "status"));
    }

    /** A match as the list endpoints give it (also the detail's matchSummary). */
    static Map<String, Object> match(Map<String, Object> d, Object m) {
        Map<String, Object> se = find(rows(d, "series"), "id", s(m, "seriesId"));
        Map<String, Object> wrap = null;
        for (Object n : rows(d, "news")) {
            if (Boolean.TRUE.equals(get(n, "matchWrap")) && s(m, "id").equals(s(n, "matchId"))) wrap = article(n);
        }
        return obj("id", s(m, "id"), "name", s(m, "name"), "status", s(m, "status"),
                "startDateTime", s(m, "startDateTime"), "endDateTime", s(m, "endDateTime"),
                "matchSummaryText", s(m, "matchSummaryText"),
                "series", se == null ? null : obj("id", s(se, "id"), "name", s(se, "name"), "shieldImageUrl", s(se, "shieldImageUrl")),
                "venue", s(m, "venue") == null ? null : obj("name", s(m, "venue")),
                "homeTeam", team(d, s(m, "homeTeamId")), "awayTeam", team(d, s(m, "awayTeamId")),
                "scores", scores(d, m), "matchWrapArticle", wrap);
    }

    static Map<String, Object> team(Map<String, Object> d, String id) {
        Map<String, Object> t = find(rows(d, "teams"), "id", id);
        return t == null ? null : obj("id", s(t, "id"), "name", s(t, "name"), "shortName", s(t, "shortName"), "logoUrl", s(t, "logoUrl"));
    }

    static Map<String, Object> article(Object n) {
        return obj("id", s(n, "id"), "title", s(n, "title"), "author", s(n, "author"), "image", s(n, "image"),
                "url", s(n, "url"), "publishDate", s(n, "publishDate"));
    }

    /** Scores from the innings ("3/287" wickets first, Test innings joined by " & "), else the stored scores. */
    static Object scores(Map<String, Object> d, Object m) {
        List<Map<String, Object>> inn = innings(d, m);
        if (inn.isEmpty()) return get(m, "scores");
        String[] sc = {"", "", "", ""};
        for (Map<String, Object> i : inn) {
            int k = s(i, "teamId").equals(s(m, "homeTeamId")) ? 0 : 2;
            sc[k] += (sc[k].isEmpty() ? "" : " & ") + s(i, "wicket") + "/" + s(i, "run");
            sc[k + 1] = s(i, "over");
        }
        return obj("homeScore", sc[0], "homeOvers", sc[1], "awayScore", sc[2], "awayOvers", sc[3]);
    }

    /** The full-scorecard innings, totals computed from the batsmen, bowlers and extras. */
    static List<Map<String, Object>> innings(Map<String, Object> d, Object m) {
        List<Map<String, Object>> out = new ArrayList<>();
        Map<String, Integer> nth = new HashMap<>();
        int limit = n(m, "overs");
        for (Object in : list(m, "innings")) {
            Map<String, Object> t = team(d, s(in, "teamId"));
            String sn = t == null ? "" : s(t, "shortName");
            int k = nth.merge(s(in, "teamId"), 1, Integer::sum);
            int extra = n(in, "bye") + n(in, "legBye") + n(in, "wide") + n(in, "noBall"), run = extra, wk = 0, balls = 0;
            List<Object> bats = new ArrayList<>(), bowls = new ArrayList<>();
            for (Object b : list(in, "batsmen")) {
                run += n(b, "runs");
                if (!"not out".equals(s(b, "howOut"))) wk++;
                bats.add(person(d, b, "strikeRate", rate(n(b, "runs") * 100.0, n(b, "balls"))));
            }
            for (Object b : list(in, "yetToBat")) {
                bats.add(person(d, obj("id", s(b, "id"), "name", s(b, "name"), "runs", "", "balls", "", "strikeRate", ""),
                        "howOut", "yet to bat"));
            }
            for (Object b : list(in, "bowlers")) {
                int bb = balls(s(b, "overs"));
                balls += bb;
                bowls.add(person(d, b, "economy", rate(n(b, "runsConceded") * 6.0, bb)));
            }
            String rrr = limit > 0 && out.size() == 1 ? rate((n(out.get(0), "run") + 1 - run) * 6.0, limit * 6 - balls) : "0.00";
            String name = (k == 1 ? "1st " : "2nd ") + sn;
            out.add(obj("id", String.valueOf(out.size() + 1), "name", name, "shortName", name, "teamId", s(in, "teamId"),
                    "team", obj("id", s(in, "teamId"), "shortName", sn), "run", run, "wicket", wk, "over", overs(balls),
                    "extra", extra, "bye", n(in, "bye"), "legBye", n(in, "legBye"), "wide", n(in, "wide"),
                    "noBall", n(in, "noBall"), "runRate", rate(run * 6.0, balls), "requiredRunRate", rrr,
                    "batsmen", bats, "bowlers", bowls));
        }
        return out;
    }

    /** A scorecard row plus its computed key and the player's image when the player is known. */
    static Map<String, Object> person(Map<String, Object> d, Object row, String key, Object value) {
        Map<String, Object> x = new LinkedHashMap<>(map(row));
        Map<String, Object> pl = find(rows(d, "players"), "playerId", s(row, "id"));
        if (pl != null && s(pl, "imageURL") != null) x.put("imageURL", s(pl, "imageURL"));
        x.put(key, value);
        return x;
    }

    /** Ball-by-ball commentary, latest innings, over and ball first; names from the innings' scorecard rows. */
    static Map<String, Object> commentary(Map<String, Object> d, Object m, List<Map<String, Object>> inn) {
        List<Object> raw = list(m, "innings"), out = new ArrayList<>();
        for (int i = raw.size() - 1; i >= 0; i--) {
            List<Object> ro = list(raw.get(i), "commentary"), overs = new ArrayList<>();
            for (int j = ro.size() - 1; j >= 0; j--) {
                List<Object> rb = list(ro.get(j), "balls"), balls = new ArrayList<>();
                for (int k = rb.size() - 1; k >= 0; k--) {
                    Object b = rb.get(k);
                    Map<String, Object> bat = find(list(inn.get(i), "batsmen"), "id", s(b, "batsmanId"));
                    Map<String, Object> bowl = find(list(inn.get(i), "bowlers"), "id", s(b, "bowlerId"));
                    balls.add(obj("ballNumber", n(b, "ballNumber"), "result", s(b, "result"), "comments", List.of(obj(
                            "text", s(b, "text"), "isFallOfWicket", Boolean.TRUE.equals(get(b, "wicket")),
                            "ballType", s(b, "ballType"), "batsmanName", s(bat, "name"), "batsmanImageURL", s(bat, "imageURL"),
                            "bowlerName", s(bowl, "name"), "bowlerImageURL", s(bowl, "imageURL")))));
                }
                overs.add(obj("number", s(ro.get(j), "number"), "balls", balls));
            }
            if (!overs.isEmpty()) out.add(obj("id", s(inn.get(i), "id"), "teamId", s(inn.get(i), "teamId"),
                    "name", s(inn.get(i), "name"), "overs", overs));
        }
        return out.isEmpty() ? null : obj("innings", out);
    }

    static Object detail(Map<String, Object> d, Object m, List<Map<String, Object>> inn, Map<String, Object> com, Object series) {
        boolean live = isLive(m);
        Map<String, Object> last = inn.isEmpty() ? null : inn.get(inn.size() - 1), batting = null, bowling = null, bowler = null;
        List<Object> batters = null;
        if (last != null) {
            String other = s(last, "teamId").equals(s(m, "homeTeamId")) ? s(m, "awayTeamId") : s(m, "homeTeamId");
            Map<String, Object> ot = team(d, other), prev = null;
            for (Map<String, Object> i : inn) if (other.equals(s(i, "teamId"))) prev = i;
            batting = obj("score", s(last, "wicket") + "-" + s(last, "run"), "shortName", s(get(last, "team"), "shortName"));
            bowling = obj("score", prev == null ? "-" : s(prev, "wicket") + "-" + s(prev, "run"), "shortName", s(ot, "shortName"));
        }
        if (live && last != null) {
            Object raw = list(m, "innings").get(inn.size() - 1);
            batters = new ArrayList<>();
            for (Object b : list(last, "batsmen")) {
                if ("not out".equals(s(b, "howOut"))) batters.add(obj("id", s(b, "id"), "name", s(b, "name"),
                        "runs", s(b, "runs"), "ballsFaced", s(b, "balls"), "strikeRate", s(b, "strikeRate"),
                        "isFacing", String.valueOf(s(b, "id").equals(s(raw, "striker")))));
            }
            List<Object> ro = list(raw, "commentary");
            List<Object> rb = ro.isEmpty() ? List.of() : list(ro.get(ro.size() - 1), "balls");
            Map<String, Object> bw = rb.isEmpty() ? null : find(list(last, "bowlers"), "id", s(rb.get(rb.size() - 1), "bowlerId"));
            if (bw != null) bowler = obj("id", s(bw, "id"), "name", s(bw, "name"), "wickets", s(bw, "wickets"),
                    "runsAgainst", s(bw, "runsConceded"), "bowlerOver", s(bw, "overs"));
        }
        List<Object> u = list(m, "umpires");
        Object umpires = u.size() < 4 ? null : obj("firstUmpire", obj("name", u.get(0)), "secondUmpire", obj("name", u.get(1)),
                "thirdUmpire", obj("name", u.get(2)), "referee", obj("name", u.get(3)));
        Map<String, Object> meta = obj("hasCommentary", String.valueOf(com != null),
                "currentRunRate", last == null ? null : s(last, "runRate"),
                "requiredRunRate", live && last != null && !"0.00".equals(s(last, "requiredRunRate")) ? s(last, "requiredRunRate") : null,
                "matchName", s(m, "name"), "venueName", s(m, "venue"), "currentDay", s(m, "currentDay"), "series", series);
        return obj("meta", meta, "matchDetail", obj("teamBatting", batting, "teamBowling", bowling, "currentBatters", batters,
                "bowler", bowler, "tossMessage", s(m, "tossMessage"), "umpires", umpires, "matchSummary", match(d, m)),
                "commentary", com);
    }

    /** Career stats for Test ("1"), ODI ("2") and T20I ("11"): stored counts over zeros, rates computed. */
    static Object stats(Map<String, Object> d, String id) {
        Map<String, Object> pl = find(rows(d, "players"), "playerId", id);
        if (pl == null) return null;
        List<Object> out = new ArrayList<>();
        for (String t : new String[] {"1", "2", "11"}) {
            Map<String, Object> c = map(new Json(CAREER).parse());
            Map<String, Object> given = find(list(pl, "careerStats"), "matchTypeId", t);
            if (given != null) merge(c, given);
            c.put("matchTypeId", t);
            c.put("matchTypeName", t.equals("1") ? "Test" : t.equals("2") ? "ODI" : "T20I");
            Map<String, Object> bt = map(c.get("battingStats")), bw = map(c.get("bowlingStats"));
            bt.put("average", rate(n(bt, "runs"), n(bt, "innings") - n(bt, "notOuts")));
            bt.put("scoringRate", rate(n(bt, "runs") * 100.0, n(bt, "ballsFaced")));
            int balls = n(bw, "balls");
            bw.put("overs", overs(balls));
            bw.put("average", rate(n(bw, "runs"), n(bw, "wickets")));
            bw.put("strikeRate", rate(balls, n(bw, "wickets")));
            bw.put("economyRate", rate(n(bw, "runs") * 6.0, balls));
            out.add(c);
        }
        return obj("statistics", obj("careerStats", out));
    }

    @SuppressWarnings("unchecked")
    static void merge(Map<String, Object> into, Map<String, Object> from) {
        for (Map.Entry<String, Object> e : from.entrySet()) {
            if (e.getValue() instanceof Map && into.get(e.getKey()) instanceof Map) {
                merge((Map<String, Object>) into.get(e.getKey()), (Map<String, Object>) e.getValue());
            } else {
                into.put(e.getKey(), e.getValue());
            }
        }
    }

    /** Rows of one ranking file matching the query's filters, best rating first, ranked, at most top. */
    static Object ranking(Map<String, Object> d, String file, Map<String, String> q, String... filters) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Object r : rows(d, file)) {
            boolean ok = true;
            for (String f : filters) ok &= !q.containsKey(f) || q.get(f).equals(s(r, f));
            if (!ok) continue;
            Map<String, Object> x = new LinkedHashMap<>();
            for (Map.Entry<String, Object> e : map(r).entrySet()) {
                if (!Arrays.asList(filters).contains(e.getKey())) x.put(e.getKey(), String.valueOf(e.getValue()));
            }
            if (!x.containsKey("rating")) x.put("rating", String.valueOf(Math.round(n(r, "points") / (double) Math.max(1, n(r, "matches")))));
            rows.add(x);
        }
        rows.sort((a, b) -> Double.compare(Double.parseDouble(s(b, "rating")), Double.parseDouble(s(a, "rating"))));
        String t = q.getOrDefault("top", "");
        int top = t.matches("\\d{1,9}") ? Math.min(rows.size(), Integer.parseInt(t)) : rows.size();
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < top; i++) {
            Map<String, Object> x = obj("rank", String.valueOf(i + 1));
            x.putAll(rows.get(i));
            out.add(x);
        }
        return out;
    }

    /** The live feed without the per-match scorecards; bat_team / bow_team computed from a scorecard. */
    static Object liveMatches(Map<String, Object> d) {
        List<Object> out = new ArrayList<>();
        for (Object m : rows(d, "livefeed")) {
            Map<String, Object> x = new LinkedHashMap<>(map(m));
            x.remove("scorecard");
            List<Map<String, Object>> sc = cbInnings(m);
            if (!sc.isEmpty()) {
                String bat = s(sc.get(sc.size() - 1), "batteam");
                String batId = bat.equals(s(get(m, "team1"), "s_name")) ? s(get(m, "team1"), "id") : s(get(m, "team2"), "id");
                String bowId = batId.equals(s(get(m, "team1"), "id")) ? s(get(m, "team2"), "id") : s(get(m, "team1"), "id");
                List<Object> bi = new ArrayList<>(), wi = new ArrayList<>();
                for (int i = sc.size() - 1; i >= 0; i--) {
                    Map<String, Object> in = sc.get(i);
                    boolean b = bat.equals(s(in, "batteam"));
                    (b ? bi : wi).add(obj("id", b ? batId : bowId, "score", s(in, "runs"), "wkts", s(in, "wickets"), "overs", s(in, "overs")));
                }
                x.put("bat_team", obj("id", batId, "innings", bi));
                x.put("bow_team", obj("id", bowId, "innings", wi));
            }
            out.add(x);
        }
        return obj("matches", out);
    }

    static Object cbScore(Map<String, Object> d, String id) {
        Map<String, Object> m = find(rows(d, "livefeed"), "match_id", id);
        if (m == null) return null;
        Object h = get(m, "header");
        return obj("status", "complete".equals(s(h, "state")) ? s(h, "status") : null, "scorecard", cbInnings(m));
    }

    /** Cricbuzz-style innings: inng_num, runs, wickets and extras.total computed. */
    static List<Map<String, Object>> cbInnings(Object m) {
        List<Map<String, Object>> out = new ArrayList<>();
        for (Object in : list(m, "scorecard")) {
            Map<String, Object> ex = new LinkedHashMap<>(map(get(in, "extras")));
            int total = n(ex, "byes") + n(ex, "lbyes") + n(ex, "wides") + n(ex, "nballs") + n(ex, "penalty"), runs = total;
            for (Object b : list(in, "batcard")) runs += n(b, "runs");
            ex.put("total", total);
            Map<String, Object> x = obj("inng_num", String.valueOf(out.size() + 1));
            x.putAll(map(in));
            x.put("runs", String.valueOf(runs));
            x.put("wickets", String.valueOf(list(in, "fall_wickets").size()));
            x.put("extras", ex);
            out.add(x);
        }
        return out;
    }

    // ---- record helpers ----

    @SuppressWarnings("unchecked")
    static List<Object> rows(Map<String, Object> d, String file) {
        return d.get(file) instanceof List ? (List<Object>) d.get(file) : List.of();
    }

    static Map<String, Object> find(List<?> rows, String key, String value) {
        for (Object r : rows) if (value != null && value.equals(s(r, key))) return map(r);
        return null;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> map(Object o) {
        return o instanceof Map ? (Map<String, Object>) o : new LinkedHashMap<>();
    }

    @SuppressWarnings("unchecked")
    static List<Object> list(Object o, String key) {
        Object v = get(o, key);
        return v instanceof List ? (List<Object>) v : List.of();
    }

    static Object get(Object o, String key) {
        return o instanceof Map ? ((Map<?, ?>) o).get(key) : null;
    }

    static String s(Object o, String key) {
        Object v = get(o, key);
        return v == null ? null : String.valueOf(v);
    }

    static int n(Object o, String key) {
        String v = s(o, key);
        return v != null && v.matches("-?\\d+(\\.\\d+)?") ? (int) Double.parseDouble(v) : 0;
    }

    static int balls(String overs) {
        if (overs == null) return 0;
        String[] p = overs.split("\\.");
        return Integer.parseInt(p[0]) * 6 + (p.length > 1 ? Integer.parseInt(p[1]) : 0);
    }

    static String overs(int balls) {
        return balls / 6 + "." + balls % 6;
    }

    static String rate(double x, int by) {
        return by <= 0 ? "0.00" : String.format(Locale.ROOT, "%.2f", x / by);
    }

    /** An ordered object; keys whose value is null are left out (optional keys). */
    static Map<String, Object> obj(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) if (kv[i + 1] != null) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    // ---- JSON ----

    static String json(Object v) {
        StringJoiner j = new StringJoiner(",", v instanceof Map ? "{" : "[", v instanceof Map ? "}" : "]");
        if (v instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) v).entrySet()) j.add(json(String.valueOf(e.getKey())) + ":" + json(e.getValue()));
        } else if (v instanceof List) {
            for (Object o : (List<?>) v) j.add(json(o));
        } else if (v instanceof String) {
            StringBuilder b = new StringBuilder("\"");
            for (char c : ((String) v).toCharArray()) {
                b.append(c == '"' || c == '\\' ? "\\" + c : c < 0x20 ? String.format("\\u%04x", (int) c) : String.valueOf(c));
            }
            return b.append('"').toString();
        } else {
            return String.valueOf(v);
        }
        return j.toString();
    }

    /** A small JSON parser: objects become LinkedHashMap, arrays ArrayList, numbers Long or Double. */
    static final class Json {
        final String s;
        int i;

        Json(String s) {
            this.s = s;
        }

        Object parse() {
            Object v = value();
            if (skip() < s.length()) throw error("trailing text");
            return v;
        }

        int skip() {
            while (i < s.length() && Character.isWhitespace(s.charAt(i))) i++;
            return i;
        }

        char peek() {
            if (skip() >= s.length()) throw error("unexpected end");
            return s.charAt(i);
        }

        Object value() {
            char c = peek();
            if (c == '{' || c == '[') {
                Map<String, Object> m = new LinkedHashMap<>();
                List<Object> l = new ArrayList<>();
                char close = c == '{' ? '}' : ']';
                i++;
                if (peek() == close) i++;
                else while (true) {
                    if (c == '{') {
                        String k = string();
                        expect(':');
                        m.put(k, value());
                    } else {
                        l.add(value());
                    }
                    char next = peek();
                    i++;
                    if (next == close) break;
                    if (next != ',') throw error("expected , or " + close);
                }
                return c == '{' ? m : l;
            }
            if (c == '"') return string();
            for (String w : new String[] {"true", "false", "null"}) {
                if (s.startsWith(w, i)) {
                    i += w.length();
                    return w.equals("null") ? null : Boolean.valueOf(w.equals("true"));
                }
            }
            int st = i;
            while (i < s.length() && "+-0123456789.eE".indexOf(s.charAt(i)) >= 0) i++;
            String num = s.substring(st, i);
            if (num.isEmpty()) throw error("unexpected " + c);
            return num.matches("-?\\d{1,18}") ? (Object) Long.valueOf(num) : (Object) Double.valueOf(num);
        }

        String string() {
            expect('"');
            StringBuilder b = new StringBuilder();
            while (true) {
                if (i >= s.length()) throw error("unterminated string");
                char c = s.charAt(i++);
                if (c == '"') return b.toString();
                if (c != '\\') {
                    b.append(c);
                    continue;
                }
                char e = s.charAt(i++);
                if (e == 'u') {
                    b.append((char) Integer.parseInt(s.substring(i, i + 4), 16));
                    i += 4;
                } else {
                    int k = "nrtbf".indexOf(e);
                    b.append(k < 0 ? e : "\n\r\t\b\f".charAt(k));
                }
            }
        }

        void expect(char c) {
            if (peek() != c) throw error("expected " + c);
            i++;
        }

        IllegalArgumentException error(String what) {
            return new IllegalArgumentException("JSON " + what + " at offset " + i);
        }
    }
}
