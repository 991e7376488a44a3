// Stand-in for the translate page and the dictionary API (neither host is reachable here): a small HTTP server on this machine that serves the page and JSON shapes the app reads, computed from Debian's FreeDict and WordNet data.
package standin;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPInputStream;

/**
 * GET /m?hl=SOURCE&tl=TARGET&q=TEXT answers a page with a "result-container" element holding TEXT
 * translated word by word through the FreeDict dictionaries (via English when no direct pair exists).
 * GET /api/v2/entries/en/WORD answers the dictionary API's JSON built from WordNet, or 404 for an
 * unknown word. Start with {@link #start(int)}; the app is pointed at it by the system properties
 * translator.translate.url and translator.dictionary.url.
 */
public final class LocalServer {
    static final String DICTD = "/usr/share/dictd/";
    static final String WORDNET = "/usr/share/wordnet/";
    static final Map<String, String> ISO3 = new HashMap<>();
    static {
        String[] pairs = {"en", "eng", "fr", "fra", "de", "deu", "es", "spa", "it", "ita", "pt", "por",
                "nl", "nld", "sv", "swe", "ru", "rus", "ar", "ara", "hi", "hin", "ja", "jpn", "tr", "tur",
                "pl", "pol", "cs", "ces", "da", "dan", "fi", "fin", "el", "ell", "hu", "hun", "ga", "gle",
                "la", "lat", "af", "afr", "cy", "cym", "bg", "bul", "hr", "hrv", "ko", "kor", "zh", "zho"};
        for (int i = 0; i < pairs.length; i += 2) ISO3.put(pairs[i], pairs[i + 1]);
    }
    static final Map<String, Map<String, String>> DICTS = new HashMap<>();

    /** Starts the server on 127.0.0.1 (port 0 picks a free one), points the app at it, returns the port. */
    public static int start(int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/m", LocalServer::translatePage);
        server.createContext("/api/v2/entries/", LocalServer::dictionaryEntry);
        server.start();
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        System.setProperty("translator.translate.url", base);
        System.setProperty("translator.dictionary.url", base + "/");
        return server.getAddress().getPort();
    }

