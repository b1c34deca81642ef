/*
 * Defines a closeable reader that decodes one frame for each readFrame call and dispatches it to a
 * FrameHandler callback. Each handler method matches one frame kind: data, headers, settings and
 * their acknowledgement, ping, priority, push promise, stream reset, go-away and window update.
 * Each receives that frame's decoded fields, and data arrives as a BufferedSource with a length
 * for the handler to consume.
 */
package framing;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.util.List;

import io.grpc.okhttp.internal.framed.ErrorCode;
import io.grpc.okhttp.internal.framed.HeadersMode;
import io.grpc.okhttp.internal.framed.Settings;
import okio.BufferedSource;
import okio.ByteString;

public interface FrameReader extends Closeable {
    boolean readFrame(FrameHandler frameHandler) throws IOException;

    public interface FrameHandler {
        void ackSettings();

        void data(boolean inFinished, int streamId, BufferedSource source, int length) throws EOFException;

        void goAway(int lastGoodStreamId, ErrorCode errorCode, ByteString debugData);

        void headers(boolean outFinished, boolean inFinished, int streamId, int associatedStreamId, List headerBlock, HeadersMode headers);

        void ping(boolean ack, int payload1, int payload2);

        void priority(int streamId, int streamDependency, int weight, boolean exclusive);

        void pushPromise(int streamId, int promisedStreamId, List requestHeaders);

        void rstStream(int streamId, ErrorCode errorCode);

        void settings(boolean clearPrevious, Settings settings);

        void windowUpdate(int streamId, long windowSizeIncrement);
    }
}
