/*
 * Builds the HTTP/2 header list for a gRPC request from caller metadata. createRequestHeaders
 * first strips content-type, te and user-agent from the metadata, then adds seven fixed headers in
 * order: scheme, method, authority, path, user-agent, content-type and te. It then appends the
 * remaining metadata through appendHeaders. The constant Header objects are built once in the
 * static block and shared by every request.
 */
package transport.http2;

import com.google.common.base.Preconditions;
import io.grpc.internal.GrpcUtil;
import io.grpc.internal.TransportFrameUtil;
import io.grpc.okhttp.internal.framed.Header;
import okio.ByteString;

import java.util.ArrayList;
import java.util.List;

import io.grpc.InternalMetadata;
import io.grpc.Metadata;

abstract class RequestHeaders {
    public static final Header CONTENT_TYPE_GRPC;
    public static final Header GET_METHOD;
    public static final Header HTTPS_SCHEME;
    public static final Header HTTP_SCHEME;
    public static final Header POST_METHOD;
    public static final Header TE_TRAILERS;

    static {
        ByteString schemeKey = Header.TARGET_SCHEME;
        HTTPS_SCHEME = new Header(schemeKey, "https");
        HTTP_SCHEME = new Header(schemeKey, "http");
        ByteString methodKey = Header.TARGET_METHOD;
        POST_METHOD = new Header(methodKey, "POST");
        GET_METHOD = new Header(methodKey, "GET");
        CONTENT_TYPE_GRPC = new Header(GrpcUtil.CONTENT_TYPE_KEY.name(), "application/grpc");
        TE_TRAILERS = new Header("te", "trailers");
    }

    // Adds every header whose name is not empty and does not start with ':'.
    private static List appendHeaders(List list, Metadata headers) {
        // toHttp2Headers yields alternating name and value byte arrays, so the loop steps by two
        // and reads the value at i + 1.
        byte[][] serialized = TransportFrameUtil.toHttp2Headers(headers);
        for (int i = 0; i < serialized.length; i += 2) {
            ByteString key = ByteString.of(serialized[i]);
            // Dropping pseudo-header names keeps metadata from adding a second scheme, method,
            // authority or path beside the ones placed first.
            if (key.size() != 0 && key.getByte(0) != 58) {
                list.add(new Header(key, ByteString.of(serialized[i + 1])));
            }
        }
        return list;
    }

    public static List createRequestHeaders(Metadata headers, String defaultPath, String authority, String reservedHeaderValue, boolean useGet, boolean usePlaintext) {
        Preconditions.checkNotNull(headers, "headers");
        Preconditions.checkNotNull(defaultPath, "defaultPath");
        Preconditions.checkNotNull(authority, "authority");
        // This mutates the caller's Metadata: the three reserved keys are discarded before
        // building, so the values set below are the only ones sent.
        removeReservedHeaders(headers);
        // Capacity is the metadata count plus the seven fixed headers, e.g. 3 metadata entries
        // give 10.
        List list = new ArrayList<>(InternalMetadata.headerCount(headers) + 7);
        list.add(usePlaintext ? HTTP_SCHEME : HTTPS_SCHEME);
        list.add(useGet ? GET_METHOD : POST_METHOD);
        list.add(new Header(Header.TARGET_AUTHORITY, authority));
        list.add(new Header(Header.TARGET_PATH, defaultPath));
        // reservedHeaderValue is sent as user-agent and, unlike the other inputs, is not
        // null-checked.
        list.add(new Header(GrpcUtil.USER_AGENT_KEY.name(), reservedHeaderValue));
        list.add(CONTENT_TYPE_GRPC);
        list.add(TE_TRAILERS);
        return appendHeaders(list, headers);
    }

    /**
     * Removes every value of each key, not just the first, so duplicates supplied by the caller
     * cannot survive.
     */
    private static void removeReservedHeaders(Metadata headers) {
        headers.discardAll(GrpcUtil.CONTENT_TYPE_KEY);
        headers.discardAll(GrpcUtil.TE_HEADER);
        headers.discardAll(GrpcUtil.USER_AGENT_KEY);
    }
}
