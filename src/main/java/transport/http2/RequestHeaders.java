package transport.http2;

import c8.m_2;
import el.h_2;
import io.grpc.internal.l2_2;
import io.grpc.internal.r0_2;
import framing.d_2;

import java.util.ArrayList;
import java.util.List;

import og.l0_2;
import og.x0_2;

abstract class RequestHeaders {
    /**
     * Shared header entries built once in the static block and reused for every request.
     */
    public static final d_2 CONTENT_TYPE_GRPC;
    public static final d_2 GET_METHOD;
    public static final d_2 HTTPS_SCHEME;
    public static final d_2 HTTP_SCHEME;
    public static final d_2 POST_METHOD;
    public static final d_2 TE_TRAILERS;

    static {
        h_2 schemeKey = d_2.g;
        HTTPS_SCHEME = new d_2(schemeKey, "https");
        HTTP_SCHEME = new d_2(schemeKey, "http");
        h_2 methodKey = d_2.e;
        POST_METHOD = new d_2(methodKey, "POST");
        GET_METHOD = new d_2(methodKey, "GET");
        CONTENT_TYPE_GRPC = new d_2(r0_2.j.d(), "application/grpc");
        // Built from plain strings, unlike the others, which use predefined keys.
        TE_TRAILERS = new d_2("te", "trailers");
    }

    // Adds every header whose name is not empty and does not start with ':'.
    private static List appendHeaders(List list, x0_2 headers) {
        // The array alternates name then value, so the loop steps by two and index i+1 is the
        // value.
        byte[][] serialized = l2_2.d(headers);
        for (int i = 0; i < serialized.length; i += 2) {
            h_2 key = h_2.A(serialized[i]);
            // 58 is ':'; pseudo-headers are written separately, and empty names are dropped.
            if (key.G() != 0 && key.m(0) != 58) {
                list.add(new d_2(key, h_2.A(serialized[i + 1])));
            }
        }
        return list;
    }

    public static List createRequestHeaders(x0_2 headers, String defaultPath, String authority, String reservedHeaderValue, boolean useGet, boolean usePlaintext) {
        m_2.p(headers, "headers");
        m_2.p(defaultPath, "defaultPath");
        m_2.p(authority, "authority");
        // Reserved headers are stripped first so caller copies don't duplicate the fixed entries
        // added below.
        removeReservedHeaders(headers);
        // Seven is the count of fixed entries added before the caller's headers.
        List list = new ArrayList<>(l0_2.a(headers) + 7);
        // Scheme, method, authority and path come first, ahead of the regular headers.
        list.add(usePlaintext ? HTTP_SCHEME : HTTPS_SCHEME);
        list.add(useGet ? GET_METHOD : POST_METHOD);
        list.add(new d_2(d_2.h, authority));
        list.add(new d_2(d_2.f, defaultPath));
        // Added even when the value is null; no check is made here.
        list.add(new d_2(r0_2.l.d(), reservedHeaderValue));
        list.add(CONTENT_TYPE_GRPC);
        list.add(TE_TRAILERS);
        return appendHeaders(list, headers);
    }

    private static void removeReservedHeaders(x0_2 headers) {
        headers.e(r0_2.j);
        headers.e(r0_2.k);
        headers.e(r0_2.l);
    }
}