    static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> map = new HashMap<>();
        String raw = exchange.getRequestURI().getRawQuery();
        if (raw == null) return map;
        for (String part : raw.split("&")) {
            int eq = part.indexOf('=');
            if (eq > 0) map.put(part.substring(0, eq), URLDecoder.decode(part.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    static void reply(HttpExchange exchange, int code, String type, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", type + "; charset=utf-8");
        exchange.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Serves a bare page holding only the result div, far less markup than the public translate
     * page returns.
     */
    static void translatePage(HttpExchange exchange) throws IOException {
        Map<String, String> q = query(exchange);
        String text = translate(q.getOrDefault("q", ""), q.getOrDefault("hl", "en"), q.getOrDefault("tl", "en"));
        String escaped = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
        reply(exchange, 200, "text/html", "<html><body><div class=\"result-container\">" + escaped + "</div></body></html>");
    }

    /** Word-by-word translation; words without an entry stay as they are. */
    public static String translate(String text, String from, String to) throws IOException {
        if (from.equals(to) || "auto".equals(to)) return text;
        StringBuilder out = new StringBuilder();
        // Splits around whitespace and maps each word alone, so unlike the public translate page
        // it never uses sentence context or grammar.
        for (String token : text.split("(?<=\\s)|(?=\\s)")) {
            out.append(token.isBlank() ? token : translateWord(token, from, to));
        }
        return out.toString();
    }

    static String translateWord(String token, String from, String to) throws IOException {
        String word = token.replaceAll("^\\p{Punct}+|\\p{Punct}+$", "");
        if (word.isEmpty()) return token;
        String found = lookup(word.toLowerCase(), from, to);
        if (found == null && !"en".equals(from) && !"en".equals(to)) {
            String english = lookup(word.toLowerCase(), from, "en");
            found = english == null ? null : lookup(english, "en", to);
        }
        return found == null ? token : token.replace(word, found);
    }

    static String lookup(String word, String from, String to) throws IOException {
        Map<String, String> dict = dictionary(ISO3.get(from), ISO3.get(to));
        return dict == null ? null : dict.get(word);
    }

    /** FreeDict headword to its first translation, read once per language pair. */
    static synchronized Map<String, String> dictionary(String from, String to) throws IOException {
        if (from == null || to == null) return null;
        String name = "freedict-" + from + "-" + to;
        if (DICTS.containsKey(name)) return DICTS.get(name);
        Map<String, String> dict = null;
        File index = new File(DICTD + name + ".index");
        if (index.exists()) {
            byte[] data;
            try (InputStream in = new GZIPInputStream(Files.newInputStream(new File(DICTD + name + ".dict.dz").toPath()))) {
                data = in.readAllBytes();
            }
            dict = new HashMap<>();
            for (String line : Files.readAllLines(index.toPath(), StandardCharsets.UTF_8)) {
                String[] p = line.split("\t");
                if (p.length < 3 || p[0].startsWith("00-database")) continue;
                String entry = new String(data, base64(p[1]), base64(p[2]), StandardCharsets.UTF_8);
                String[] lines = entry.split("\n");
                if (lines.length > 1) {
                    String first = lines[1].replaceAll("<[^>]*>|^\\d+\\.\\s*", "").split("[,;]")[0].trim();
                    if (!first.isEmpty()) dict.putIfAbsent(p[0].toLowerCase(), first);
                }
            }
        }
        DICTS.put(name, dict);
        return dict;
    }

    static int base64(String s) {
        String digits = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        int n = 0;
        for (char c : s.toCharArray()) n = n * 64 + digits.indexOf(c);
        return n;
    }

    static void dictionaryEntry(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String word = URLDecoder.decode(path.substring(path.lastIndexOf('/') + 1), StandardCharsets.UTF_8).trim().toLowerCase();
        List<Map<String, Object>> meanings = new ArrayList<>();
        String[][] parts = {{"noun", "noun"}, {"verb", "verb"}, {"adj", "adjective"}, {"adv", "adverb"}};
        for (String[] pos : parts) {
            List<Map<String, Object>> definitions = wordnet(word.replace(' ', '_'), pos[0]);
            if (!definitions.isEmpty()) {
                Map<String, Object> meaning = new LinkedHashMap<>();
                meaning.put("partOfSpeech", pos[1]);
                meaning.put("definitions", definitions);
                meanings.add(meaning);
            }
        }
        Gson gson = new Gson();
        // The not-found body has title and message but not the resolution field the public
        // dictionary API also sends.
        if (meanings.isEmpty()) {
            Map<String, String> notFound = new LinkedHashMap<>();
            notFound.put("title", "No Definitions Found");
            notFound.put("message", "No definitions were found for the word " + word + ".");
            reply(exchange, 404, "application/json", gson.toJson(notFound));
            return;
        }
        Map<String, Object> entry = new LinkedHashMap<>();
        entry.put("word", word);
        // Phonetic is always empty and no phonetics, synonyms or source URLs are given, unlike the
        // public dictionary API.
        entry.put("phonetic", "");
        entry.put("meanings", meanings);
        reply(exchange, 200, "application/json", gson.toJson(List.of(entry)));
    }

    /** The WordNet senses of a lemma for one part of speech: their glosses. */
    static List<Map<String, Object>> wordnet(String lemma, String pos) throws IOException {
        List<Map<String, Object>> out = new ArrayList<>();
        File index = new File(WORDNET + "index." + pos);
        if (!index.exists()) return out;
        String line = null;
        for (String l : Files.readAllLines(index.toPath(), StandardCharsets.UTF_8)) {
            if (l.startsWith(lemma + " ")) { line = l; break; }
        }
        if (line == null) return out;
        String[] f = line.trim().split(" ");
        int synsets = Integer.parseInt(f[2]);
        try (RandomAccessFile data = new RandomAccessFile(WORDNET + "data." + pos, "r")) {
            for (int i = f.length - synsets; i < f.length; i++) {
                data.seek(Long.parseLong(f[i]));
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                int b;
                while ((b = data.read()) != -1 && b != '\n') bytes.write(b);
                String record = bytes.toString(StandardCharsets.UTF_8);
                String gloss = record.substring(record.indexOf('|') + 1).trim();
                // Only the gloss before its quoted examples is kept, so no example field appears,
                // though the public API gives examples for many senses.
                String[] pieces = gloss.split(";\\s*\"", 2);
                Map<String, Object> definition = new LinkedHashMap<>();
                definition.put("definition", pieces[0].trim());
                out.add(definition);
            }
        }
        return out;
    }
}
