/*
 * Records each API call as a single log line made of three fields joined by " |-| ": the request
 * URL, an equivalent curl command, and either the response body or the exception's message. The
 * record string is built on the caller's thread, so the response body is read there. Only the file
 * write is handed to a single-thread executor. The enable switch, the log file and old-file
 * cleanup come from FileAbstractLogger, with "apiRecord" as the tag.
 */
package com.obterex.teamup.module.setting.debug.logger;

import android.content.Context;
import android.text.TextUtils;

import com.obterex.teamup.network.OkHttpManager;
import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.Headers;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import okio.Buffer;
import okio.BufferedSource;

public class ApiRecordLogger extends FileAbstractLogger {

    public static final String LOG_TAG = "apiRecord";
    private static final Charset UTF8 = Charset.forName("UTF-8");
    /**
     * A single worker thread runs submitted writes one at a time, in the order they were
     * submitted, so appends to the shared file never interleave.
     */
    private ExecutorService executorService = Executors.newFixedThreadPool(1);

    public ApiRecordLogger(boolean enable, Context context) {
        super(enable, context);
    }

    private static final String DELIMITER = " |-| ";
    /**
     * Matches the delimiter without its surrounding spaces, with the pipes escaped because | means
     * alternation in a regex. Splitting a record with it leaves those spaces on the fields.
     */
    public static final String DELIMITER_REGEX = "\\|-\\|";

    public void logApiRecord(Request request, Response response, IOException exception) {
        String recString = TextUtils.join(DELIMITER, Arrays.asList(request.url().toString(), getCurlCmd(request), exception == null ? getResponseBody(response) : exception.getMessage()));
        executorService.submit(() -> logContent(recString));
    }

    private String getCurlCmd(Request request) {
        String compressedStr = " ";
        String curlCmd = "curl -X " + request.method();
        Headers headers = request.headers();
        // A request with no headers of its own gets three fixed headers added to the map returned
        // by OkHttpManager's getHeaderMap, and its entries are written instead. In that case
        // --compressed is always added.
        if (headers.size() == 0) {
            Map requestHeaders = OkHttpManager.INSTANCE.getHeaderMap();
            requestHeaders.put("Content-Type", "application/json; charset=UTF-8");
            requestHeaders.put("Accept-Encoding", "gzip");
            requestHeaders.put("Connection", "Keep-Alive");
            Iterator iterator = requestHeaders.entrySet().iterator();
            while (iterator.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator.next();
                curlCmd += " -H '" + (String) entry.getKey() + ": " + (String) entry.getValue() + "'";
            }
            compressedStr = " --compressed ";
        } else {
            for (int i = 0, count = headers.size(); i < count; i++) {
                String name = headers.name(i);
                String value = headers.value(i);
                // Otherwise --compressed is added only if some Accept-Encoding header equals gzip,
                // ignoring case.
                if ("Accept-Encoding".equalsIgnoreCase(name) && "gzip".equalsIgnoreCase(value)) {
                    compressedStr = " --compressed ";
                }
                curlCmd += " -H '" + name + ": " + value + "'";
            }
        }


        RequestBody requestBody = request.body();
        if (requestBody != null) {
            Buffer buffer = new Buffer();
            try {
                requestBody.writeTo(buffer);
            } catch (IOException e) {
                // If the body cannot be written out, the whole curl string becomes empty, not just
                // its data part.
                return "";
            }
            Charset charset = UTF8;
            MediaType contentType = requestBody.contentType();
            if (contentType != null) {
                // Uses the charset from Content-Type. It falls back to UTF-8 when there is no
                // content type or no charset parameter.
                charset = contentType.charset(UTF8);
            }
            String bodyData = buffer.readString(charset);
            // Newlines are turned into a literal \n so that each record stays on one line of the
            // log file.
            curlCmd += " --data-binary '" + bodyData.replace("\n", "\\n") + "'";
        }


        // For example, a GET whose only header is Accept-Encoding: gzip, sent to URL u, gives:
        // curl -X GET -H 'Accept-Encoding: gzip' --compressed u
        return curlCmd + compressedStr + request.url();
    }

    private String getResponseBody(Response response) {
        try {
            BufferedSource source = response.body().source();
            // Loads the full body into the source's buffer. Reading from a clone then leaves that
            // buffer intact, so the body can still be consumed afterwards.
            source.request(Long.MAX_VALUE); // Buffer the entire body.
            Buffer buffer = source.buffer();
            Charset charset = UTF8;
            MediaType contentType = response.body().contentType();
            if (contentType != null) {
                charset = contentType.charset(UTF8);
            }
            return buffer.clone().readString(charset);
        } catch (Exception e) {
        }

        // If reading the body fails for any reason, the body object is serialized with Gson
        // instead. If that also fails, an empty string is returned.
        try {
            return new Gson().toJson(response.body());
        } catch (Throwable throwable) {
        }

        return "";
    }

    @Override
    public String getLogTag() {
        return LOG_TAG;
    }

}
