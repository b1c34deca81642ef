/*
 * Static string helpers that title-case snake_case labels, trim URLs to their path, pull a video
 * id out of a link, check email syntax, snake-case text and add an https prefix. Each works on its
 * input alone, with no shared state.
 */
package app.extensions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public abstract class StringUtilsKt {

    // Turns "snake_case" words into space separated words with a capital first letter; "dj" and "edm" become upper case.
    public static final String toTitleWords(String text) {
        List<String> items = StringsKt.split(text, new String[]{"_"}, false, 0);
        StringBuffer buffer = new StringBuffer();
        // For example, "TECHNO_edm_a" becomes "Techno EDM a". The "edm" match is case-sensitive,
        // so "EDM" would become "Edm". Single letters are lowercased without capitalising, and
        // empty pieces from doubled underscores are skipped.
        for (String pay : items) {
            String txt;
            if (pay.equals("dj")) {
                txt = "DJ";
            } else if (pay.equals("edm")) {
                txt = "EDM";
            } else {
                if (pay.length() != 1) {
                    if (pay.length() <= 1) {
                        continue;
                    }
                    buffer.append(Character.toUpperCase(pay.charAt(0)));
                    pay = pay.substring(1);
                }
                buffer.append(toLowerCaseRoot(pay)).append(" ");
                continue;
            }
            buffer.append(txt).append(" ");
        }
        String obj4 = buffer.toString();
        // Trimming removes the space appended after the last word.
        return StringsKt.trim(obj4).toString();
    }

    // Keeps the path part of a URL, without the scheme, the ".com" host and segments of two characters or less.
    public static final String extractUrlPath(String url) {
        if (StringsKt.isBlank(url)) {
            return null;
        }
        List<String> values = StringsKt.split(StringsKt.replace(url, "%2F", "/", false), new String[]{"?"}, false, 0);
        String replaced = CollectionsKt.firstOrNull(values);
        if (replaced == null) {
            return "";
        }
        List<String> elements = StringsKt.split(replaced, new String[]{"/"}, false, 0);
        Collection<String> filtered = new ArrayList<>();
        for (String segment : elements) {
            if (!StringsKt.contains(segment, "https:", false) && segment.length() > 2 && !StringsKt.contains(segment, ".com", false)) {
                filtered.add(segment);
            }
        }
        return CollectionsKt.joinToString(filtered, "/", "", "", -1, "...", null);
    }

    // Reads the "v" query parameter; links without a query fall back to the last path segment of youtu.be links.
    public static final String extractVideoId(String url) {
        Map<String, String> videoParams = new LinkedHashMap<>();
        boolean param = false;

        List<String> parts0 = StringsKt.split(url, new String[]{"?"}, false, 0);
        // Without a "?" the query is empty, and splitting it yields one empty piece that has no
        // "=" and adds no parameter.
        String query = parts0.size() >= 2 ? parts0.get(1) : "";

        for (String param0 : StringsKt.split(query, new String[]{"&"}, false, 0)) {
            List<String> parts = StringsKt.split(param0, new String[]{"="}, false, 0);
            if (parts.size() >= 2) {
                // Only the text between the first and second "=" is kept as the value.
                videoParams.put(parts.get(0), parts.get(1));
                param = true;
            }
        }
        if (param) {
            String id = videoParams.get("v");
            // Once any key=value pair is found the youtu.be fallback is skipped. So
            // "youtu.be/abc?t=5" yields "", while "youtu.be/abc" yields "abc".
            return id != null ? id : "";
        }
        if (StringsKt.contains(url, "youtu.be/", false)) {
            String path = CollectionsKt.lastOrNull(StringsKt.split(url, new String[]{"/"}, false, 0));
            if (path != null) {
                return path;
            }
        }
        return "";
    }

    public static final boolean isValidEmail(String text) {
        return !StringsKt.isBlank(text) && new Regex("[a-zA-Z0-9._-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)*\\.[a-zA-Z]+").matches(text);
    }

    public static final void ifNotBlank(String text, Function1 block) {
        if (text != null && !StringsKt.isBlank(text)) {
            block.invoke(text);
        }
    }

    public static final String toSnakeCase(String text) {
        // Only spaces become underscores, so "Live Music" gives "live_music".
        return toLowerCaseRoot(StringsKt.replace(text, " ", "_", false));
    }

    public static final String toLowerCaseRoot(String text) {
        return text.toLowerCase(Locale.ROOT);
    }

    public static final String ensureHttps(String s) {
        if (!s.equals("") && !StringsKt.startsWith(s, "http://", false)
            && !StringsKt.startsWith(s, "https://", false)) {
            return StringsKt.startsWith(s, "www.", false) == false ? "https://www.".concat(s) : "https://".concat(s);
        }
        return s;
    }
}
