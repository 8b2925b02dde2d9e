package com.norradex;

import static java.nio.charset.StandardCharsets.ISO_8859_1;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.mockwebserver.RecordedRequest;

/**
 * The parts of a multipart request that the server received, by name; each value keeps its bytes
 * one char each.
 */
public class ReceivedParts {

    /**
     * DOTALL lets a value span lines. The greedy group runs to the last CRLF in the chunk, just
     * before the next boundary.
     */
    private static final Pattern PART = Pattern.compile("name=\"([^\"]+)\".*?\r\n\r\n(.*)\r\n", Pattern.DOTALL);

    public static Map<String, String> of(RecordedRequest request) {
        String boundary = request.getHeader("Content-Type").replaceFirst(".*boundary=", "");
        Map<String, String> parts = new LinkedHashMap<>();
        // ISO-8859-1 maps each byte to one char, so binary parts survive intact. Chunks without a
        // name, before the first boundary and after the last, are skipped.
        for (String part : request.getBody().readString(ISO_8859_1).split("--" + Pattern.quote(boundary))) {
            Matcher matcher = PART.matcher(part);
            if (matcher.find()) {
                parts.put(matcher.group(1), matcher.group(2));
            }
        }
        return parts;
    }
}
