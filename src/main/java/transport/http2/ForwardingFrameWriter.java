/*
 * Implements FrameWriter by passing every call straight to a wrapped writer, so a subclass can
 * override only the operations it wants to intercept and inherit pass-through behaviour for the
 * rest. Each method forwards its arguments unchanged and returns or throws whatever the delegate
 * does. No state is kept besides the delegate, and the class is abstract, so it is used only
 * through subclasses.
 */
package transport.http2;

import com.google.common.base.Preconditions;
import framing.FrameWriter;
import io.grpc.okhttp.internal.framed.ErrorCode;
import io.grpc.okhttp.internal.framed.Settings;
import okio.Buffer;

import java.io.IOException;
import java.util.List;

abstract class ForwardingFrameWriter implements FrameWriter {
    /**
     * Set once in the constructor and never null afterwards.
     */
    private final FrameWriter delegate;

    public ForwardingFrameWriter(FrameWriter frameWriter) {
        // checkNotNull throws NullPointerException with the message "delegate" on null, so a bad
        // wrapper fails at construction rather than on its first write.
        this.delegate = (FrameWriter) Preconditions.checkNotNull(frameWriter, "delegate");
    }

    @Override
    public void connectionPreface() throws IOException {
        this.delegate.connectionPreface();
    }

    @Override
    public void applySettings(Settings settings) throws IOException {
        this.delegate.applySettings(settings);
    }

    @Override
    public void close() throws IOException {
        // Closing the wrapper closes the delegate as well; a subclass that overrides this must
        // still forward the call to release the underlying writer.
        this.delegate.close();
    }

    @Override
    public void data(boolean finished, int streamId, Buffer source, int length) throws IOException {
        this.delegate.data(finished, streamId, source, length);
    }

    @Override
    public void flush() throws IOException {
        this.delegate.flush();
    }

    @Override
    public void headers(boolean firstFlag, boolean secondFlag, int streamId, int duration, List headerBlock) throws IOException {
        this.delegate.headers(firstFlag, secondFlag, streamId, duration, headerBlock);
    }

    /**
     * A subclass that overrides this changes the frame size its callers see, not what the delegate
     * accepts.
     */
    @Override
    public int maxDataLength() {
        return this.delegate.maxDataLength();
    }

    @Override
    public void ping(boolean flag, int first, int second) throws IOException {
        this.delegate.ping(flag, first, second);
    }

    @Override
    public void goAway(int streamId, ErrorCode code, byte[] payload) throws IOException {
        this.delegate.goAway(streamId, code, payload);
    }

    @Override
    public void rstStream(int streamId, ErrorCode code) throws IOException {
        this.delegate.rstStream(streamId, code);
    }

    @Override
    public void settings(Settings settings) throws IOException {
        this.delegate.settings(settings);
    }

    @Override
    public void windowUpdate(int streamId, long delta) throws IOException {
        this.delegate.windowUpdate(streamId, delta);
    }
}
